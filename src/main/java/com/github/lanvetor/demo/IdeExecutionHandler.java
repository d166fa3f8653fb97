/*
 * Routes JavaScript queries from the embedded browser to IDE file readers. The target starts as
 * the first file selected in the editor. A getSelectedFile query instead carries its own path,
 * which is kept only if it lies inside the project base directory. The request is then dispatched
 * by name to the senders, which answer through the callback.
 */
package com.github.lanvetor.demo;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileEditorManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.LocalFileSystem;
import com.intellij.openapi.vfs.VfsUtilCore;
import com.intellij.openapi.vfs.VirtualFile;

import org.cef.browser.CefBrowser;
import org.cef.browser.CefFrame;
import org.cef.callback.CefQueryCallback;
import org.cef.handler.CefMessageRouterHandlerAdapter;
import org.jetbrains.annotations.NotNull;

public class IdeExecutionHandler extends CefMessageRouterHandlerAdapter {
    private final @NotNull Project project;

    public IdeExecutionHandler(@NotNull Project project) {
        this.project = project;
    }

    @Override
    public boolean onQuery(CefBrowser browser, CefFrame frame, long queryId, String request, boolean persistent, CefQueryCallback callback) {
        FileEditorManager fem = FileEditorManager.getInstance(project);
        VirtualFile[] vfsel = fem.getSelectedFiles();
        // With no open file, vf starts as null. For getSelectedFile, a null target later makes the
        // sender reply with an empty string.
        VirtualFile vf = vfsel.length == 0 ? null: vfsel[0];
        if (request.startsWith(JSRequests.getSelectedFile.name())){
            // The path begins one character after the query name, whatever that separator is; for
            // example, getSelectedFile:/proj/a.txt yields /proj/a.txt.
            String selectedPath = request.substring(JSRequests.getSelectedFile.name().length() + 1);
            vf = LocalFileSystem.getInstance().findFileByPath(selectedPath);
            VirtualFile baseDir = project.getBaseDir();
            // A file outside the base directory becomes null, as does any file when the base
            // directory is unknown. The false flag lets the base directory itself count as inside.
            if (vf != null && (baseDir == null || !VfsUtilCore.isAncestor(baseDir, vf, false))) {
                vf = null;
            }
            // The request is reduced to the bare name so the switch below can match it.
            request = JSRequests.getSelectedFile.name();
        }
        Editor editor = FileEditorManager.getInstance(project).getSelectedTextEditor();
        // Only getActiveFile needs an editor; the other requests go on with a null one.
        if (editor == null && request.equals(JSRequests.getActiveFile.name())) {
            callback.failure(0, "No active editor");
            return true;
        }

        switch (request) {
            case "getActiveFile":
                FileContentSender.sendSelectedOrFullText(callback, editor, vf);
                break;
            case "getFilesInProject":
                ProjectFilesRetriever.sendFilesFromProject(project, callback, editor, vf);
                break;
            case "getSelectedFile":
                ProjectFilesRetriever.sendSelectedFile(callback, vf);
                break;
            default:
                callback.failure(0, "Unknown query");
        }
        // Returning true marks the query as handled, failures included.
        return true;
    }


}
