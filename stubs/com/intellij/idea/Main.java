// Stand-in for the IDE's start: opens a project, fills the tool window of plugin.xml and passes it queries typed on standard input.
package com.intellij.idea;

import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VirtualFile;
import com.intellij.openapi.wm.ToolWindowFactory;
import com.intellij.ui.content.Content;
import com.intellij.ui.jcef.JBCefBrowser;

import java.awt.Container;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.xml.parsers.DocumentBuilderFactory;

import org.cef.CefClient;
import org.cef.callback.CefQueryCallback;
import org.w3c.dom.Element;

public class Main {

    /**
     * Unlike the IDE's Main, which launches the whole IDE, this one opens args[0] as the project,
     * optionally opens args[1] with a selection from args[2] to args[3], and sends each line of
     * standard input as a page query.
     */
    public static void main(String[] args) throws Exception {
        LocalFileSystem fileSystem = LocalFileSystem.getInstance();
        VirtualFile baseDir = fileSystem.findFileByPath(args[0]);
        Project project = () -> baseDir;
        if (args.length > 1) {
            boolean selects = args.length > 3;
            FileEditorManager.getInstance(project).openFile(fileSystem.findFileByPath(args[1]),
                    selects ? Integer.parseInt(args[2]) : 0, selects ? Integer.parseInt(args[3]) : 0);
        }
        Element toolWindow = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(Main.class.getResourceAsStream("/META-INF/plugin.xml")).getElementsByTagName("toolWindow").item(0);
        ToolWindowFactory factory = (ToolWindowFactory) Class.forName(toolWindow.getAttribute("factoryClass")).getDeclaredConstructor().newInstance();
        List<Content> tabs = new ArrayList<>();
        factory.createToolWindowContent(project, () -> tabs::add);
        SwingUtilities.invokeAndWait(() -> { });
        Content tab = tabs.get(0);
        JLabel page = (JLabel) ((Container) tab.component()).getComponent(0);
        System.out.println(toolWindow.getAttribute("id") + " " + tab.displayName() + " " + page.getText());

        CefClient client = ((JBCefBrowser) page.getClientProperty(JBCefBrowser.class)).getJBCefClient().getCefClient();
        CefQueryCallback callback = new CefQueryCallback() {
            public void success(String response) {
                System.out.println("success: " + response);
            }

            public void failure(int errorCode, String errorMessage) {
                System.out.println("failure " + errorCode + ": " + errorMessage);
            }
        };
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            client.query("executeInsideJBIde", line, callback);
        }
    }
}
