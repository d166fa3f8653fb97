// Stand-in for the IDE's Document: a file's text.
package com.intellij.openapi.editor;

public interface Document {
    String getText();
}
