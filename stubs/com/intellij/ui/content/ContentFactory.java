// Stand-in for the IDE's ContentFactory.
package com.intellij.ui.content;

import javax.swing.JComponent;

public class ContentFactory {

    public static ContentFactory getInstance() {
        return new ContentFactory();
    }

    /**
     * Drops isLockable, which the IDE's factory keeps on the tab.
     */
    public Content createContent(JComponent component, String displayName, boolean isLockable) {
        return new Content(component, displayName);
    }
}
