/*
 * Lists car brands and their sub-rows. Each item's type decides the layout and what a tap does: -2
 * is a plain label row, -3 is an expandable brand row and -4 is a model row. The statusMap, keyed
 * by brand id, is handed to the brand-click listener so the caller can track per-brand state
 * across taps. Both click listeners must be set before the matching rows can be tapped.
 */
package com.melvolin.driver.certification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.certification.bean.BrandBeanData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:    选择车品牌
 */
public class ChooseBrandRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<BrandBeanData.DataBean> list;
    private onItemClick onItemClick;
    private onModelItemClick onModelItemClick;
    /**
     * Seeded in the constructor with false for every brand id in the initial list. setData does
     * not add entries, so ids that arrive later have no key unless the caller adds them.
     */
    public Map<Integer, Boolean> statusMap;


    public ChooseBrandRecyclerViewAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        mContext = context;

        if (data != null) {
            this.list = data;
        }

        statusMap = new HashMap<>();
        if (list != null) {
            for (BrandBeanData.DataBean item : list) {
                statusMap.put(item.getId(), false);
            }
        }
    }

    /**
     * Falls back to the item's initial when its name is an empty string, which lets the same row
     * layout show an index letter.
     */
    private String setBrandName(BrandBeanData.DataBean item) {
        return item.getName().equals("") ? item.getInitial() : item.getName();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        BrandBeanData.DataBean item = list.get(position);

        // Type -2 hides the logo. Type -3 shows the down arrow and line_1. Type -4 shows line_2.
        // The arrow and both lines become INVISIBLE rather than GONE otherwise, so they keep their
        // space in the layout.
        holder.setText(R.id.txt_brandName, setBrandName(item))
                .setVisibility(R.id.img_brandLogo, item.getType() == -2 ? View.GONE : View.VISIBLE)
                .setVisibility(R.id.img_arrowDown, item.getType() == -3 ? View.VISIBLE : View.INVISIBLE)
                .setVisibility(R.id.line_1, item.getType() == -3 ? View.VISIBLE : View.INVISIBLE)
                .setVisibility(R.id.line_2, item.getType() == -4 ? View.VISIBLE : View.INVISIBLE)
                .setOnClickListener(R.id.layout, view -> {
                    // Rows of any type other than -3 or -4 also do nothing when tapped.
                    if (item.getType() == -2) {
                        return;
                    } else if (item.getType() == -3) {
                        onItemClick.onClick(position, item.getName(), item.getId(), statusMap);
                    } else if (item.getType() == -4) {
                        onModelItemClick.onClick(item);
                    }
                });

        // Only rows whose id is not -1 load a logo through Glide.
        if (item.getId() != -1) {
            Glide.with(mContext)
                    .load(item.getLogo())
                    .into((ImageView) holder.getView(R.id.img_brandLogo));
        }
    }

    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    public Map<Integer, Boolean> getStatusMap() {
        return statusMap;
    }

    /**
     * Replaces the backing list and redraws every row. getSize reads the new list on the next
     * layout pass.
     */
    public void setData(List<BrandBeanData.DataBean> items) {
        list = items;
        getSize();
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClick listener) {
        onItemClick = listener;
    }

    public void setOnModelItemClick(onModelItemClick listener) {
        onModelItemClick = listener;
    }

    /**
     * Receives the row position, brand name and id together with the shared statusMap itself, so
     * the caller can change the adapter's map in place.
     */
    public interface onItemClick {
        void onClick(int pos, String brandName, int brandId, Map<Integer, Boolean> statusMap);
    }

    public interface onModelItemClick {
        void onClick(BrandBeanData.DataBean item);
    }
}
