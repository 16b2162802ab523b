// Stand-in for the navigation module's dialog: a title, a message and up to two buttons with their listeners.
package com.baidu.navisdk.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BNDialog extends Dialog {
    private final TextView title;
    private final TextView message;
    private final Button firstBtn;
    private final Button secondBtn;

    public BNDialog(Activity activity) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 32);
        title = new TextView(activity);
        message = new TextView(activity);
        LinearLayout buttons = new LinearLayout(activity);
        firstBtn = new Button(activity);
        secondBtn = new Button(activity);
        title.setVisibility(View.GONE);
        firstBtn.setVisibility(View.GONE);
        secondBtn.setVisibility(View.GONE);
        buttons.addView(firstBtn);
        buttons.addView(secondBtn);
        root.addView(title);
        root.addView(message);
        root.addView(buttons);
        setContentView(root);
    }

    public BNDialog setTitleText(String text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public BNDialog setContentMessage(String text) {
        message.setText(text);
        return this;
    }

    public BNDialog setContentCenter() {
        message.setGravity(Gravity.CENTER);
        return this;
    }

    public BNDialog setFirstBtnText(CharSequence text) {
        firstBtn.setText(text);
        firstBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public BNDialog setFirstBtnTextColorHighLight() {
        firstBtn.setTextColor(Color.parseColor("#3385ff"));
        return this;
    }

    public BNDialog setSecondBtnText(String text) {
        secondBtn.setText(text);
        secondBtn.setVisibility(View.VISIBLE);
        return this;
    }

    public BNDialog setOnFirstBtnClickListener(OnNaviClickListener listener) {
        firstBtn.setOnClickListener(clickOf(listener));
        return this;
    }

    public BNDialog setOnSecondBtnClickListener(OnNaviClickListener listener) {
        secondBtn.setOnClickListener(clickOf(listener));
        return this;
    }

    private View.OnClickListener clickOf(final OnNaviClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        };
    }

    public interface OnNaviClickListener {
        void onClick();
    }
}
