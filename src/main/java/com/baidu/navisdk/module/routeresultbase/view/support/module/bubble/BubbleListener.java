/*
 * Listener interface for bubble views; it declares no methods.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.bubble;

public interface BubbleListener {
}
