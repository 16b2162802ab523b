/*
 * Maps a string to the enum constant whose getValue matches it, returning null when none does.
 */
package com.melvolin.driver.network.api.enumeration;

public interface IStringValueEnum {
    String getValue();

    public static <T extends IStringValueEnum> T fromValue(Class<T> enumClass, String value) {
        for (T enumConstant : enumClass.getEnumConstants()) {
            // The first match in declaration order wins, and a null value throws here.
            if (value.equals(enumConstant.getValue())) {
                return enumConstant;
            }
        }
        return null;
    }

    public abstract String name();

    public abstract int ordinal();
}
