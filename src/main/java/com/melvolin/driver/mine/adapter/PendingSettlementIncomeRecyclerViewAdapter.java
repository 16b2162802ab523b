/*
 * Binds commission records into rows showing the passenger name, the commission time cut to hours
 * and minutes, departure, destination and commission amount. The order type picks the row
 * background. Rows with order type 4 replace the amount with a cancelled label in white and use
 * mine_income_item_bg, and all others use mine_income_item_rule_bg. The class also holds helpers
 * that turn an order status code into a background, a label, a price text or a visibility, plus a
 * click-callback interface that callers register through setOnItemClick.
 */
package com.melvolin.driver.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.order.bean.OrdersRecordBeanData;
import com.melvolin.driver.mine.bean.PendingSettlementIncomeBeanData;
import com.melvolin.driver.tools.ShapeUtils;

import java.util.List;

public class PendingSettlementIncomeRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<PendingSettlementIncomeBeanData.DataBean.ListBean> list;

    public PendingSettlementIncomeRecyclerViewAdapter(Context mContext, int layoutId, List list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;
        if (list != null) {
            this.list = list;
        }
    }

    /**
     * 设置背景
     */
    private Drawable setBackground(int orderStatus) {
        // Status 2 and 3 get one fill colour and every other status gets another, both with corner
        // radius 8 from ShapeUtils.
        Drawable background;
        if (orderStatus == 2 || orderStatus == 3) {
            background = new ShapeUtils().corner(8).fill(Color.parseColor("#676767")).build();
        } else {
            background = new ShapeUtils().corner(8).fill(Color.parseColor("#3e3e3e")).build();
        }
        return background;
    }

    /**
     * 根据状态返回订单状态文字
     *
     * @param cancelStatus 状态:2 待出发 3 进行中 4 已完成 5 司机取消 6 乘客取消
     * @return
     */
    private String setOrderStatus(int cancelStatus) {
        // Codes with no case, such as 1 or 7, fall through the switch and return the empty string.
        String status = "";
        switch (cancelStatus) {
            case 2:
                status = "待出发";
                break;
            case 3:
                status = "进行中";
                break;
            case 4:
                status = "已完成";
                break;
            case 5:
                status = "司机取消";
                break;
            case 6:
                status = "乘客取消";
                break;
        }
        return status;
    }

    /**
     * 设置价格
     *
     * @param cancelStatus 状态:2 待出发 3 进行中 4 已完成 5 司机取消 6 乘客取消
     * @return
     */
    private String setPrice(int cancelStatus, String orderAmount) {
        //实收：状态4显示，6不显示，其他预估
        String status;
        // Example: status 4 with amount 35 gives 实收35元, status 6 gives an empty string, and status
        // 2 gives 预估35元. orderAmount is joined as given, so a null amount prints as null.
        if (cancelStatus == 4) {
            status = "实收" + orderAmount + "元";
        } else if (cancelStatus == 6) {
            status = "";
        } else {
            status = "预估" + orderAmount + "元";
        }
        return status;
    }

    /**
     * 设置 补预估价 的可见性
     *
     * @param cancelStatus        状态:2 待出发 3 进行中 4 已完成 5 司机取消 6 乘客取消
     * @param additionalCostPrice 补缴差额
     * @return
     */
    private int setSubsidyPriceVisible(int cancelStatus, int additionalCostPrice) {
        // Starts at 8, the value of View.GONE, so the result is VISIBLE only when the status is 3
        // or lower and the difference is non-zero. For example, (3, 0) and (4, 5) both return
        // GONE.
        int status = 8;
        if (cancelStatus <= 3) {
            //状态小于等于进行中
            if (additionalCostPrice != 0) {
                //并且差额不为0显示
                status = View.VISIBLE;
            }
        } else {
            status = View.GONE;
        }
        return status;
    }

    /**
     * 设置时间格式
     *
     * @param timestamp
     * @return
     */
    private String setTime(String

                                   timestamp) {
        // Keeps the first two colon-separated parts, so 08:30:15 becomes 08:30. The input needs at
        // least one colon or list[1] throws ArrayIndexOutOfBoundsException, and a null timestamp
        // throws NullPointerException.
        String[] list = (timestamp).split(":");
        String time = list[0] + ":" + list[1];
        return time;
    }

    /**
     * 拼接行程信息
     *
     * @param item
     * @return
     */
    private String setTravel(OrdersRecordBeanData.DataBean item) {
        //出发日期+出发时间+·乘坐人数+合乘标记
        String departureDate = item.getDepartureDate();
        String departureTime = item.getDepartureTime();
        // A null passenger count shows as 0, and carpoolLogo 0 adds the shared-ride mark. For
        // example, date D, time 09:00, 2 people and logo 0 give D 09:00 ·2人·合乘.
        String peopleNum = item.getPeopleNum() == null ? "0" : item.getPeopleNum().toString();
        String addCarpool = item.getCarpoolLogo() == 0 ? "·合乘" : "";

        return departureDate + " " + departureTime + " ·" + peopleNum + "人" + addCarpool;
    }

    /**
     * 界面绑定数据的方法
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        PendingSettlementIncomeBeanData.DataBean.ListBean listBean = list.get(position);

        holder
                //乘客名字
                .setText(R.id.txt_passengerName, listBean.getPassengerName())
                //时间
                .setText(R.id.txt_time, setTime(listBean.getCommissionTime()))
                //出发地
                .setText(R.id.txt_departure, listBean.getDeparture())
                //目的地
                .setText(R.id.txt_destination, listBean.getDestination())
                //订单状态
                .setText(R.id.txt_orderStatus, listBean.getCommissionAmount() + "元");

        // This runs after the texts above are set, so for type 4 the cancel label overwrites the
        // amount text written just before.
        int id = 0;
        if (listBean.getOrderType() == 4) {
            id = R.drawable.mine_income_item_bg;
            holder
                    //订单状态
                    .setTextColor(R.id.txt_orderStatus, mContext.getColor(R.color.white))
                    .setText(R.id.txt_orderStatus, "订单取消");
        } else {
            id = R.drawable.mine_income_item_rule_bg;
        }
        holder.setBackground(R.id.layout, mContext.getDrawable(id));

    }

    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it appear on the
     * next rebind.
     */
    public void setData(List<PendingSettlementIncomeBeanData.DataBean.ListBean> data) {
        this.list = data;
        getSize();
        notifyDataSetChanged();
    }

    /**
     * Callback slot filled through setOnItemClick; it stays null until a caller registers one.
     */
    private PendingSettlementIncomeRecyclerViewAdapter.onItemClick onItemClick;

    public void setOnItemClick(PendingSettlementIncomeRecyclerViewAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface onItemClick {
        void onClick(String id);
    }
}
