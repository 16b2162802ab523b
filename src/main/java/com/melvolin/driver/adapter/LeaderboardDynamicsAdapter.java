/*
 * List adapter for leaderboard records, built on BaseQuickAdapter with load-more support. Each row
 * shows only the record's id string in txt_rankName, using the row layout the caller passes in.
 */
package com.melvolin.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.network.api.response.CityDriverRankRecordVO;

import java.util.List;

/**
 * 榜单动态列表：每期榜单一行，点击进入榜单详情
 */
public class LeaderboardDynamicsAdapter extends BaseQuickAdapter<CityDriverRankRecordVO, BaseViewHolder> implements LoadMoreModule {

    public LeaderboardDynamicsAdapter(int layoutResId, List<CityDriverRankRecordVO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDriverRankRecordVO item) {
        helper.setText(R.id.txt_rankName, item.getIdStr());
    }
}
