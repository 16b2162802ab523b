// Stand-in for the downloaded voices list's adapter.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;

public class VoiceDownloadAdapter extends VoiceListAdapter {
    public VoiceDownloadAdapter(Context context, Object download, Object audition, Object click) {
        super(context, download, audition, click);
    }
}
