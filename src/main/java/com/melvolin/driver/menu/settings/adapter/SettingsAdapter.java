/*
 * Binds SettingsActivity.Item rows into settings rows with a name, text, visibility flags and a
 * switch whose checked state comes from the item. The switch at position 0 reports to
 * onReceiveOrderStatus and the one at position 1 to onScreenAlwaysOn. Every other row instead
 * reports row clicks to onItemClick with its position. setSwitchDate stores two flags and forces a
 * full rebind, but bindData takes checked states from the items rather than from those flags.
 */
package com.melvolin.driver.menu.settings.adapter;

import android.content.Context;
import android.widget.Switch;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.settings.activity.SettingsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SettingsAdapter extends BaseRecyclerViewAdapter {
    private List<SettingsActivity.Item> items;
    /**
     * Maps a position to the Switch last bound there; only the current row's entry is read back.
     */
    private Map<Integer, Switch> switchMap;
    /**
     * Written only by setSwitchDate; bindData does not read these flags.
     */
    boolean receiveOrderStatus = false;
    boolean screenAlwaysOn = false;

    public SettingsAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
        if (items != null) {
            this.items = items;
        }
        if (switchMap==null){
            switchMap=new HashMap<>();
        }
    }

    @Override
    protected void bindData(BaseViewHolder viewHolder, int position) {
        final SettingsActivity.Item item = items.get(position);
        switchMap.put(position, (Switch) viewHolder.getView(R.id.sw_itemSwitch));

        viewHolder.setText(R.id.txt_itemName, item.getItemName())
                .setText(R.id.txt_itemTxt, item.getItemTxt())
                .setVisibility(R.id.layout, item.isItemVisible())
                .setVisibility(R.id.sw_itemSwitch, item.isItemSwitchVisible())
                .setVisibility(R.id.txt_itemTxt, item.isItemTxtVisible());
        // Checked state comes from the item, so callers change a switch by updating the item and
        // rebinding.
        switchMap.get(position).setChecked(item.isChecked());

        // Rows 0 and 1 get a switch listener and no row click, while all later rows get only a row
        // click.
        if (position == 0 || position == 1) {
            switch (position) {
                case 0:
                    ((Switch) viewHolder.getView(R.id.sw_itemSwitch)).setOnCheckedChangeListener((buttonView, newIsChecked) -> onReceiveOrderStatus.onChecked(newIsChecked));
                    break;
                case 1:
                    ((Switch) viewHolder.getView(R.id.sw_itemSwitch)).setOnCheckedChangeListener((buttonView, newIsChecked) -> onScreenAlwaysOn.onChecked(newIsChecked));
                    break;
            }
        } else {
            // Positions 2 and above report the tapped position, so the listener must be set before
            // these rows are tapped.
            viewHolder.setOnClickListener(R.id.layout, v -> onItemClick.onClick(position));
        }

    }

    @Override
    protected int getSize() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    /**
     * Any nonzero int counts as on. For example, (1, 0) sets receiveOrderStatus true and
     * screenAlwaysOn false, then notifyDataSetChanged rebinds every row.
     */
    public void setSwitchDate(int receiveOrderStatus, int screenAlwaysOn) {
        this.receiveOrderStatus = receiveOrderStatus != 0;
        this.screenAlwaysOn = screenAlwaysOn != 0;
        notifyDataSetChanged();
    }

    private onReceiveOrderStatus onReceiveOrderStatus;

    public interface onReceiveOrderStatus {
        void onChecked(boolean newIsChecked);
    }

    public void setOnReceiveOrderStatus(SettingsAdapter.onReceiveOrderStatus onReceiveOrderStatus) {
        this.onReceiveOrderStatus = onReceiveOrderStatus;
    }

    private onScreenAlwaysOn onScreenAlwaysOn;

    public interface onScreenAlwaysOn {
        void onChecked(boolean newIsChecked);
    }

    public void setOnScreenAlwaysOn(SettingsAdapter.onScreenAlwaysOn onScreenAlwaysOn) {
        this.onScreenAlwaysOn = onScreenAlwaysOn;
    }

    protected onItemClick onItemClick;

    public interface onItemClick {
        void onClick(int position);
    }

    public void setOnItemClick(SettingsAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
