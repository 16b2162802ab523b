/*
 * Shows the index letters as a list and reports the tapped position, not the letter, to the
 * listener. The caller maps that position back to its own list.
 */
package com.melvolin.driver.certification.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;

import java.util.List;

/**
 * Description:    快速选择 A-Z
 */
public class FastSelectRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Stays null when the constructor gets a null list, and getSize then reports zero rows.
     */
    private List<String> abcList;
    private onItemClick onItemClick;

    public FastSelectRecyclerViewAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);

        if (data != null) {
            abcList = data;
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Only the letter's text view takes taps, not the whole row.
        holder.setText(R.id.txt_abc, abcList.get(position))
                .setOnClickListener(R.id.txt_abc, view -> onItemClick.onClick(position));
    }

    @Override
    protected int getSize() {
        return abcList == null ? 0 : abcList.size();
    }

    public void setOnItemClick(onItemClick listener) {
        onItemClick = listener;
    }

    public interface onItemClick {
        void onClick(int pos);
    }
}
