// Stand-in for the route guidance's rounded background view.
package com.baidu.navisdk.ui.routeguide.asr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BNVoiceCornerView extends View {
    public BNVoiceCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
