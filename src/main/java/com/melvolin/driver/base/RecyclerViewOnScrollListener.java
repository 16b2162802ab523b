/*
 * Scroll listener that calls onRefresh or onLoadMore when a list using a LinearLayoutManager
 * settles, based on the direction of the last scroll step. Settling at the top after a step with
 * dy of zero or less refreshes, settling at the last item after a positive step loads more, and an
 * empty list refreshes.
 */
package com.melvolin.driver.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description：在滑动条滑动时触发
 */
public abstract class RecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Direction of the most recent onScrolled step, read when scrolling stops.
     */
    private boolean isSlidingUp = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Any other layout manager type makes this cast throw.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {//当屏幕停止滚动时
            int itemCount = manager.getItemCount();
            if (itemCount == 0) {//列表为空时刷新
                onRefresh();
            }
            //当界面不可以再往下滑动时，自动回弹刷新
            int firstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();
            if (firstCompletelyVisibleItemPosition == 0 && !isSlidingUp) {
                onRefresh();
            }
            //判断是否滚动到底部并且是向下滑
            int lastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
            // For an empty list the last position is -1, which also equals itemCount - 1, so
            // onLoadMore runs if isSlidingUp is still true.
            if (lastCompletelyVisibleItemPosition == itemCount - 1 && isSlidingUp) {
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //dy>0表示向下滑
        isSlidingUp = dy > 0;
    }

    public abstract void onRefresh();

    public abstract void onLoadMore();

}
