/*
 * Defines the per-banner config as a holder of five sub-configs. Each sub-config defaults to its
 * type's shared Null constant. A subclass marks the default empty config.
 */
package com.baidu.navisdk.module.yellowtips.model.config;

/**
 * YBanner配置项
 **/
public class YBannerConfig {
    /**
     * 基本的单个YBanner配置
     */
    public static class SingleYBannerConfig {
        /**
         * 内容部分的点击行为
         */
        public ContentClickConfig contentClickConfig = ContentClickConfig.Null;
        /**
         * Like the content click field, each of these starts as its type's Null constant, so a
         * fresh config has no null sub-config fields.
         */
        public CloseShowConfig closeShowConfig = CloseShowConfig.Null;
        public IconShowConfig iconShowConfig = IconShowConfig.Null;
        public QuickCloseConfig quickCloseConfig = QuickCloseConfig.Null;
        public FontBoldConfig fontBoldConfig = FontBoldConfig.Null;

        @Override
        public String toString() {
            return "SingleYBannerConfig{" +
                    "mContentClickConfig=" + contentClickConfig +
                    ", mCloseShowConfig=" + closeShowConfig +
                    ", mIconShowConfig=" + iconShowConfig +
                    ", mQuickCloseConfig=" + quickCloseConfig +
                    ", mFontBoldConfig=" + fontBoldConfig +
                    '}';
        }
    }

    /**
     * 默认的空配置
     */
    public static class NullSingleYBannerConfig extends SingleYBannerConfig {

        /**
         * Prints the same fields as the parent under a different prefix, so logs show when the
         * default empty config is still in place.
         */
        @Override
        public String toString() {
            return "NullSingleYBannerConfig{" +
                    "mContentClickConfig=" + contentClickConfig +
                    ", mCloseShowConfig=" + closeShowConfig +
                    ", mIconShowConfig=" + iconShowConfig +
                    ", mQuickCloseConfig=" + quickCloseConfig +
                    ", mFontBoldConfig=" + fontBoldConfig +
                    '}';
        }
    }
}
