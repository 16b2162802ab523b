/*
 * Null-safe equality: true when both references are identical, or first is non-null and equals
 * second.
 */
package com.google.a.a;

public final class b_2 extends a_2 {
    public static boolean a(Object first, Object second) {
        return first == second || (first != null && first.equals(second));
    }
}
