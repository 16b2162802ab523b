/*
 * Renders fund freeze and release records through the BaseQuickAdapter library, one row per
 * FrozenDetailsVO, with LoadMoreModule enabling that library's load-more support. convert fills
 * the amount, trip time, passenger count, route and reason for each row.
 */
package com.melvolin.driver.menu.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.network.api.response.FrozenDetailsVO;

import java.util.List;

public class FreezeDetailsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FrozenDetailsVO, BaseViewHolder> implements LoadMoreModule {

    public Context mContext;

    public FreezeDetailsAdapter(Context context, List data) {
        super(R.layout.adapter_freeze_details_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FrozenDetailsVO frozenDetailsVO) {

        // Status 1 shows "冻结" with the first background; every other status value shows "解封" with
        // the second, so for an amount of 50 and status 1 the text reads "冻结 50元".
        if (frozenDetailsVO.getFrozenStatus() == 1) {
            helper.setBackgroundResource(R.id.ll_item, R.drawable.shape_freeze_details_item_background);
            helper.setText(R.id.amount, "冻结 " + frozenDetailsVO.getAmount() + "元");
        } else{
            helper.setBackgroundResource(R.id.ll_item, R.drawable.shape_freeze_details_item_background_two);
            helper.setText(R.id.amount, "解封 " + frozenDetailsVO.getAmount() + "元");
        }


        // The departure time is followed by " ·" and the passenger count, so a trip with 3 people
        // ends in " ·3人".
        helper.setText(R.id.time, frozenDetailsVO.getDepTime() + " ·" + frozenDetailsVO.getPeopleNum() + "人");

        helper.setText(R.id.tv_departure, frozenDetailsVO.getDeparture());
        helper.setText(R.id.tv_destination, frozenDetailsVO.getDestination());
        helper.setText(R.id.tv_reason, "原因： " + frozenDetailsVO.getReason());


    }
}
