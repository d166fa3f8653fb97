/*
 * Serves two browser queries: a JSON array of project file paths, and the text of one file. The
 * listing walks the base directory depth-first. It prunes entries whose name is excluded and keeps
 * non-binary files whose extension is supported or absent. The single-file read runs under a read
 * action.
 */
package com.github.lanvetor.demo;

import com.google.gson.Gson;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cef.callback.CefQueryCallback;
import org.jetbrains.annotations.NotNull;

public class ProjectFilesRetriever {

    /**
     * Extensions without the dot; matching is case-sensitive, so a file named A.JS is skipped.
     */
    private static Set<String> supportedExtensions = new HashSet<>(Arrays.asList(
            "js", "jsx", "ts", "tsx",
            "py",
            "php",
            "rb",
            "java",
            "cs",
            "cpp", "c",
            "html", "css", "scss",
            "json", "yaml", "yml",
            "jsonl",
            "md", "txt",
            "sh", "bash",
            "xml", "svg",
            "vue",
            "go", "rs"
    ));

    /**
     * Matched against the bare name of files as well as directories, so a file named build is
     * dropped too.
     */
    private static Set<String> excludeDirs = new HashSet<>(Arrays.asList(
            "node_modules", ".next",
            "__pycache__", "dist", "build",
            ".git", ".svn", ".hg",
            "target", "bin", "obj",
            ".idea", ".vscode", ".DS_Store","myenv","venv",".venv"
    ));

    public static void sendFilesFromProject(@NotNull Project project, CefQueryCallback callback, Editor editor, VirtualFile vf) {
        try{
            VirtualFile baseDir = project.getBaseDir();
            List<String> filesList = new ArrayList<>();
            listFilesRecursively(baseDir, filesList);
            // Gson writes the list as a JSON array of strings, such as ["/proj/src/a.ts"].
            callback.success(new Gson().toJson(filesList));
        }
        catch (Exception e) {
            System.out.println(e.getMessage());
            callback.failure(0, "Error while reading files from project");
        }
    }
    public static void sendSelectedFile(CefQueryCallback callback, VirtualFile vf) {
            ApplicationManager.getApplication().runReadAction(() -> {
            if (vf == null) {
                // A missing or rejected target gets an empty string rather than a failure.
                callback.success("");
                return;
            }
            Document document = FileDocumentManager.getInstance().getDocument(vf);
            if (document != null) {
                callback.success(document.getText());
            } else {
                callback.failure(0, "Unable to retrieve file content");
            }
        });
    }

    // Collects paths of non-binary files, skipping excluded names and unsupported extensions
    private static void listFilesRecursively(VirtualFile file, List<String> filesList) {
        if (excludeDirs.contains(file.getName())) {
            return;
        }
        // Files without an extension, such as Makefile, pass this check because getExtension
        // returns null for them.
        if (!file.isDirectory() && file.getExtension() != null && !supportedExtensions.contains(file.getExtension())) {
            return;
        }
        if (file.isDirectory()) {
             for (VirtualFile child : file.getChildren()) {
                listFilesRecursively(child, filesList);
            }
        } else {
            // Files the IDE marks as binary are left out even when their extension is listed.
            if (!file.getFileType().isBinary()) {
                // Paths.get converts the path to the host's separators, so on Windows the forward
                // slashes become backslashes.
                filesList.add(Paths.get(file.getPath()).toString());
            }
        }
    }
}
