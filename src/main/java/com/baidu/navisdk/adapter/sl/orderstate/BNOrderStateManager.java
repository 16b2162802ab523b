/*
 * Enum singleton that tracks one current order and moves it through state handler objects numbered
 * 0 to 5. addOrder wipes the previous order's data, gives the new order info to every handler and
 * pushes the handler for the order's state. updateOrder accepts a new state only for the same
 * order id. Each push exits the handler on top of the stack, then enters and stacks the new one.
 * The query methods delegate to the last looked-up handler, kept in latestOrderState, which
 * clearData leaves in place.
 */
package com.baidu.navisdk.adapter.sl.orderstate;

import android.text.TextUtils;

import com.baidu.navisdk.adapter.impl.BNNaviStateHelper;
import com.baidu.navisdk.adapter.sl.BNOrderInfo;
import com.baidu.navisdk.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 规划订单时的状态管理器
 */
public enum BNOrderStateManager {
    INSTANCE;

    private static final String TAG = "BNOrderStateManager";
    /**
     * Handlers entered so far, with the top being the one exited on the next push; entries are
     * never popped, only dropped all at once by clearData.
     */
    private Stack<BNBaseOrderState> curOrderStateStack;
    /**
     * Built once by initData and reused across orders, so handlers carry per-order data only
     * through setLatestOrderInfo.
     */
    private HashMap<Integer, BNBaseOrderState> orderStateHashMap;

    private BNOrderInfo latestOrderInfo;
    /**
     * Reassigned on every push even when the lookup fails, so an unknown state number leaves it
     * null and the getters return 0 or false.
     */
    private BNBaseOrderState latestOrderState;
    /**
     * Latest order state.
     */
    private int latestOrderStateNum;
    /**
     * Latest order id.
     */
    private String latestOrderId;

    /**
     * Runs once, when the INSTANCE constant is created.
     */
    BNOrderStateManager() {
        initData();
    }


    /**
     * Drops stacked handlers without calling exit on them and detaches the order from every
     * handler; latestOrderState is deliberately not touched here.
     */
    private void clearData() {
        if (curOrderStateStack != null)
            curOrderStateStack.clear();

        if (orderStateHashMap != null && orderStateHashMap.size() > 0) {
            for (Map.Entry<Integer, BNBaseOrderState> entry : orderStateHashMap
                    .entrySet()) {
                BNBaseOrderState state = entry.getValue();
                state.setLatestOrderInfo(null);
            }
        }
        latestOrderInfo = null;
        latestOrderStateNum = 0;
        latestOrderId = null;
    }

    /**
     * Only creates what is still null, so repeated calls keep the existing handler instances.
     */
    private void initData() {
        if (orderStateHashMap == null) {
            orderStateHashMap = new HashMap<>();
            orderStateHashMap.put(0, new BNInvalidOrderState());
            orderStateHashMap.put(1, new BNWaitingForServiceOrderState());
            orderStateHashMap.put(2, new BNPickupPassengerOrderState());
            orderStateHashMap.put(3, new BNWaitingForPassengerOrderState());
            orderStateHashMap.put(4, new BNSendPassengerOrderState());
            orderStateHashMap.put(5, new BNFinishOrderState());
        }

        if (curOrderStateStack == null) {
            curOrderStateStack = new Stack<>();
        }
    }

    /**
     * 进入对应状态的订单处理器
     */
    private boolean pushState(int state) {
        if (curOrderStateStack == null || orderStateHashMap == null) {
            LogUtil.out(TAG, "pushState() return for stack=" + curOrderStateStack
                    + ", map=" + orderStateHashMap);
            return false;
        }

        latestOrderState = orderStateHashMap.get(state);
        // The previous state is left before the new one is entered, so two handlers are never
        // active at once.
        if (curOrderStateStack.size() > 0 && curOrderStateStack.peek() != null) {
            BNBaseOrderState curState = curOrderStateStack.peek();
            if (curState != null) {
                if (curState.getLatestOrderInfo() != null)
                    LogUtil.out(TAG, "pushState() last order state="
                            + curState.getLatestOrderInfo().orderState);

                curState.exit();
            }
        }

        if (latestOrderState != null) {
            latestOrderState.enter();

            curOrderStateStack.push(latestOrderState);

            // For example, updateOrder(id, 5) enters, stacks and exits the finish handler, then
            // clearData empties the stack and nulls latestOrderId, so later updates for that id no
            // longer match.
            if (state == 5) {
                //结束状态直接退出
                latestOrderState.exit();
                clearData();
            }

            return true;
        } else {
            LogUtil.out(TAG, "pushState() return for latest order is null.");
        }

        return false;
    }

