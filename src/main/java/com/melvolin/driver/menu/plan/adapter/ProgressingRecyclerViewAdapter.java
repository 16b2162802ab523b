/*
 * Binds executable itineraries from DriverItineraryInfoVO objects into rows with departure date
 * and time, order and passenger counts, itinerary name, and an income figure between a fixed
 * prefix and suffix. A tap forwards the itinerary id together with the income amount to the
 * callback from setOnItemClick, and setData replaces the list and redraws.
 */
package com.melvolin.driver.menu.plan.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.network.api.response.DriverItineraryInfoVO;

import java.util.List;

//可执行行程
public class ProgressingRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<DriverItineraryInfoVO> list;

    public ProgressingRecyclerViewAdapter(Context context, int resourceId, List m) {
        super(context, resourceId, m);
        this.mContext = context;
        if (m != null) {
            list = m;
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        DriverItineraryInfoVO bean = list.get(position);
        holder.setText(R.id.txt_dateAndTime, bean.getDepDate() + " " + bean.getDepTime())
                .setText(R.id.txt_orderCount, bean.getOrderNum() + "")
                .setText(R.id.txt_passengerCount, bean.getPeopleNum() + "")
                .setText(R.id.txt_itineraryIncome, "收益¥" + bean.getIncomeAmount().toString()+"起")
                .setText(R.id.name, bean.getItineraryName())
                .setOnClickListener(R.id.layout, (view) -> onItemClick.onClick(bean.getItineraryId(),bean.getIncomeAmount()))
        ;
    }

    @Override
    protected int getSize() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    public void setData(List<DriverItineraryInfoVO> data) {
        list = data;
        getSize();
        notifyDataSetChanged();
    }

    private onItemClick onItemClick;

    public interface onItemClick {
        void onClick(String itineraryId,double income);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
