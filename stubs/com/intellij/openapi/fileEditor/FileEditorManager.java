// Stand-in for the IDE's FileEditorManager: one project's editor, with at most one open file.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.vfs.VirtualFile;

import java.util.Map;
import java.util.WeakHashMap;

public class FileEditorManager {
    private static final Map<Project, FileEditorManager> managers = new WeakHashMap<>();
    private VirtualFile file;
    private Editor editor;

    public static FileEditorManager getInstance(Project project) {
        return managers.computeIfAbsent(project, p -> new FileEditorManager());
    }

    /**
     * Replaces any file opened before, unlike the IDE, which keeps several editors open at once.
     */
    public void openFile(VirtualFile file, int start, int end) {
        String selected = start < end ? file.readText().substring(start, end) : null;
        this.file = file;
        editor = () -> () -> selected;
    }

    public VirtualFile[] getSelectedFiles() {
        return file == null ? new VirtualFile[0] : new VirtualFile[] {file};
    }

    public Editor getSelectedTextEditor() {
        return editor;
    }
}
