/*
 * List adapter for driver reward records, with load-more support and a fixed row layout. Each row
 * shows the record name, rank, order count, order amount and award, with Chinese unit text added.
 */
package com.melvolin.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.network.api.response.DriverMyRewardVO;

import java.util.List;

/**
 * 我的奖励列表：每条为一期上榜的奖励
 */
public class MyRewardAdapter extends BaseQuickAdapter<DriverMyRewardVO, BaseViewHolder> implements LoadMoreModule {

    public MyRewardAdapter(List<DriverMyRewardVO> data) {
        super(R.layout.activity_my_reward_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverMyRewardVO item) {
        // For example, values 3, 12, 256 and 50 appear as 第3名, 12单, 256元 and +50元.
        helper.setText(R.id.txt_recordName, item.getRecordName())
                .setText(R.id.txt_ranking, "第" + item.getRanking() + "名")
                .setText(R.id.txt_orderCount, item.getOrderCount() + "单")
                .setText(R.id.txt_orderAmount, item.getOrderAmount() + "元")
                .setText(R.id.txt_awardMoney, "+" + item.getAwardMoney() + "元");
    }
}
