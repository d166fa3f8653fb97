// Stand-in for the IDE's ToolWindow: its tabs.
package com.intellij.openapi.wm;

import com.intellij.ui.content.Content;

public interface ToolWindow {
    ContentManager getContentManager();

    interface ContentManager {
        void addContent(Content content);
    }
}