    /**
     * 增加订单
     */
    public boolean addOrder(BNOrderInfo newOrder) {
        // A null order is rejected before any state is reset.
        if (newOrder == null) {
            return false;
        }

        LogUtil.out(TAG, "addOrder() oid=" + newOrder.orderId);

        BNNaviStateHelper.getInstance().setEnabled(false);

        // clearData tolerates null structures, so it is safe to run before initData recreates
        // them.
        clearData();

        if (orderStateHashMap == null || curOrderStateStack == null) {
            initData();
        }

        latestOrderInfo = newOrder;
        latestOrderId = latestOrderInfo.orderId;
        latestOrderStateNum = latestOrderInfo.orderState;

        // Every handler gets the same order info reference, not only the one about to be entered.
        for (Map.Entry<Integer, BNBaseOrderState> entry : orderStateHashMap
                .entrySet()) {
            BNBaseOrderState state = entry.getValue();
            state.setLatestOrderInfo(latestOrderInfo);
        }

        // Returns false when orderState has no handler, for example 7, but the order id and number
        // stay recorded.
        return pushState(latestOrderStateNum);
    }

    /**
     * 获取行驶的距离
     */
    public long getAlreadyTravelDistance() {
        if (latestOrderState == null)
            return 0;

        return latestOrderState.getAlreadyTravelDistance();
    }

    /**
     * 获取行驶的时间
     */
    public long getAlreadyTravelTime() {
        if (latestOrderState == null)
            return 0;

        return latestOrderState.getAlreadyTravelTime();
    }

    /**
     * 获取最后一个状态标识
     */
    public int getLastestOrderStateNum() {
        // Returns the stored number even when no handler exists for it; 0 appears only when the
        // structures are missing or after clearData.
        if (curOrderStateStack == null || orderStateHashMap == null)
            return 0;

        return latestOrderStateNum;
    }

    /**
     * 通过状态号获取订单状态处理类
     */
    public BNBaseOrderState getOrderState(int state) {
        // Yields null for any number outside 0 to 5.
        if (curOrderStateStack == null || orderStateHashMap == null)
            return null;

        return orderStateHashMap.get(state);
    }

    public boolean isNoDestinationOrder() {
        // An order without an end node counts as having no destination.
        if (latestOrderInfo != null && latestOrderInfo.endNode == null) {
            LogUtil.out(TAG, "isNoDestinationOrder() true");
            return true;
        }

        return false;
    }

    public boolean isRoutePlanOK() {
        if (latestOrderState != null) {
            if (LogUtil.OUT_LOGGABLE)
                LogUtil.out(TAG, "isRoutePlanOK() " + latestOrderState.isRoutePlanOK());

            return latestOrderState.isRoutePlanOK();
        } else {
            if (LogUtil.OUT_LOGGABLE)
                LogUtil.out(TAG, "isRoutePlanOK() false for null");

            return false;
        }
    }

    public boolean tryAgain() {
        if (latestOrderState != null) {
            return latestOrderState.tryagain();
        }

        return false;
    }

    /**
     * 更新订单
     */
    public boolean updateOrder(String orderId, int newOrderState) {
        LogUtil.out(TAG, "updateOrder() orderId=" + orderId
                + ", state=" + newOrderState);

        BNNaviStateHelper.getInstance().setEnabled(false);

        // TextUtils.equals also treats two null ids as equal.
        if (TextUtils.equals(orderId, latestOrderId)) {
            latestOrderStateNum = newOrderState;
            // true is returned even when pushState fails for an unknown state number.
            pushState(latestOrderStateNum);
            return true;
        } else {
            LogUtil.out(TAG, "updateOrder --> 订单ID与当前的ID不匹配");
            LogUtil.out(TAG, "updateOrder() return for 订单ID与当前的ID不匹配");
        }

        return false;
    }
}
