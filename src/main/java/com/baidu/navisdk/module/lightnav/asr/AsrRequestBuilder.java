/*
 * Wraps text in a new AsrRequestModel with input type 2 and returns the built request string.
 */
package com.baidu.navisdk.module.lightnav.asr;

import com.baidu.navisdk.asr.model.AsrRequestModel;

public class AsrRequestBuilder {
	
	public static String buildRequest(String text) {
		AsrRequestModel asr_model = new AsrRequestModel();
		asr_model.setInputType(2)
					   .setText(text);
		
		return asr_model.build();
		
	}
}
