// Stand-in for the UGC module's icons: a report type's icon, a coloured disc per type.
package com.baidu.navisdk.module.ugc.utils;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public class UgcIconUtils {
    private static final int[] COLORS = {0xff3385ff, 0xfff5a623, 0xffe64545, 0xffff8c1a, 0xff7e57c2, 0xff26a69a,
            0xff5c6bc0};

    public static void setTypeIcon(int type, ImageView view) {
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(COLORS[(type % 100 + (type / 100)) % COLORS.length]);
        icon.setSize(64, 64);
        view.setImageDrawable(icon);
    }
}
