/*
 * Callback contract: success receives a result object, and error receives a message and a numeric
 * id.
 */
package com.melvolin.driver.network.api;

@SuppressWarnings("unused")
public interface NewIResultListener {
    void success(Object object);
    void error(String errStr, int id);
}
