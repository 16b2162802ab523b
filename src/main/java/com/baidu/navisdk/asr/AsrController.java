/*
 * Holds one static AsrListener and forwards start, isRunning and stop calls to it; with no
 * listener set, the calls do nothing and isRunning returns false.
 */
package com.baidu.navisdk.asr;

public class AsrController {

    public static interface AsrListener {
        void start(String text);

        boolean isRunning();

        void stop();
    }

    private static AsrListener listener;

    public static void clearListener() {
        listener = null;
    }

    /**
     * Replaces any earlier listener; passing null has the same effect as clearListener.
     */
    public static void setListener(AsrListener l) {
        listener = l;
    }

    public static void start(String text) {
        if (listener != null) {
            listener.start(text);
        }
    }

    public static boolean isRunning() {
        if (listener != null) {
            return listener.isRunning();
        }
        return false;
    }

    public static void stop() {
        if (listener != null) {
            listener.stop();
        }
    }

}
