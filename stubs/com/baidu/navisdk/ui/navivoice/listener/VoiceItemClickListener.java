// Stand-in for the voice lists' item click contract; a click on a row opens its actions.
package com.baidu.navisdk.ui.navivoice.listener;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public interface VoiceItemClickListener {
    void onPublishClick(VoiceItem item);

    void onActionClick(VoiceItem item, int position);

    void onMoreClick(VoiceItem item);

    default void onItemClick(VoiceItem item, int position) {
        onActionClick(item, position);
    }
}
