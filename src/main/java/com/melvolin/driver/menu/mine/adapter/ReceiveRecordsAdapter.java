/*
 * Renders one row per withdrawal record: a negative amount, a time cut to its first two
 * colon-separated parts, the fixed type "领取", a status text and background chosen by trading
 * status, and an optional reason line. ReceiveRecordsActivity builds it once and then feeds each
 * new list through setList.
 */
package com.melvolin.driver.menu.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.mine.bean.ReceiveRecordBeanData;

import java.util.List;

public class ReceiveRecordsAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<ReceiveRecordBeanData.DataBean> list;

    public ReceiveRecordsAdapter(Context context, int resLayout, List dataList) {
        super(context, resLayout, dataList);
        this.mContext = context;
        // The list is stored without a null check; a null list makes getSize report 0 rows.
        this.list = dataList;
    }

    /**
     * Keeps the first two colon-separated parts, so "10:25:40" becomes "10:25"; text without a
     * colon gives an empty string, and time must not be null.
     */
    private String getTime(String time) {
        String[] split = time.split(":");
        String str = "";
        if (split.length >= 2) {
            str = split[0] + ":" + split[1];
        }
        return str;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        ReceiveRecordBeanData.DataBean dataBean = list.get(position);
        // These defaults survive for status 4, which keeps "待交易" but takes the rule background,
        // and for unknown statuses, which do the same.
        String text = "待交易";
        int background = R.drawable.mine_income_item_bg;
        // The amount is shown as a deduction, so 100 becomes "-100元".
        holder.setBackground(R.id.constraintLayout,mContext.getDrawable(R.drawable.mine_income_item_bg))
                .setTextColor(R.id.txt_price, mContext.getColor(R.color.add_Remarks))
                .setText(R.id.txt_price, "-" + dataBean.getApplyWithdrawalAmount() + "元")
                .setText(R.id.txt_time, getTime(dataBean.getApplicationWithdrawalTime()))
                .setText(R.id.txt_type, "领取");
        // The status color is reset on every bind so a recycled row that showed status 3 or 5 does
        // not keep the stronger red.
        holder.setTextColorRes(R.id.txt_status,R.color.red_50);
        // 0 is pending approval, 1 in approval, 2 success, 3 trade failure, 5 approval failure; 0,
        // 4, 5 and unknown values switch to the rule background, while 1, 2 and 3 keep the normal
        // one.
        switch (dataBean.getTradingStatus()){
            case 0:
                text = "待审批";
                background = R.drawable.mine_income_item_rule_bg;
                break;
            case 1:
                text = "审批中";
                break;
            case 2:
                text = "交易成功";
                break;
            case 3:
                text = "交易失败";
                holder.setTextColorRes(R.id.txt_status,R.color.red_A400);
                break;
            case 4:
                background = R.drawable.mine_income_item_rule_bg;
                break;
            case 5:
                text = "审批失败";
                holder.setTextColorRes(R.id.txt_status,R.color.red_A400);
                background = R.drawable.mine_income_item_rule_bg;
                break;
            default:
                background = R.drawable.mine_income_item_rule_bg;
                break;
        }

        // The chosen background replaces the one set at the top of bindData.
        holder.setBackground(R.id.constraintLayout,this.mContext.getDrawable(background));
        holder.setText(R.id.txt_status,text);
        
        // TextUtils.isEmpty treats both null and "" as empty; the line is explicitly hidden so a
        // recycled row does not keep an earlier reason.
        if (TextUtils.isEmpty(dataBean.getReason())){
            holder.setVisibility(R.id.tv_reason,View.GONE);
        }else {
            holder.setVisibility(R.id.tv_reason,View.VISIBLE);
            holder.setText(R.id.tv_reason,dataBean.getReason());
        }

    }

    @Override
    protected int getSize() {
        if (list == null)
            return 0;
        return list.size();
    }

    /**
     * Swaps the list reference and redraws all rows.
     */
    public void setList(List<ReceiveRecordBeanData.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
