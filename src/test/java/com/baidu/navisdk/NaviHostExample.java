package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.commute.CommuteController;
import com.baidu.navisdk.commute.context.CommuteContext;
import com.baidu.navisdk.commute.core.CommuteCore;
import com.baidu.navisdk.commute.core.services.routeplan.RoutePlanner;
import com.baidu.navisdk.commute.model.CommuteUiModel;
import com.baidu.navisdk.commute.ui.CommuteUiController;
import com.baidu.navisdk.commute.ui.component.ComponentCenter;
import com.baidu.navisdk.commute.ui.component.center.GuideCenterPanelComponent;
import com.baidu.navisdk.commute.ui.config.PageConfigManager;
import com.baidu.navisdk.commute.ui.panel.center.CenterPanelView;
import com.baidu.navisdk.commute.ui.support.statemachine.StateMachineImpl;
import com.baidu.navisdk.commute.ui.widgets.CommuteRouteTabItem;
import com.baidu.navisdk.commute.ui.widgets.scroll.CommuteRouteTabScrollView;
import com.baidu.navisdk.commute.ui.widgets.scroll.CommuteScrollView;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.RouteStateMessage;
import com.baidu.navisdk.framework.message.bean.StateMessage;
import com.baidu.navisdk.module.routeresult.RouteResultManager;
import com.baidu.navisdk.module.routeresult.view.ResultView;
import com.baidu.navisdk.module.routeresult.view.RouteResultPage;
import com.baidu.navisdk.module.routeresultbase.view.support.module.routetab.BNRRMultiTabsBar;
import com.baidu.navisdk.module.routeresultbase.view.support.module.routetab.TabItemHolder;
import com.baidu.navisdk.module.routeresultbase.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.ui.routeguide.asr.view.BNVoiceBtn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Baidu Maps host is absent here: this example plays its part. Each method creates one of the
 * navigation slice's entry points as the host would, prints what it does and checks it.
 * Run: mvn -B -ntp test -Dtest=NaviHostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NaviHostExample {

    /** The route result page with the two routes of a route plan: tabs, an item's info, a yellow tip, the actions. */
    @Test
    public void routeResultPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] routes = {"Fastest 42 min", "No tolls 51 min"};
        ItemInfo[][] items = {
                {new ItemInfo("Toll", "15 yuan"), new ItemInfo("Traffic lights", "12")},
                {new ItemInfo("Toll", "none"), new ItemInfo("Traffic lights", "21")}};
        BNRRMultiTabsBar tabs = new BNRRMultiTabsBar(activity);
        LinearLayout routeItems = new LinearLayout(activity);
        routeItems.setOrientation(LinearLayout.VERTICAL);
        TabItemHolder[] holders = new TabItemHolder[routes.length];
        TextView[] itemLists = new TextView[routes.length];
        for (int i = 0; i < routes.length; i++) {
            itemLists[i] = new TextView(activity);
            itemLists[i].setPadding(24, 8, 24, 8);
            itemLists[i].setText(items[i][0].title + " " + items[i][0].detail + " · " + items[i][1].title + " " + items[i][1].detail);
            routeItems.addView(itemLists[i]);
            holders[i] = new TabItemHolder(tabs, i, routes[i], itemLists[i]);
        }
        List<Integer> tabClicks = new ArrayList<>();
        tabs.setTabClickListener((view, index) -> tabClicks.add(index));
        ResultView resultView = new ResultView(activity);
        RouteResultPage page = new RouteResultPage(activity, resultView, tabs, routeItems);
        // the slice holds none of the code that hands these to the bar and the manager: the host's page set-up does
        give(tabs, "tabItemHolders", holders);
        RouteResultManager manager = RouteResultManager.getInstance();
        give(manager, "activity", activity);
        give(manager, "page", page);
        give(manager, "resultView", resultView);

        manager.dispatchAction(1);
        assertTrue(itemLists[0].isShown());
        assertFalse(itemLists[1].isShown());
        tabs.getChildAt(1).performClick();
        System.out.println("route result: tab " + tabClicks + " shows " + shownTexts(activity.getWindow().getDecorView()));
        assertEquals(Arrays.asList(1), tabClicks);
        assertFalse(itemLists[0].isShown());
        assertTrue(itemLists[1].isShown());

        manager.showItemInfo(items[1][0]);
        assertTrue(manager.addYellowTip(R.drawable.nsdk_asr_normal, "Road works on the ring road", 1, "This route avoids them", null));
        assertFalse(manager.addYellowTip(0, "", 1, null, null));
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        System.out.println("route result: item info and yellow tip shown: " + shown);
        assertTrue(shown.contains("Toll: none"));
        assertTrue(shown.contains("Road works on the ring road\nThis route avoids them"));
        screenshot(activity, "navisdk-route-result.png");

        manager.dispatchAction(1);
        assertTrue(itemLists[0].isShown());
        assertFalse(shownTexts(activity.getWindow().getDecorView()).contains("Toll: none"));
        manager.dispatchAction(2);
        System.out.println("route result: closed, activity finishing = " + activity.isFinishing());
        assertTrue(activity.isFinishing());
    }

    /** The commute page: its views with two route tabs, the route state handed to the UI controller, voice wake-up. */
    @Test
    public void commutePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManagerHolder.getInstance().setContext(activity);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true);
        CommuteScrollView page = new CommuteScrollView(activity, null);
        CommuteRouteTabScrollView tabScroll = new CommuteRouteTabScrollView(activity);
        ViewGroup tabList = tabScroll.findViewById(com.baidu.navisdk.commute.R.id.commute_tab_view);
        String[][] routes = {{"Usual", "32 min", "via Ring Road 3"}, {"Fewer lights", "36 min", "via Xizhimen St"}};
        List<Integer> tabCommands = new ArrayList<>();
        for (String[] route : routes) {
            CommuteRouteTabItem item = new CommuteRouteTabItem(activity);
            ((TextView) item.findViewById(com.baidu.navisdk.commute.R.id.commute_route_tab_item_label)).setText(route[0]);
            ((TextView) item.findViewById(com.baidu.navisdk.commute.R.id.commute_route_tab_item_time)).setText(route[1]);
            ((TextView) item.findViewById(com.baidu.navisdk.commute.R.id.commute_route_tab_item_approach)).setText(route[2]);
            ((TextView) item.findViewById(com.baidu.navisdk.commute.R.id.commute_route_selected_collection)).setText("Go");
            item.setClickListener((command, tab) -> tabCommands.add(command));
            tabList.addView(item);
        }
        BNVoiceBtn voiceBtn = new BNVoiceBtn(activity);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(voiceBtn);
        panel.addView(tabScroll);
        page.getContentLayout().addView(panel);
        panel.measure(0, 0);
        page.setBottomStatusContentHeight(panel.getMeasuredHeight());
        activity.setContentView(page);

        // the controllers' parts, which the slice never assigns: the host's page set-up does
        CommuteContext context = new CommuteContext();
        ComponentCenter componentCenter = new ComponentCenter();
        give(componentCenter, "uiContext", context);
        give(componentCenter, "pageConfig", new PageConfigManager());
        CommuteUiModel uiModel = new CommuteUiModel();
        CommuteUiController ui = new CommuteUiController();
        give(ui, "context", context);
        give(ui, "uiModel", uiModel);
        give(ui, "stateMachine", new StateMachineImpl());
        give(ui, "core", new CommuteCore());
        give(ui, "componentCenter", componentCenter);
        CommuteController controller = new CommuteController();
        give(controller, "uiManager", ui);
        give(controller, "active", true);
        CenterPanelView centerPanel = new CenterPanelView();
        give(centerPanel, "voiceBtn", voiceBtn);
        give(componentCenter.getComponent(GuideCenterPanelComponent.class), "panel", centerPanel);

        List<Boolean> routePlans = new ArrayList<>();
        context.addService(RoutePlanner.class, delay -> routePlans.add(delay));
        List<Integer> states = new ArrayList<>();
        MessageCenter.getInstance().register((MessageCenter.MessageListener) m -> states.add(((StateMessage) m).getType()), StateMessage.class);
        MessageCenter.getInstance().register(ui, RouteStateMessage.class);

        // no route yet: the page goes to route mode and asks for a route plan
        MessageCenter.getInstance().post(message(RouteStateMessage.class));
        System.out.println("commute: no route -> route mode " + controller.isRouteMode() + ", route plans " + routePlans);
        assertTrue(controller.isRouteMode());
        assertEquals(Arrays.asList(true), routePlans);
        assertTrue(states.isEmpty());

        // the two routes planned: the state machine moves to guidance
        context.getRouteInfo().setRoutes(Arrays.asList(routes[0][0], routes[1][0]));
        MessageCenter.getInstance().post(message(RouteStateMessage.class));
        System.out.println("commute: two routes -> states " + states);
        assertEquals(Arrays.asList(8241), states);

        // voice wake-up, relayed by the host to the page: the voice button shows and works
        controller.setWakeupEnable(true);
        assertTrue(AsrManager.getInstance().wakeupEnabled);
        controller.onWakeupEnableChanged(true);
        assertTrue(controller.isWakeupEnabled());
        assertEquals(View.VISIBLE, voiceBtn.getVisibility());
        assertTrue(voiceBtn.isEnabled());

        ((View) tabList.getChildAt(1).findViewById(com.baidu.navisdk.commute.R.id.commute_route_tab_item)).performClick();
        ((View) tabList.getChildAt(0).findViewById(com.baidu.navisdk.commute.R.id.commute_route_selected_collection)).performClick();
        System.out.println("commute: shown " + shownTexts(page) + ", tab commands " + tabCommands);
        assertEquals(Arrays.asList(3, 0), tabCommands);
        assertTrue(shownTexts(page).containsAll(Arrays.asList("Usual", "32 min", "Fewer lights", "36 min")));
        screenshot(activity, "navisdk-commute.png");

        controller.onWakeupEnableChanged(false);
        assertEquals(View.GONE, voiceBtn.getVisibility());
        assertFalse(controller.isWakeupEnabled());
    }

    /** Sets a field that the slice never assigns, as the host's page set-up would. */
    private static void give(Object target, String name, Object value) throws Exception {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.set(target, value);
                return;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A message of the module whose constructor only the module reaches. */
    private static Object message(Class<?> type) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Draws the activity's window into a PNG under target/. */
    private static void screenshot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("page drawn: " + png);
    }
}
