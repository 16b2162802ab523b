// Stand-in for the module's base dialog.
package com.baidu.navisdk.ui.widget;

import android.app.Activity;
import android.app.Dialog;

public class BNBaseDialog extends Dialog {
    public interface OnNaviClickListener {
        void onClick();
    }

    public BNBaseDialog(Activity activity) {
        super(activity);
    }
}
