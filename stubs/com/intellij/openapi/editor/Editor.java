// Stand-in for the IDE's Editor: only its selection.
package com.intellij.openapi.editor;

public interface Editor {
    SelectionModel getSelectionModel();

    interface SelectionModel {
        String getSelectedText();
    }
}
