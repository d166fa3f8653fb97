// Stand-in for the IntelliJ Platform's Document: a file's text.
package com.intellij.openapi.editor;

public interface Document {
    String getText();
}
