/*
 * Renders income breakdown rows through the BaseQuickAdapter library with load-more support.
 * convert picks a background, a price color and a sign from the item's rule, then writes time,
 * description and signed price.
 */
package com.melvolin.driver.menu.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.network.api.response.IncomeBreakdownVO;

import java.util.List;

public class NewRevenueBreakdownAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<IncomeBreakdownVO, BaseViewHolder> implements LoadMoreModule{

    public Context mContext;

    public NewRevenueBreakdownAdapter(Context context, List<IncomeBreakdownVO> data) {
        super(R.layout.adapter_revenue_breakdown_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBreakdownVO incomeBreakdownVO) {
        // These defaults apply when the rule is neither 1 nor 2: add_Remarks color, an unsigned
        // price and no background change.
        int color = mContext.getColor(R.color.add_Remarks);
        Drawable background = mContext.getDrawable(R.drawable.mine_income_item_bg);
        // Concatenating with an empty string turns the amount into text, so an amount of 12.5
        // becomes "12.5".
        String price = incomeBreakdownVO.getAmount() + "";
        // Rule 1 is shown as a gain, giving "+ 12.5元"; rule 2 as a deduction with white text and
        // the rule background, giving "- 12.5元".
        switch (incomeBreakdownVO.getRule()) {
            case 1:
                helper.setBackgroundResource(R.id.constraintLayout, R.drawable.mine_income_item_bg);
                color = mContext.getColor(R.color.add_Remarks);
                price = "+ " + price;
                break;
            case 2:
                helper.setBackgroundResource(R.id.constraintLayout, R.drawable.mine_income_item_rule_bg);
                color = mContext.getColor(R.color.white);
                price = "- " + price;
                break;
        }
                // Color and text both target txt_price; the "元" suffix is added here, after the
                // sign was prefixed above.
                helper.setTextColor(R.id.txt_price, color)
                        .setText(R.id.txt_time, incomeBreakdownVO.getTime())
                        .setText(R.id.txt_type, incomeBreakdownVO.getDescription())
                        .setText(R.id.txt_price, price + "元");
    }

}
