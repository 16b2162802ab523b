package com.melvolin.driver.message.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.message.bean.MessageDetailsItemInfo;

import java.util.List;

/**
 * description：活动消息列表
 */
public class EventsMessageRecyclerAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    private List<MessageDetailsItemInfo> list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int pos, List<MessageDetailsItemInfo> list);
    }

    public EventsMessageRecyclerAdapter(Context context, int layoutId, List<MessageDetailsItemInfo> list) {
        super(context, layoutId, list);
        this.mContext = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int pos) {
        MessageDetailsItemInfo info = list.get(pos);
        holder
                .setText(R.id.txt_messageTitle, "" + info.getTitle())
                .setText(R.id.txt_messageContent, "" + info.getMessageContent())
                .setText(R.id.txt_pushTime, "" + info.getPushTime())
                .setVisibility(R.id.imgStatus, info.getHaveReadFlag() == 0 ? View.VISIBLE : View.GONE)
                .setOnClickListener(R.id.constraintLayout, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder.getAdapterPosition(), list);
                    }
                });
        Glide.with(mContext).load(info.getPictureURL()).into((ImageView) holder.getView(R.id.img_picture));
    }

    @Override
    protected int getSize() {
        return list.size();
    }
}
