/*
 * Filters text input so only Chinese characters, ASCII letters and digits are kept.
 */
package com.melvolin.driver.tools;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * description：输入过滤，只保留中文、字母和数字
 */
public class FilterString implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();
        // Keeps ASCII letters, digits and CJK ideographs from U+4E00 to U+9FA5; everything else,
        // spaces included, is removed.
        String result = input.replaceAll("[^a-zA-Z0-9\\u4E00-\\u9FA5]", "");
        // Returning null accepts the input unchanged, as InputFilter defines; otherwise the
        // stripped text replaces it.
        return result.equals(input) ? null : result;
    }
}
