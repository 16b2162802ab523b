/*
 * Supplies the key-value rows and info text that a debug panel shows on each refresh.
 */
package com.baidu.navisdk.debug.commonui;

import java.util.List;

public interface DebugDataSource {
    List<DebugPanel.KeyValueItem> getItems();

    String getInfo();
}
