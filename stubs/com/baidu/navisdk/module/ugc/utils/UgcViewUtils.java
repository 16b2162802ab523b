// Stand-in for the UGC module's view util: a pressed-state colour over a view (and its icon).
package com.baidu.navisdk.module.ugc.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.ImageView;

public class UgcViewUtils {
    public static void setPressedColor(View view, int color) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        states.addState(new int[]{}, view.getBackground() != null ? view.getBackground() : new ColorDrawable(0));
        view.setBackground(states);
    }

    public static void setPressedColorWithIcon(View view, ImageView icon, int color) {
        setPressedColor(view, color);
    }
}
