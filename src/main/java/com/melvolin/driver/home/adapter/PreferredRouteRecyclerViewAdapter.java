/*
 * Lists route entries and passes the tapped entry to a registered listener. Each entry shows
 * departure and destination county and town, the departure date and time, and an order count. Data
 * arrives through the constructor or setList, which rebinds every row. Rows are inflated from the
 * given layout id into CertifiedPreferredRouteItemBinding, and the click is attached to the item's
 * layout view rather than to the row root.
 */
package com.melvolin.driver.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.databinding.CertifiedPreferredRouteItemBinding;
import com.melvolin.driver.home.bean.PreferredRouteBeanData;

import java.util.List;

/**
 * 首页（旧版）常用路线，点击进入订单匹配
 */
public class PreferredRouteRecyclerViewAdapter extends RecyclerView.Adapter<PreferredRouteRecyclerViewAdapter.ViewHolder> {

    private Context mContext;
    private int layoutId;
    /**
     * May be null, in which case no rows are shown.
     */
    private List<PreferredRouteBeanData.DataBean> list;
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(PreferredRouteBeanData.DataBean bean);
    }

    public PreferredRouteRecyclerViewAdapter(Context context, int layoutId, List<PreferredRouteBeanData.DataBean> list) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.list = list;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Swaps in the new list and rebinds all rows through notifyDataSetChanged.
     */
    public void setList(List<PreferredRouteBeanData.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // layoutId must name a layout whose generated binding is
        // CertifiedPreferredRouteItemBinding, or the assignment fails.
        CertifiedPreferredRouteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PreferredRouteBeanData.DataBean bean = list.get(position);
        holder.binding.txtStart.setText(bean.getDepCounty());
        holder.binding.txtStartAddre.setText(bean.getDepTown());
        holder.binding.txtEnd.setText(bean.getDestCounty());
        holder.binding.txtEndAddre.setText(bean.getDestTown());
        // Date and time are joined with one space, so date D and time T show as "D T"; a null part
        // is printed as the text null by string concatenation.
        holder.binding.txtTime.setText(bean.getDepDate() + " " + bean.getDepTime());
        // String.valueOf turns the int count into text; passing the int straight to setText would
        // make it be read as a string resource id.
        holder.binding.txtMore.setText(String.valueOf(bean.getOrderNum()));
        // Only binding.layout reacts to taps, and the listener is looked up at tap time, so a null
        // listener just ignores the click.
        holder.binding.layout.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CertifiedPreferredRouteItemBinding binding;

        ViewHolder(CertifiedPreferredRouteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
