// Stand-in for the IDE's FileDocumentManager: a file's Document is its UTF-8 text.
package com.intellij.openapi.fileEditor;

import com.intellij.openapi.editor.Document;
import com.intellij.openapi.vfs.VirtualFile;

public class FileDocumentManager {

    public static FileDocumentManager getInstance() {
        return new FileDocumentManager();
    }

    public Document getDocument(VirtualFile file) {
        String text = file.readText();
        return text == null ? null : () -> text;
    }
}
