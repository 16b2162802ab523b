/*
 * Adapts ItemTouchHelper to a listener that makes the data changes. Drag and swipe stay off until
 * enabled. Grid layouts drag in four directions and never swipe, while other layouts drag
 * vertically and swipe horizontally. Moves and swipes reach the listener as adapter positions.
 */
package com.melvolin.driver.tools.drag;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽和侧滑的回调，数据交换交给 OnItemTouchCallbackListener
 */
public class TouchCallback extends ItemTouchHelper.Callback {

    private final OnItemTouchCallbackListener listener;
    // 是否可以拖拽
    private boolean isCanDrag = false;
    // 是否可以侧滑
    private boolean isCanSwipe = false;

    public TouchCallback(OnItemTouchCallbackListener listener) {
        this.listener = listener;
    }

    public void setEnableDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    public void setEnableSwipe(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long-press dragging starts only after setEnableDrag(true).
        return isCanDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Even with swiping on, grid layouts cannot swipe, because their swipe flags are 0.
        return isCanSwipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // instanceof also matches subclasses of GridLayoutManager.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The listener's return value tells ItemTouchHelper whether the item moved from the first
        // position to the second.
        return listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swipe direction is not passed on; the listener gets only the position.
        listener.onSwiped(viewHolder.getAdapterPosition());
    }
}
