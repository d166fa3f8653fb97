// Stand-in for the IntelliJ Platform's ApplicationManager: read actions run at once, invokeLater on the Swing event thread.
package com.intellij.openapi.application;

import javax.swing.SwingUtilities;

public class ApplicationManager {

    public static Application getApplication() {
        return new Application();
    }

    public static class Application {

        public void runReadAction(Runnable action) {
            action.run();
        }

        public void invokeLater(Runnable action) {
            SwingUtilities.invokeLater(action);
        }
    }
}
