/*
 * Sorts a list in place by a property read through its public getter, which is looked up by
 * reflection on every comparison.
 */
package com.melvolin.driver.tools;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * description：按对象属性给列表排序
 */
public final class ListSortUtil {

    private ListSortUtil() {
    }

    /**
     * @param list  列表
     * @param field 属性名，通过 getXxx() 取值
     * @param sort  asc 升序，desc 降序
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> List<T> sort(List<T> list, String field, String sort) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        // Builds the getter name, e.g. field "price" gives getPrice; an empty field throws
        // StringIndexOutOfBoundsException.
        String getter = "get" + field.substring(0, 1).toUpperCase() + field.substring(1);
        Collections.sort(list, (o1, o2) -> {
            try {
                // The getter is looked up on each element's runtime class, so mixed subclasses
                // work as long as each declares the method.
                Method m1 = o1.getClass().getMethod(getter);
                Method m2 = o2.getClass().getMethod(getter);
                // Values must be Comparable and comparable with each other, otherwise the cast or
                // compareTo throws ClassCastException.
                Comparable v1 = (Comparable) m1.invoke(o1);
                Comparable v2 = (Comparable) m2.invoke(o2);
                int result;
                if (v1 == null || v2 == null) {
                    // Nulls sort first in ascending order and last in descending, because the sign
                    // is flipped afterwards.
                    result = v1 == null ? (v2 == null ? 0 : -1) : 1;
                } else {
                    result = v1.compareTo(v2);
                }
                // Any sort value other than exactly "desc", including null or "DESC", sorts
                // ascending.
                return "desc".equals(sort) ? -result : result;
            } catch (ReflectiveOperationException e) {
                // A missing or failing getter aborts the whole sort with IllegalArgumentException.
                throw new IllegalArgumentException("No getter for " + field, e);
            }
        });
        return list;
    }
}
