/*
 * Binds matched itineraries into rows with departure date and time, departure and destination
 * county and town, and the number of matched orders inside a fixed phrase. A tap passes the whole
 * row object, not just an id, to the callback registered with setOnItemClick, and setData swaps
 * the backing list and redraws.
 */
package com.melvolin.driver.menu.plan.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.plan.bean.MatchingBeanData;

import java.util.List;

//配对行程
public class MatchingRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<MatchingBeanData.DataBean> list;
    public MatchingRecyclerViewAdapter(Context context, int resourceId, List m) {
        super(context, resourceId, m);
        this.mContext = context;
        if(m != null)
        {
            list = m;
        }
    }
    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        MatchingBeanData.DataBean bean= list.get(position);
        holder
                .setText(R.id.txt_dateAndTime,bean.getDepartureDate()+" "+ bean.getDepartureTime())
                .setText(R.id.txt_departure,bean.getDepartureCounty()+" ")
                .setText(R.id.txt_departureStreet, bean.getDepartureTown())
                .setText(R.id.txt_destination,bean.getDestinationCounty() +" ")
                .setText(R.id.txt_destinationStreet, bean.getDestinationTown())
                .setText(R.id.txt_orderCount,"已匹配到 " + bean.getOrderNum() + "个订单")

                .setOnClickListener(R.id.layout, (view)->{onItemClick.onClick(bean);})
        ;
    }
    @Override
    protected int getSize() {
        if(list==null){
            return 0;
        }else{
            return list.size();
        }
    }
    /**
     * The list is kept by reference, so changes made to it later appear on the next redraw; null
     * empties the view.
     */
    public void setData(List<MatchingBeanData.DataBean> data)
    {
        list = data;
        getSize();
        notifyDataSetChanged();
    }

    private onItemClick onItemClick;

    public interface onItemClick {
        void onClick(MatchingBeanData.DataBean bean);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
