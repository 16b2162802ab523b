// Stand-in for the module's file helpers: deleting a file or a whole folder.
package com.baidu.navisdk.util.common;

import java.io.File;
import java.io.IOException;

public class FileUtils {
    public static void delete(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child.getAbsolutePath());
            }
        }
        file.delete();
    }

    public static void delp(String path) throws IOException {
        delete(path);
        if (new File(path).exists()) {
            throw new IOException("cannot delete " + path);
        }
    }
}
