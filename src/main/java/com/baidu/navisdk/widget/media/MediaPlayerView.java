/*
 * Wraps one MediaPlayer that plays a single path, optionally on a SurfaceView and optionally
 * holding audio focus while playing. play sets the data source and calls prepareAsync; onPrepared
 * sizes the container and starts playback, and onCompletion either restarts or stops and reports
 * the path to the CompletionListener. pause saves the position that resume seeks back to after a
 * short delay, while stop clears it. The flags playStarted, preparing and dataSourceSet are shared
 * between these calls and the surface callbacks, which can start preparation once a surface
 * exists.
 */
package com.baidu.navisdk.widget.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.common.StringUtils2;

import java.io.IOException;

public class MediaPlayerView implements OnCompletionListener, OnPreparedListener, SurfaceHolder.Callback {

    private Context context;
    private boolean useSurfaceView = false;
    /**
     * True from startPlayback until stop; resume only restarts, and stop only stops the player,
     * while it is set.
     */
    private boolean playStarted = false;
    /**
     * Set only after prepareAsync returns without throwing; play reads it to detect a failed
     * prepare, and surfaceCreated to avoid calling prepareAsync twice.
     */
    private boolean preparing = false;
    /**
     * Position in milliseconds saved by pause for resume to seek to; stop and prepareVideo reset
     * it to 0.
     */
    private int savedPosition = 0;
    private boolean looping = false;
    private boolean requestFocus = false;
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer mediaPlayer;
    private String videoPath;
    /**
     * Bound to the looper of the thread that constructs this object; resume's delayed restart runs
     * there.
     */
    private Handler handler = new Handler();
    private ViewGroup containerView;
    /**
     * Set after a successful setDataSource; surfaceCreated only starts preparation when it is
     * true.
     */
    private boolean dataSourceSet;
    private CompletionListener completionListener;
    /**
     * Focus is abandoned on either of the two codes tested below, using the context from
     * ActivityManagerHolder rather than the constructor's; other focus changes are only logged.
     */
    public OnAudioFocusChangeListener audioFocusListener = new OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            LogUtil.e("voice_page-MediaPlayerView","onAudioFocusChange focusChange = " + focusChange);
            if(focusChange == -2 || focusChange == -1) {
                Context context = ActivityManagerHolder.getInstance().getContext();
                releaseAudioFocus(context);
            }
        }
    };

    public interface CompletionListener {
        void onCompleted(String path);
    }

    /**
     * The player exists from construction, so play can use it at once; requestFocus decides
     * whether start, pause and stop also take or give up audio focus.
     */
    public MediaPlayerView(final Context context, boolean useSurfaceView, boolean requestFocus) {
        this.context = context;
        this.useSurfaceView = useSurfaceView;
        this.requestFocus = requestFocus;
        this.initMediaPlayer();
        this.initSurface();
    }

    private void setDataSource(String path) throws IOException {
        this.mediaPlayer.setDataSource(path);
        this.dataSourceSet = true;
    }

    private void initSurface() {
        if(this.useSurfaceView) {
            this.surfaceView = new SurfaceView(this.context);
            this.surfaceHolder = this.surfaceView.getHolder();
            this.surfaceHolder.addCallback(this);
            this.surfaceHolder.setType(3);
        }

    }

    private void initMediaPlayer() {
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnCompletionListener(this);
        this.mediaPlayer.setOnPreparedListener(this);
    }

    /**
     * Stopping first drops focus and the saved position; the fresh player gets both listeners
     * attached again, so callbacks keep arriving after a reset.
     */
    private void resetPlayer() {
        this.stop();
        this.mediaPlayer.release();
        this.mediaPlayer = null;
        this.initMediaPlayer();
    }

    /**
     * preparing is cleared first so that, if setDataSource or prepareAsync throws, it stays false
     * and play knows to retry on a fresh player; setting a data source on a player that is not
     * idle throws IllegalStateException, which is why the retry resets first.
     */
    private void prepareVideo() throws IOException {
        this.preparing = false;
        this.setDataSource(this.videoPath);
        this.mediaPlayer.prepareAsync();
        this.preparing = true;
        this.savedPosition = 0;
    }

    private void startPlayback() {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "start-> ");
        }

        if(this.requestFocus) {
            requestAudioFocus(context);
        }

        if(this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }

        this.playStarted = true;
    }

    public AudioManager getAudioManager(Context context) {
        return (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void resume() {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "resume-> isStartPlay= " + this.playStarted);
        }

        // Only a player that was started and is now paused is restarted; the 20 ms post runs on
        // the handler's looper and seeks to the position pause saved, or to 0 after stop.
        if(this.mediaPlayer != null && this.playStarted && !this.mediaPlayer.isPlaying()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mediaPlayer.seekTo(savedPosition);
                    startPlayback();
                }
            }, 20);
        }

    }

    public void setCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public void play(String path) {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "play-> videoPath= " + path);
        }

        // An empty path tears everything down: the player is released, the surface hidden and a
        // toast shown.
        if(StringUtils2.isEmpty(path)) {
            this.releaseWithError("播放路径错误");
        } else {
            this.videoPath = path;
            boolean isPlaying = false;
            if(this.mediaPlayer == null) {
                this.initMediaPlayer();
            }
            // isPlaying throws IllegalStateException in an error or released state; counting that
            // as playing forces a reset, so preparation starts on a new player.
            try {
                isPlaying = this.mediaPlayer.isPlaying();
            } catch (IllegalStateException e) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.printException("voice_page-MediaPlayerView-play1->", e);
                    e.printStackTrace();
                }
                isPlaying = true;
            }
            if(isPlaying) {
                this.resetPlayer();
            }

            // Failures here are only logged; the check below then sees preparing still false and
            // retries once on a new player.
            try {
                this.prepareVideo();
            } catch (Exception e) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.printException("voice_page-MediaPlayerView-play2->", e);
                    e.printStackTrace();
                }
            }

            try {
                if(!this.preparing) {
                    this.resetPlayer();
                    this.prepareVideo();
                }
            } catch (Exception e) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.printException("voice_page-MediaPlayerView-play3->", e);
                    e.printStackTrace();
                }
            }

        }
    }

    public void pause() {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "pause-> isPlaying= " + this.mediaPlayer);
        }

        if(this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
            // The position is read before pausing so resume can seek back to it.
            this.savedPosition = this.mediaPlayer.getCurrentPosition();
            if(this.requestFocus) {
                releaseAudioFocus(context);
            }
            this.mediaPlayer.pause();
        }

    }

    /**
     * Leaves the object with no player and no surface; a later play builds a new player, but the
     * surface is not recreated.
     */
    public void releaseWithError(String message) {
        this.preparing = false;
        this.stop();
        if(this.mediaPlayer != null) {
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }

        if(this.surfaceView != null) {
            this.surfaceView.setVisibility(View.GONE);
            this.surfaceView = null;
        }

        // A null or empty message, as passed by destroy, skips the toast, and an exception from
        // showing it does not escape.
        if(!TextUtils.isEmpty(message)) {
            try {
                Toast.makeText(this.context, message, 0).show();
            } catch (Exception ignored) {
            }
        }

    }

    public boolean requestAudioFocus(Context context) {
        LogUtil.e("voice_page-MediaPlayerView","Audio guidekit requestAudioFocus");
        if(context == null) {
            LogUtil.e("voice_page-MediaPlayerView","guidekit requestAudioFocus context is null");
            return false;
        } else {
            boolean granted = false;

            try {
                AudioManager audioManager = this.getAudioManager(context);
                if(audioManager != null) {
                    // Only a result of 1 counts as granted; a null AudioManager or any Throwable
                    // gives false.
                    int result = audioManager.requestAudioFocus(this.audioFocusListener, 3, 2);
                    if(result == 1) {
                        granted = true;
                    }
                }
            } catch (Throwable e) {
                granted = false;
            }

            return granted;
        }
    }

    public void stop() {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "stop->");
        }
        if(requestFocus) {
            releaseAudioFocus(context);
        }

        // Stop and reset run only after playback started, returning the player to idle so a new
        // data source can be set; focus is released and the flags cleared either way.
        if(this.mediaPlayer != null && this.playStarted) {
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
        }

        this.savedPosition = 0;
        this.playStarted = false;
    }

    public boolean releaseAudioFocus(Context context) {
        if(context == null) {
            LogUtil.e("voice_page-MediaPlayerView","guidekit releaseAudioFocus context is null");
            return false;
        } else {
            AudioManager audioManager = this.getAudioManager(context);
            audioManager.abandonAudioFocus(this.audioFocusListener);
            return true;
        }
    }

    public void destroy() {
        this.releaseWithError((String)null);
        this.containerView = null;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "onCompletion-> ");
        }

        // With looping the player restarts without preparing again; otherwise stop resets it and
        // the listener receives the path that just finished.
        if(this.looping) {
            this.startPlayback();
        } else {
            this.stop();
            if(this.completionListener != null) {
                this.completionListener.onCompleted(this.videoPath);
            }
        }

    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "onPrepared-> ");
        }

        if(this.useSurfaceView) {
            int screenWidth = ScreenUtil.getInstance().getAbsoluteWidth();
            int screenHeight = ScreenUtil.getInstance().getAbsoluteHeight();
            int videoWidth = this.mediaPlayer.getVideoWidth();
            int videoHeight = this.mediaPlayer.getVideoHeight();
            // The fitted side keeps -1, which layout params read as MATCH_PARENT, and the other
            // side is scaled. A 1920x1080 video on a 1080-wide screen gives height 1080*1080/1920
            // = 607 after integer division; a 720x1280 video on a 1920-high screen gives width
            // 1920*720/1280 = 1080.
            int width = -1;
            int height = -1;
            // 按视频宽高比缩放容器，较长的一边填满
            if(videoWidth >= videoHeight) {
                height = screenWidth * videoHeight / videoWidth;
            } else {
                width = screenHeight * videoWidth / videoHeight;
            }

            // The computed size is applied only when a container view is set; otherwise it is
            // dropped.
            if(this.containerView != null) {
                android.view.ViewGroup.LayoutParams layoutParams = this.containerView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                this.containerView.setLayoutParams(layoutParams);
            }
        }

        // Playback starts as soon as preparation ends, whether or not any sizing was done.
        this.startPlayback();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "surfaceCreated-> ");
        }

        // Attaches the new surface as the display; if a data source is set but prepareAsync has
        // not been called, preparation starts here instead.
        if(this.mediaPlayer != null) {
            this.mediaPlayer.setDisplay(holder);
            if(!this.preparing && this.dataSourceSet) {
                this.preparing = true;
                this.mediaPlayer.prepareAsync();
            }
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if(LogUtil.LOGGABLE) {
            LogUtil.e("voice_page-MediaPlayerView", "surfaceDestroyed-> ");
        }

    }
}
