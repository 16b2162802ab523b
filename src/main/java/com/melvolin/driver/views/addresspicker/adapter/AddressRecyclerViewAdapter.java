/*
 * Lists address strings and puts a check icon on rows matching a selected text rather than a
 * stored position. Binding checks each row against selectedItemText by substring, records the
 * match as lastItemPosition, and stores the row's ImageView in imageViewMap under its position. A
 * tap notifies the listener, toggles the icons of the new and previous rows through that map, and
 * saves the tapped text as the new selectedItemText, so the choice survives rebinding. setList
 * hides all icons and resets the position, but keeps the text.
 */
package com.melvolin.driver.views.addresspicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Map<Integer, ImageView> imageViewMap;
    private List<String> list;
    private int lastItemPosition = -1;
    /**
     * Empty means nothing preselected; the four-argument constructor may store null here, which
     * TextUtils.isEmpty also treats as none.
     */
    private String selectedItemText = "";
    private List<String> orderList;
    private onItemClick onItemClick;

    public AddressRecyclerViewAdapter(Context context, int layoutId, List list) {
        super(context, layoutId, list);
        if (list != null) {
            this.list = list;
        }
        imageViewMap = new HashMap<>();
    }

    /**
     * 带有当前选中项文本，包含该文本的条目显示选中图标
     */
    public AddressRecyclerViewAdapter(Context context, int layoutId, List list, String selected) {
        super(context, layoutId, list);
        if (list != null) {
            this.list = list;
        }
        selectedItemText = selected;
        imageViewMap = new HashMap<>();
    }


    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        final String bean = list.get(position);

        //使用lastItemPosition来判断是否需要显示和隐藏最后一次选择ImageView
        ImageView view = holder.getView(R.id.img_checkedFlag);
        view.setVisibility(View.GONE);
        // Substring match, so several rows can be checked at once: with selected text "Lake" and
        // rows "East Lake" at 2 and "West Lake" at 5, both show the icon and lastItemPosition ends
        // at whichever bound last.
        if (!TextUtils.isEmpty(selectedItemText) &&
                bean.contains(selectedItemText)) {
            view.setVisibility(View.VISIBLE);
            //更新lastItemPosition
            this.lastItemPosition = position;
        }
        imageViewMap.values().remove(view);
        imageViewMap.put(position, view);


        holder.setText(R.id.txt_address, bean)
                .setOnClickListener(R.id.layout, view1 -> {

                    // Called before the same-row test and without a null check, so setOnItemClick
                    // must come first and re-taps still notify.
                    onItemClick.onClick(position);

                    //当前选中项和上一次选择项相同，不继续向下执行
                    if (lastItemPosition == position) {
                        return;
                    }


                    //显示当前选中的
                    imageViewMap.get(position).setVisibility(View.VISIBLE);

                    //需要排除第一次的情况也就是lastItemPosition的初始值为-1，在map集合中是没有值的，所以先判断
                    if (lastItemPosition != -1 && imageViewMap.get(lastItemPosition) != null) {
                        //隐藏上一次选中的
                        imageViewMap.get(lastItemPosition).setVisibility(View.GONE);
                    }

                    //更新selectedItemText
                    selectedItemText = bean;

                    //更新lastItemPosition
                    this.lastItemPosition = position;
                });


    }

    public int getLastItemPosition() {
        return lastItemPosition;
    }

    @Override
    protected int getSize() {
        return list == null ? 0 : list.size();
    }

    /**
     * A later bind of a row containing selectedItemText overwrites this value.
     */
    public void setLastItemPosition(int lastItemPosition) {
        this.lastItemPosition = lastItemPosition;
    }

    /**
     * 更新数据刷新view
     */
    public void setList(List list) {
        if (list == null) {
            return;
        }
        // selectedItemText is not cleared here, so after the refresh any new row containing it is
        // checked again and sets lastItemPosition.
        this.list = list;

        //所有ImageView还原初始状态，也就是隐藏显示状态的
        for (ImageView imageView : imageViewMap.values()) {
            imageView.setVisibility(View.GONE);
        }

        //更新lastItemPosition
        lastItemPosition = -1;

        //更新list，全部刷新
        getSize();

        notifyDataSetChanged();

    }

    public void setOnItemClick(AddressRecyclerViewAdapter.onItemClick click) {
        this.onItemClick = click;
    }

    public interface onItemClick {
        void onClick(int position);
    }
}
