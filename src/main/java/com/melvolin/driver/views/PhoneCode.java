/*
 * Six-digit code input made of six box views with an invisible, number-only EditText stacked over
 * them. Each text change copies every typed digit into its box and clears the rest. The listener
 * then gets the full code once six digits are present, or an input call for any shorter content,
 * including after clearing.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * description：验证码输入框，输入满位数后回调
 */
public class PhoneCode extends FrameLayout {

    // 验证码位数
    private static final int CODE_LENGTH = 6;

    /**
     * Box i shows character i of the hidden EditText.
     */
    private final TextView[] codeViews = new TextView[CODE_LENGTH];
    private final EditText etCode;
    private OnInputListener onInputListener;

    public interface OnInputListener {
        /**
         * 验证码输入完成
         */
        void onSuccess(String code);

        /**
         * 正在输入
         */
        void onInput();
    }

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(24);
            // setTextSize(24) is in sp; the background is a fixed light grey.
            textView.setBackgroundColor(0xFFF2F2F2);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // These margins are raw pixels, not dp.
            params.setMargins(6, 0, 6, 0);
            linearLayout.addView(textView, params);
            codeViews[i] = textView;
        }
        addView(linearLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        etCode = new EditText(context);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The LengthFilter caps the text at six characters, so longer pasted text is cut to six.
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Transparent text and background with no cursor leave only the boxes showing the digits.
        etCode.setTextColor(Color.TRANSPARENT);
        etCode.setBackgroundColor(Color.TRANSPARENT);
        etCode.setCursorVisible(false);
        // Added after the row, so it lies on top and takes the touches and keyboard input.
        addView(etCode, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the typed length are cleared, so deletions show at once.
                    codeViews[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // The boxes are updated before this check, so they still follow the input with no
                // listener set.
                if (onInputListener == null) {
                    return;
                }
                if (code.length() == CODE_LENGTH) {
                    onInputListener.onSuccess(code);
                } else {
                    onInputListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * 清空已输入的验证码
     */
    public void clearEtCode() {
        // This runs afterTextChanged with empty text, which clears all boxes and calls onInput.
        etCode.setText("");
    }
}
