/*
 * Single-choice list adapter that marks one row with a check icon and reports clicks to a listener
 * set through setOnItemClick. The initial checked row is found by matching a given name against
 * the row text as rows bind; a click moves the mark and calls the listener.
 */
package com.melvolin.driver.views.addresschoose.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreferredAddressAdapter extends BaseRecyclerViewAdapter {

    private List<String> addressStrList;

    private OnItemClick onItemClick;
    /**
     * -1 means no row is checked yet; while it stays -1, the name match in bindData may still pick
     * one.
     */
    private int lastItemPosition = -1;
    private String name = "";
    private Map<Integer, ImageView> imageViewMap;

    public PreferredAddressAdapter(Context context, int layoutId, List<String> addressStrList, String name) {
        super(context, layoutId, addressStrList);
        if (addressStrList != null) {
            this.addressStrList = addressStrList;
            this.name = name;
        }

        imageViewMap = new HashMap<>();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        String addressName = addressStrList.get(position);

        ImageView imageView = holder.getView(R.id.img_checkedFlag);
        imageView.setVisibility(View.GONE);

        // Uses contains, so name "Lin" would check a row "Linyi"; only the first matching row to
        // be bound gets the mark, and binding order follows scrolling.
        if (lastItemPosition == -1 && !"".equals(name) && name != null) {
            if (addressName.contains(name)) {
                lastItemPosition = position;
            }
        }
        if (position == lastItemPosition) {
            imageView.setVisibility(View.VISIBLE);
        }
        imageViewMap.put(position, imageView);
        holder.setText(R.id.txt_address, addressName).setOnClickListener(R.id.layout, v -> {
            // Clicking the checked row again does nothing; otherwise onItemClick must already be
            // set.
            if (lastItemPosition == position) {
                return;
            }

            lastItemPosition = position;
            notifyDataSetChanged();
            onItemClick.onClick(position, addressName);
        });
    }

    @Override
    protected int getSize() {
        if (addressStrList == null) {
            return 0;
        }
        return addressStrList.size();
    }

    /**
     * A null list is ignored; name is kept, so after the reset a row in the new list that contains
     * the old name can be checked again when it binds.
     */
    public void setList(List<String> addressStrList) {
        if (addressStrList == null) {
            return;
        }
        this.addressStrList = addressStrList;
        for (ImageView img : imageViewMap.values()) {
            img.setVisibility(View.GONE);
        }
        lastItemPosition = -1;
        getSize();
        notifyDataSetChanged();
    }

    public interface OnItemClick {
        void onClick(int position, String name);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
