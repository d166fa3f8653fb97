// Stand-in for the IDE's VirtualFile: a file or folder on disk.
package com.intellij.openapi.vfs;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class VirtualFile {
    private final File file;

    VirtualFile(File file) {
        this.file = file;
    }

    public String getName() {
        return file.getName();
    }

    public String getExtension() {
        int dot = getName().lastIndexOf('.');
        return dot < 0 ? null : getName().substring(dot + 1);
    }

    public String getPath() {
        return file.getPath();
    }

    public boolean isDirectory() {
        return file.isDirectory();
    }

    public VirtualFile[] getChildren() {
        return Arrays.stream(file.listFiles()).sorted().map(VirtualFile::new).toArray(VirtualFile[]::new);
    }

    public FileType getFileType() {
        return () -> readText() == null;
    }

    // The file's text as UTF-8, null for a folder or a file that isn't UTF-8 text.
    public String readText() {
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(Files.readAllBytes(file.toPath()))).toString();
        } catch (IOException e) {
            return null;
        }
    }

    public interface FileType {
        boolean isBinary();
    }
}
