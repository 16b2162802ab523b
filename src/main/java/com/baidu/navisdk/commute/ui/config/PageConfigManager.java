/*
 * Builds the static layout of the commute page once, on first demand: one page, four panels and
 * seventeen component configs, each component bound to exactly one panel. Factories create configs
 * through name-keyed caches. The component factory also indexes each new config by its component
 * class, and getComponentConfig serves that index to ComponentCenter. Binding is two-way: the
 * parent records the child by name and the child gets a reference to its parent. Every config is
 * created enabled.
 */
package com.baidu.navisdk.commute.ui.config;

import com.baidu.navisdk.commute.ui.component.UiComponent;
import com.baidu.navisdk.commute.ui.component.addrselect.AddrSelectorComponent;
import com.baidu.navisdk.commute.ui.component.addrsetting.AddrSettingComponent;
import com.baidu.navisdk.commute.ui.component.center.GuideCenterPanelComponent;
import com.baidu.navisdk.commute.ui.component.distance.DistanceErrorComponent;
import com.baidu.navisdk.commute.ui.component.level.LevelComponent;
import com.baidu.navisdk.commute.ui.component.loading.GuideBottomLoadingComponent;
import com.baidu.navisdk.commute.ui.component.loading.GuideTopLoadingComponent;
import com.baidu.navisdk.commute.ui.component.loading.RouteBottomLoadingComponent;
import com.baidu.navisdk.commute.ui.component.notify.GuideNotifyComponent;
import com.baidu.navisdk.commute.ui.component.routetab.GuideTabComponent;
import com.baidu.navisdk.commute.ui.component.routetab.RouteTabComponent;
import com.baidu.navisdk.commute.ui.component.screen.NaviSettingComponent;
import com.baidu.navisdk.commute.ui.component.top.GuideTopPanelComponent;
import com.baidu.navisdk.commute.ui.component.top.RouteTopPanelComponent;
import com.baidu.navisdk.commute.ui.component.ugc.UgcEventComponent;
import com.baidu.navisdk.commute.ui.component.ugc.UgcReportComponent;
import com.baidu.navisdk.commute.ui.component.yellowtips.SingleYellowTipsComponent;
import com.baidu.navisdk.util.common.LogUtil;

/**
 * UI页面配置信息管理类
 */
public class PageConfigManager {

    private PageConfig pageConfig;
    /**
     * Volatile because getComponentConfig reads it outside the lock.
     */
    private volatile boolean initialized;
    private PanelConfigFactory panelFactory;
    private ComponentConfigFactory componentFactory;
    /**
     * Name-keyed caches behind the factories. A repeated name returns the first config, whatever
     * flag the later call passes.
     */
    private androidx.collection.ArrayMap<String, PanelConfig> panelCache = new androidx.collection.ArrayMap<>();
    private androidx.collection.ArrayMap<String, ComponentConfig> componentConfigCache = new androidx.collection.ArrayMap<>();
    /**
     * Class-keyed index, filled only when a new component name is created; getComponentConfig
     * reads it.
     */
    private androidx.collection.ArrayMap<Class, ComponentConfig> componentConfigByClass = new androidx.collection.ArrayMap<>();


    /**
     * Sets both directions of the link, so the panel lists the component and ComponentConfig.panel
     * points back.
     */
    private void bindComponentToPanel(ComponentConfig component, PanelConfig panel) {
        panel.addComponent(component);
        component.panel = panel;
    }

    /**
     * Mirrors the component binding: the page keys the panel by name and the panel points back to
     * the page.
     */
    private void bindPanelToPage(PanelConfig panel, PageConfig page) {
        page.addPanel(panel);
        panel.page = page;
    }

    /**
     * Triggers initConfig on first use. Returns null for a class that was never registered, such
     * as the UiComponent base class.
     */
    public ComponentConfig getComponentConfig(Class clazz) {
        if (!initialized) {
            initConfig();
        }
        return componentConfigByClass.get(clazz);
    }

