/*
 * Boolean checks a caller supplies for a commute's name, address, route recalculation and
 * guidance.
 */
package com.baidu.navisdk.commute.core.interfaces;

public interface CommuteCoreCallback {

    boolean validateName(String commuteName);

    boolean validateAddress(String address);

    boolean isNeedRecalcRoute(Object routeInfo);

    boolean validateGuide(Object routeInfo);

}
