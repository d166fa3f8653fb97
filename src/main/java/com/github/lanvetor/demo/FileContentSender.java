/*
 * Answers a browser query with the editor's current selection, or with the whole text of the given
 * file when nothing is selected. Both reads run inside a read action, so the editor and document
 * models are read under the platform's read lock.
 */
package com.github.lanvetor.demo;

import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.editor.Document;
import com.intellij.openapi.editor.Editor;
import com.intellij.openapi.fileEditor.FileDocumentManager;
import com.intellij.openapi.vfs.VirtualFile;

import org.cef.callback.CefQueryCallback;

public class FileContentSender {

    public static void sendSelectedOrFullText(CefQueryCallback callback, Editor editor, VirtualFile vf) {
        ApplicationManager.getApplication().runReadAction(() -> {
            String selectedText = editor.getSelectionModel().getSelectedText();
            // An empty selection is treated like no selection, so the full file text is sent
            // instead.
            if (selectedText != null && !selectedText.isEmpty()) {
                callback.success(selectedText);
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
}
