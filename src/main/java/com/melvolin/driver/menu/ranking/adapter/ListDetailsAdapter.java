/*
 * Binds each driver ranking row. Ranks 1 to 3 show a medal image, loaded with Glide into
 * txtRankIcon, and hide the number. Other ranks hide the image and show the rank as text. The name
 * goes into txt_driver and the table value into txtPhoneNumber.
 */
package com.melvolin.driver.menu.ranking.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.network.api.response.DriverRankStatisticsVO;

import java.util.List;

public class ListDetailsAdapter extends BaseQuickAdapter<DriverRankStatisticsVO, BaseViewHolder> {
    private Context mContext;

    public ListDetailsAdapter(Context context, int layoutResId, List<DriverRankStatisticsVO> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverRankStatisticsVO item) {
        // Ranks outside 1 to 3 load no image. A recycled holder may still carry an earlier medal,
        // but the setGone call below hides it.
        switch (item.getRanking()) {
            case 1:
                Glide.with(mContext)
                        .load(R.drawable.ranking_first_icon)
                        .into((ImageView) helper.getView(R.id.txtRankIcon));
                break;
            case 2:
                Glide.with(mContext)
                        .load(R.drawable.ranking_second_icon)
                        .into((ImageView) helper.getView(R.id.txtRankIcon));
                break;
            case 3:
                Glide.with(mContext)
                        .load(R.drawable.ranking_third_icon)
                        .into((ImageView) helper.getView(R.id.txtRankIcon));
                break;
        }
        helper.setText(R.id.txt_driver, item.getName())
                .setText(R.id.txtRank, item.getRanking() + "")
                .setText(R.id.txtPhoneNumber, item.getTableItem() + "")
                .setGone(R.id.txtRankIcon, item.getRanking() <= 3 ? false : true)
                .setGone(R.id.txtRank, item.getRanking() <= 3 ? true : false);
    }
}
