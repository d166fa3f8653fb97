// Stand-in for the IDE's VfsUtilCore.
package com.intellij.openapi.vfs;

import java.nio.file.Path;

public class VfsUtilCore {

    public static boolean isAncestor(VirtualFile ancestor, VirtualFile file, boolean strict) {
        Path path = Path.of(file.getPath()), root = Path.of(ancestor.getPath());
        return path.startsWith(root) && !(strict && path.equals(root));
    }
}
