/*
 * Binds ranking rows from the RankingBeanData list through the project's BaseRecyclerViewAdapter,
 * which calls getSize for the row count and bindData for each position. The rows live in
 * rankingList, which setData can swap out. The type field chooses what the second text line shows.
 */
package com.melvolin.driver.menu.ranking.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.ranking.bean.RankingBeanData;

import java.util.List;

/**
 * desc   : 排行榜适配器
 */
public class RankingRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    /**
     * Stays null when the constructor gets null data. getSize then reports 0 rows until setData
     * supplies a list.
     */
    private List<RankingBeanData.DataBean.ListBean> rankingList;

    /**
     * 0 shows the driver's phone; any other value shows order count and amount.
     */
    private int type;

    public RankingRecyclerViewAdapter(Context context, int layoutResId, List<RankingBeanData.DataBean.ListBean> data, int type) {
        super(context, layoutResId, data);
        this.mContext = context;
        if (data != null) {
            rankingList = data;
        }
        this.type = type;
    }

    /**
     * Masks the characters at indices 3 to 6 with four asterisks, so "12345678901" becomes
     * "123****8901". Input shorter than 3 characters makes replace throw
     * StringIndexOutOfBoundsException.
     */
    private String setDriverPhone(String driverPhone) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(driverPhone);
        stringBuffer.replace(3, 7, "****");
        return stringBuffer.toString();
    }

    @Override
    protected void bindData(BaseViewHolder baseViewHolder, int position) {
        RankingBeanData.DataBean.ListBean item = rankingList.get(position);
        switch (item.getRank()) {
            case 1:
                Glide.with(mContext)
                        .load(R.drawable.ranking_first_icon)
                        .into((ImageView) baseViewHolder.getView(R.id.txtRankIcon));
                break;
            case 2:
                Glide.with(mContext)
                        .load(R.drawable.ranking_second_icon)
                        .into((ImageView) baseViewHolder.getView(R.id.txtRankIcon));
                break;
            case 3:
                Glide.with(mContext)
                        .load(R.drawable.ranking_third_icon)
                        .into((ImageView) baseViewHolder.getView(R.id.txtRankIcon));
                break;
            // Ranks above 3 still load the first-place image, but the visibility call below hides
            // it.
            default:
                Glide.with(mContext)
                        .load(R.drawable.ranking_first_icon)
                        .into((ImageView) baseViewHolder.getView(R.id.txtRankIcon));
                break;
        }
        baseViewHolder.setText(R.id.txt_driver, item.getDriverName())
                .setVisibility(R.id.txtRankIcon, item.getRank() > 3 ? View.GONE : View.VISIBLE)
                .setTextVisibility(R.id.txtRank, item.getRank() > 3 ? View.VISIBLE : View.GONE)
                .setText(R.id.txtRank, item.getRank())
                .setText(R.id.txtPhoneNumber, (type == 0 ? item.getDriverPhone() : (item.getOrderCount() + "/¥" + item.getAmount())));

    }

    @Override
    protected int getSize() {
        return rankingList == null ? 0 : rankingList.size();
    }

    /**
     * Swaps the list reference and redraws every row. A null list shows zero rows, because getSize
     * checks for null.
     */
    public void setData(List<RankingBeanData.DataBean.ListBean> data) {
        this.rankingList = data;
        getSize();
        notifyDataSetChanged();
    }
}
