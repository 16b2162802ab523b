/*
 * Decides where the commute UI goes after it receives a route-state message. It either sends a
 * command to the state machine or moves the page into route planning. Page state is kept in two
 * places: the UI model's page type and the shared context's commute state. setState writes both,
 * so isRouteMode, which reads the page type, agrees with the context. The routing decision is
 * skipped while the context or the state machine is null.
 */
package com.baidu.navisdk.commute.ui;

import com.baidu.navisdk.commute.context.CommuteContext;
import com.baidu.navisdk.commute.core.interfaces.CommuteCoreCallback;
import com.baidu.navisdk.commute.model.CommuteUiModel;
import com.baidu.navisdk.commute.ui.component.ComponentCenter;
import com.baidu.navisdk.commute.ui.interfaces.CommuteUiContract;
import com.baidu.navisdk.commute.ui.support.statemachine.interfaces.CommuteCommandListener;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.RouteStateMessage;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * 通勤UI控制器，实现UI层功能
 */
public class CommuteUiController implements CommuteUiContract, MessageCenter.MessageListener {
    //公共数据
    private CommuteContext context;

    //UI状态
    private CommuteUiModel uiModel;
    private CommuteCommandListener stateMachine;
    //核心层回调
    private CommuteCoreCallback core;

    private ComponentCenter componentCenter;


    /**
     * A null target is left out. For example, setState(2) makes isRouteMode return true once
     * uiModel is set.
     */
    private void setState(int state){
        if (uiModel != null){
            uiModel.setPageType(state);
        }
        if (context != null){
            context.setCommuteState(state);
        }
    }

    //从路线态返回引导态时的校验逻辑
    private void jumpFromRouteToGuideState2() {
        if (context != null && stateMachine != null){
            // A disabled commute flag is taken to mean the first navigation has finished, which
            // triggers the recalculation and guide-readiness checks below.
            boolean isFirstNaviFinish = !context.isCommuteEnabled();
            if (isFirstNaviFinish){
                //非通勤状态下，需要校验是否需要重算路线以及引导是否就绪
                boolean isNeedReCalcRoute = core.isNeedRecalcRoute(context.getRouteInfo());
                boolean isGuideReady = core.validateGuide(context.getRouteInfo());
                if (LogUtil.LOGGABLE){
                    LogUtil.e("CommuteUiController", "jumpFromRouteToGuideState() --> isNeedReCalcRoute = " + isNeedReCalcRoute
                            + ", isGuideReady = " + isGuideReady);
                }
                if (isNeedReCalcRoute){
                    //需要重算路线时先清空状态
                    context.clearState();
                } else if (isGuideReady){
                    //切换到引导态
                    stateMachine.onCommand(8241);
                    return;
                }
                // Reached only when a recalculation is needed (after clearState) or when the guide
                // is not ready. In the first case the page switches to type 2 and route planning
                // is enabled.
                if (isNeedReCalcRoute) {
                    //进入路线规划状态
                    setState(2);
                    context.setRoutePlanEnabled(true);
                } else {
                    //引导没准备好
                    stateMachine.onCommand(8192);
                }
            } else {
                //通勤状态下直接切换到引导态
                stateMachine.onCommand(8241);
            }
        }
    }

    public ComponentCenter getComponentCenter() {
        return componentCenter;
    }

    @Override
    public void onMessage(Object message) {
        // Any other message type is ignored.
        if (message instanceof RouteStateMessage){
            //只处理路线态切出分支
            jumpFromRouteToGuideState2();
        }
    }



    public boolean isRouteMode() {
        return uiModel != null && uiModel.getPageType() == 2;
    }
}
