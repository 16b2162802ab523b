/*
 * Shows itineraries as rows with a single selection: checkboxStatus stores each position's checked
 * state apart from the recycled views, and checkBoxMap links a position to the checkbox currently
 * showing it. A row click notifies the listener, checks that row and unchecks the one in
 * lastItemPosition; setList replaces the data and resets all selection state.
 */
package com.melvolin.driver.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.order.bean.AssociationListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimilarItineraryRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<AssociationListBean> list;
    private onItemClick onItemClick;
    /**
     * Keyed by adapter position; initCheckboxStatus fills it with false for 0 to size-1.
     */
    private Map<Integer, Boolean> checkboxStatus;
    private Map<Integer, CheckBox> checkBoxMap;
    /**
     * -1 means no row is selected yet.
     */
    private int lastItemPosition = -1;

    public SimilarItineraryRecyclerViewAdapter(Context context, int layoutID, List<AssociationListBean> list) {
        super(context, layoutID, list);
        this.mContext = context;
        if (list != null) {
            this.list = list;
        }
        initCheckboxStatus();
        checkBoxMap = new HashMap<>();
    }

    private void initCheckboxStatus() {
        checkboxStatus = new HashMap<>();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            checkboxStatus.put(i, false);
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        AssociationListBean bean = list.get(position);
        CheckBox checkBox = holder.getView(R.id.checkbox);
        // A recycled checkbox may still be mapped to its old position; removing it first keeps
        // that old position from changing a view that now shows another row.
        checkBoxMap.values().remove(checkBox);
        checkBoxMap.put(position, checkBox);
        checkBoxMap.get(position).setChecked(checkboxStatus.get(position));
        holder.setText(R.id.txt_time, bean.getDepDate() + bean.getDepTime())
                .setText(R.id.txt_departureArea, bean.getItineraryName() + " ")
                .setText(R.id.txt_remainingSeats, "剩余" + bean.getRemainingSeats() + "座")
                .setOnClickListener(R.id.layout, v -> {
                    // Called without a null check, so setOnItemClick must be called before any row
                    // is clicked.
                    onItemClick.onClick(position);

                    //选中当前点击的
                    if (lastItemPosition == position) {
                        // Clicking the selected row again leaves it checked, so a row can't be
                        // deselected this way.
                        return;
                    } else {
                        checkboxStatus.put(position, true);
                        checkBoxMap.get(position).setChecked(checkboxStatus.get(position));
                    }
                    //取消上次选中的
                    if (lastItemPosition != -1) {
                        checkboxStatus.put(lastItemPosition, false);
                        // The old row's view may have been rebound and unmapped; then only its
                        // status changes, and bindData shows it later.
                        if (checkBoxMap.get(lastItemPosition) != null) {
                            checkBoxMap.get(lastItemPosition).setChecked(checkboxStatus.get(lastItemPosition));
                        }
                    }
                    lastItemPosition = position;
                });
    }

    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }


    public void setOnItemClick(SimilarItineraryRecyclerViewAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setList(List<AssociationListBean> dataList) {
        this.list = dataList;
        if (checkBoxMap != null) {
            checkBoxMap.clear();
        }
        // Positions from the old list mean nothing for the new one, so the selection is cleared.
        lastItemPosition = -1;

        initCheckboxStatus();
        getSize();
        notifyDataSetChanged();
    }

    public interface onItemClick {
        void onClick(int position);
    }
}
