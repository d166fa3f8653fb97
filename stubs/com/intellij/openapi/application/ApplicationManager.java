// Stand-in for the IDE's ApplicationManager.
package com.intellij.openapi.application;

import javax.swing.SwingUtilities;

public class ApplicationManager {

    public static Application getApplication() {
        return new Application();
    }

    public static class Application {

        /**
         * Runs the action at once with no read lock, unlike the IDE, which holds its read lock
         * during the action.
         */
        public void runReadAction(Runnable action) {
            action.run();
        }

        public void invokeLater(Runnable action) {
            SwingUtilities.invokeLater(action);
        }
    }
}
