/*
 * Shows one row per city with that city's order count, and hands the tapped city's bean to a
 * registered click listener. The list comes in through the constructor or setList. Each row is
 * inflated from the layout id given to the constructor and bound through
 * ActivityMain2IntercityItemBinding, and the click handler sits on the row's root view.
 */
package com.melvolin.driver.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.bean.PreferenceCityBeanInfo;
import com.melvolin.driver.databinding.ActivityMain2IntercityItemBinding;

import java.util.List;

/**
 * 首页从当前城市出发的订单数量（按城市），点击进入订单匹配
 */
public class NearByOrdersRecyclerViewAdapter extends RecyclerView.Adapter<NearByOrdersRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private int layoutId;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<PreferenceCityBeanInfo> list;
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(PreferenceCityBeanInfo data);
    }

    public NearByOrdersRecyclerViewAdapter(Context context, int layoutId, List<PreferenceCityBeanInfo> list) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound; there is no
     * per-item diff.
     */
    public void setList(List<PreferenceCityBeanInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // layoutId must name a layout whose generated binding is
        // ActivityMain2IntercityItemBinding, since the inflated binding is assigned to that type.
        ActivityMain2IntercityItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreferenceCityBeanInfo data = list.get(position);
        // An area named A with ordersNum 12 shows as "A ( 12单 )".
        holder.binding.txtCity.setText(data.getAreaName() + " ( " + data.getOrdersNum() + "单 )");
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // after binding still gets clicks; with none set, taps do nothing.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ActivityMain2IntercityItemBinding binding;

        ViewHolder(ActivityMain2IntercityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
