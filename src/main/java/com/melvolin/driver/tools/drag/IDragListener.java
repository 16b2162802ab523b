package com.melvolin.driver.tools.drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 用于开启拖动效果，在RecycleView的item的Adapter中使用
 */
public interface IDragListener {

    /**
     * 开始拖动效果
     * @param viewHolder    RecycleView的ViewHolder
     */
    void startDrag(RecyclerView.ViewHolder viewHolder);
}
