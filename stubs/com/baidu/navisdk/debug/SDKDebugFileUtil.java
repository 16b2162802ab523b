/*
 * Stand-in for the Baidu navigation module's debug file log: one text file per folder and name,
 * lines appended (with the time when asked); a log started without append begins empty.
 */
package com.baidu.navisdk.debug;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SDKDebugFileUtil {
    private static final Map<String, SDKDebugFileUtil> logs = new ConcurrentHashMap<>();
    private static SDKDebugFileUtil instance;
    private final File file;
    private final boolean stamp;

    private SDKDebugFileUtil(File file, boolean stamp) {
        this.file = file;
        this.stamp = stamp;
    }

    public static synchronized SDKDebugFileUtil getInstance() {
        if (instance == null) {
            instance = new SDKDebugFileUtil(null, true);
        }
        return instance;
    }

    public String getCoreLogDir() {
        return Environment.getExternalStorageDirectory().getPath() + "/BaiduMap/bnav/CoreLog";
    }

    public static SDKDebugFileUtil get(String dir, String name, boolean append) {
        return get(dir, name, append, true);
    }

    public static synchronized SDKDebugFileUtil get(String dir, String name, boolean append, boolean stamp) {
        File file = new File(dir, name + ".txt");
        SDKDebugFileUtil log = logs.get(file.getPath());
        if (log == null) {
            if (!append) {
                file.delete();
            }
            log = new SDKDebugFileUtil(file, stamp);
            logs.put(file.getPath(), log);
        }
        return log;
    }

    public static void end(String dir, String name) {
        logs.remove(new File(dir, name + ".txt").getPath());
    }

    public synchronized void add(String line) {
        if (file == null) {
            Log.i("SDKDebugFileUtil", line);
            return;
        }
        file.getParentFile().mkdirs();
        try (Writer w = new FileWriter(file, true)) {
            if (stamp) {
                w.write(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " ");
            }
            w.write(line + "\n");
        } catch (IOException e) {
            Log.e("SDKDebugFileUtil", "add " + file, e);
        }
    }
}
