/*
 * Decimal amount input that corrects its own text after every change. afterTextChanged passes the
 * text through limit. When the result differs, the text is replaced, which re-enters the watcher
 * with the corrected value. Only a pass that changes nothing tells the listener whether the field
 * is empty.
 */
package com.melvolin.driver.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;

/**
 * description：金额输入框，最多两位小数，不超过最大金额，内容是否为空时回调
 */
public class PriceEditText extends AppCompatEditText {

    // 小数位数
    private static final int DECIMAL_DIGITS = 2;

    // 最大金额，为空时不限制
    private Double maxValue;
    private OnEmptyListener listener;

    public interface OnEmptyListener {
        /**
         * 输入内容变化
         *
         * @param isEmpty 是否为空
         */
        void onChanged(boolean isEmpty);
    }

    public PriceEditText(Context context) {
        this(context, null);
    }

    public PriceEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PriceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                String price = limit(text);
                if (!price.equals(text)) {
                    // 重新设置会再次回调 afterTextChanged
                    setText(price);
                    // setText puts the cursor back at the start, so it is moved to the end of the
                    // corrected text.
                    setSelection(price.length());
                    // The listener is skipped here because the nested callback from setText
                    // reports the corrected text.
                    return;
                }
                if (listener != null) {
                    listener.onChanged(price.isEmpty());
                }
            }
        });
    }

    /**
     * 按金额格式修正输入：以小数点开头补 0，多余的前导 0 去掉，最多两位小数，超过最大金额时取最大金额
     */
    private String limit(String text) {
        // For example, ".5" becomes "0.5".
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        // Strips zeros before another digit: "007" becomes "7", "00.5" becomes "0.5", and "0"
        // stays.
        while (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
            text = text.substring(1);
        }
        int point = text.indexOf('.');
        // Cuts without rounding: for "3.456" the point is at 1 and there are 3 decimals, more than
        // 2, so it becomes "3.45".
        if (point >= 0 && text.length() - point - 1 > DECIMAL_DIGITS) {
            text = text.substring(0, point + DECIMAL_DIGITS + 1);
        }
        // For example, with a max of 100.0 and text "150", stripTrailingZeros gives 1E+2 and
        // toPlainString turns it into "100".
        if (maxValue != null && !text.isEmpty() && Double.parseDouble(text) > maxValue) {
            text = BigDecimal.valueOf(maxValue).stripTrailingZeros().toPlainString();
        }
        return text;
    }

    /**
     * 设置最大金额
     */
    public void setMaxValue(Double maxValue) {
        // The text already entered is not checked against the new limit until the next edit.
        this.maxValue = maxValue;
    }

    /**
     * 设置内容是否为空的监听
     */
    public void setListener(OnEmptyListener listener) {
        this.listener = listener;
    }
}
