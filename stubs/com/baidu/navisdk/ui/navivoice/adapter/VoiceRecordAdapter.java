// Stand-in for the recorded voices list's adapter.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;

public class VoiceRecordAdapter extends VoiceListAdapter {
    public VoiceRecordAdapter(Context context, Object download, Object audition, Object click) {
        super(context, download, audition, click);
    }
}
