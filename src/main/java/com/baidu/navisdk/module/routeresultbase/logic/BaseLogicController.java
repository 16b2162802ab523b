/*
 * Abstract base for route logic controllers that serves components by class, holds a model, and
 * reacts to messages from MessageCenter. A voice-progress event in the START state is logged and
 * counted in statistics. A session message from a different session triggers onStateChanged(true),
 * which subclasses implement through RouteLogicCallback.
 */
package com.baidu.navisdk.module.routeresultbase.logic;

import com.baidu.navisdk.framework.interfaces.ComponentProvider;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.SessionMessage;
import com.baidu.navisdk.module.routeresultbase.logic.interfaces.RouteLogicController;
import com.baidu.navisdk.module.routeresultbase.logic.support.context.LogicContext;
import com.baidu.navisdk.module.routeresultbase.model.eventbusbean.VoiceProgressEvent;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseLogicController<C extends LogicContext, M extends BaseRouteLogic>
        implements ComponentProvider, MessageCenter.MessageListener, RouteLogicController<M> {

    /**
     * Keyed by the component's class; getComponent looks up by the exact class, so an entry stored
     * under a subclass key does not match a lookup by its superclass.
     */
    private Map<Class<?>, Object> componentMap = new HashMap<>();
    protected M model;
    /**
     * Compared against the id of each incoming SessionMessage; starts at 0.
     */
    private int sessionId;

    @Override
    public <T> T getComponent(Class<T> componentClass) {
        Object componentInstance = componentMap.get(componentClass);
        if (componentInstance == null) {
            return null;
        }
        // Class.cast throws ClassCastException if the stored value is not an instance of the
        // requested class.
        return componentClass.cast(componentInstance);
    }

    @Override
    public void onMessage(Object event) {
        if (event instanceof VoiceProgressEvent) {
            if (((VoiceProgressEvent) event).state == VoiceProgressEvent.State.START) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("BaseLogicController", "onVoiceProgressEvent start");
                }
                StatisticManager.getInstance().addOp("3.c.z", null, null, "3");
            }
        } else if (event instanceof SessionMessage) {
            int sid = ((SessionMessage) event).getSessionId();
            // Any id that differs from the stored one triggers a state change; a message with a
            // matching id is ignored.
            if (sid != sessionId) {
                onStateChanged(true);
            }
        }
    }

}
