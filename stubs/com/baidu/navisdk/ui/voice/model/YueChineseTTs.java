// Stand-in for the engine's Cantonese voice unpacker: unzips the downloaded pack into tts_cant beside it.
package com.baidu.navisdk.ui.voice.model;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class YueChineseTTs {
    public static boolean unzip(String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        File dir = new File(new File(path).getParentFile(), "tts_cant");
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(path))) {
            ZipEntry entry;
            boolean any = false;
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(dir, new File(entry.getName()).getName());
                if (entry.isDirectory()) {
                    continue;
                }
                dir.mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(in, os);
                }
                any = true;
            }
            return any;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
