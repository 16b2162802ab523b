/*
 * Shows one banner in a voice list: building the view inflates a fixed layout into itself and
 * caches its children, and callers then fill in the title, subtitle, image and a "current/total"
 * page indicator through setters.
 */
package com.baidu.navisdk.ui.navivoice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.util.jar.JarUtils;

public class VoiceBannerView extends LinearLayout {

    private Context context;
    private ImageView bannerImage;
    private TextView titleText;
    private TextView subTitleText;
    private TextView indicatorCur;
    private TextView indicatorAll;
    private ImageView videoImage;

    public VoiceBannerView(Context context) {
        this(context, null);
    }

    public VoiceBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so initView runs once per instance whichever one is
     * used.
     */
    public VoiceBannerView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is attached to this view, so the lookups below must come after it or every
        // field would be null and the setters would throw.
        JarUtils.inflate(context, R.layout.bnav_voice_main_banner_view, this);
        bannerImage = findViewById(R.id.voice_banner_img);
        titleText = findViewById(R.id.voice_banner_title);
        subTitleText = findViewById(R.id.voic_banner_subtitle);
        indicatorCur = findViewById(R.id.voice_banner_indicator_cur);
        indicatorAll = findViewById(R.id.voice_banner_indicator_all);
        videoImage = findViewById(R.id.voice_banner_video);
    }

    /**
     * The image view is handed out so callers load the banner picture themselves.
     */
    public ImageView getImageView() {
        return bannerImage;
    }

    public void setIndicatorAll(int length) {
        // For example, length 5 shows "/5" beside the current index.
        indicatorAll.setText("/" + length);
    }

    public void setIndicatorCur(int index) {
        // Concatenating with "" passes a string; setText(int) would treat the number as a resource
        // id.
        indicatorCur.setText("" + index);
    }

    public void setSubTitle(String text) {
        subTitleText.setText(text);
    }

    public void setTitle(String text) {
        titleText.setText(text);
    }

    // The video view is always hidden, regardless of the requested visibility.
    public void setVideoViewVisible(boolean visible) {
        if (videoImage != null) {
            videoImage.setVisibility(View.GONE);
        }
    }
}
