/*
 * Marker interface that adds no members to the ProNaviOperator methods it inherits.
 */
package com.baidu.navisdk.framework.interfaces.pronavi;

public interface ProNaviControl extends ProNaviOperator {

}
