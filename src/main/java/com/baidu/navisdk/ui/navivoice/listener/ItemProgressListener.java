package com.baidu.navisdk.ui.navivoice.listener;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public interface ItemProgressListener {

    void onItemUpdated(VoiceItem item);

    void onItemProgressById(String id, int status);

}
