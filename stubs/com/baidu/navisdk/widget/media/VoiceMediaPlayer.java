// Stand-in for the module's audition player, on Android's MediaPlayer; tells its listener when a file ends.
package com.baidu.navisdk.widget.media;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The context and both constructor flags are unused. A failed play releases the player and still
 * reports completion for that file to the listener.
 */
public class VoiceMediaPlayer {
    public interface CompletionListener {
        void onCompletion(String filePath);
    }

    private final Context context;
    private MediaPlayer player;
    private String path;
    private CompletionListener completionListener;

    public VoiceMediaPlayer(Context context, boolean useSurfaceView, boolean requestFocus) {
        this.context = context;
    }

    public void setCompletionListener(CompletionListener listener) {
        completionListener = listener;
    }

    public void play(String filePath) {
        stop();
        path = filePath;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> {
                if (completionListener != null) {
                    completionListener.onCompletion(path);
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            release();
            if (completionListener != null) {
                completionListener.onCompletion(filePath);
            }
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        if (player != null) {
            player.start();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
        release();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
