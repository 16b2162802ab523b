/*
 * Declares a class whose only method, rankListIndex, has an empty body.
 */
package com.melvolin.driver.network.api;

@SuppressWarnings("unused")
public class ApiDemo {


    public static void rankListIndex() {
    }
}
