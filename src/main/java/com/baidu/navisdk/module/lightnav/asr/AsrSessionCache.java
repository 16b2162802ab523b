/*
 * Keeps a static map of ASR tasks; clearing empties it and then nulls the field, so repeat calls
 * do nothing.
 */
package com.baidu.navisdk.module.lightnav.asr;

import com.baidu.navisdk.asr.AsrTask;

import java.util.Map;

public class AsrSessionCache {

	private static Map<String, AsrTask> sessionCache;

	/**
	 * 清空数据
	 */
	public static void clearSessionCache() {
		if (sessionCache != null) {
			sessionCache.clear();
			sessionCache = null;
		}
	}
}
