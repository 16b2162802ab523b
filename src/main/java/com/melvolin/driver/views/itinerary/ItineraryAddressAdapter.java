/*
 * Binds a list of names to rows, each with a check mark and a text color, keeps at most one marked
 * row in lastItemPosition, and reports taps through OnItemClick. The first mark comes from the
 * first bound row whose text contains name. A tap moves the mark and redraws every row, and
 * setList swaps the data and clears the mark.
 */
package com.melvolin.driver.views.itinerary;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItineraryAddressAdapter extends BaseRecyclerViewAdapter {

    private List<String> addressStrList;
    private OnItemClick onItemClick;
    /**
     * Keeps the check-mark view last bound at each position, so setList can hide them all. With
     * recycling, several positions can share one view.
     */
    private Map<Integer, ImageView> imageViewMap;
    /**
     * -1 means no row is marked, and it also re-enables the name search in bindData.
     */
    private int lastItemPosition = -1;
    private String name = "";
    private int level = 3;
    private boolean isSelected = false;//true为不限 false为指定

    public interface OnItemClick {
        void onClick(int position, String value);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ItineraryAddressAdapter(Context context, List<String> addressStrList, String name) {
        super(context, R.layout.adapter_select_address_dialog_item, addressStrList);
        if (addressStrList != null) {
            this.addressStrList = addressStrList;
            this.name = name;
        }
        imageViewMap = new HashMap<>();
    }

    // 分等级  isSelected 为不限/指定
    public ItineraryAddressAdapter(Context context,int level,boolean isSelected,List<String> addressStrList, String name) {
        super(context, R.layout.adapter_select_address_dialog_item, addressStrList);
        if (addressStrList != null) {
            this.addressStrList = addressStrList;
            this.name = name;
        }
        this.level = level;
        this.isSelected = isSelected;
        imageViewMap = new HashMap<>();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        String addressStr = addressStrList.get(position);
        ImageView img_checkedFlag = holder.getView(R.id.img_checkedFlag);
        img_checkedFlag.setVisibility(View.GONE);

        // The preselection is lazy: only rows that are actually bound are tested, and the first
        // one containing name becomes marked. For example, with name "A", a bound row "AB" at
        // position 2 sets lastItemPosition to 2, and no later row is tested after that.
        if(lastItemPosition == -1 && !"".equals(name)){
            if(name != null && addressStr.contains(name)){
                lastItemPosition = position;
            }
        }
        if (position == lastItemPosition) {
            img_checkedFlag.setVisibility(View.VISIBLE);
        }

        imageViewMap.put(position, img_checkedFlag);
        // At level 2, only row 0 is white and every other row is gray. Otherwise row 0 is gray
        // only when isSelected is true and its text is "不限".
        if (level == 2) {
            if (position != 0) {
                holder.setTextColor(R.id.txt_address, Color.GRAY);
            } else {
                holder.setTextColor(R.id.txt_address, Color.WHITE);
            }
        } else {
            if (isSelected && position == 0 && addressStrList.get(0).equals("不限")) {
                holder.setTextColor(R.id.txt_address, Color.GRAY);
            } else {
                holder.setTextColor(R.id.txt_address, Color.WHITE);
            }
        }
        holder.setText(R.id.txt_address, addressStr)
                .setOnClickListener(R.id.layout, v -> {
                    // A tap on the row that is already marked does nothing and fires no callback.
                    if (lastItemPosition == position) {
                        return;
                    }
                    lastItemPosition = position;
                    notifyDataSetChanged();

                    // At level 2, only row 0 reaches the callback. At other levels, every row
                    // except row 0 when isSelected is true. The mark still moves for rows that are
                    // not forwarded. Forwarded taps need onItemClick to be set first.
                    if(level == 2 ? position == 0 : !(isSelected && position == 0))
                        onItemClick.onClick(position, addressStr);
                });
    }

    @Override
    protected int getSize() {
        if (addressStrList == null) {
            return 0;
        } else {
            return addressStrList.size();
        }
    }

    public void setList(List<String> addressStrList){
        // A null list is ignored, and the old data and mark are kept.
        if(addressStrList == null)
            return;
        this.addressStrList = addressStrList;
        for (ImageView imageView : imageViewMap.values()) {
            imageView.setVisibility(View.GONE);
        }
        // Resetting the mark means the next bind searches again for the old name in the new list.
        lastItemPosition = -1;
        getSize();
        notifyDataSetChanged();
    }
}
