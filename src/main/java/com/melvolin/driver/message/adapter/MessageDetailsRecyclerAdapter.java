package com.melvolin.driver.message.adapter;

import android.content.Context;
import android.view.View;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.message.bean.MessageDetailsItemInfo;

import java.util.List;

/**
 * description：系统消息列表，可编辑（多选删除）
 */
public class MessageDetailsRecyclerAdapter extends BaseRecyclerViewAdapter {

    private static final int MODE_CHECK = 0;

    private List<MessageDetailsItemInfo> list;
    private int editMode = MODE_CHECK;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClickListener(int pos, List<MessageDetailsItemInfo> list);
    }

    public MessageDetailsRecyclerAdapter(Context context, int layoutId, List<MessageDetailsItemInfo> list) {
        super(context, layoutId, list);
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<MessageDetailsItemInfo> getList() {
        return list;
    }

    /**
     * 切换查看/编辑模式
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void bindData(BaseViewHolder holder, int pos) {
        MessageDetailsItemInfo info = list.get(pos);
        holder
                .setText(R.id.txt_messageTitle, "" + info.getTitle())
                .setText(R.id.txt_messageContent, "" + info.getContent())
                .setText(R.id.txt_pushTime, "" + info.getPushTime())
                .setVisibility(R.id.imgStatus, info.getHaveReadFlag() == 0 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.img_select, editMode == MODE_CHECK ? View.GONE : View.VISIBLE)
                .setImageResource(R.id.img_select, info.isSelect() ? R.drawable.ic_checked : R.drawable.ic_unchecked)
                .setOnClickListener(R.id.constraintLayout, v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(holder.getAdapterPosition(), list);
                    }
                });
    }

    @Override
    protected int getSize() {
        return list.size();
    }
}
