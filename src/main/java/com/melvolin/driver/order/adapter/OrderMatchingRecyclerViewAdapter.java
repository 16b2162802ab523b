/*
 * Shows an order-matching screen as a header row followed by plain rows, choosing the holder type
 * by position. getItemViewType marks position 0 as the header. onCreateViewHolder inflates the
 * matching layout and wires the header's sort spinner, and bindData fills only the header, with
 * fixed text. The row count is fixed at 11 whatever list is passed in.
 */
package com.melvolin.driver.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderMatchingRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private static final int TYPE_HEADER = 0;  //说明是带有Header的
    private static final int TYPE_NORMAL = 1;
    private List<?> list;
    /**
     * Spinner entries, filled in the constructor and handed to the spinner adapter each time a
     * header holder is created.
     */
    List<String> items = new ArrayList<>();
    /**
     * Holds the spinner from the most recently created header holder.
     */
    private MaterialSpinner spinner;

    public OrderMatchingRecyclerViewAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
        mContext = context;
        items.add("默认排序");
        items.add("最早出发");
        items.add("最早出发");
        items.add("最顺路");
    }

    @Override
    protected int getSize() {
        // One header plus ten plain rows; the list passed to the constructor doesn't affect the
        // count.
        return 11;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Dispatches on the holder class chosen in onCreateViewHolder, so only the header gets
        // text and a save button.
        if (holder instanceof HeaderViewHolder) {
            holder.setText(R.id.txt_timeLimit, "今天 13:00 前 随时可走")
                    .setText(R.id.txt_remainingSeats, "剩余2座")
                    .setText(R.id.txt_departure, "梅江区 江南街道")
                    .setText(R.id.txt_destination, "兴宁市 永和镇")
                    .setText(R.id.btn_save, "设为常用路线")
                    .setBackground(R.id.btn_save, new ShapeUtils().corner(16).fill(mContext.getResources().getColor(R.color.amber_500, null)).build())
                    .setOnClickListener(R.id.btn_save, v -> ToastUtils.showShort("设为常用路线"));
        } else if (holder instanceof NormalViewHolder) {
            //普通布局暂无数据绑定
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is a plain row.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    //这个方法，主要是用来创建ViewHolder对象，从布局文件中加载每个item的布局，并返回ViewHolder对象。
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header inflates its own layout and builds a spinner adapter over items; picking an
        // entry shows a toast with its text.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.activity_order_matching_item, parent, false);
            HeaderViewHolder viewHolder = new HeaderViewHolder(mContext, view);
            spinner = viewHolder.getView(R.id.spinner);
            MaterialSpinnerAdapter<String> adapter = new MaterialSpinnerAdapter<>(mContext, items);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (spinner, position, id, item) ->
                    ToastUtils.showShort(item + ""));
            return viewHolder;
        }
        // Every non-header type uses the plain item layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_order_matching_item, parent, false);
        NormalViewHolder viewHolder = new NormalViewHolder(mContext, view);
        return viewHolder;
    }


    /**
     * Header ViewHolder
     */
    class HeaderViewHolder extends BaseViewHolder {
        /**
         * Separate holder subclasses let bindData tell header and plain rows apart with
         * instanceof.
         */
        public HeaderViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }

    class NormalViewHolder extends BaseViewHolder {
        public NormalViewHolder(Context context, View itemView) {
            super(context, itemView);
        }
    }
}
