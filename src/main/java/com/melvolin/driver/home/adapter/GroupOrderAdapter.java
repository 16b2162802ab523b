/*
 * Fills one group_order_item row per sub-order with departure, destination, passenger count,
 * amount and a status label. The order status code indexes STATUS, and showStatus can hide that
 * label on every row.
 */
package com.melvolin.driver.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.order.bean.GroupOrderItemBean;

import java.util.List;

/**
 * 拼团订单的子订单列表
 */
public class GroupOrderAdapter extends BaseQuickAdapter<GroupOrderItemBean, BaseViewHolder> {

    // 状态：0-平台确认；1-司机接单；2-人工改派；3-行程开始；4-行程结束；5-挂起订单；6-乘客取消；7-平台取消
    private static final String[] STATUS = {"平台确认", "司机接单", "人工改派", "行程开始", "行程结束", "挂起订单", "乘客取消", "平台取消"};

    // 是否显示子订单状态
    private boolean showStatus;

    public GroupOrderAdapter(List<GroupOrderItemBean> data) {
        // Defaults to showing the status label.
        this(data, true);
    }

    public GroupOrderAdapter(List<GroupOrderItemBean> data, boolean showStatus) {
        super(R.layout.group_order_item, data);
        this.showStatus = showStatus;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupOrderItemBean item) {
        int status = item.getOrderStatus();
        // Codes outside 0 to 7 give a blank label; for example -1 or 8 show nothing, while 3 shows
        // STATUS[3]. The amount gets a ￥ prefix, so 120 is shown as ￥120, and setGone hides the
        // label on all rows when showStatus is false.
        holder.setText(R.id.txt_departure, item.getDeparture())
                .setText(R.id.txt_destination, item.getDestination())
                .setText(R.id.txt_peopleNum, item.getPeopleNum() + "人")
                .setText(R.id.txt_orderAmount, "￥" + item.getOrderAmount())
                .setText(R.id.txt_orderStatus, status >= 0 && status < STATUS.length ? STATUS[status] : "")
                .setGone(R.id.txt_orderStatus, !showStatus);
    }
}
