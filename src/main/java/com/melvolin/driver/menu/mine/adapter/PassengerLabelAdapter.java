/*
 * Shows passenger evaluation labels as chips reading the label name and its count, styled by label
 * type. The adapter holds its own typed list reference that bindData and getSize read and setList
 * replaces before redrawing.
 */
package com.melvolin.driver.menu.mine.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.mine.bean.PassengerEvaluationBeanData;

import java.util.List;

public class PassengerLabelAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<PassengerEvaluationBeanData.DataBean.LabelListBean> list;
    private onItemClick onItemClick;
    public PassengerLabelAdapter(Context context, int resLayout, List dataList) {
        super(context, resLayout, dataList);
        // A null dataList leaves list null, so getSize reports 0 rows.
        if (dataList != null) {
            this.list = dataList;
        }
        mContext=context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        PassengerEvaluationBeanData.DataBean.LabelListBean data = list.get(position);
        // Name and count are joined with a space, so a label "A" with amount 3 reads "A 3".
        holder.setText(R.id.txtLable1, data.getName()+" "+data.getAmount());
        // Type 1 gets white text on the normal label background and type 2 red text on the red
        // background; any other type sets neither, so a recycled view keeps its previous styling.
        switch (data.getType()) {
            case 1:
                holder.setTextColor(R.id.txtLable1,mContext.getColor(R.color.white));
                holder.setBackground(R.id.llLabel,mContext.getDrawable(R.drawable.passenger_evaluation_label_background));
                break;
            case 2:
                holder.setTextColor(R.id.txtLable1,mContext.getColor(R.color.deep_orange_EA1313));
                holder.setBackground(R.id.llLabel,mContext.getDrawable(R.drawable.passenger_evaluation_red_label_background));
                break;
        }
    }

    @Override
    protected int getSize() {
        if (list == null)
            return 0;
        return list.size();
    }
    /**
     * Swaps the list reference and redraws every row.
     */
    public void setList(List list) {
        this.list = list;
        getSize();
        notifyDataSetChanged();
    }

    public interface onItemClick {
        void onClick(int position);
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
