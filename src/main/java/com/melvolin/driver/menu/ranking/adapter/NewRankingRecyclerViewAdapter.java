package com.melvolin.driver.menu.ranking.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.a_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.network.api.response.DriverRankStatisticsVO;

import java.util.List;

/**
 * desc   : 新排行榜适配器
 */
public class NewRankingRecyclerViewAdapter extends a_2<DriverRankStatisticsVO, BaseViewHolder> {
    private Context mContext;

    private int type;

    public NewRankingRecyclerViewAdapter(Context context, int layoutResId, List<DriverRankStatisticsVO> data, int type) {
        super(layoutResId, data);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverRankStatisticsVO item) {
        switch (item.getRanking()) {
            case 1:
                b_2.b(mContext)
                        .a(R.drawable.ranking_first_icon)
                        .a((ImageView) helper.getView(R.id.txtRankIcon));
                break;
            case 2:
                b_2.b(mContext)
                        .a(R.drawable.ranking_second_icon)
                        .a((ImageView) helper.getView(R.id.txtRankIcon));
                break;
            case 3:
                b_2.b(mContext)
                        .a(R.drawable.ranking_third_icon)
                        .a((ImageView) helper.getView(R.id.txtRankIcon));
                break;
        }
        helper.setText(R.id.txt_driver, item.getName())
                .setText(R.id.txtRank, item.getRanking() + "")
                .setText(R.id.txtPhoneNumber, item.getTableItem())
                .setGone(R.id.txtRankIcon, item.getRanking() <= 3 ? false : true)
                .setGone(R.id.txtRank, item.getRanking() <= 3 ? true : false);

    }

}
