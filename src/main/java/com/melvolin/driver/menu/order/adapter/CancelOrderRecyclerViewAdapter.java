/*
 * Shows a single-choice list of cause strings with a checkbox on each row. bindData remembers each
 * position's CheckBox so that a click can check the new row, uncheck the previously chosen one and
 * pass the cause text to the listener. setCauses swaps in a new list and clears every check and
 * the remembered choice.
 */
package com.melvolin.driver.menu.order.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CancelOrderRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private List<String> causes;
    /**
     * Maps each position to the CheckBox last bound there, so a click can reach the previously
     * chosen row's box.
     */
    private Map<Integer,CheckBox> checkBoxMap;
    protected onItemClick onItemClick;
    /**
     * A value of -1 means no row is chosen yet.
     */
    private int previous = -1;

    public CancelOrderRecyclerViewAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
        if (list != null) causes = list;
        if(checkBoxMap == null) checkBoxMap = new HashMap<>();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        String cause = causes.get(position);
        CheckBox view = holder.getView(R.id.checkbox);
        checkBoxMap.put(position,view);
        holder.setText(R.id.txt_cause, cause)
                .setOnClickListener(R.id.layout,v -> {
                    // For example, clicking row 2 after row 0 checks 2 and unchecks 0. Clicking
                    // row 2 again toggles its box, yet previous stays 2 and the cause is still
                    // reported.
                    if (previous != position) {
                        checkBoxMap.get(position).setChecked(true);
                        if (previous != -1) checkBoxMap.get(previous).setChecked(false);
                    } else
                        checkBoxMap.get(position).setChecked(! checkBoxMap.get(position).isChecked());
                    previous = position;
                    onItemClick.onClick(cause);
                });
    }

    @Override
    protected int getSize() {
        if (causes == null) return 0;
        return causes.size();
    }

    public void setCauses(List<String> causes) {
        this.causes = causes;
        for (CheckBox checkBox : checkBoxMap.values()) checkBox.setChecked(false);
        previous = -1;
        getSize();
        notifyDataSetChanged();
    }

    public interface onItemClick{
        void onClick(String cause);
    }

    public void setOnItemClick(CancelOrderRecyclerViewAdapter.onItemClick onItemClick){this.onItemClick = onItemClick;}

}