    /**
     * Synchronized and checks the flag under the lock, so concurrent first callers build the maps
     * only once. Callers that arrive after completion return at once.
     */
    public synchronized void initConfig() {
        long start = 0;
        if (LogUtil.LOGGABLE) {
            start = System.currentTimeMillis();
            LogUtil.e("PageConfig", "initConfig --> isInitialed = " + initialized);
        }
        if (initialized) {
            return;
        }
        pageConfig = new PageConfig("CommutePage");
        panelFactory = new PanelConfigFactory();
        componentFactory = new ComponentConfigFactory();
        //创建并初始化具体page的各个panel配置信息
        PanelConfig topPanel = panelFactory.createPanel("CommuteTopPanel", true);
        PanelConfig centerPanel = panelFactory.createPanel("CommuteCenterPanel", true);
        PanelConfig bottomPanel = panelFactory.createPanel("CommuteBottomPanel", true);
        PanelConfig topFloat = panelFactory.createPanel("CommuteScreenPanel", true);
        //创建并初始化具体panel的各个component信息
        ComponentConfig guideTopPanel = componentFactory.createComponentConfig("CommuteGuideTopPanelComponent", GuideTopPanelComponent.class, true);
        ComponentConfig routeTopPanel = componentFactory.createComponentConfig("CommuteRouteTopPanelComponent", RouteTopPanelComponent.class, true);
        ComponentConfig singleYellowTips = componentFactory.createComponentConfig("CommuteSingleYellowTipsComponent", SingleYellowTipsComponent.class, true);
        ComponentConfig mLevelComponentice = componentFactory.createComponentConfig("CommuteLevelComponent", LevelComponent.class, true);
        ComponentConfig guideCenterPanel = componentFactory.createComponentConfig("CommuteGuideCenterPanelComponent", GuideCenterPanelComponent.class, true);
        ComponentConfig mGuideTopLoading = componentFactory.createComponentConfig("CommuteGuideTopLoadingComponent", GuideTopLoadingComponent.class, true);
        ComponentConfig routeTabComponent = componentFactory.createComponentConfig("CommuteRouteTabComponent", RouteTabComponent.class, true);
        ComponentConfig guideTabComponent = componentFactory.createComponentConfig("CommuteGuideTabComponent", GuideTabComponent.class, true);
        ComponentConfig guideBottomLoadingComponent = componentFactory.createComponentConfig("CommuteGuideBottomLoadingComponent", GuideBottomLoadingComponent.class, true);
        ComponentConfig routeBottomLoadingComponent = componentFactory.createComponentConfig("CommuteRouteBottomLoadingComponent", RouteBottomLoadingComponent.class, true);
        ComponentConfig guideNotifyComponent = componentFactory.createComponentConfig("CommuteGuideNotifyComponent", GuideNotifyComponent.class, true);
        ComponentConfig ugcEventComponent = componentFactory.createComponentConfig("CommuteUgcEventComponent", UgcEventComponent.class, true);
        ComponentConfig ugcReportComponent = componentFactory.createComponentConfig("CommuteUgcReportComponent", UgcReportComponent.class, true);
        ComponentConfig naviSettingComponent = componentFactory.createComponentConfig("CommuteNaviSettingComponent", NaviSettingComponent.class, true);
        ComponentConfig addrSettingComponent = componentFactory.createComponentConfig("CommuteAddrSettingComponent", AddrSettingComponent.class, true);
        ComponentConfig addrSelectorComponent = componentFactory.createComponentConfig("CommuteAddrSelectorComponent", AddrSelectorComponent.class, true);
        ComponentConfig distanceErrorComponent = componentFactory.createComponentConfig("CommuteDistanceErrorComponent", DistanceErrorComponent.class, true);

        // Resulting layout: CommuteTopPanel holds 2 components, CommuteCenterPanel 4,
        // CommuteBottomPanel 4 and CommuteScreenPanel 7.
        bindPanelToPage(topPanel, pageConfig);
        bindPanelToPage(centerPanel, pageConfig);
        bindPanelToPage(bottomPanel, pageConfig);
        bindPanelToPage(topFloat, pageConfig);
        bindComponentToPanel(routeTopPanel, topPanel);
        bindComponentToPanel(mGuideTopLoading, topPanel);
        // GuideTopPanelComponent is bound under CommuteCenterPanel.
        bindComponentToPanel(guideTopPanel, centerPanel);
        bindComponentToPanel(mLevelComponentice, centerPanel);
        bindComponentToPanel(guideCenterPanel, centerPanel);
        bindComponentToPanel(singleYellowTips, centerPanel);
        bindComponentToPanel(routeTabComponent, bottomPanel);
        bindComponentToPanel(guideTabComponent, bottomPanel);
        bindComponentToPanel(routeBottomLoadingComponent, bottomPanel);
        bindComponentToPanel(guideBottomLoadingComponent, bottomPanel);
        bindComponentToPanel(guideNotifyComponent, topFloat);
        bindComponentToPanel(naviSettingComponent, topFloat);
        bindComponentToPanel(ugcEventComponent, topFloat);
        bindComponentToPanel(ugcReportComponent, topFloat);
        bindComponentToPanel(addrSettingComponent, topFloat);
        bindComponentToPanel(distanceErrorComponent, topFloat);
        bindComponentToPanel(addrSelectorComponent, topFloat);
        // Set last, after every map is filled, so a reader that sees true through the volatile
        // read also sees the complete index. A failure above leaves it false, and the next call
        // starts over with the caches already partly filled.
        initialized = true;
        if (LogUtil.LOGGABLE) {
            LogUtil.e("PageConfig", "initConfig --> init config end, mPage = " + pageConfig);
            LogUtil.e("PageConfig", "initConfig --> init config cost " + (System.currentTimeMillis() - start)
                    + "ms!!!");
        }
    }

    /**
     * Returns the cached panel when the name exists and ignores the isEnable argument. For
     * example, createPanel("A", false) after createPanel("A", true) returns the enabled panel.
     */
    private class PanelConfigFactory {
        public PanelConfig createPanel(String name, boolean isEnable) {
            PanelConfig panelConfig = panelCache.get(name);
            if (panelConfig == null) {
                panelConfig = new PanelConfig(name, isEnable);
                panelCache.put(name, panelConfig);
            }
            return panelConfig;
        }
    }

    /**
     * Same cache rule as panels, keyed by name. Only a new name updates the class index, so a
     * later name that reuses a class would replace that class's entry.
     */
    private class ComponentConfigFactory {
        public ComponentConfig createComponentConfig(String name, Class<? extends UiComponent> componentClass,
                                                     boolean isEnable) {
            ComponentConfig componentConfig = componentConfigCache.get(name);
            if (componentConfig == null) {
                componentConfig = new ComponentConfig(name, componentClass, isEnable);
                componentConfigCache.put(name, componentConfig);
                componentConfigByClass.put(componentClass, componentConfig);
            }
            return componentConfig;
        }
    }
}
