// Stand-in for the IDE's Content: a tool window's tab.
package com.intellij.ui.content;

import javax.swing.JComponent;

public record Content(JComponent component, String displayName) {
}
