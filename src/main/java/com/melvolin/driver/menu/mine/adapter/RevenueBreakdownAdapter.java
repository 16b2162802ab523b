/*
 * Binds each income-breakdown entry to a list row, picking the row background, price colour and
 * sign from the entry's rule code. bindData reads from beanData, which the constructor fills and
 * setList later replaces before redrawing every row. getSize gives the row count and treats a null
 * list as empty.
 */
package com.melvolin.driver.menu.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.mine.bean.DriverRevenueBreakdownDataBean;

import java.util.List;

/**
 * Description: 收益明细适配器
 */
public class RevenueBreakdownAdapter extends BaseRecyclerViewAdapter {
    /**
     * 收益集合
     */
    List<DriverRevenueBreakdownDataBean.DataBean> beanData;
    Context context;

    public RevenueBreakdownAdapter(Context context, int layoutId, List<DriverRevenueBreakdownDataBean.DataBean> beanData) {
        super(context, layoutId, beanData);
        this.beanData = beanData;
        this.context = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        DriverRevenueBreakdownDataBean.DataBean bean = beanData.get(position);
        // Defaults used when the rule is neither 1 nor 2: the normal background and colour, and a
        // price with no sign.
        Drawable drawable = context.getDrawable(R.drawable.mine_income_item_bg);
        int textColor = context.getColor(R.color.add_Remarks);
        double benefitType = bean.getAmount();
        // String concatenation formats the double as Java prints it, so an amount of 12.5 gives
        // "12.5" and 10 gives "10.0".
        String price = "" + benefitType;
        // Rule 1 adds a plus sign. Rule 2 adds a minus sign and uses the alternate background with
        // white text, so rule 2 with amount 12.5 shows "- 12.5元".
        switch (bean.getRule()) {
            case 1:
                drawable = context.getDrawable(R.drawable.mine_income_item_bg);
                textColor = context.getColor(R.color.add_Remarks);
                price = "+ " + price;
                break;
            case 2:
                drawable = context.getDrawable(R.drawable.mine_income_item_rule_bg);
                textColor = context.getColor(R.color.white);
                price = "- " + price;
                break;
        }

        // Non-empty creation times are cut to their first 16 characters, so they must be at least
        // that long; null or empty times show as blank.
        holder.setBackground(R.id.constraintLayout, drawable)
                .setTextColor(R.id.txt_price, textColor)
                .setText(R.id.txt_time, bean.getCreateTimeStr() == null || bean.getCreateTimeStr().equals("") ? "" : bean.getCreateTimeStr().substring(0, 16))
                .setText(R.id.txt_type, bean.getRemark())
                .setText(R.id.txt_price, price + "元");
    }

    @Override
    protected int getSize() {
        return beanData == null ? 0 : beanData.size();
    }

    public void setList(List<DriverRevenueBreakdownDataBean.DataBean> beanData) {
        this.beanData = beanData;
        getSize();
        notifyDataSetChanged();
    }
}
