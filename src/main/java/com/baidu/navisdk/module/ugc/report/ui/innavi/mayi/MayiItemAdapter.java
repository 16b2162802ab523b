/*
 * Feeds report items into a RecyclerView, inflating one of two item layouts according to
 * orientation and binding each item's icon, name and click handling. A click passes the item's
 * report type, not its position, to the ItemClickListener given at construction.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.utils.UgcIconUtils;
import com.baidu.navisdk.module.ugc.utils.UgcViewUtils;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

public class MayiItemAdapter extends RecyclerView.Adapter<MayiItemAdapter.MayiItemViewHolder> {
    private Context context;
    /**
     * The list is held by reference, not copied, so changes to the caller's list show only after
     * the adapter is notified.
     */
    private ArrayList<ReportItem> items;
    private ItemClickListener listener;
    private int orientation;

    public MayiItemAdapter(Context ctx, int orientation, ArrayList<ReportItem> items, ItemClickListener listener) {
        this.context = ctx;
        this.orientation = orientation;
        this.items = items;
        this.listener = listener;
    }

    public MayiItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // orientation 1 uses the plain item layout and every other value the land variant;
        // inflating with no parent lets the RecyclerView assign the layout params.
        if (orientation == 1) {
            itemView = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item, null);
        } else {
            itemView = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item_land, null);
        }
        return new MayiItemViewHolder(itemView);
    }

    public void bindItemView(MayiItemViewHolder holder, final int position) {
        ReportItem item = items.get(position);
        UgcIconUtils.setTypeIcon(item.type, holder.iconView);
        holder.textView.setText(item.name);
        // The handler looks up the item again at click time using the position captured at bind,
        // so it reports whatever type sits at that index at that moment.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && items != null) {
                    listener.onItemClick(items.get(position).type);
                }
            }
        });
        UgcViewUtils.setPressedColorWithIcon(holder.rootView, holder.iconView, 0x33ffffff);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(MayiItemViewHolder holder, int position) {
        bindItemView(holder, position);
    }

    @Override
    public MayiItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Receives the report type of the clicked item.
     */
    public interface ItemClickListener {
        public void onItemClick(int type);
    }

    public static class MayiItemViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView iconView;
        private TextView textView;

        public MayiItemViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            iconView = itemView.findViewById(R.id.ugc_report_navi_mayi_item_iv);
            textView = itemView.findViewById(R.id.ugc_report_navi_mayi_item_tv);
        }
    }
}
