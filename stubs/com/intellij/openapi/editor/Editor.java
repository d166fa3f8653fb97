// Stand-in for the IntelliJ Platform's Editor: only its selection.
package com.intellij.openapi.editor;

public interface Editor {
    SelectionModel getSelectionModel();

    interface SelectionModel {
        String getSelectedText();
    }
}
