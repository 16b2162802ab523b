// Stand-in for the voice user grid's adapter: a header, one card per voice and the "load more" row.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.utils.VoiceVideoDownloader;
import com.baidu.navisdk.ui.navivoice.widget.BNVoiceLoadingButton;

import java.util.ArrayList;
import java.util.List;

public class VoiceUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final Object operationListener;
    private final Object previewListener;
    private final VoiceVideoDownloader.DownloadListener downloadListener;
    private final BNVoiceLoadingButton.OnLoadMoreListener loadMoreListener;
    private List<VoiceItem> items = new ArrayList<>();
    private int loadState = 3;

    public VoiceUserAdapter(Context context, Object operationListener, Object previewListener,
                            VoiceVideoDownloader.DownloadListener downloadListener,
                            BNVoiceLoadingButton.OnLoadMoreListener loadMoreListener) {
        this.context = context;
        this.operationListener = operationListener;
        this.previewListener = previewListener;
        this.downloadListener = downloadListener;
        this.loadMoreListener = loadMoreListener;
    }

    public List<VoiceItem> getItems() {
        return items;
    }

    public void setItems(List<VoiceItem> items) {
        this.items = items == null ? new ArrayList<VoiceItem>() : items;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public int getLoadMorePosition() {
        return getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : position == getLoadMorePosition() ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return VoiceRowHolder.create(context);
        }
        TextView view = viewType == 2 ? new BNVoiceLoadingButton(context, loadMoreListener) : new TextView(context);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            ((VoiceRowHolder) holder).bind(items.get(position - 1), operationListener, previewListener, null, position);
        } else if (type == 2) {
            ((BNVoiceLoadingButton) holder.itemView).setLoadState(loadState);
        } else {
            ((TextView) holder.itemView).setText(items.isEmpty() ? "" : "共" + items.size() + "个语音包");
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + 2;
    }

    @Override
    public long getItemId(int position) {
        int type = getItemViewType(position);
        return type == 1 ? String.valueOf(items.get(position - 1).getId()).hashCode() : -1 - type;
    }
}
