// Part of the voice list adapters' stand-ins: a list of voices shown as voice rows.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;

import java.util.ArrayList;
import java.util.List;

class VoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final Object download;
    private final Object audition;
    private final Object click;
    private List<VoiceItem> data = new ArrayList<>();

    VoiceListAdapter(Context context, Object download, Object audition, Object click) {
        this.context = context;
        this.download = download;
        this.audition = audition;
        this.click = click;
    }

    public List<VoiceItem> getData() {
        return data;
    }

    public void setData(List<VoiceItem> data) {
        this.data = data == null ? new ArrayList<VoiceItem>() : data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return VoiceRowHolder.create(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VoiceRowHolder) holder).bind(getData().get(position), download, audition, click, position);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return String.valueOf(getData().get(position).getId()).hashCode();
    }
}
