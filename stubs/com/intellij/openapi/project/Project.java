// Stand-in for the IDE's Project: a project open on a folder.
package com.intellij.openapi.project;

import com.intellij.openapi.vfs.VirtualFile;

public interface Project {
    VirtualFile getBaseDir();
}
