package com.github.lanvetor.demo;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.project.DumbAware;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.wm.ToolWindow;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;
import com.intellij.ui.content.ContentFactory;
import com.intellij.ui.jcef.JBCefBrowser;
import com.intellij.ui.jcef.JBCefClient;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import org.cef.browser.CefMessageRouter;
import org.jetbrains.annotations.NotNull;

public class SampleClass implements ToolWindowFactory, DumbAware {

    public void createToolWindowContent(@NotNull Project project, @NotNull ToolWindow toolWindow) {
            ApplicationManager.getApplication().invokeLater(() -> {

            JPanel panel = new JPanel(new BorderLayout());
            // Create a JBCefBrowser instance and load the web app
            JBCefBrowser browser = new JBCefBrowser("https://www.blackbox.ai/?vscode=true&jetbrains=true");

            setupBrowserIdeInteractions(project, browser);

            panel.add(browser.getComponent(), BorderLayout.CENTER);

            // Add the components to a content panel
            ContentFactory contentFactory = ContentFactory.getInstance();
            Content content = contentFactory.createContent(panel, "BlackBox", false);

            toolWindow.getContentManager().addContent(content);
        });
    }


    private static void setupBrowserIdeInteractions(@NotNull Project project, JBCefBrowser browser) {
        // Create a CefMessageRouter to handle messages between the actual HTML page runs in Chromium and the IDE
        CefMessageRouter messageRouter = CefMessageRouter.create(
                new CefMessageRouter.CefMessageRouterConfig("executeInsideJBIde", "cancelExecuteInsideJBIde"));
        messageRouter.addHandler(new IdeExecutionHandler(project), true);

        // CefMessageRouter is low-level handling of the JavaScript messages.
        // So we need to add that handling to the client we have.
        JBCefClient client = browser.getJBCefClient();
        client.getCefClient().addMessageRouter(messageRouter);
    }
}
