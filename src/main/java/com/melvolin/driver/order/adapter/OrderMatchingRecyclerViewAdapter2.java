/*
 * Shows orders matched to an itinerary route, binding each MatchingOrderVOListBean into a card
 * with time, passenger count, ride type, addresses, price, subsidy and a new/seen badge. It has no
 * filtering and no countdown: a tap on the row or the grab button goes straight to the listener
 * set by setOnItemClick. setData swaps in a new list and refreshes every row.
 */
package com.melvolin.driver.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.tools.ConversionUtils;
import com.melvolin.driver.tools.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderMatchingRecyclerViewAdapter2 extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<ItineraryRouteBeanData.MatchingOrderVOListBean> list;
    /**
     * Must be set before any tap, since both click lambdas call it directly.
     */
    private onItemClick onItemClick;
    private static int RADIUS = 16;

    public interface onItemClick {
        void onClick(ItineraryRouteBeanData.MatchingOrderVOListBean o);

        void onGrabClick(ItineraryRouteBeanData.MatchingOrderVOListBean o);
    }

    public OrderMatchingRecyclerViewAdapter2(Context context, int layoutId, List list) {
        super(context, layoutId, list);
        mContext = context;
        // A null list leaves the field null, so getSize reports 0 until setData supplies one.
        if (list != null) {
            this.list = list;
        }
    }

    @Override
    protected int getSize() {
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        // Captured as final so the click lambdas pass this row's order to the listener.
        final ItineraryRouteBeanData.MatchingOrderVOListBean order = list.get(position);
        // The badge reads "新" for label 1 and "已看" for 2, is hidden for 0, and is visible but
        // empty for other values.
        holder.setText(R.id.txt_orderTime, isToday(order.getDepartureDate()) + " " + order.getDepartureTime())
                .setText(R.id.txt_passengerCount, order.getPeopleNumber() + "人")
                .setText(R.id.txt_orderType, getType(order.getCarpooling()))
                .setText(R.id.txt_pickupAddress, order.getDeparture())
                .setText(R.id.txt_pickupArea, order.getDepartureCity() + "-" + order.getDepartureCounty() + "-" + order.getDepartureTown())
                .setText(R.id.txt_dropOffAddress, order.getDestination())
                .setText(R.id.txt_dropOffArea, order.getDestinationCity() + "-" + order.getDestinationCounty() + "-" + order.getDestinationTown())
                .setText(R.id.txt_orderPrice, getPrice(order.getCarpooling(), order.getPrice()))
                .setText(R.id.txt_platformSubsidies, "含平台补贴￥" + order.getSubsidyPrice())
                .setVisibility(R.id.txt_platformSubsidies, getSubsidyPriceVisible(order.getCarpooling(), order.getSubsidyPrice()))
                .setBackground(R.id.txt_watched, getShape())
                .setText(R.id.txt_watched, order.getOrderLabel() == 1 ? "新" : order.getOrderLabel() == 2 ? "已看" : "")
                .setVisibility(R.id.txt_watched, order.getOrderLabel() == 0 ? View.GONE : View.VISIBLE)
                .setOnClickListener(R.id.layout, v -> onItemClick.onClick(order))
                .setOnClickListener(R.id.btn_grab, v -> onItemClick.onGrabClick(order));

    }

    /**
     * For example, carpooling 0 and price 25.5 give "¥25.5起", carpooling 1 gives "¥25.5", and any
     * other value gives an empty string.
     */
    public String getPrice(int carpooling, double price) {
        if (carpooling == 0) {
            return "¥" + price + "起";
        } else if (carpooling == 1) {
            return "¥" + price;
        } else {
            return "";
        }
    }

    /**
     * Rounds only the top-left and bottom-right corners by RADIUS dp, since the array holds (x, y)
     * pairs in top-left, top-right, bottom-right, bottom-left order.
     */
    public Drawable getShape() {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(new float[]{ConversionUtils.dp2px(RADIUS), ConversionUtils.dp2px(RADIUS), 0, 0, ConversionUtils.dp2px(RADIUS), ConversionUtils.dp2px(RADIUS), 0, 0});
        shape.setColor(Color.WHITE);
        return shape;
    }

    /**
     * Carpooling 0 always hides the subsidy line, carpooling 1 hides it only at a subsidy of 0,
     * and any other value shows it.
     */
    public Integer getSubsidyPriceVisible(int carpooling, double subsidyPrice) {
        if (carpooling == 0) {
            return View.GONE;
        } else if (carpooling == 1 && subsidyPrice == 0) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }
    }

    public String getType(int carpooling) {
        if (carpooling == 0) {
            return "合乘";
        } else if (carpooling == 1) {
            return "独享";
        } else {
            return "未知";
        }
    }

    /**
     * 判断是否是今天
     */
    public String isToday(String dateStr) {
        // Parses with the yyyy-MM-dd pattern through DateUtils.isToday; on a match it returns
        // "今天", otherwise the input string unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (DateUtils.isToday(dateStr, sdf)) {
            dateStr = "今天";
        }
        return dateStr;
    }

    /**
     * Replaces the shown list with the given one and rebinds all rows; null empties the view
     * through getSize.
     */
    public void setData(List<ItineraryRouteBeanData.MatchingOrderVOListBean> mList) {
        list = mList;
        int itemCount = getSize();
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
