/*
 * A compound download button that shows one of six download phases by restyling its child views
 * and storing a numeric state code. Each setter in DownloadButtonStates rewrites the edging,
 * corner background, label, icon, progress bar and shader together, so a later call fully replaces
 * the look left by an earlier one. The code of the most recent setter is kept in one field that
 * getState reports; before any setter runs that field is -1.
 */
package com.baidu.navisdk.ui.navivoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.ui.routeguide.asr.view.BNVoiceCornerView;
import com.baidu.navisdk.util.jar.JarUtils;

public class BNDownloadProgressButton extends FrameLayout implements DownloadButtonStates {

    private TextView textView;

    private ProgressBar progressBar;

    private ImageView iconView;

    private ImageView shaderView;

    private BNVoiceCornerView cornerBgView;

    private FrameLayout edgingLayout;

    // Code of the last shown state, -1 until one is set
    private int state = -1;

    public BNDownloadProgressButton(Context context) {
        super(context);
        initViews();
    }

    public BNDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BNDownloadProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Inflates the layout into this frame and then resolves the six children by id. All
     * constructors call it, so the fields are filled before any state setter can run; a setter
     * called before this would hit null views.
     */
    private void initViews() {
        JarUtils.inflate(getContext(), R.layout.nsdk_voice_download_button, this);

        cornerBgView = findViewById(R.id.voice_download_btn_bg);
        edgingLayout = findViewById(R.id.voice_download_btn_edging);
        iconView = findViewById(R.id.voice_download_btn_icon);
        textView = findViewById(R.id.voice_download_btn_text);
        progressBar = findViewById(R.id.voice_download_btn_progress);
        shaderView = findViewById(R.id.voice_download_btn_shader);
    }

    /**
     * Label only, with no icon or progress bar, and the state code becomes 6.
     */
    @Override
    public void setWaitingState() {
        edgingLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_button_bg_blue));
        cornerBgView.setBackgroundColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_bg_white));
        textView.setText("等待下载");
        textView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_text_downlaod));
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        // The code is stored before the shader check below, so the check sees the new value: 6 is
        // not 5, so the shader is shown.
        state = 6;
        shaderView.setVisibility(5 == state ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Shows the progress bar at the given value; ProgressBar clamps it into its own 0..max range,
     * so out-of-range input does not fail. State code 2.
     */
    @Override
    public void setPausedState(int progress) {
        edgingLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_button_bg_blue));
        cornerBgView.setBackgroundColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_bg_white));
        textView.setText("暂停");
        textView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_text_downlaod));
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        state = 2;
        shaderView.setVisibility(5 == state ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * The only setter that takes caller text as the label and gives the corner view the blue
     * drawable rather than the white color. It shows the undownloaded icon and hides the progress
     * bar. State code 1.
     */
    @Override
    public void setUndownloadedState(String text) {
        edgingLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_button_bg_blue));
        cornerBgView.setBackgroundDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_button_bg_blue));
        textView.setText(text);
        textView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_text_undownlaod));
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_undownload_icon));
        progressBar.setVisibility(View.GONE);
        state = 1;
        shaderView.setVisibility(5 == state ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Unlike its siblings, it sets the shader visible directly; with code 4 the shared check would
     * give the same result.
     */
    @Override
    public void setReadyState() {
        edgingLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_button_bg_blue));
        cornerBgView.setBackgroundColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_bg_white));
        textView.setText("立即使用");
        textView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_text_downlaod));
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        state = 4;
        shaderView.setVisibility(View.VISIBLE);
    }

    /**
     * Same layout as the paused state, with the progress bar at the given value, but a different
     * fixed label and state code 3.
     */
    @Override
    public void setResumeState(int progress) {
        edgingLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_button_bg_blue));
        cornerBgView.setBackgroundColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_bg_white));
        textView.setText("继续下载");
        textView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_text_downlaod));
        iconView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
        state = 3;
        shaderView.setVisibility(5 == state ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Gray edging, used-text color and the used icon. Because state becomes 5 before the check,
     * this is the one setter that hides the shader.
     */
    @Override
    public void setUsedState() {
        edgingLayout.setBackgroundDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_button_bg_gray));
        cornerBgView.setBackgroundColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_bg_white));
        textView.setText("使用中");
        textView.setTextColor(JarUtils.getResources().getColor(R.color.nsdk_voice_download_btn_text_used));
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(JarUtils.getResources().getDrawable(R.drawable.nsdk_voice_download_used_icon));
        progressBar.setVisibility(View.GONE);
        state = 5;
        shaderView.setVisibility(5 == state ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Returns the code from the last setter: 1 undownloaded, 2 paused, 3 resume, 4 ready, 5 used,
     * 6 waiting. It returns -1 if no setter has run yet.
     */
    public int getState() {
        return state;
    }

}
