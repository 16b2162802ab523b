/*
 * Shows seven weekday check boxes, Monday to Sunday, for choosing the days a saved route runs, and
 * turns the ticked ones into a code string. bindData records each row's CheckBox under its day
 * number, position plus one, and getTripFrequency reads those boxes back. All seven rows must
 * therefore have been bound before getTripFrequency is called.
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

/**
 * 保存常跑线路
 */
public class SaveRouteRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private List<String> list = new ArrayList<>();
    private String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private Map<Integer, CheckBox> checkBoxMap;

    /**
     * Rows come from the week array, not from datas, so there are always seven.
     */
    public SaveRouteRecyclerViewAdapter(Context context, int layoutID, List datas) {
        super(context, layoutID, datas);
        for (int item = 0; item < week.length; item++) {
            list.add(week[item]);
        }
        if (checkBoxMap == null) {
            checkBoxMap = new HashMap<>();
        }
    }


    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        String s = list.get(position);
        CheckBox checkbox = holder.getView(R.id.checkbox);
        // Key 1 is Monday and key 7 is Sunday, matching the loop in getTripFrequency.
        checkBoxMap.put(position + 1, checkbox);
        holder.setText(R.id.checkbox, s);
    }

    @Override
    protected int getSize() {
        return list.size();
    }

    /**
     * Monday to Saturday become 1 to 6 in order, and Sunday becomes 0, placed first. For example,
     * ticking Monday, Wednesday and Sunday gives "0,1,3"; no ticked box gives an empty string.
     */
    public String getTripFrequency() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 1; i < 8; i++) {
            if (checkBoxMap.get(i).isChecked()) {
                if (i == 7) {
                    stringBuffer.insert(0, 0+",");
                } else {
                    stringBuffer.append(i + ",");
                }
            }
        }
        if (stringBuffer.length() == 0) {
            return "";
        }
        // Drop the trailing comma left by the last appended day.
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return stringBuffer.toString();
    }

}
