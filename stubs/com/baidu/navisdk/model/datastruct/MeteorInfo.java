/*
 * Stand-in for the navigation engine's weather-along-the-route record (plain; the engine fills it).
 */
package com.baidu.navisdk.model.datastruct;

public class MeteorInfo {
}
