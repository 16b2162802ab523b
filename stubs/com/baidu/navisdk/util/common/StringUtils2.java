// Stand-in for the module's string helper.
package com.baidu.navisdk.util.common;

public class StringUtils2 {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
