/*
 * Shows a driver leaderboard. Each row takes its rank, driver name, order count and amount from
 * one list entry, and the rank decides the badge icon, whether the badge shows and the text
 * colour. Ranks 1 to 3 show a badge, and rank 1 is drawn in amber while every other rank is white.
 * The divider under the last row is hidden, and setList replaces the list and redraws all rows.
 */
package com.melvolin.driver.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.mine.bean.LeaderBoardBean;

import java.util.List;

public class LeaderBoardRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<LeaderBoardBean.ListBean> list;

    public LeaderBoardRecyclerViewAdapter(Context mContext, int layoutId, List list) {
        super(mContext, layoutId, list);
        this.mContext = mContext;
        if (list != null) {
            this.list = list;
        }
    }

    /**
     * 根据名次获得对应的图片
     *
     * @param leader
     * @return
     */
    private Drawable getImageResource(int leader) {
        Drawable drawable = null;
        switch (leader) {
            case 1:
                drawable = mContext.getResources().getDrawable(R.drawable.leader_1, null);
                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.drawable.leader_2, null);
                break;
            case 3:
                drawable = mContext.getResources().getDrawable(R.drawable.leader_2, null);
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * 根据名次选择颜色
     *
     * @param leader
     * @return
     */
    private int getTextColor(int leader) {
        // Only rank 1 gets amber_500. Every other value, including 0 or a negative rank, gets
        // white.
        int color = leader == 1 ? mContext.getResources().getColor(R.color.amber_500, null) : mContext.getResources().getColor(R.color.white, null);

        return color;
    }

    /**
     * 根据名次显示对应的图标
     *
     * @param leader
     * @return
     */
    private int getVisibility(int leader) {
        // Starts at 4, the value of View.INVISIBLE, so ranks outside 1 to 3 hide the icon but keep
        // its space in the layout.
        int i = 4;
        switch (leader) {
            case 1:
                i = View.VISIBLE;
                break;
            case 2:
                i = View.VISIBLE;
                break;
            case 3:
                i = View.VISIBLE;
                break;
            default:
                break;
        }
        return i;
    }

    /**
     * 界面绑定数据的方法
     */
    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        LeaderBoardBean.ListBean listBean = list.get(position);

        // The same rank-based colour goes to the rank, name and amount texts. The divider view
        // line is hidden only at the final position; with 5 entries, position 4 hides it.
        int leader = listBean.getRank();

        holder.setText(R.id.tvLeaderValue, "" + listBean.getRank())
                //图标
                .setVisibility(R.id.img_box, getVisibility(leader))
                .setImageResource(R.id.img_box, getImageResource(leader))
                .setTextColor(R.id.tvLeaderValue, getTextColor(leader))
                //司机姓名
                .setText(R.id.tvDriverValue, "" + listBean.getDriverName())
                .setTextColor(R.id.tvDriverValue, getTextColor(leader))
                //订单数
                .setText(R.id.tvOrderValue, "" + listBean.getOrderCount())
                //金额
                .setText(R.id.tvBillDetailsValue, "¥ " + listBean.getAmount())
                .setTextColor(R.id.tvBillDetailsValue, getTextColor(leader))
                //末尾
                .setVisibility(R.id.line, position == list.size() - 1 ? View.INVISIBLE : View.VISIBLE)
                .setOnClickListener(R.id.constraintLayout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
    }


    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * Stores the given list as is, accepting null, after which getSize reports 0, and redraws all
     * rows.
     */
    public void setList(List data) {
        this.list = data;
        getSize();
        notifyDataSetChanged();
    }
}
