/*
 * Holds no data, only three empty annotation types for commute switch actions, switch types and
 * states.
 */
package com.baidu.navisdk.commute.core.services.flow;

import com.baidu.navisdk.module.routeresultbase.model.BaseModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 常用行程数据模型
 */
public class CommuteFlowModel extends BaseModel {

    /**
     * SOURCE retention keeps these annotations out of the class file, so they have no run-time
     * effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommuteSwitchAction {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommuteSwitchType {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CommuteState {

    }
}
