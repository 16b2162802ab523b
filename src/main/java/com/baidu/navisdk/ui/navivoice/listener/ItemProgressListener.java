/*
 * Progress callbacks in which implementers supply only onPublish and onCancelPublish, while the
 * two default methods forward to them.
 */
package com.baidu.navisdk.ui.navivoice.listener;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

public interface ItemProgressListener {

    default void onItemUpdated(VoiceItem item) {
        onCancelPublish(item);
    }

    /**
     * The status argument is passed through unchanged as onPublish's second parameter.
     */
    default void onItemProgressById(String id, int status) {
        onPublish(id, status);
    }

    void onPublish(String id, int categoryId);

    void onCancelPublish(VoiceItem item);

}
