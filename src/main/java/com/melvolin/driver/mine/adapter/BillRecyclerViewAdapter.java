/*
 * Binds a list of order records into rows of the layout the caller passes in, using the
 * BaseRecyclerViewAdapter hooks bindData and getSize. Each row shows the departure, destination,
 * departure time, trip date and order amount, and setList swaps in a new list and redraws every
 * row.
 */
package com.melvolin.driver.mine.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.mine.bean.BillBeanData;

import java.util.List;

public class BillRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Typed view of the rows. The constructor sets it only when its argument is non-null, and
     * setList replaces it as given, so it can be null; getSize then reports 0.
     */
    private List<BillBeanData.DataBean.OrdersResDTOListBean> list;

    public BillRecyclerViewAdapter(Context mContext, int layoutId, List list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;
        if (list != null) {
            this.list = list;
        }
    }

    /**
     * 界面绑定数据的方法
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // position must be inside list. This holds when the base class asks for no more rows than
        // getSize returned.
        BillBeanData.DataBean.OrdersResDTOListBean ordersResDTOListBean = list.get(position);
        holder
                //出发地
                .setText(R.id.txt_departure, "" + ordersResDTOListBean.getDeparture())
                //目的地
                .setText(R.id.txt_destination, "" + ordersResDTOListBean.getDestination())
                //出发时间
                .setText(R.id.txt_departureTime, "" + getDepartureTime(ordersResDTOListBean.getDepartureTime()))
                //行程时间
                .setText(R.id.txt_departureDate, "行程时间：" + ordersResDTOListBean.getDepartureDate())
                //车票价格
                .setText(R.id.txt_ticketPrice, "￥" + ordersResDTOListBean.getOrderAmount());
    }


    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    public void setList(List data) {
        this.list = data;
        getSize();
        // notifyDataSetChanged rebinds every visible row because no per-item change is computed.
        notifyDataSetChanged();
    }
}
