/*
 * Single callback reporting that a voice item has been given a name.
 */
package com.baidu.navisdk.ui.navivoice.listener;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public interface ItemNameListener {

    void onItemNamed(VoiceItem item, String name);

}
