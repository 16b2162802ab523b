/*
 * Speaks text through one lazily created, app-wide Android TextToSpeech engine, after passing the
 * text through StringUtils.digitaConversionString. The constructor starts the engine
 * asynchronously. Its init callback sets a Chinese locale, pitch and rate, registers this object
 * for progress events, and clears isSuccess when the language data is missing or unsupported. The
 * engine's done, stop and completed events are reposted to the main thread so the stored listener
 * runs there. destroy shuts the engine down and clears the singleton, so the next getInstance
 * builds a fresh one.
 */
package com.melvolin.driver.tools;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.Toast;

import java.util.Locale;

/*
 * 简单语音播放工具,封装了文字转语音工具，用于单次播放语音
 */
public class VoicePlayUtils extends UtteranceProgressListener implements
        TextToSpeech.OnUtteranceCompletedListener {
    private Context mContext;
    /**
     * Starts true, so playText calls made before init finishes are handed to speak rather than
     * rejected; it turns false only when init reports missing or unsupported Chinese data.
     */
    private boolean isSuccess = true;
    private TextToSpeech TTS;
    /**
     * Static main-looper handler shared by every instance, used to move listener calls onto the UI
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the three-argument playText and replaced on each such call; the one-argument
     * playText leaves the previous listener in place.
     */
    private IVoiceSpeechListener listener;
    private static VoicePlayUtils singleton;

    /**
     * The context is used only when the instance is first built; later calls ignore the argument.
     */
    public static VoicePlayUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (VoicePlayUtils.class) {
                if (singleton == null) {
                    singleton = new VoicePlayUtils(context);
                }
            }
        }
        return singleton;
    }

    private VoicePlayUtils(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold the caller's context.
        this.mContext = context.getApplicationContext();
        TTS = new TextToSpeech(mContext, status -> {
            // On any other status nothing is configured and isSuccess stays true.
            if (status == TextToSpeech.SUCCESS) {
                //成功获取读音
                int result = TTS.setLanguage(Locale.CHINA);
                TTS.setPitch(1.0f);
                //语音合成的速度
                TTS.setSpeechRate(1.0f);
                //设置语音监听器
                TTS.setOnUtteranceProgressListener(this);
                TTS.setOnUtteranceCompletedListener(this);

                //检查是否支持该语言
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(context, "您的手机不支持语音播报", Toast.LENGTH_SHORT).show();
                    isSuccess = false;
                }
            }
        });
    }

    /**
     * After this, the object still refers to the shut-down engine, so callers must call
     * getInstance again to get a working one.
     */
    public void destroy() {
        if (TTS != null) {
            TTS.stop();
            TTS.shutdown();
        }
        synchronized (VoicePlayUtils.class) {
            if (singleton == this) {
                singleton = null;
            }
        }
    }

    /**
     * 播报完成回调
     */
    @Override
    public void onDone(String utteranceId) {
        LogUtils.d("VoicePlayUtils onDone: " + utteranceId);
        // The listener field is read when the posted task runs, so a listener swapped in meanwhile
        // receives the event.
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onDone(utteranceId);
            }
        });
    }

    /**
     * 播报错误回调
     */
    @Override
    public void onError(String utteranceId) {
        LogUtils.d("VoicePlayUtils onError: " + utteranceId);
    }

    /**
     * 播报开始回调
     */
    @Override
    public void onStart(String utteranceId) {
        LogUtils.d("VoicePlayUtils onStart: " + utteranceId);
    }

    /**
     * 播报停止
     */
    @Override
    public void onStop(String utteranceId, boolean interrupted) {
        super.onStop(utteranceId, interrupted);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onStop(utteranceId, interrupted);
            }
        });
    }

    /**
     * 播报完毕
     */
    @Override
    public void onUtteranceCompleted(String utteranceId) {
        LogUtils.d("VoicePlayUtils onUtteranceCompleted: " + utteranceId);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onUtteranceCompleted(utteranceId);
            }
        });
    }

    /**
     * 播放
     *
     * @param text 要播放的文字
     */
    public void playText(String text) {
        // The conversion runs before the support check, even when the call then only shows a
        // toast.
        String speakText = StringUtils.digitaConversionString(text);
        if (!isSuccess) {
            Toast.makeText(mContext, "系统不支持中文播报", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TTS != null) {
            // QUEUE_ADD appends behind speech already queued, and no utterance id is passed.
            TTS.speak(speakText, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    /**
     * 播放
     *
     * @param text     播放文字
     * @param sessId   本次播报的utteranceId，
     *                 语音播报状态回调中的utteranceId与其相同
     * @param listener 监听
     */
    public void playText(String text, String sessId, IVoiceSpeechListener listener) {
        this.listener = listener;
        String speakText = StringUtils.digitaConversionString(text);
        if (!isSuccess) {
            Toast.makeText(mContext, "系统不支持中文播报", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TTS != null) {
            // QUEUE_FLUSH drops current and queued speech; sessId becomes the utteranceId seen in
            // the callbacks.
            TTS.speak(speakText, TextToSpeech.QUEUE_FLUSH, null, sessId);
        }
    }

    /**
     * Callbacks are delivered on the main thread via mainHandler.
     */
    public interface IVoiceSpeechListener {
        void onUtteranceCompleted(String utteranceId);

        void onStop(String utteranceId, boolean interrupted);

        void onDone(String utteranceId);
    }

}
