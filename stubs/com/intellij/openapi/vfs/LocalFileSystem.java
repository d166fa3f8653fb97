// Stand-in for the IDE's LocalFileSystem: finds files on disk.
package com.intellij.openapi.vfs;

import java.io.File;

public class LocalFileSystem {

    public static LocalFileSystem getInstance() {
        return new LocalFileSystem();
    }

    public VirtualFile findFileByPath(String path) {
        File file = new File(path).toPath().toAbsolutePath().normalize().toFile();
        return file.exists() ? new VirtualFile(file) : null;
    }
}
