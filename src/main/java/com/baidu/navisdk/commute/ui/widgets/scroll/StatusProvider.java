/*
 * Gives read access to a current ScrollEdge state.
 */
package com.baidu.navisdk.commute.ui.widgets.scroll;

import com.baidu.navisdk.model.datastruct.ScrollEdge;

public interface StatusProvider {
    ScrollEdge getStatus();
}
