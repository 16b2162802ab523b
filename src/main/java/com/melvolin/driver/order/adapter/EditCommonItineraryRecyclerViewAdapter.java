/*
 * Shows seven checkable weekday rows and turns the checked ones into a comma-separated string of
 * day numbers. Binding stores each row's CheckBox under a day number from 1 to 7 and sets its
 * first state from the caller's checked list. getTripFrequency later reads those live boxes, so
 * every row must have been bound before it is called.
 */
package com.melvolin.driver.order.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditCommonItineraryRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private List<String> list = new ArrayList<>();
    private String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private List<Boolean> checkedList;
    private Map<Integer, CheckBox> checkBoxMap;

    public EditCommonItineraryRecyclerViewAdapter(Context context, int id, List checkedList) {
        super(context, id, checkedList);
        for (int i = 0, length = week.length; i < length; i++) {
            this.list.add(week[i]);
        }
        if (checkBoxMap == null) {
            checkBoxMap = new HashMap();
        }
        if (null != checkedList) {
            this.checkedList = checkedList;
        }
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        String title = list.get(position);
        CheckBox checkBox = viewHolder.getView(R.id.checkbox);
        // Keys run from 1 to 7 to match the day numbers that getTripFrequency scans, so position
        // 6, the last label, becomes key 7.
        checkBoxMap.put(position + 1, checkBox);
        // checkedList needs at least one entry per row, because a shorter list fails here with an
        // index error.
        checkBox.setChecked(checkedList.get(position));
        viewHolder.setText(R.id.checkbox, title);
    }

    @Override
    protected int getSize() {
        return list.size();
    }

    public String getTripFrequency() {
        StringBuilder tripFrequency = new StringBuilder();
        for (int i = 1; i < 8; i++) {
            if (checkBoxMap.get(i).isChecked()) {
                // The last row is reported as 0 and moved to the front. With rows 1, 3 and 7
                // checked, the builder goes from "1," to "1,3," to "0,1,3,", and trimming then
                // gives "0,1,3".
                if (i == 7) {
                    tripFrequency.insert(0, "0,");
                } else {
                    tripFrequency.append(i + ",");
                }
            }
        }

        // When nothing is checked this returns an empty string, which also avoids deleting a
        // character from an empty builder.
        if (tripFrequency.length() == 0) {
            return "";
        }
        tripFrequency.deleteCharAt(tripFrequency.length() - 1);
        return tripFrequency.toString();
    }
}
