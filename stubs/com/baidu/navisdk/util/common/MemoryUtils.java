// Stand-in for the module's memory helper: drops the images a closed page still holds.
package com.baidu.navisdk.util.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public class MemoryUtils {
    public static void release(Fragment fragment) {
        release(fragment.getView());
    }

    private static void release(View view) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                release(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
