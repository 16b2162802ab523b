/*
 * Binds a list of ListViewItemInfo rows into settings rows, filling two text fields, the
 * visibility of the row, switch, text and divider, and each switch's checked state. Rows at
 * positions 0 to 3 forward switch changes to the four OnSwitchStatus callbacks, and position 5
 * forwards row clicks to OnItemClick. Both listeners are called without a null check, so they must
 * be set before the user interacts with the list. A receiveOrderDisable value of 9 keeps the
 * position 0 switch disabled.
 */
package com.melvolin.driver.menu.settings.adapter;

import android.content.Context;
import android.widget.Switch;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.settings.bean.ListViewItemInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingNewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Left null when the constructor gets a null list, in which case getSize reports 0 rows.
     */
    private List<ListViewItemInfo> items;
    /**
     * Maps a position to the Switch most recently bound there; recycled views overwrite the entry
     * on each bind.
     */
    private Map<Integer, Switch> switchMap;
    private int receiveOrderDisable;

    public SettingNewAdapter(Context context, int layoutId, int receiveOrderDisable,
                             List items) {
        super(context, layoutId, items);
        if (items != null) {
            this.items = items;
        }
        if (this.switchMap==null){
            this.switchMap=new HashMap<>();
        }
        this.receiveOrderDisable = receiveOrderDisable;
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        final ListViewItemInfo info = items.get(position);
        // Stored before use so the position 0 lookup further down can find the switch from an
        // earlier bind.
        this.switchMap.put(position, (Switch) viewHolder.getView(R.id.sw_itemSwitch));
        viewHolder.setText(R.id.txt_itemName, info.getItemName())
                .setText(R.id.txt_itemTxt, info.getItemTxt())
                .setVisibility(R.id.layout, info.getItemVisible())
                .setVisibility(R.id.sw_itemSwitch, info.getItemSwitchVisible())
                .setVisibility(R.id.txt_itemTxt, info.getItemTxtVisible())
                .setVisibility(R.id.view, info.getItemVisible());
        this.switchMap.get(Integer.valueOf(position)).setChecked(info.isChecked());
        // Re-enabled on every bind because a recycled view may have been disabled while it showed
        // position 0.
        switchMap.get(position).setEnabled(true);
        // A status of 9 locks the first (receive order) switch
        if (this.receiveOrderDisable == 9) {
            // Acts on the Switch last bound at position 0, not on this row's switch, so it runs on
            // every bind. The rule therefore holds even after that view is rebound.
            switchMap.get(0).setEnabled(false);
        }
        // Listener routing is fixed by position, so reordering the items list changes which
        // callback each switch reaches.
        switch (position) {
            case 0:
                ((Switch) viewHolder.getView(R.id.sw_itemSwitch)).setOnCheckedChangeListener((buttonView, newIsChecked) -> onSwitchStatus.onReceiveOrderSwitch(newIsChecked));
                return;
            case 1:
                ((Switch) viewHolder.getView(R.id.sw_itemSwitch)).setOnCheckedChangeListener((buttonView, newIsChecked) -> onSwitchStatus.onMatchingPushSwitch(newIsChecked));
                return;
            case 2:
                ((Switch) viewHolder.getView(R.id.sw_itemSwitch)).setOnCheckedChangeListener((buttonView, newIsChecked) -> onSwitchStatus.onPushNewOrderSwitch(newIsChecked));
                return;
            case 3:
                ((Switch) viewHolder.getView(R.id.sw_itemSwitch)).setOnCheckedChangeListener((buttonView, newIsChecked) -> onSwitchStatus.onScreenAlwaysOn(newIsChecked));
                return;
            // Position 4 and positions above 5 fall to the default case and get no listener.
            case 5:
                viewHolder.setOnClickListener(R.id.layout, v -> onItemClick.onItemClick(position));
                return;
            default:
                return;
        }
    }

    @Override
    protected int getSize() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    /**
     * Receives the clicked position, which can only be 5 given the switch above.
     */
    protected OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public interface OnSwitchStatus {
        void onReceiveOrderSwitch(boolean checked);

        void onMatchingPushSwitch(boolean checked);

        void onPushNewOrderSwitch(boolean checked);

        void onScreenAlwaysOn(boolean checked);
    }

    /**
     * Receives the new checked state of the switches at positions 0 to 3.
     */
    protected OnSwitchStatus onSwitchStatus;

    public void setOnSwitchStatus(OnSwitchStatus onSwitchStatus) {
        this.onSwitchStatus = onSwitchStatus;
    }
}
