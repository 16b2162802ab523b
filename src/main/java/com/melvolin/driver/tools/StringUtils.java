/*
 * Prepares text for Chinese speech output. It can test for digits, spell each digit as one Chinese
 * numeral, and read whole numbers of up to four digits in place-value form, falling back to
 * per-digit spelling otherwise.
 */
package com.melvolin.driver.tools;

/**
 * description：字符串处理（语音播报用）
 */
public final class StringUtils {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};

    private StringUtils() {
    }

    /**
     * 是否含有数字
     */
    public static boolean HasDigit(String content) {
        // matches needs the whole string to match, so .* on both sides lets one digit anywhere
        // succeed; null gives false.
        return content != null && content.matches(".*\\d.*");
    }

    /**
     * 把数字逐位转成中文，让语音逐个读出（如车牌、手机号）
     */
    public static String digitaConversionString(String text) {
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= '0' && c <= '9') {
                // c - '0' turns an ASCII digit into an index 0-9; all other characters are copied
                // unchanged.
                sb.append(DIGITS[c - '0']);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 数字转中文读法，如 12 -> 十二，105 -> 一百零五；非数字或超过四位时逐位转换
     */
    public static String numberChinese(String number) {
        // Five or more digits, a sign or any non-digit falls back to spelling one digit at a time.
        if (!number.matches("\\d{1,4}")) {
            return digitaConversionString(number);
        }
        // Leading zeros disappear here, so "0105" is read as 105.
        int value = Integer.parseInt(number);
        if (value == 0) {
            return DIGITS[0];
        }
        String digits = String.valueOf(value);
        StringBuilder sb = new StringBuilder();
        // Marks skipped zeros, so a single zero numeral is written before the next non-zero digit,
        // and trailing zeros write nothing.
        boolean zero = false;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(i) - '0';
            // unit counts places from the right: for four digits it runs 3, 2, 1, 0, picking
            // thousands, hundreds, tens and none. For example, 12 skips the leading one and gives
            // ten then two, while 105 gives one-hundred, zero, five.
            int unit = digits.length() - 1 - i;
            if (d == 0) {
                zero = true;
                continue;
            }
            if (zero) {
                sb.append(DIGITS[0]);
                zero = false;
            }
            // 10-19 读作"十X"
            if (!(d == 1 && unit == 1 && i == 0)) {
                sb.append(DIGITS[d]);
            }
            sb.append(UNITS[unit]);
        }
        return sb.toString();
    }
}
