/*
 * Binds commission settlement records into rounded, outlined rows with the passenger name, amount,
 * time, departure, destination and settlement status text. The status text comes from
 * getSettlementStatus, while its colour is picked from the numeric getLementStatus code. setList
 * swaps the list and redraws all rows.
 */
package com.melvolin.driver.mine.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.mine.bean.ShareQrCodeListBean;
import com.melvolin.driver.tools.ShapeUtils;

import java.util.List;

public class RevenueBreakAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<ShareQrCodeListBean.ListBean> list;

    public RevenueBreakAdapter(Context mContext, int layoutId, List list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;
        if (list != null) {
            this.list = list;
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        ShareQrCodeListBean.ListBean listBean = list.get(position);
        int statusId = listBean.getLementStatus();
        // Colour mapping: code 1 gives light_green_800, code 3 gives amber_500, and code 2 or any
        // other value keeps white.
        int statusColor = R.color.white;
        switch (statusId) {
            case 1:
                statusColor = R.color.light_green_800;
                break;
            case 2:
                break;
            case 3:
                statusColor = R.color.amber_500;
                break;
        }
        // The passenger name goes into txt_departure, and the two addresses go into txt_up_addre
        // and txt_down_addre. The amount gets a trailing 元 unit.
        holder.setBackground(R.id.constraintLayout, new ShapeUtils().corner(8).line(1, -1).build())
                .setText(R.id.txt_departure, listBean.getPassengerName())
                .setText(R.id.txt_price, (listBean.getCommissionAmount()) + " 元")
                .setText(R.id.txt_order_time, (listBean.getCommissionTime()))
                .setText(R.id.txt_up_addre, (listBean.getDeparture()))
                .setText(R.id.txt_down_addre, (listBean.getDestination()))
                .setText(R.id.txt_status, (listBean.getSettlementStatus()))
                .setTextColor(R.id.txt_status, mContext.getResources().getColor(statusColor, null));
    }

    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the list as given, including null, after which getSize reports 0. No getSize call is
     * needed before redrawing.
     */
    public void setList(List data) {
        this.list = data;
        notifyDataSetChanged();
    }
}
