// Part of the voice list adapters' stand-ins: one voice row (audition button, name and description,
// download button), bound through the slice's VoiceButtonUtils.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.ui.navivoice.listener.DownloadActionListener;
import com.baidu.navisdk.ui.navivoice.listener.VoiceItemClickListener;
import com.baidu.navisdk.ui.navivoice.listener.VoiceStateListener;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.utils.VoiceButtonUtils;
import com.baidu.navisdk.ui.navivoice.widget.BNDownloadProgressButton;

class VoiceRowHolder extends RecyclerView.ViewHolder {
    private final VoiceButtonUtils utils = new VoiceButtonUtils();
    private final ImageView audition;
    private final TextView title;
    private final TextView subtitle;
    private final BNDownloadProgressButton button;

    static VoiceRowHolder create(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(24, 16, 24, 16);
        return new VoiceRowHolder(row);
    }

    private VoiceRowHolder(LinearLayout row) {
        super(row);
        Context context = row.getContext();
        audition = new ImageView(context);
        row.addView(audition, new LinearLayout.LayoutParams(72, 72));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(16, 0, 16, 0);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        subtitle = new TextView(context);
        texts.addView(title);
        texts.addView(subtitle);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button = new BNDownloadProgressButton(context);
        row.addView(button, new LinearLayout.LayoutParams(180, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void bind(VoiceItem item, Object download, Object audit, Object click, int position) {
        title.setText(item.getName());
        subtitle.setText(item.getTag());
        utils.applyStatus(item, button);
        utils.bindDownloadClick(button, item, (DownloadActionListener) download);
        utils.bindAuditionClick(audition, item, (VoiceStateListener) audit);
        utils.updateAuditionButton(item, audition, title, subtitle, Color.BLACK, Color.GRAY, false);
        utils.bindItemClick(itemView, item, (VoiceItemClickListener) click, position);
    }
}
