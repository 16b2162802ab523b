// Stand-in for the module's loading view: 1 shows progress, 2 hides, 3 shows the error text and retry.
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BNLoadingView extends LinearLayout {
    private final ProgressBar progress;
    private final TextView error;
    private final TextView retry;

    public BNLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        error = new TextView(context);
        retry = new TextView(context);
        retry.setText("重试");
        addView(progress);
        addView(error);
        addView(retry);
        resetBottomLoadtab(2);
    }

    public void resetBottomLoadtab(int state) {
        setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        progress.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        error.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        retry.setVisibility(state == 3 && retry.hasOnClickListeners() ? View.VISIBLE : View.GONE);
    }

    public void setErrorViewText(String text, boolean showRetry) {
        error.setText(text);
        retry.setEnabled(showRetry);
    }

    public void setErrorRepeatBtnListener(View.OnClickListener listener) {
        retry.setOnClickListener(listener);
        retry.setVisibility(error.getVisibility());
    }
}
