package com.melvolin.driver.tools.drag;

/**
 * 用于处理拖动和侧滑时的数据交换的接口
 */
public interface OnItemTouchCallbackListener {

    /**
     * 当某个Item被滑动删除的时候
     * @param adapterPosition     item的position
     */
    void onSwiped(int adapterPosition);

    /**
     * 当两个Item位置互换的时候被回调
     *
     * @param srcPosition 拖动的item的position
     * @param targetPosition 目标位置的item的position
     * @return 是否处理了数据交换
     */
    boolean onMove(int srcPosition, int targetPosition);
}
