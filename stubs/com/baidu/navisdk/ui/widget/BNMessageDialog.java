// Stand-in for the module's message dialog: a title, a message and two buttons with their listeners.
package com.baidu.navisdk.ui.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BNMessageDialog extends BNBaseDialog {
    private final TextView title;
    private final TextView message;
    private final Button first;
    private final Button second;
    private OnNaviClickListener firstListener;
    private OnNaviClickListener secondListener;

    public BNMessageDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(activity);
        message = new TextView(activity);
        first = new Button(activity);
        second = new Button(activity);
        layout.addView(title);
        layout.addView(message);
        layout.addView(first);
        layout.addView(second);
        setContentView(layout);
        first.setOnClickListener(v -> click(firstListener));
        second.setOnClickListener(v -> click(secondListener));
    }

    private void click(OnNaviClickListener listener) {
        if (listener != null) {
            listener.onClick();
        }
        dismiss();
    }

    public BNMessageDialog setTitleText(Object text) {
        title.setText(text == null ? null : String.valueOf(text));
        title.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public BNMessageDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public BNMessageDialog setFirstBtnText(String text) {
        first.setText(text);
        return this;
    }

    public BNMessageDialog setSecondBtnText(String text) {
        second.setText(text);
        return this;
    }

    public BNMessageDialog setOnFirstBtnClickListener(OnNaviClickListener listener) {
        firstListener = listener;
        return this;
    }

    public BNMessageDialog setOnSecondBtnClickListener(OnNaviClickListener listener) {
        secondListener = listener;
        return this;
    }
}
