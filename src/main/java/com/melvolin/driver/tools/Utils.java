/*
 * Keeps the Application for static helpers that need a context. It also copies a named asset from
 * the customConfigdir assets folder into the app's internal files directory and returns that
 * file's path.
 */
package com.melvolin.driver.tools;

import android.app.Application;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * description：保存 Application 的工具类
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    /**
     * 在 Application 中初始化
     */
    public static void init(Application app) {
        // Must run before any getApp caller such as SPUtils, ScreenUtils or SystemUtils; until
        // then getApp returns null.
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }

    /**
     * 把 assets/customConfigdir 下的个性化地图样式文件复制到应用目录，返回文件路径
     *
     * @param context             上下文
     * @param customStyleFileName 样式文件名
     */
    public static String getCustomStyleFilePath(Context context, String customStyleFileName) {
        String parentPath = context.getFilesDir().getAbsolutePath();
        File customStyleFile = new File(parentPath + "/" + customStyleFileName);
        try (InputStream inputStream = context.getAssets().open("customConfigdir/" + customStyleFileName)) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            if (customStyleFile.exists()) {
                // Any existing copy is deleted and rewritten on each call, so the file follows the
                // current asset.
                customStyleFile.delete();
            }
            customStyleFile.createNewFile();
            try (FileOutputStream outputStream = new FileOutputStream(customStyleFile)) {
                outputStream.write(buffer);
            }
        } catch (IOException e) {
            // On failure the error is logged and the path below is still returned.
            LogUtils.e("Copy custom style file failed", e);
        }
        return customStyleFile.getAbsolutePath();
    }
}
