/*
 * Precondition checks that throw on failure: a null value fails in Objects.requireNonNull, and a
 * false condition gives IllegalArgumentException or, from b, IllegalStateException.
 */
package com.google.a.a;

import java.util.Objects;

public final class c_2 {

    public static <T> T a(T value) {
        return Objects.requireNonNull(value);
    }

    public static void a(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void a(boolean condition, Object message) {
        if (!condition) {
            // String.valueOf turns a null message into the text "null" instead of failing.
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

}
