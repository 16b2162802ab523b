/*
 * Builds an AsrConfig for the given text with voice scanning off and general reflection on;
 * redCityLimit turns on both tail-number limiting and limit-result preprocessing.
 */
package com.baidu.navisdk.asr;

public class AsrConfigFactory {

    public static AsrConfig create(String text, boolean redCityLimit) {
        return new AsrConfig.Builder()
                .setScanVoice(false)
                .setGeneralReflect(true)
                .setText(text)
                .setTailNumberLimit(redCityLimit)
                .setLimitResultPreprocess(redCityLimit)
                .build();
    }

}
