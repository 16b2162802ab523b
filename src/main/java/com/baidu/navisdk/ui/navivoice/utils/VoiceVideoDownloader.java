/*
 * Downloads one audition video into the listening cache on a worker thread and reports start,
 * success or failure to a weakly held listener on the main thread. download clears the cache,
 * picks a hash-named target file and calls startDownload. startDownload stores the file and URL in
 * fields, schedules a 30-second timeout on the handler and submits the task from
 * createDownloadTask. The timeout sets the volatile timedOut flag that the task's read loop polls.
 * postSuccess and postFailure cancel the timeout and clear the listener after notifying it, so a
 * listener gets at most one final callback.
 */
package com.baidu.navisdk.ui.navivoice.utils;

import android.os.Handler;

import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.StringUtils2;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskManager;
import com.baidu.navisdk.util.worker.TaskOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

public class VoiceVideoDownloader {
    /**
     * Held weakly so the downloader does not keep a finished page's listener alive. It becomes
     * null once a final callback has been delivered or clearListener runs.
     */
    private WeakReference<DownloadListener> listenerRef;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * the timeout runs there and that thread needs a looper.
     */
    private Handler handler = new Handler();
    private volatile boolean timedOut = false;
    private static int timeoutMillis = 30000;
    /**
     * Together with url, this is read by timeoutTask and overwritten by each startDownload call.
     */
    private File videoFile; //当前下载的视频文件
    private String url;
    /**
     * After timeoutMillis, this marks the download as timed out, which stops the read loop at its
     * next chunk, and reports failure, deleting the partial file.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            timedOut = true;
            postFailure(videoFile, url, "下载超时");
        }
    };

    /**
     * 封装了提交任务的方法
     */
    private NamedTask createDownloadTask(final String url, final String md5, final File file) {
        NamedTask task = new NamedTask("downloadVideo", null) {
            @Override
            protected Object execute() {
                try {
                    String videoFilePath = file.getAbsolutePath();
                    // download() passes a null md5, so an existing file is accepted as complete
                    // without comparing hashes. When an md5 is given and does not match, the file
                    // is deleted and downloaded again.
                    if (file.exists()) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("BNWorkerCenter", "downloadVideo-> 视频已存在，videoFilePath= " + videoFilePath);
                        }
                        //视频已经存在的话，校验MD5
                        String localMd5 = computeMd5(file);
                        if (StringUtils2.isEmpty(md5) || (!StringUtils2.isEmpty(md5) && md5.equals(localMd5))) {//未提供MD5或MD5校验一致
                            postSuccess(url, file.getAbsolutePath());
                            return null;
                        } else { //校验不一致，删除文件
                            file.delete();
                        }
                    }

                    //创建文件
                    VoiceFileUtils.createFile(videoFilePath);
                    //请求下载连接
                    URL tempUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) tempUrl.openConnection();
                    // 连接
                    conn.connect();

                    // Checked after connecting, so a timeout that fired during the connect stops
                    // the task before any reading.
                    if (timedOut) {
                        throw new InterruptedException("下载超时");
                    }

                    int responseCode = conn.getResponseCode();
                    // 下载出现异常，Code非200
                    if (responseCode != 200) {
                        postFailure(file, url, "下载异常,ResponseCode= " + responseCode);
                        return null;
                    }

                    InputStream inStream = conn.getInputStream();
                    conn.getContentLength();

                    if (inStream == null) {
                        throw new RuntimeException("stream is null");
                    }

                    file.createNewFile();

                    FileOutputStream fos = new FileOutputStream(videoFilePath);
                    byte[] buffer = new byte[1024];
                    // Reads in 1024-byte chunks until end of stream. If timedOut turns true
                    // between chunks, the loop exits and the exception below reports failure.
                    while (!timedOut) {
                        int byteRead = inStream.read(buffer);
                        if (byteRead == -1) {
                            inStream.close();
                            fos.close();
                            postSuccess(url, videoFilePath);
                            return null;
                        }
                        fos.write(buffer, 0, byteRead);
                    }

                    throw new InterruptedException("下载超时");
                } catch (Exception e) {
                    // I/O errors and timeouts both end here. On a timeout postFailure runs a
                    // second time, but the first notification to run has already cleared
                    // listenerRef, so later ones return without calling the listener.
                    postFailure(file, url, e.toString());
                    if (LogUtil.LOGGABLE) {
                        e.printStackTrace();
                        LogUtil.printException("voice_page-VideoDownload", e);
                    }
                }
                return null;
            }
        };
        return task;
    }

    /**
     * 用于校验视频和文件完整性
     */
    private String computeMd5(File file) {
        // Returns null for a missing path or a directory, and on any read error.
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String s = toHex(digest.digest());
        return s;
    }

    private String toHex(byte[] md) {
        String digest = "";
        if (md != null && md.length > 0) {
            StringBuilder builder = new StringBuilder("");

            for (int i = 0; i < md.length; i++) {
                // Masking with 0xff turns a signed byte into 0 to 255, and values below 16 get a
                // leading zero so every byte gives two digits. For example, byte 10 gives "0a" and
                // byte -1 gives "ff", so an MD5 digest becomes 32 lowercase hex characters.
                int val = ((int) md[i]) & 0xff;
                if (val < 16) {
                    builder.append("0");
                }
                builder.append(Integer.toHexString(val));
            }
            digest = builder.toString();
        } else {
            digest = null;
        }

        return digest;
    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        try {
            VoiceFileUtils.clearListeningCache();
        } catch (IOException e) {
            if (LogUtil.LOGGABLE) {
                LogUtil.printException("voice_page-VideoDownload", e);
                e.printStackTrace();
            }
        }
    }

    private void postFailure(final File file, final String url, final String msg) {
        if (LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-VideoDownload", "postDownloadFailedMsg-> url= " + url + ", msg= " + msg);
        }
        // Cancels the pending timeout and deletes the partial file before the listener check, so
        // this cleanup happens even when no listener remains.
        handler.removeCallbacks(timeoutTask);
        if (null != file && file.exists()) {
            file.delete();
        }

        if(null==listenerRef||null==listenerRef.get()){
            return;
        }

        TaskManager.getInstance().submitMainThreadTask(new NamedTask("postDownloadFailedMsg-", null) {
            @Override
            protected Object execute() {
                return notifyListener();
            }

            protected String notifyListener(){
                if(null==listenerRef||null==listenerRef.get()){
                    return null;
                }
                DownloadListener tempListener = listenerRef.get();
                tempListener.onFailure(url, msg);
                // Dropping the reference after the final callback makes later success or failure
                // posts for this download return early.
                listenerRef.clear();
                listenerRef = null;
                return null;
            }

        }, new TaskOptions(201, 0));
    }

    private void postStart(final String url) {

        if(null==listenerRef||null==listenerRef.get()){
            return;
        }

        TaskManager.getInstance().submitMainThreadTask(new NamedTask("postDownloadStartMsg-", null) {
            @Override
            protected Object execute() {
                return notifyListener();
            }

            protected String notifyListener(){
                if(null==listenerRef||null==listenerRef.get()){
                    return null;
                }
                DownloadListener tempListener = listenerRef.get();
                tempListener.onStart(url);
                // onStart does not clear the listener, because success or failure is still to
                // come.
                return null;
            }

        }, new TaskOptions(201, 0));

    }

    private void postSuccess(final String url, final String filePath) {
        handler.removeCallbacks(timeoutTask);

        if(null==listenerRef||null==listenerRef.get()){
            return;
        }

        TaskManager.getInstance().submitMainThreadTask(new NamedTask("postDownloadSucceedMsg-", null) {
            @Override
            protected Object execute() {
                return notifyListener();
            }

            protected String notifyListener(){
                if(null==listenerRef||null==listenerRef.get()){
                    return null;
                }
                DownloadListener tempListener = listenerRef.get();
                tempListener.onSuccess(url, filePath);

                listenerRef.clear();
                listenerRef = null;
                return null;
            }

        }, new TaskOptions(201, 0));

    }

    private void startDownload(final String url, String md5, final File file, final DownloadListener listener) {
        videoFile = file;
        this.url = url;
        // An empty URL returns without calling the listener at all, though the fields set above
        // stay changed.
        if (StringUtils2.isEmpty(url)) {
            RuntimeException e= new RuntimeException("url为空");
            return;
        }

        listenerRef=new WeakReference<DownloadListener>(listener);

        // onStart is posted before the file check, so a null file yields onStart followed by
        // onFailure.
        postStart(url);
        if (null == file) {
            postFailure(null, url, "文件创建失败");
            return;
        }

        // Reset before scheduling the timeout, so a flag left over from an earlier timed-out
        // download does not stop this one at once.
        timedOut = false;
        handler.postDelayed(timeoutTask, timeoutMillis);
        NamedTask downloadTask = createDownloadTask(url, md5, file);
        TaskManager.getInstance().submitNormalTask(downloadTask, new TaskOptions(201, 0));
    }

    /**
     * Drops the current listener whatever is passed in; a running download then finishes without
     * notifying anyone.
     */
    public void clearListener(DownloadListener listener){
        listenerRef = null;
    }

    public void download(String url, DownloadListener listener) {
        // Clearing first removes earlier audition files, so the target file normally does not
        // exist yet when the task checks for it.
        clearCache();
        File targetFile = VoiceFileUtils.getListeningFile();
        startDownload(url, null, VoiceFileUtils.getTargetFile(targetFile.getAbsolutePath(), url), listener);
    }

    public interface DownloadListener {
        void onStart(String url);

        void onSuccess(String url, String filePath);

        void onFailure(String url, String msg);
    }
}
