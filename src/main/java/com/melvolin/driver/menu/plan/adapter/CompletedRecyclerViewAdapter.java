/*
 * Binds completed itineraries into rows with departure date and time, departure and destination
 * county and town, order and passenger counts, and total income. Rows come from the list given to
 * the constructor or to setData, and a tap hands the row's itinerary route id to the callback set
 * with setOnItemClick.
 */
package com.melvolin.driver.menu.plan.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.plan.bean.CompletedBeanData;

import java.util.List;

//已完成行程
public class CompletedRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<CompletedBeanData.DataBean> list;

    public CompletedRecyclerViewAdapter(Context context, int resourceId, List m) {
        super(context, resourceId, m);
        this.mContext = context;
        if (m != null) {
            list = m;
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        CompletedBeanData.DataBean bean = list.get(position);
        // The callback is invoked without a null check, so setOnItemClick must be called before
        // any row can be tapped; toString is called on the income amount, so that value must not
        // be null.
        holder.setText(R.id.txt_dateAndTime,bean.getDepartureDate() + " " + bean.getDepartureTime() )
                .setText(R.id.txt_departure, bean.getDepartureCounty())
                .setText(R.id.txt_departureStreet, bean.getDepartureTown())
                .setText(R.id.txt_destination, bean.getDestinationCounty())
                .setText(R.id.txt_destinationStreet, bean.getDestinationTown())
                .setText(R.id.txt_orderCount, bean.getOrderNum())
                .setText(R.id.txt_passengerCount, bean.getPeopleNum())
                .setText(R.id.txt_totalRevenue,"¥ " + bean.getIncomeAmount().toString())
                .setOnClickListener(R.id.layout, (view) -> onItemClick.onClick(bean.getItineraryRouteId()))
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

    /**
     * Holds the given list by reference and redraws every row; passing null shows an empty list
     * because getSize then returns zero.
     */
    public void setData(List<CompletedBeanData.DataBean> data) {
        list = data;
        getSize();
        notifyDataSetChanged();
    }


    private onItemClick onItemClick;

    public interface onItemClick {
        void onClick(String itineraryRouteId);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
