/*
 * Common supertype for models that ModelProvider caches by class and creates reflectively.
 */
package com.baidu.navisdk.module.routeresultbase.model;

public abstract class BaseModel {
}
