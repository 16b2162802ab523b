/*
 * Builds and manages file paths under a storage data directory for voice data, chiefly the
 * "VoiceListening" directory that caches audition files. Cached files are named by a hash of their
 * source URL plus the URL's extension, and isTargetFile later matches that name by prefix.
 * clearListeningCache removes the whole directory.
 */
package com.baidu.navisdk.ui.navivoice.utils;

import com.baidu.navisdk.util.common.AppConfig;
import com.baidu.navisdk.util.common.FileUtils;
import com.baidu.navisdk.util.common.HashUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.StorageUtils;

import java.io.File;
import java.io.IOException;

public class VoiceFileUtils {
    /**
     * Root data path, computed on the first call to getVoiceDataDir and reused after that.
     */
    private static String cacheDir;

    public static File getListeningFile() {
        //视频试听文件路径
        File listeningFile = new File(getVoiceDataDir("VoiceListening"));
        return listeningFile;
    }

    public static void createFile(String videoFilePath) throws IOException {
        File videoFile = new File(videoFilePath);
        // An existing file is deleted and recreated empty. Otherwise any missing parent
        // directories are created first, so createNewFile does not fail for lack of a parent.
        if (videoFile.exists()) {
            videoFile.delete();
        } else {
            File parentFile = videoFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        videoFile.createNewFile();
    }

    //判断是否是需要的目标文件
    public static boolean isTargetFile(final String url, String filePath) {
        if (url == filePath || (url != null && url.equals(filePath))) { //如果url和filePath一样。直接返回true
            return true;
        }

        File file = new File(filePath);
        String tempFileName = file.getName();
        String fileNameHash = HashUtils.hash(url);
        // Matches the naming used by getTargetFile: a file named hash(url) plus an extension
        // starts with hash(url).
        if (tempFileName != null && tempFileName.startsWith(fileNameHash)) {
            return true;
        }
        return false;
    }

    //获取目标文件
    public static File getTargetFile(String parentDir, final String url) {
        File videoFile = null;
        try {
            // The extension runs from the last dot to the end, so ".../clip.mp4" gives ".mp4". A
            // URL with no dot, or a null URL, throws here, and the method then returns null.
            String fileType = url.substring(url.lastIndexOf("."), url.length());
            String fileNameHash = HashUtils.hash(url);
            String fileName = fileNameHash + fileType;
            String videoFilePath = parentDir + File.separator + fileName;
            videoFile = new File(videoFilePath);
        } catch (Exception e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.e("voice_page-VoiceFileUtils", "getTargetFile-> 文件创建失败，url= " + url);
            }
        }
        return videoFile;
    }

    public static String getVoiceDataDir(String subDir) {
        if (cacheDir == null) {
            cacheDir = StorageUtils.getStoragePath() + File.separator + AppConfig.getInstance().getDataFolder() + File.separator + "baiduvoicedata";
        }
        return cacheDir + File.separator + subDir;
    }

    //清理试听缓存
    public static void clearListeningCache() throws IOException {
        File listeningFile = VoiceFileUtils.getListeningFile();
        if (listeningFile != null && listeningFile.exists()) {
            FileUtils.delete(listeningFile.getAbsolutePath());
        }
    }
}
