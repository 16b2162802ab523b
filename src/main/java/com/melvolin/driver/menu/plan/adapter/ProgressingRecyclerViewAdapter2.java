/*
 * Binds executable itineraries through BaseQuickAdapter, which owns the data list and calls
 * convert for each row; implementing LoadMoreModule gives the adapter the library's load-more
 * support for paging. The type given at construction only changes how the income label is worded.
 */
package com.melvolin.driver.menu.plan.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.network.api.response.DriverItineraryInfoVO;

import java.util.List;

//可执行行程
public class ProgressingRecyclerViewAdapter2 extends com.chad.library.adapter.base.BaseQuickAdapter<DriverItineraryInfoVO, BaseViewHolder> implements LoadMoreModule {

    private int type;

    public ProgressingRecyclerViewAdapter2(int layoutResId, List<DriverItineraryInfoVO> data,int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, DriverItineraryInfoVO bean) {
        holder.setText(R.id.txt_dateAndTime, bean.getDepDate() + " " + bean.getDepTime())
                .setText(R.id.txt_orderCount, bean.getOrderNum() + "")
                .setText(R.id.txt_passengerCount, bean.getPeopleNum() + "")
                .setText(R.id.name, bean.getItineraryName())
        ;
//        当订单数量不为0时，展示收益，否则展示暂无收益
        int textColor;
        // Rows with orders show income in yellow. With type 3 and an income of 35.5 the label is
        // the total prefix followed by ¥35.5, and with any other type it is ¥35.5 with a trailing
        // qualifier. Rows with zero orders show a no-income text in white.
        if(bean.getOrderNum() != 0){
            holder.setText(R.id.txt_itineraryIncome, type==3?"总收益¥"+ bean.getIncomeAmount().toString():"收益¥"+ bean.getIncomeAmount().toString()+"起");
            textColor=Color.parseColor("#ffcc21");
        }else{
            holder.setText(R.id.txt_itineraryIncome,"暂无收益");
            textColor=Color.parseColor("#ffffff");
        }
        // The colour is set on every bind, in both branches, so a reused row never keeps the
        // previous row's colour.
        holder.setTextColor(R.id.txt_itineraryIncome,textColor);
    }
}
