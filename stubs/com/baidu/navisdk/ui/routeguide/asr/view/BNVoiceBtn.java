/*
 * Stand-in for the navigation module's voice (speech recognition) button: available when the
 * device has a microphone; enabled or disabled by its panel.
 */
package com.baidu.navisdk.ui.routeguide.asr.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import com.baidu.navisdk.R;

public class BNVoiceBtn extends ImageView {

    public BNVoiceBtn(Context context) {
        super(context);
        setImageResource(R.drawable.nsdk_asr_normal);
    }

    public boolean isVoiceAvailable() {
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    public void enableVoice() {
        setEnabled(true);
        setAlpha(1f);
    }

    public void disableVoice() {
        setEnabled(false);
        setAlpha(0.4f);
    }
}
