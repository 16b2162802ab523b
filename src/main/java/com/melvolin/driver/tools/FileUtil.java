/*
 * Maps a photo name to a .jpg file in the app's private files directory without creating the file.
 */
package com.melvolin.driver.tools;

import android.content.Context;

import java.io.File;

/**
 * description：证件照片的保存位置
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * 应用目录下保存照片的文件
     *
     * @param name 文件名（不含扩展名）
     */
    public static File getSaveFile(Context context, String name) {
        // For example, name "front" gives front.jpg directly under getFilesDir().
        return new File(context.getFilesDir(), name + ".jpg");
    }
}
