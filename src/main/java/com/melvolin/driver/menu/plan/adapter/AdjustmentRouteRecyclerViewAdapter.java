/*
 * Binds a list of route stops into rows showing the estimated boarding time, passenger name and
 * destination address, and lets the driver reorder rows by dragging. The host passes an itinerary
 * status and an IDragListener at construction and a click callback through setOnItemClick, and
 * setData swaps in a new list and redraws. Each row's tap, background and long-press behaviour
 * depend on the stop's complete flag and the itinerary status, and the pick-up type picks the
 * marker icon.
 */
package com.melvolin.driver.menu.plan.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.plan.bean.AdjustmentRouteBeanData;
import com.melvolin.driver.tools.drag.IDragListener;

import java.util.List;

public class AdjustmentRouteRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * Kept apart from the list handed to the base class; it stays null when the constructor gets
     * null, and getSize then reports zero rows.
     */
    private List<AdjustmentRouteBeanData.DataBean> list;
    private static final int TYPE_BOOK = 0;
    private static final int TYPE_ADD_BOOK = 1;
    /**
     * Receives the row's holder on a long press so the drag helper can start moving that row.
     */
    private IDragListener listener;
    private onItemClick onItemClick;

    //行程状态
    private int itineraryStatus;


    public AdjustmentRouteRecyclerViewAdapter(Context context, int resourceId, List m, int status, IDragListener listener) {
        super(context, resourceId, m);
        this.mContext = context;
        if (m != null) {
            list = m;
        }
        this.itineraryStatus = status;
        this.listener = listener;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        AdjustmentRouteBeanData.DataBean bean = list.get(position);

        holder.setText(R.id.txtTime, bean.getEstimatedBoardingTime())
                .setText(R.id.txtName, bean.getPassengerName())
                .setText(R.id.txtDestination, "前往·" + bean.getAddress())
                .setOnClickListener(R.id.layout, (view) -> onItemClick.onClick(bean.getItineraryId()));


        int complete = bean.getComplete();
        // The background is reset to transparent before the switch because holders are reused, so
        // a row first drawn for a stop with complete 2 would otherwise keep the highlight when
        // rebound to another stop.
        holder.setBackground(R.id.layout, mContext.getDrawable(android.R.color.transparent));
        // A complete value of 0 keeps the row tappable, 1 and 2 remove the tap listener, and 2
        // also highlights the row; any other value keeps the listener set above.
        switch (complete) {
            case 0: holder.setOnClickListener(R.id.layout, (view) -> onItemClick.onClick(bean.getItineraryId()));break;
            case 1: holder.setOnClickListener(R.id.layout, null);break;
            case 2:
                holder.setOnClickListener(R.id.layout, null);
                holder.setBackground(R.id.layout, mContext.getDrawable(R.color.colorPrimary));
                break;
            default:break;
        }

        //行程状态不为3时可长按拖动
        if (itineraryStatus != 3) {
            // Returning true consumes the long press, so no click fires after the drag has
            // started.
            holder.setOnLongClickListener(R.id.layout, view -> {
                listener.startDrag(holder);
                return true;
            });
        }

        //上车点 下车点
        int pickUpType = bean.getPickUpType();
        switch (pickUpType) {
            case 1: holder.setImageResource(R.id.imgStart, mContext.getDrawable(R.drawable.filled_circle));break;
            case 2: holder.setImageResource(R.id.imgStart, mContext.getDrawable(R.drawable.filled_circle_white));break;
            default:break;
        }
    }


    @Override
    protected int getSize() {
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    public void setData(List<AdjustmentRouteBeanData.DataBean> data) {
        list = data;
        getSize();
        notifyDataSetChanged();
    }

    public interface onItemClick {
        void onClick(String nuid);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
