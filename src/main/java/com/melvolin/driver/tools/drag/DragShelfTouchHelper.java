/*
 * An ItemTouchHelper that keeps its TouchCallback, so drag and swipe can be switched on or off
 * after construction by forwarding to it.
 */
package com.melvolin.driver.tools.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

//可以拖拽和滑动的TouchHelper
public class DragShelfTouchHelper extends ItemTouchHelper {
    private TouchCallback callback;

    public DragShelfTouchHelper(TouchCallback callback) {
        super(callback);
        this.callback=callback;
    }

    //设置是否支持拖拽
    public void setEnableDrag(boolean enableDrag){
        callback.setEnableDrag(enableDrag);
    }

    //设置是否支持滑动
    public void setEnableSwipe(boolean enableSwipe){
        callback.setEnableSwipe(enableSwipe);
    }

    //开启拖拽
    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder){
        // Only delegates, so adapters can start a drag, for example from a handle touch.
        super.startDrag(viewHolder);
    }
}
