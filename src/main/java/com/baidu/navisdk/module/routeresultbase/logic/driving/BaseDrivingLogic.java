/*
 * Empty abstract base for driving logic, with no members of its own.
 */
package com.baidu.navisdk.module.routeresultbase.logic.driving;

public abstract class BaseDrivingLogic {
}
