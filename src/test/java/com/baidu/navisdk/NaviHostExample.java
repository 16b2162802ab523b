/*
 * Drives the navigation module's entry points on a Robolectric Android runtime and checks what
 * each one returns, posts, draws or writes, with each JUnit test taking one feature. Before every
 * test the application becomes the context that ActivityManagerHolder hands out, and tests that
 * need a window replace it with an Activity. Features that fetch over HTTP are pointed at a local
 * HttpServer through navisdk.url.* system properties, which the tests that set them clear in a
 * finally block. Fields the module never assigns are set by reflection, asynchronous results are
 * awaited by polling and idling the main looper, and several pages are drawn to PNG files under
 * target/.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertNotNull;
import android.os.Handler;
import android.widget.FrameLayout;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.module.lightnav.contract.LightNaviBottomPanelContract;
import com.baidu.navisdk.module.lightnav.controller.LightNavController;
import com.baidu.navisdk.module.lightnav.controller.LightNaviAutoHideController;
import com.baidu.navisdk.module.lightnav.controller.LightNaviBottomPanelController;
import com.baidu.navisdk.module.lightnav.controller.LightNaviGuideInfoPriorityController;
import com.baidu.navisdk.module.lightnav.controller.LightNaviLocationController;
import com.baidu.navisdk.module.lightnav.controller.LightNaviMapPanelController;
import com.baidu.navisdk.module.lightnav.controller.LightNaviSettingsController;
import com.baidu.navisdk.module.lightnav.model.LightNaviRouteModel;
import com.baidu.navisdk.module.lightnav.msg.LightNaviMsgDispatcher;
import com.baidu.navisdk.module.lightnav.view.LightNaviMapPanelView;
import com.baidu.navisdk.module.locationshare.impl.LocationShareViewManager;
import com.baidu.navisdk.module.locationshare.listener.GroupQueryCallback;
import com.baidu.navisdk.module.locationshare.listener.LocationShareListener;
import com.baidu.navisdk.module.locationshare.model.GroupDestination;
import com.baidu.navisdk.module.locationshare.model.GroupInfoManager;
import com.baidu.navisdk.module.locationshare.model.GroupMember;
import com.baidu.navisdk.module.locationshare.view.LocationShareFooterView;
import com.baidu.navisdk.module.locationshare.view.LocationShareInfoView;
import com.baidu.navisdk.module.locationshare.view.LocationShareLoadingView;
import com.baidu.navisdk.module.locationshare.view.LocationShareMemberListView;
import com.baidu.navisdk.module.locationshare.view.LocationShareTopBar;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportRepositoryFactory;
import com.baidu.navisdk.module.ugc.report.data.datastatus.ReportUploadData;
import com.baidu.navisdk.module.ugc.report.ui.innavi.main.ReportNaviMainPanel;
import com.baidu.navisdk.module.ugc.report.ui.innavi.main.ReportNaviMainPresenter;
import com.baidu.navisdk.module.ugc.report.ui.innavi.mayi.MayiMainView;
import com.baidu.navisdk.module.ugc.report.ui.innavi.mayi.MayiPresenterImpl;
import org.robolectric.shadows.ShadowDialog;
import java.lang.ref.WeakReference;
import java.util.function.BooleanSupplier;
import com.baidu.navisdk.module.locationshare.impl.LocationShareManager;
import com.baidu.navisdk.module.locationshare.network.LongLinkManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.baidunavis.maplayer.MapMarkerItem;
import com.baidu.navisdk.adapter.sl.BNOrderInfo;
import com.baidu.navisdk.adapter.sl.orderstate.BNOrderStateManager;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.asr.AsrTask;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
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
import com.baidu.navisdk.debug.commonui.DebugDataSource;
import com.baidu.navisdk.debug.commonui.DebugPanel;
import com.baidu.navisdk.debug.commonui.DebugPanelManager;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.interfaces.voice.TTSFuncListener;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.BatteryEvent;
import com.baidu.navisdk.framework.message.bean.RouteStateMessage;
import com.baidu.navisdk.framework.message.bean.StateMessage;
import com.baidu.navisdk.jni.nativeif.JNINaviManager;
import com.baidu.navisdk.jni.nativeif.JNIVoicePersonalityControl;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.module.diyspeak.DriveScoreManager;
import com.baidu.navisdk.module.diyspeak.DriveScoreMessage;
import com.baidu.navisdk.module.page.PageJumpController;
import com.baidu.navisdk.module.perform.PerfMonitor;
import com.baidu.navisdk.module.powersavemode.PowerSaveFrameLimiter;
import com.baidu.navisdk.module.routeresult.RouteResultManager;
import com.baidu.navisdk.module.routeresult.view.ResultView;
import com.baidu.navisdk.module.routeresult.view.RouteResultPage;
import com.baidu.navisdk.module.routeresultbase.logic.longdistance.LongDistanceConfig;
import com.baidu.navisdk.module.routeresultbase.logic.longdistance.LongDistanceMarkers;
import com.baidu.navisdk.module.routeresultbase.view.support.module.longdistance.view.LabelBubbleView;
import com.baidu.navisdk.module.routeresultbase.view.support.module.routetab.BNRRMultiTabsBar;
import com.baidu.navisdk.module.routeresultbase.view.support.module.routetab.TabItemHolder;
import com.baidu.navisdk.module.routeresultbase.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.module.voice.VoiceBaseNormalPresenter;
import com.baidu.navisdk.module.voice.VoiceData;
import com.baidu.navisdk.ui.navivoice.VoiceManager;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.model.DownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceDownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.view.VoiceMainView;
import com.baidu.navisdk.ui.navivoice.view.VoiceMeFragment;
import com.baidu.navisdk.ui.navivoice.view.VoiceSettingFragment;
import com.baidu.navisdk.ui.navivoice.view.VoiceSquareFragment;
import com.baidu.navisdk.ui.navivoice.view.VoiceUserFragment;
import com.baidu.navisdk.ui.navivoice.widget.BNDownloadProgressButton;
import com.baidu.navisdk.ui.navivoice.widget.BNSlidingTabLayout;
import com.baidu.navisdk.ui.routeguide.asr.view.BNVoiceBtn;
import com.baidu.navisdk.vi.MessageRegistry;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.melvolin.driver.app.TestDriverApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Baidu navigation slice's entry points, set going as the Baidu Maps host would (the host is
 * not in this tree: this class plays its part and no more). Each method prints what the entry
 * point does and checks it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NaviHostExample {

    /**
     * Runs before each test, so every test starts with the application as the shared context even
     * if the previous test left an Activity there through setContext.
     */
    @Before
    public void hostContext() {
        ActivityManagerHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Checks three delivery rules in one run: only objects of the registered class reach the
     * listener, any other posted type is dropped, and nothing arrives after unregister. The
     * expected list holds just the first event, and it is asserted straight after post with no
     * waiting, so delivery is expected to be synchronous.
     */
    @Test
    public void messageCenterDeliversToTheListenersOfAMessagesClass() {
        List<Object> got = new ArrayList<>();
        // The method reference adds each delivered object to got, so the list records exactly what
        // the listener was handed and in what order.
        MessageCenter.MessageListener listener = got::add;
        MessageCenter.getInstance().register(listener, BatteryEvent.class);
        BatteryEvent event = new BatteryEvent();
        MessageCenter.getInstance().post(event);
        // A String is not a BatteryEvent, so this post must not reach the listener registered
        // above.
        MessageCenter.getInstance().post("not a battery event");
        ((MessageBus) MessageCenter.getInstance()).unregister(listener);
        // Posted after unregister; if it were delivered, got would hold two events and the
        // assertion below would fail.
        MessageCenter.getInstance().post(new BatteryEvent());
        System.out.println("MessageCenter delivered: " + got);
        assertEquals(Arrays.asList(event), got);
    }

    /**
     * Walks one order through states 1, 2, 4 and 5, then adds a second order with no end node,
     * checking the latest state number, whether a route was planned, and which order the state-4
     * record holds.
     */
    @Test
    public void orderStateManagerMovesAnOrderThroughItsStates() {
        // BNOrderStateManager is a single shared INSTANCE, so orders added here stay in it for any
        // later code in the same runtime.
        BNOrderStateManager orders = BNOrderStateManager.INSTANCE;
        BNOrderInfo order = new BNOrderInfo();
        order.orderId = "order-7";
        order.orderState = 1;
        // The end node's name, West Lake, is later read back from BNRoutePlaner's route pair,
        // which shows that the route planned at state 4 uses this node.
        order.endNode = new RoutePlanNode(new GeoPoint(30.27, 120.15), 0, "West Lake", "");
        assertTrue(orders.addOrder(order));
        System.out.println("order " + order.orderId + " added, state " + orders.getLastestOrderStateNum()
                + ", route planned: " + orders.isRoutePlanOK());
        assertEquals(1, orders.getLastestOrderStateNum());
        assertFalse(orders.isRoutePlanOK());
        // Even while the order is at state 1, the state-4 record is expected to return this same
        // object as its latest order.
        assertSame(order, orders.getOrderState(4).getLatestOrderInfo());

        // An update for an id the manager does not hold returns false and leaves the latest state
        // at 1.
        assertFalse(orders.updateOrder("another-order", 2));
        assertTrue(orders.updateOrder("order-7", 2));
        // Reaching state 4 is expected to plan a route: the planner's current pair then ends at
        // the order's node, and isRoutePlanOK turns true.
        assertTrue(orders.updateOrder("order-7", 4));
        System.out.println("sending the passenger: route planned to "
                + BNRoutePlaner.getInstance().getRoutePlanInfo().getPair().end.mName + ": " + orders.isRoutePlanOK());
        assertEquals(4, orders.getLastestOrderStateNum());
        assertTrue(orders.isRoutePlanOK());
        assertEquals("West Lake", BNRoutePlaner.getInstance().getRoutePlanInfo().getPair().end.mName);

        // State 5 is expected to reset the latest state number to 0 and empty the state-4 record.
        // After that, updating the same id returns false, so a finished order can no longer be
        // moved.
        assertTrue(orders.updateOrder("order-7", 5));
        System.out.println("finished: state " + orders.getLastestOrderStateNum());
        assertEquals(0, orders.getLastestOrderStateNum());
        assertNull(orders.getOrderState(4).getLatestOrderInfo());
        assertFalse(orders.updateOrder("order-7", 4));

        // An order added straight at state 4 with no endNode is flagged as a no-destination order.
        // No route is planned for it and tryAgain returns false.
        BNOrderInfo noDestination = new BNOrderInfo();
        noDestination.orderId = "order-8";
        noDestination.orderState = 4;
        // The result of addOrder is not checked here; only the flags that follow are.
        orders.addOrder(noDestination);
        assertTrue(orders.isNoDestinationOrder());
        assertFalse(orders.isRoutePlanOK());
        assertFalse(orders.tryAgain());
    }

    /**
     * Records four timestamps, asks for dump number 7, and reads the log file that dump writes.
     * The expected 300 equals 1300 - 1000 and the expected 250 equals 1650 - 1400, so each logged
     * figure is the gap between a pair of recorded times.
     */
    @Test
    public void perfMonitorDumpsARoutesTimingsToItsLog() throws Exception {
        PerfMonitor perf = PerfMonitor.getInstance();
        perf.recordTime("map_poi_to_rr_click", 1000);
        perf.recordTime("map_poi_detail_page_destroy", 1300);
        perf.recordTime("route_result_page_create", 1400);
        perf.recordTime("route_result_page_show_complete", 1650);
        // The dump id 7 appears both in the file name navi_perf_log_7.txt and as the [R7] prefix
        // of the expected log lines.
        perf.scheduleDump(7, "poi");
        File log = new File(Environment.getExternalStorageDirectory(), "BaiduMap/bnav/PerformLog/navi_perf_log_7.txt");
        // The file is written later than this call, so the loop polls every 200 ms for up to 15 s
        // until the file exists and holds the ***end*** marker that closes a full dump.
        long end = System.currentTimeMillis() + 15000;
        while (!(log.exists() && new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("***end***"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        // Read once more after the loop; if the deadline passed with no file, Files.readAllBytes
        // throws NoSuchFileException and the test fails on that.
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        System.out.println("PerfMonitor log " + log + ":\n" + text);
        assertTrue(text.contains("[R7]进驾车页页面销毁耗时：300"));
        assertTrue(text.contains("[R7]驾车页创建及动画耗时：250"));
        // Besides the labelled lines, the log is expected to hold a comma-separated line of the
        // record name and its duration.
        assertTrue(text.contains("map_poi_detail_page_destroy,300"));
    }

    /**
     * Puts a two-row battery table into the native config under key 2 and checks the map frame
     * rate after each battery level is posted. Rows are keyed "<index>_brange_min", "_max" and
     * "_fps" for indexes 0 to item_size - 1: levels 0 to 20 give 15 fps and levels 21 to 100 give
     * 30 fps.
     */
    @Test
    public void powerSaveFrameLimiterSetsTheFrameRateForTheBatteryLevel() {
        Bundle table = new Bundle();
        table.putInt("switch", 1);
        table.putDouble("item_size", 2);
        table.putDouble("0_brange_min", 0);
        table.putDouble("0_brange_max", 20);
        table.putDouble("0_brange_fps", 15);
        table.putDouble("1_brange_min", 21);
        table.putDouble("1_brange_max", 100);
        table.putDouble("1_brange_fps", 30);
        // The table must be in place before the limiter starts, because the limiter reads its
        // ranges from this config.
        JNINaviManager.sInstance.configs.put(2, table);
        // frameRate is read straight from this controller object after each post, with no looper
        // idling, so the limiter is expected to apply the rate during the post call.
        BNMapController.MapControllerRet map = BNMapController.getInstance().getMapController();

        PowerSaveFrameLimiter limiter = new PowerSaveFrameLimiter(1);
        limiter.start();
        // The same event object is reused with a new level each time; each post carries the level
        // set just before it.
        BatteryEvent battery = new BatteryEvent();
        battery.level = 12;
        MessageCenter.getInstance().post(battery);
        // Worked case: level 12 falls in row 0 (0 to 20), so 15 fps; level 80 falls in row 1 (21
        // to 100), so 30 fps.
        System.out.println("battery 12% -> " + map.frameRate + " fps");
        assertEquals(15, map.frameRate);
        battery.level = 80;
        MessageCenter.getInstance().post(battery);
        System.out.println("battery 80% -> " + map.frameRate + " fps");
        assertEquals(30, map.frameRate);

        MessageRegistry.dispatch(4436, 2, 0); // the engine turns the map's animations off
        // The engine message is handled through the main looper, so the looper must be idled
        // before animationEnabled shows the result.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("engine message 4436: animations " + BNMapController.getInstance().animationEnabled);
        assertFalse(BNMapController.getInstance().animationEnabled);

        limiter.stop();
        System.out.println("stopped -> " + map.frameRate + " fps");
        battery.level = 80;
        MessageCenter.getInstance().post(battery);
        assertEquals(0, map.frameRate); // stopped: the limit is cleared and no longer follows the battery
        // Once the limiter has stopped, a second 4436 dispatch with last argument 1 still leaves
        // animationEnabled false.
        MessageRegistry.dispatch(4436, 2, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BNMapController.getInstance().animationEnabled);

        // Level 12 would map to 15 fps by the table, but 16 is expected. The floor of this limiter
        // wins over the table row, and posting 80 first shows the last post decides the rate.
        PowerSaveFrameLimiter startingNavigation = new PowerSaveFrameLimiter(2); // keeps 16 fps at least
        startingNavigation.start();
        battery.level = 80;
        MessageCenter.getInstance().post(battery);
        battery.level = 12;
        MessageCenter.getInstance().post(battery);
        assertEquals(16, map.frameRate);
        startingNavigation.stop();
    }

    /**
     * With no callback, jumpTo reports false. With one, the page type, the bundle and any extra
     * strings are handed to it, and the lambda below turns them into "3:Hangzhou
     * East:[from-navi]".
     */
    @Test
    public void pageJumpControllerHandsAJumpToItsCallback() {
        PageJumpController pages = PageJumpController.getInstance();
        // Clears any callback a previous caller set, so the false result below comes from having
        // no callback at all.
        pages.setCallback(null);
        assertFalse(pages.jumpTo(3, new Bundle()));
        List<String> jumps = new ArrayList<>();
        pages.setCallback((pt, pp, ext) -> jumps.add(pt + ":" + pp.getString("poi") + ":" + Arrays.toString(ext)));
        Bundle bundle = new Bundle();
        bundle.putString("poi", "Hangzhou East");
        assertTrue(pages.jumpTo(3, bundle, "from-navi"));
        System.out.println("page jumps handed on: " + jumps);
        assertEquals(Arrays.asList("3:Hangzhou East:[from-navi]"), jumps);
    }

    /**
     * Serves a score of 87 from a local HTTP endpoint, points the drive-score URL key at it, and
     * expects one DriveScoreMessage carrying 87. The request's query string must contain
     * dimension=drive.
     */
    @Test
    public void driveScoreManagerPostsTheScoreItFetched() throws Exception {
        // Port 0 lets the OS pick a free port; the real port is read back with getAddress when
        // building the URL.
        HttpServer scoreService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> queries = new ArrayList<>();
        scoreService.createContext("/score", exchange -> {
            // Kept so the query the module sent can be checked after the exchange.
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = "{\"error\":0,\"data\":{\"score\":87}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        scoreService.start();
        // The module builds its request URL from this system property, so it must be set before
        // requestDriveScore runs.
        System.setProperty("navisdk.url.CarOwnerDriveScore",
                "http://127.0.0.1:" + scoreService.getAddress().getPort() + "/score");
        List<Integer> scores = new ArrayList<>();
        MessageCenter.MessageListener listener = m -> scores.add(((DriveScoreMessage) m).score);
        MessageCenter.getInstance().register(listener, DriveScoreMessage.class);
        try {
            DriveScoreManager.requestDriveScore();
            // The score arrives later than this call; the test fails if await reports that scores
            // stayed empty.
            assertTrue(TestDriverApplication.await(() -> !scores.isEmpty()));
        } finally {
            ((MessageBus) MessageCenter.getInstance()).unregister(listener);
            scoreService.stop(0);
            System.clearProperty("navisdk.url.CarOwnerDriveScore");
        }
        System.out.println("drive score request " + queries + " -> " + scores);
        assertEquals(Arrays.asList(87), scores);
        assertTrue(queries.get(0).contains("dimension=drive"));
    }

    @Test
    public void asrTaskRegistersForItsText() {
        // The anonymous subclass adds nothing, so start's registration behaviour comes from
        // AsrTask alone.
        AsrTask task = new AsrTask() {
        };
        task.start("打开路况");
        System.out.println("ASR tasks waiting: " + AsrManager.getInstance().tasks.keySet());
        // start stores the task in AsrManager's tasks map under its text, which is how the task is
        // found again by that text.
        assertSame(task, AsrManager.getInstance().tasks.get("打开路况"));
        try {
            // An empty text must throw IllegalArgumentException. If start returns normally, the
            // AssertionError below is thrown; the catch only takes IllegalArgumentException, so
            // that error still fails the test.
            task.start("");
            throw new AssertionError("an empty text is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Shows the debug panel over an Activity, feeds it one key/value item and one log line, and
     * checks the info text, the list size and the refresh button. The window is then laid out at
     * 1080x1920 and saved as a PNG.
     */
    @Test
    public void debugPanelShowsItsDataAndLogOverTheNavigationPage() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The panel's views are later found through page.findViewById, so the panel is expected to
        // attach to the Activity handed out here.
        ActivityManagerHolder.getInstance().setContext(page);
        List<DebugPanel.KeyValueItem> items = new ArrayList<>();
        items.add(new DebugPanel.KeyValueItem("speed", "42 km/h"));
        // A one-element array lets the anonymous data source increase a count that the test can
        // also read; each getInfo call adds one, so the text shows how many times info was pulled.
        int[] refreshes = {0};
        DebugPanelManager.getInstance().showPanel("guide", new DebugDataSource() {
            @Override
            public List<DebugPanel.KeyValueItem> getItems() {
                return items;
            }

            @Override
            public String getInfo() {
                return "refresh " + (++refreshes[0]);
            }
        });
        DebugPanelManager.getInstance().appendLog("guide", "route recalculated");
        // The panel and the appended log are shown through posts to the main looper, so a second
        // of looper time passes before the views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView info = page.findViewById(R.id.debug_info_tv);
        ListView list = page.findViewById(R.id.debug_key_value_lv);
        System.out.println("debug panel: " + info.getText().toString().replace('\n', '|')
                + " items=" + list.getAdapter().getCount());
        assertTrue(info.getText().toString().contains("route recalculated"));
        assertTrue(info.getText().toString().contains("refresh 1"));
        assertEquals(1, list.getAdapter().getCount());
        page.findViewById(R.id.debug_refresh_btn).performClick();
        // Clicking refresh pulls the info a second time, so the text is expected to start with
        // "3-refresh 2".
        assertTrue(info.getText().toString().startsWith("3-refresh 2"));

        View root = page.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed size first; otherwise getWidth and
        // getHeight may be 0, and Bitmap.createBitmap throws IllegalArgumentException for a zero
        // size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist, so
        // this test needs target/ to be present.
        File png = new File("target/navi-debug-panel.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("debug panel drawn: " + png);
    }

    // ---- voice packs: the voice manager and the voice pages ----

    /** The host's voice service: serves the lists it is given under /<key>, and points the URL keys at it. */
    private static HttpServer voiceService(String... keysAndBodies) throws Exception {
        // keysAndBodies alternates key and body, so an odd count throws
        // ArrayIndexOutOfBoundsException. Each key gets its own context "/<key>" answering 200
        // with its body, and a navisdk.url.<key> property pointing at it. The port is read before
        // start, because HttpServer.create with an address already binds it. Callers must stop the
        // server and clear every property they passed.
        HttpServer service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < keysAndBodies.length; i += 2) {
            // The body is encoded once per key and captured by the handler, so every request to
            // that key gets the same bytes.
            byte[] body = keysAndBodies[i + 1].getBytes(StandardCharsets.UTF_8);
            service.createContext("/" + keysAndBodies[i], exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            System.setProperty("navisdk.url." + keysAndBodies[i],
                    "http://127.0.0.1:" + service.getAddress().getPort() + "/" + keysAndBodies[i]);
        }
        service.start();
        return service;
    }

    /**
     * Builds one voice object by plain concatenation, with no escaping, so the values must not
     * contain quotes or backslashes. For example, voice("1-301", "a", "b", 4194304) gives
     * {"id":"1-301","name":"a","description":"b","size":4194304}.
     */
    private static String voice(String id, String name, String description, int size) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"description\":\"" + description + "\",\"size\":" + size + "}";
    }

    /** The host's TTS: takes each voice switched to and reports the switch done. */
    private static List<VoiceData> hostTts(VoiceManager voices) {
        // Filled as the manager asks the host to switch; callers read it to learn which voices
        // were switched to and in what order.
        List<VoiceData> switched = new ArrayList<>();
        voices.setTTSFuncListener(new TTSFuncListener() {
            // Both switch calls end here: the voice is recorded and the switch is reported as
            // finished before returning, so the manager never waits on the host. The cast to
            // VoiceData throws ClassCastException for any other presenter type.
            private boolean take(VoiceBaseNormalPresenter data) {
                VoiceData voice = (VoiceData) data;
                switched.add(voice);
                voices.handleVoiceDataSwitchResult(true);
                return true;
            }

            public boolean onVoiceDataSwitch(VoiceBaseNormalPresenter data) { return take(data); }
            public boolean onVoiceDataSwitchSync(VoiceBaseNormalPresenter data) { return take(data); }
            public boolean onLoadCustom(VoiceBaseNormalPresenter data) { return true; }
            public boolean onFreeCustom(VoiceBaseNormalPresenter data) { return true; }
            // The remaining answers are fixed: 16000 sample rates, the voice path "putonghua",
            // English never loaded and switching always allowed.
            public long getDomainSampleRate(String domain) { return 16000; }
            public long getSpeechSampleRate(String domain) { return 16000; }
            public boolean isGlobalVoiceExist() { return true; }
            public boolean isLoadedEnglish() { return false; }
            public String getNormalVoicePath() { return "putonghua"; }
            public boolean isCanSwitchVoice() { return true; }
        });
        return switched;
    }

    /**
     * The fragment goes into the content view on the back stack, so leaveVoicePage's back press
     * can pop it. commit only schedules the transaction, so the main looper is idled to run it
     * before the page is searched.
     */
    private static FragmentActivity showVoicePage(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the page out on a 1080x1920 screen, as a frame does. */
    private static View layOut(FragmentActivity activity) {
        // Idles first so views added by pending posts are in place before the 1080x1920 measure
        // and layout.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static File drawVoicePage(FragmentActivity activity, String name) throws Exception {
        // The bitmap is created at the same 1080x1920 size that layOut used, so the drawing fills
        // it exactly.
        View root = layOut(activity);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("drawn: " + png);
        return png;
    }

    /** The texts of a list's rows, as a user reads them. */
    private static List<String> rowTitles(RecyclerView list) {
        // Reads only the rows now attached to the RecyclerView, not every adapter item. A row
        // counts when its second child is a ViewGroup, and its title is that group's first child,
        // which must be a TextView or a ClassCastException is thrown. Rows of other shapes are
        // skipped.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(1) instanceof ViewGroup) {
                titles.add(((TextView) ((ViewGroup) ((ViewGroup) row).getChildAt(1)).getChildAt(0)).getText().toString());
            }
        }
        return titles;
    }

    private static void leaveVoicePage(FragmentActivity activity, Fragment page) {
        // The back press pops the transaction showVoicePage added, and the assertion checks the
        // fragment was removed once the looper ran.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isAdded());
    }

    /**
     * Registers one voice, downloads it, and checks the posted download events, the automatic
     * switch to it, its progress and its place in the voice list. It then switches back to
     * putonghua99 and checks that a voice absent from the device cannot be switched to.
     */
    @Test
    public void voiceManagerListsSwitchesAndDownloadsVoices() throws Exception {
        VoiceManager voices = new VoiceManager();
        List<VoiceData> switched = hostTts(voices);
        VoiceController.getInstance().addVoices(Arrays.asList(VoiceItem.fromJson(voice("1-301", "粤语", "广东话", 4194304))));
        List<String> events = new ArrayList<>();
        // The listener is registered for VoiceDownloadEvent but casts to DownloadEvent, so
        // VoiceDownloadEvent must be a DownloadEvent or each delivery throws ClassCastException.
        MessageCenter.MessageListener listener = m -> events.add(((DownloadEvent) m).taskId + ":" + ((DownloadEvent) m).state);
        MessageCenter.getInstance().register(listener, VoiceDownloadEvent.class);
        try {
            assertTrue(voices.downloadVoice("1-301", "navi"));
            // Waits for both the finished download and the host switch, because the download is
            // expected to end by switching to the new voice.
            assertTrue(TestDriverApplication.await(() -> voices.isVoiceTaskDownloaded("1-301") && !switched.isEmpty()));
            // A second download of a voice already downloaded returns false.
            assertFalse(voices.downloadVoice("1-301", "navi"));
        } finally {
            ((MessageBus) MessageCenter.getInstance()).unregister(listener);
        }
        System.out.println("download events " + events + ", switched to " + switched);
        // The exact sequence of states posted for task 1-301 over one download; its order is part
        // of what is checked.
        assertEquals(Arrays.asList("1-301:5", "1-301:1", "1-301:4", "1-301:16", "1-301:6"), events);
        assertEquals("1-301", switched.get(0).taskId);
        assertEquals("1-301", voices.getCurrentVoiceTaskId());
        // A finished download reports progress 100.
        assertEquals(100, voices.getVoiceDataStatus("1-301").getProgress());
        List<String> ids = new ArrayList<>();
        for (VoiceItem item : voices.getVoiceList()) {
            ids.add(item.getId());
        }
        System.out.println("voices on this device: " + ids);
        assertTrue(ids.contains("1-301"));

        // The switch back also passes through hostTts, so it becomes the second entry of switched
        // once the main looper has run.
        assertTrue(voices.switchVoice("putonghua99"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("switched back to " + switched.get(1) + ", in use: " + voices.getCurrentVoiceTaskId());
        assertEquals(0, switched.get(1).type);
        assertEquals("putonghua99", voices.getCurrentVoiceTaskId());
        assertFalse(voices.switchVoice("1-999")); // not on this device: no voice data to switch to
    }

    @Test
    public void voiceSquarePageShowsTheVoicesItWasGivenAndDownloadsOne() throws Exception {
        // Each voice page test builds its own VoiceManager and installs it through the static
        // setVoiceContext, so the page uses this manager rather than one from an earlier test.
        VoiceManager voices = new VoiceManager();
        hostTts(voices);
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
        // The response holds one voice under recommend and two under more, plus an all_id_sort
        // that puts 1-402 first. The expected rows are 1-401, 1-402 and 1-403 in that order, so
        // the rows follow recommend then more, not all_id_sort.
        HttpServer service = voiceService("iceSquareIndex", "{\"errno\":0,\"data\":{\"recommend\":["
                + voice("1-401", "林志玲语音", "温柔甜美", 3145728) + "],\"more\":["
                + voice("1-402", "郭德纲语音", "相声腔调", 5242880) + "," + voice("1-403", "四川话", "巴适得板", 2097152)
                + "],\"all_id_sort\":[\"1-402\",\"1-401\",\"1-403\"]}}");
        try {
            VoiceSquareFragment page = new VoiceSquareFragment();
            FragmentActivity activity = showVoicePage(page);
            RecyclerView list = activity.findViewById(R.id.voice_square_recycleview);
            // The list fills after the fetch returns, so the test waits until the adapter holds
            // all three voices before reading rows.
            assertTrue(TestDriverApplication.await(() -> list.getAdapter().getItemCount() == 3));
            drawVoicePage(activity, "navi-voice-square");
            System.out.println("voice square: " + rowTitles(list));
            assertEquals(Arrays.asList("林志玲语音", "郭德纲语音", "四川话"), rowTitles(list));

            // the user downloads the third voice from its button
            ViewGroup row = (ViewGroup) list.getChildAt(2);
            // The download button is the third child of the row.
            BNDownloadProgressButton button = (BNDownloadProgressButton) row.getChildAt(2);
            // The label is the size in megabytes with one decimal: 2097152 / 1048576 = 2.0, so
            // "2.0M".
            assertEquals("2.0M", ((TextView) button.findViewById(R.id.voice_download_btn_text)).getText().toString());
            button.performClick();
            // The click downloads the voice and then switches to it, so the wait ends when 1-403
            // is the voice in use.
            assertTrue(TestDriverApplication.await(() -> "1-403".equals(voices.getCurrentVoiceTaskId())));
            layOut(activity);
            // The button is looked up again after layOut because the row may have been rebound or
            // replaced; the old reference could show the old label.
            BNDownloadProgressButton after = (BNDownloadProgressButton) ((ViewGroup) list.getChildAt(2)).getChildAt(2);
            String state = ((TextView) after.findViewById(R.id.voice_download_btn_text)).getText().toString();
            System.out.println("after the download: " + state);
            drawVoicePage(activity, "navi-voice-square-downloaded");
            assertEquals("使用中", state);
            leaveVoicePage(activity, page);
        } finally {
            // Stops the server and clears the key's property even when an assertion fails, so a
            // later test never reaches a stopped server.
            service.stop(0);
            System.clearProperty("navisdk.url.iceSquareIndex");
        }
    }

    @Test
    public void voiceMePageShowsRecordedAndDownloadedVoices() throws Exception {
        // The recording flag is switched on in the shared cloud config before the page is built;
        // the page shows two tabs with this flag set.
        CloudConfig.getInstance().voiceConfig.recordEnabled = true;
        VoiceManager voices = new VoiceManager();
        hostTts(voices);
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
        VoiceItem given = VoiceItem.fromJson(voice("1-501", "东北话", "整挺好", 1048576));
        VoiceController.getInstance().addVoices(Arrays.asList(given));
        // The voice is downloaded before the page opens, so the downloaded tab already lists it
        // when the page is built.
        voices.downloadVoice("1-501", "navi");
        assertTrue(TestDriverApplication.await(() -> voices.isVoiceTaskDownloaded("1-501")));

        VoiceMeFragment page = new VoiceMeFragment();
        FragmentActivity activity = showVoicePage(page);
        layOut(activity);
        ViewPager pager = activity.findViewById(R.id.voice_me_fragment_viewpager);
        BNSlidingTabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
        List<String> tabTitles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabTitles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        System.out.println("my voices tabs: " + tabTitles);
        assertEquals(Arrays.asList("已录制", "已下载"), tabTitles);
        View recordLogin = activity.findViewById(R.id.nsdk_voice_record_no_sign_in_layout);
        // Already covered by its comment; the no-sign-in layout is expected to be visible here.
        assertEquals(View.VISIBLE, recordLogin.getVisibility()); // no user signed in to the host

        // Clicking the second tab's view moves the ViewPager to page 1, which holds the downloaded
        // list.
        tabs.getChildAt(1).performClick(); // the user opens the downloaded voices
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = activity.findViewById(R.id.voice_download_recycleview);
        drawVoicePage(activity, "navi-voice-me");
        System.out.println("downloaded voices: " + rowTitles(list));
        // The first downloaded row is the manager's default voice, and the voice downloaded above
        // appears after it.
        assertEquals(voices.getDefaultVoice().getName(), rowTitles(list).get(0));
        assertTrue(rowTitles(list).contains("东北话"));
        leaveVoicePage(activity, page);
    }

    @Test
    public void voiceUserPageShowsTheHotVoices() throws Exception {
        // Turns the voice user feature on in the shared cloud config before the page is built.
        CloudConfig.getInstance().voiceConfig.enabled = true;
        VoiceManager voices = new VoiceManager();
        hostTts(voices);
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
        HttpServer service = voiceService("voiceUserHot", "{\"errno\":0,\"data\":["
                + voice("4-601", "小王的声音", "好友录制", 524288) + "," + voice("4-602", "妈妈的声音", "家人录制", 786432) + "]}");
        try {
            VoiceUserFragment page = new VoiceUserFragment();
            FragmentActivity activity = showVoicePage(page);
            RecyclerView grid = activity.findViewById(R.id.nav_voice_user_guide_recycle);
            // The served list has two voices, yet the adapter is expected to hold four items,
            // while rowTitles below yields just the two voice names. The null check covers the
            // time before the adapter is set.
            assertTrue(TestDriverApplication.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 4));
            layOut(activity);
            BNSlidingTabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
            System.out.println("voice user tabs: " + ((TextView) tabs.getChildAt(0)).getText() + ", hot voices: " + rowTitles(grid));
            assertEquals("人气", ((TextView) tabs.getChildAt(0)).getText().toString());
            assertEquals(Arrays.asList("小王的声音", "妈妈的声音"), rowTitles(grid));
            drawVoicePage(activity, "navi-voice-user");
            leaveVoicePage(activity, page);
        } finally {
            service.stop(0);
            System.clearProperty("navisdk.url.voiceUserHot");
        }
    }

    @Test
    public void voiceMainPageShowsItsBannersAndHandsTheVoiceGroupsToTheUserPage() throws Exception {
        // Four keys are served at once: banners, voice groups, hot voices and a voice list. The
        // key voiceUSerBanner is spelt as the module looks it up.
        CloudConfig.getInstance().voiceConfig.enabled = true;
        VoiceManager voices = new VoiceManager();
        hostTts(voices);
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
        HttpServer service = voiceService(
                "voiceUSerBanner", "{\"errno\":0,\"data\":[{\"id\":1,\"name\":\"明星语音上线\"},{\"id\":2,\"name\":\"录下你的声音\"}]}",
                "voiceUserInfo", "{\"errno\":0,\"data\":[{\"id\":7,\"name\":\"方言\"},{\"id\":8,\"name\":\"搞笑\"}]}",
                "voiceUserHot", "{\"errno\":0,\"data\":[" + voice("4-701", "上海话", "侬好", 655360) + "]}",
                "voiceUserList", "{\"errno\":0,\"data\":[" + voice("4-702", "天津话", "嘛呢", 655360) + "]}");
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            List<VoiceBaseFragment> pages = new ArrayList<>();
            pages.add(new VoiceUserFragment());
            // createView is given the activity and one page; the view it returns is set as content
            // by hand, since no fragment transaction is involved.
            ViewGroup main = (ViewGroup) new VoiceMainView().createView(activity, pages);
            activity.setContentView(main);
            // The tabs are built after the fetches return. Three tabs means the hot tab plus the
            // two groups from voiceUserInfo, so the test waits for that count.
            assertTrue(TestDriverApplication.await(() -> activity.findViewById(R.id.slidingTabLayout) != null
                    && ((ViewGroup) activity.findViewById(R.id.slidingTabLayout)).getChildCount() == 3));
            BNSlidingTabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
            // The banner pager is the first child of the main view's second child; its adapter
            // holds one page per served banner, two here.
            ViewPager banners = (ViewPager) ((ViewGroup) main.getChildAt(1)).getChildAt(0);
            List<String> tabTitles = new ArrayList<>();
            for (int i = 0; i < tabs.getChildCount(); i++) {
                tabTitles.add(((TextView) tabs.getChildAt(i)).getText().toString());
            }
            System.out.println("voice main page: " + banners.getAdapter().getCount() + " banners, voice groups " + tabTitles);
            assertEquals(2, banners.getAdapter().getCount());
            assertEquals(Arrays.asList("人气", "方言", "搞笑"), tabTitles);
            assertEquals(View.VISIBLE, main.getChildAt(1).getVisibility());
            drawVoicePage(activity, "navi-voice-main");
        } finally {
            service.stop(0);
            // Clears the same four keys passed to voiceService above.
            for (String key : new String[]{"voiceUSerBanner", "voiceUserInfo", "voiceUserHot", "voiceUserList"}) {
                System.clearProperty("navisdk.url." + key);
            }
        }
    }

    @Test
    public void voiceSettingPageShowsTheVoiceInUseAndSwitchesAutoUpdate() throws Exception {
        VoiceManager voices = new VoiceManager();
        hostTts(voices);
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
        // The switch is made before the page opens, so the first row already shows the voice in
        // use.
        voices.switchVoice("putonghua99");
        VoiceSettingFragment page = new VoiceSettingFragment();
        FragmentActivity activity = showVoicePage(page);
        layOut(activity);
        RecyclerView list = activity.findViewById(R.id.voice_setting_recycleview);
        // The first row is a TextView with the current voice and the second is a Switch for auto
        // update; both are read by position.
        TextView inUse = (TextView) list.getChildAt(0);
        Switch autoUpdate = (Switch) list.getChildAt(1);
        System.out.println("voice settings: " + inUse.getText() + " | " + autoUpdate.getText() + "=" + autoUpdate.isChecked());
        assertEquals("当前语音：" + voices.getDefaultVoice().getName(), inUse.getText().toString());
        boolean before = autoUpdate.isChecked();
        autoUpdate.performClick();
        // The click flips the switch, and the native voice control's auto-update flag is expected
        // to equal the new state.
        assertEquals(!before, JNIVoicePersonalityControl.sInstance.isAutoUpdate());
        drawVoicePage(activity, "navi-voice-setting");
        leaveVoicePage(activity, page);
    }

    @Test
    public void mediaPlayerViewPlaysAVoicesPreviewToTheEnd() {
        // ShadowMediaPlayer only plays paths it has been told about. This one lasts 1500 ms with a
        // 100 ms preparation delay, so 3 s of looper time covers preparing and playing to the end.
        String path = "/sdcard/voice/preview.mp3";
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(path),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1500, 100));
        List<String> completed = new ArrayList<>();
        com.baidu.navisdk.widget.media.MediaPlayerView player =
                new com.baidu.navisdk.widget.media.MediaPlayerView(RuntimeEnvironment.getApplication(), false, true);
        // The completion listener receives the path that finished, so the list shows which
        // previews ran to the end.
        player.setCompletionListener(completed::add);
        player.play(path);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        android.media.AudioManager audio = (android.media.AudioManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        System.out.println("MediaPlayerView played " + completed + ", audio focus asked: "
                + (shadowOf(audio).getLastAudioFocusRequest() != null));
        assertEquals(Arrays.asList(path), completed);
        // The player is expected to request audio focus before playing.
        assertTrue(shadowOf(audio).getLastAudioFocusRequest() != null);

        // An empty path makes the player show a toast with the wrong-path text instead of playing.
        player.play("");
        assertEquals("播放路径错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // the wrong path released the player: the next preview plays to the end again
        player.play(path);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The second play of the same path also completes, so the list ends as two copies of the
        // path.
        assertEquals(Arrays.asList(path, path), completed);
        player.destroy();
    }

    /** The route result page with the two routes of a route plan: tabs, an item's info, a yellow tip, the actions. */
    @Test
    public void routeResultPage() throws Exception {
        // Builds a two-route result page from plain views, hands the bar and manager their fields
        // by reflection, and checks tab switching, item info, yellow tips and the close action
        // through the manager's actions.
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
        // Each route gets one TextView joining its two items, e.g. "Toll 15 yuan · Traffic lights
        // 12", and a TabItemHolder tying tab index i, its label and that view together.
        for (int i = 0; i < routes.length; i++) {
            itemLists[i] = new TextView(activity);
            itemLists[i].setPadding(24, 8, 24, 8);
            itemLists[i].setText(items[i][0].title + " " + items[i][0].detail + " · " + items[i][1].title + " " + items[i][1].detail);
            routeItems.addView(itemLists[i]);
            holders[i] = new TabItemHolder(tabs, i, routes[i], itemLists[i]);
        }
        List<Integer> tabClicks = new ArrayList<>();
        // The listener records the index of each tab clicked, so the test can see which tab the
        // bar reported.
        tabs.setTabClickListener((view, index) -> tabClicks.add(index));
        ResultView resultView = new ResultView(activity);
        RouteResultPage page = new RouteResultPage(activity, resultView, tabs, routeItems);
        // the slice holds none of the code that hands these to the bar and the manager: the host's page set-up does
        give(tabs, "tabItemHolders", holders);
        // The manager is a shared singleton, so the fields set on it here remain for any later
        // code in the same runtime.
        RouteResultManager manager = RouteResultManager.getInstance();
        give(manager, "activity", activity);
        give(manager, "page", page);
        give(manager, "resultView", resultView);

        // Action 1 is expected to show the first route's items and hide the second's.
        manager.dispatchAction(1);
        assertTrue(itemLists[0].isShown());
        assertFalse(itemLists[1].isShown());
        // Clicking the bar's second child reports index 1 and shows the second route's items in
        // place of the first's.
        tabs.getChildAt(1).performClick();
        System.out.println("route result: tab " + tabClicks + " shows " + shownTexts(activity.getWindow().getDecorView()));
        assertEquals(Arrays.asList(1), tabClicks);
        assertFalse(itemLists[0].isShown());
        assertTrue(itemLists[1].isShown());

        // The item is shown as title, ": " and detail, so ItemInfo("Toll", "none") appears as
        // "Toll: none".
        manager.showItemInfo(items[1][0]);
        // A tip with an icon, a title and a subtitle is accepted, and its shown text is title, a
        // newline, then subtitle. A tip with icon 0 and an empty title is refused with false.
        assertTrue(manager.addYellowTip(R.drawable.nsdk_asr_normal, "Road works on the ring road", 1, "This route avoids them", null));
        assertFalse(manager.addYellowTip(0, "", 1, null, null));
        List<String> shown = shownTexts(activity.getWindow().getDecorView());
        System.out.println("route result: item info and yellow tip shown: " + shown);
        assertTrue(shown.contains("Toll: none"));
        assertTrue(shown.contains("Road works on the ring road\nThis route avoids them"));
        screenshot(activity, "navisdk-route-result.png");

        // Action 1 again brings back the first route's items and removes the item info shown
        // earlier; action 2 finishes the activity.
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
        // Builds the commute page from its views with two route tabs, hands its controllers their
        // parts by reflection, and posts route states to check route mode, route planning and the
        // state change. It then checks the voice button and the tab clicks.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManagerHolder.getInstance().setContext(activity);
        // The shadow package manager is told the device has a microphone before the voice button
        // is built.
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
            // The listener records each tab command; the test later checks which command each
            // click produced.
            item.setClickListener((command, tab) -> tabCommands.add(command));
            tabList.addView(item);
        }
        BNVoiceBtn voiceBtn = new BNVoiceBtn(activity);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.addView(voiceBtn);
        panel.addView(tabScroll);
        page.getContentLayout().addView(panel);
        // Zero is MeasureSpec.UNSPECIFIED with size 0, so the panel takes its natural height,
        // which becomes the page's bottom status height.
        panel.measure(0, 0);
        page.setBottomStatusContentHeight(panel.getMeasuredHeight());
        activity.setContentView(page);

        // the controllers' parts, which the slice never assigns: the host's page set-up does
        CommuteContext context = new CommuteContext();
        // ComponentCenter needs the context and page config before its components are used; the
        // center panel component is reached through it below and given the panel that holds the
        // voice button.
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
        // The route planner is a lambda that records the flag it gets, so the test sees each plan
        // request and its argument.
        context.addService(RoutePlanner.class, delay -> routePlans.add(delay));
        List<Integer> states = new ArrayList<>();
        // This listener is never unregistered, so it stays on the shared MessageCenter after the
        // test.
        MessageCenter.getInstance().register((MessageCenter.MessageListener) m -> states.add(((StateMessage) m).getType()), StateMessage.class);
        // The UI controller itself listens for route state messages, which is how the posts below
        // reach it.
        MessageCenter.getInstance().register(ui, RouteStateMessage.class);

        // no route yet: the page goes to route mode and asks for a route plan
        MessageCenter.getInstance().post(message(RouteStateMessage.class));
        // With no routes in the context, the post puts the controller in route mode and makes one
        // plan request with true, and no state message is posted.
        System.out.println("commute: no route -> route mode " + controller.isRouteMode() + ", route plans " + routePlans);
        assertTrue(controller.isRouteMode());
        assertEquals(Arrays.asList(true), routePlans);
        assertTrue(states.isEmpty());

        // the two routes planned: the state machine moves to guidance
        context.getRouteInfo().setRoutes(Arrays.asList(routes[0][0], routes[1][0]));
        // With two routes set, the same empty message makes the UI controller post one state
        // message of type 8241.
        MessageCenter.getInstance().post(message(RouteStateMessage.class));
        System.out.println("commute: two routes -> states " + states);
        assertEquals(Arrays.asList(8241), states);

        // voice wake-up, relayed by the host to the page: the voice button shows and works
        controller.setWakeupEnable(true);
        // setWakeupEnable is expected to set the shared AsrManager's wake-up flag.
        assertTrue(AsrManager.getInstance().wakeupEnabled);
        // onWakeupEnableChanged(true) shows and enables the voice button, and the controller then
        // reports wake-up as on.
        controller.onWakeupEnableChanged(true);
        assertTrue(controller.isWakeupEnabled());
        assertEquals(View.VISIBLE, voiceBtn.getVisibility());
        assertTrue(voiceBtn.isEnabled());

        ((View) tabList.getChildAt(1).findViewById(com.baidu.navisdk.commute.R.id.commute_route_tab_item)).performClick();
        ((View) tabList.getChildAt(0).findViewById(com.baidu.navisdk.commute.R.id.commute_route_selected_collection)).performClick();
        // Clicking the second tab's item gave command 3 and the first tab's Go button gave command
        // 0, in that order.
        System.out.println("commute: shown " + shownTexts(page) + ", tab commands " + tabCommands);
        assertEquals(Arrays.asList(3, 0), tabCommands);
        assertTrue(shownTexts(page).containsAll(Arrays.asList("Usual", "32 min", "Fewer lights", "36 min")));
        screenshot(activity, "navisdk-commute.png");

        controller.onWakeupEnableChanged(false);
        // Turning wake-up off hides the voice button with GONE and clears the controller's flag.
        assertEquals(View.GONE, voiceBtn.getVisibility());
        assertFalse(controller.isWakeupEnabled());
    }

    /** The route result map's long-distance markers: a service area's marker and a weather bubble, found again by the point in their title. */
    @Test
    public void longDistanceMarkersOnTheRouteResultMap() {
        // Creates a type 3 marker at a point and parses the point back from the marker within 1e-9
        // degrees. Type 4 yields no marker, and a view marker at the same point gets the same
        // title.
        GeoPoint serviceArea = new GeoPoint(39.9042, 116.4074);
        MapMarkerItem marker = LongDistanceMarkers.createMarker(3, serviceArea);
        GeoPoint found = LongDistanceConfig.getInstance().parsePointFromOverlay(marker);
        System.out.println("long distance: service area marker '" + marker.getTitle() + "' -> " + found);
        assertEquals(serviceArea.getLatitude(), found.getLatitude(), 1e-9);
        assertEquals(serviceArea.getLongitude(), found.getLongitude(), 1e-9);
        assertNull(LongDistanceMarkers.createMarker(4, serviceArea));

        LabelBubbleView weather = new LabelBubbleView(RuntimeEnvironment.getApplication());
        weather.setText("Light rain 12°C");
        MapMarkerItem bubble = LongDistanceMarkers.createViewMarker(weather, serviceArea, false, 0.5f, 1f);
        // Equal titles for the two markers show the title is derived from the point alone, which
        // is what lets parsePointFromOverlay find the point again.
        assertEquals(marker.getTitle(), bubble.getTitle());
        // The click bundle's "r" is above 0 when asked with false and 0 when asked with true.
        assertTrue(weather.getClickBundle(false).getInt("r") > 0);
        assertEquals(0, weather.getClickBundle(true).getInt("r"));
    }

    /** Sets a field that the slice never assigns, as the host's page set-up would. */
    private static void give(Object target, String name, Object value) throws Exception {
        // Walks from the object's runtime class up to Object and sets the first field with that
        // name, so a subclass field hides one of the same name in a superclass. If no class
        // declares it, NoSuchFieldException names it; a value of the wrong type makes Field.set
        // throw IllegalArgumentException.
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
        // The message class must declare a no-argument constructor, or getDeclaredConstructor
        // throws NoSuchMethodException; setAccessible lets a private one be called.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /**
     * Collects texts depth first, a parent's text before its children's. A TextView counts only
     * when isShown is true, so it and every ancestor must be visible and attached, and it must
     * have at least one character. Duplicates are kept.
     */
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
        // Idles first so pending posts are drawn. The bitmap takes the decor view's current size,
        // so the window must already be laid out, or a zero size makes createBitmap throw; the
        // target directory must exist for the file to open.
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

    @Test
    public void lightNaviControllersRunALightNavigation() throws Exception {
        // Runs a light navigation with plain views and controllers given their fields by
        // reflection. It checks the shown state, route label and tab count, then asks for another
        // route, and also checks the guide info priority and the GPS dialog.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> pageMessages = new ArrayList<>();
        // The handler records each message the page is sent as "what/arg1" and consumes it by
        // returning true.
        LightNavController.getInstance().init(page, new Handler(Looper.getMainLooper(), msg -> {
            pageMessages.add(msg.what + "/" + msg.arg1);
            return true;
        }));
        LightNavController.getInstance().setRouteModel(new LightNaviRouteModel(12300, 15800, 0));
        // the light navigation page builds its panels and hands them to its controllers
        LightNaviMapPanelView mapView = new LightNaviMapPanelView(page, null);
        LightNaviBottomPanelContract.BottomPanelView bottomView = new LightNaviBottomPanelContract.BottomPanelView(page, null);
        LinearLayout root = new LinearLayout(page);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mapView);
        root.addView(bottomView);
        page.setContentView(root);
        LightNaviMapPanelController map = new LightNaviMapPanelController();
        give(map, "mapPanelView", mapView);
        give(map, "autoHideController", new LightNaviAutoHideController(mapView));
        give(map, "settingsController", new LightNaviSettingsController());
        give(map, "messageSender", new LightNaviMsgDispatcher());
        give(map, "mContext", page);
        LightNaviBottomPanelController bottom = new LightNaviBottomPanelController();
        give(bottom, "bottomPanelView", bottomView);

        // State 1 followed by a finished route calculation is expected to show the preview state
        // text and the recommended route label; updateInfo shows two route tabs.
        map.onStateChanged(1);
        map.onCalEnd(true);
        bottom.updateInfo(new LightNaviRouteModel(12300, 15800, 0));
        System.out.println("light navigation: " + mapView.getStateText() + ", " + mapView.getRouteLabel() + ", "
                + bottomView.getShownTabCount() + " route tabs");
        assertEquals("轻导航 · 预览", mapView.getStateText().toString());
        assertEquals("智能推荐", mapView.getRouteLabel().toString());
        assertEquals(2, bottomView.getShownTabCount());
        screenshot(page, "navi-light-navigation.png");

        // Asking for another route is expected to send page messages 7 then 10, both with arg1 1,
        // once the main looper has run.
        assertTrue(map.requestOtherRoute(0));
        bottom.onCalIng();
        // With bit 0x2 set in the hide bits, one of the two tabs is hidden.
        bottom.updateRouteHideBits(0x2);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("other route asked: page messages " + pageMessages + ", " + bottomView.getShownTabCount()
                + " tab left");
        assertEquals("[7/1, 10/1]", pageMessages.toString());
        assertEquals(1, bottomView.getShownTabCount());

        LightNaviGuideInfoPriorityController priority = new LightNaviGuideInfoPriorityController();
        // With type 100 set, 50 cannot be shown and 200 can.
        priority.setType(100);
        assertFalse(priority.canShow(50));
        assertTrue(priority.canShow(200));

        LightNaviLocationController location = new LightNaviLocationController();
        give(location, "activity", page);
        // The dialog is found through ShadowDialog's latest dialog, and its shown texts include
        // the GPS question.
        location.showGpsSettingDialog();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shownTexts(dialog).contains("GPS未开启，是否马上设置？"));
    }

    @Test
    public void locationShareKeepsTheGroupThatTheLongLinkChanges() throws Exception {
        // The endpoint returns one joined group g1 with members u1 and u2; the module reaches it
        // through the navisdk.locationshare.url base set below.
        HttpServer groups = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        groups.createContext("/user/getmygroups/", exchange -> {
            byte[] body = ("{\"result\":{\"error\":0,\"type\":3000},\"my_group_list\":{\"created_groups\":[],"
                    + "\"joined_groups\":[{\"group_id\":\"g1\",\"group_code\":\"8372\",\"group_name\":\"周末自驾\","
                    + "\"role\":\"0\",\"user_id\":\"u1\",\"members\":["
                    + "{\"user_id\":\"u1\",\"nickname\":\"我\",\"location\":\"12958000,4825000\",\"last_active_time\":\"1000\"},"
                    + "{\"user_id\":\"u2\",\"nickname\":\"老王\",\"location\":\"12958100,4825100\",\"last_active_time\":\"1000\"}"
                    + "]}]}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        groups.start();
        System.setProperty("navisdk.locationshare.url", "http://127.0.0.1:" + groups.getAddress().getPort() + "/");
        // The user is marked as logged in before the group query runs.
        UserAccount.setLogin(true);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // the host's location-share page: its views, handed to the view manager, which the manager reaches
        LocationShareViewManager viewManager = new LocationShareViewManager();
        // Each view is built through its (Context, AttributeSet) constructor, hidden with GONE,
        // added to the root, and set on the view manager under the field name paired with its
        // class.
        LinearLayout root = new LinearLayout(page);
        root.setOrientation(LinearLayout.VERTICAL);
        for (String[] view : new String[][]{{"topBar", LocationShareTopBar.class.getName()},
                {"memberListView", LocationShareMemberListView.class.getName()},
                {"footerView", LocationShareFooterView.class.getName()},
                {"infoView", LocationShareInfoView.class.getName()},
                {"loadingView", LocationShareLoadingView.class.getName()}}) {
            View v = (View) Class.forName(view[1]).getConstructor(android.content.Context.class,
                    android.util.AttributeSet.class).newInstance(page, null);
            v.setVisibility(View.GONE);
            root.addView(v);
            give(viewManager, view[0], v);
        }
        page.setContentView(root);
        // The manager holds the view manager only through a WeakReference; the local viewManager
        // variable keeps it reachable for the whole test.
        give(LocationShareManager.getInstance(), "viewManagerRef", new WeakReference<>(viewManager));
        // A CopyOnWriteArrayList lets the listener append from the long link's own loop while the
        // test thread iterates the list in its waits.
        final List<String> events = new java.util.concurrent.CopyOnWriteArrayList<>();
        viewManager.addListener(new LocationShareListener() {
            public void onMultiDevice() {
                events.add("multi-device");
            }

            public void onDestinationChanged(GroupDestination destination) {
                events.add("destination " + destination);
            }

            public void onMemberChanged(GroupMember member, String eventType) {
                events.add(eventType + " " + member.getUserId());
                // Each member change is also handed to the member list view, which is how the
                // member row text checked later appears.
                LocationShareMemberListView.updateMember(member.getHeadIcon(), member);
            }

            public void onGroupNameChanged(String groupName) {
                events.add("name " + groupName);
            }

            public void onGroupDeleted(String groupId, String groupName) {
                events.add("deleted " + groupId);
            }

            public void onGroupExpired(String groupId, String groupName) {
                events.add("expired " + groupId);
            }
        });
        final int[] result = {-1};
        try {
            // The result is read right after the call returns, so the callback is expected to have
            // run by then with error code 0.
            LocationShareManager.getInstance().queryGroupInfo2(new GroupQueryCallback() {
                public void onQueryResult(int errorCode) {
                    result[0] = errorCode;
                }

                public void onQueryFailed() {
                }
            });
        } finally {
            // The server is only needed for the group query, so it is stopped as soon as that
            // returns.
            groups.stop(0);
        }
        assertEquals(0, result[0]);
        // After the query the group holds both members, and the long link is registered.
        assertEquals(2, GroupInfoManager.getInstance().getMembers().size());
        assertTrue(LongLinkManager.getInstance().isRegistered());
        viewManager.showContentView2("-1", "2");
        viewManager.getTopBar().show("2");

        // Each push names the event it should produce, and pushLongLink waits for it: type 2 adds
        // u3, type 4 removes u2, type 1 moves u3. Members u1 and u3 remain, with u3 at the last
        // pushed location.
        pushLongLink("{\"type\":2,\"content\":{\"user_id\":\"u3\",\"nickname\":\"小李\",\"avatar\":\"a3\","
                + "\"location\":\"12958200,4825200\",\"last_active_time\":\"1100\"}}", () -> events.contains("add u3"));
        pushLongLink("{\"type\":4,\"content\":{\"user_id\":\"u2\"}}", () -> events.contains("quit u2"));
        pushLongLink("{\"type\":1,\"content\":{\"user_id\":\"u3\",\"location\":\"12958300,4825300\","
                + "\"last_active_time\":\"1500\"}}", () -> events.contains("location_changed u3"));
        System.out.println("location share: members " + GroupInfoManager.getInstance().getMembers() + ", events "
                + events);
        assertEquals("[我(u1), 小李(u3)]", GroupInfoManager.getInstance().getMembers().toString());
        assertEquals("12958300,4825300", GroupInfoManager.getInstance().findMember("u3").getLocation());
        assertTrue(events.containsAll(Arrays.asList("add u3", "quit u2", "location_changed u3")));
        // The member row joins nickname, status and location with two spaces.
        assertTrue(shownTexts(root).contains("小李  在线  12958300,4825300"));
        screenshot(page, "navi-location-share.png");

        // the group closes: the share stops, the long link is let go and the page goes back to its main state
        pushLongLink("{\"type\":10,\"content\":{\"group_id\":\"g1\",\"group_name\":\"周末自驾\"}}",
                () -> "0".equals(viewManager.getState()));
        // A type 10 push for g1 ends the share, and the wait ends when the view manager's state is
        // "0". The group is expected to be expired and empty, the long link released, and the
        // member list hidden.
        System.out.println("group closed: events " + events + ", state " + viewManager.getState());
        assertTrue(events.contains("expired g1"));
        assertTrue(GroupInfoManager.getInstance().getMembers().isEmpty());
        assertFalse(LongLinkManager.getInstance().isRegistered());
        assertEquals(View.GONE, viewManager.getMemberListView().getVisibility());
    }

    /** The host's long link pushes a message; the callback works it on its own loop, the page on the main one. */
    private static void pushLongLink(String json, BooleanSupplier handled) throws InterruptedException {
        // The push is handled on another loop and its results reach the page on the main one, so
        // each of up to 200 rounds sleeps 10 ms and idles the main looper, about 2 s in all. The
        // loop does not fail on timeout; the caller's assertions do.
        LongLinkManager.getInstance().push(1, json.getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 200 && !handled.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One last idle runs any main-looper work posted after the check passed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void reportNaviMainPanelSubmitsTheReportChosenInItsGrid() throws Exception {
        // Opens the report panel, checks its six grid cells, then tries a report with no network
        // and with the network restored. Finally it opens the mayi view from its button.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        page.setContentView(container);
        final List<Boolean> exits = new ArrayList<>();
        ReportNaviMainPanel panel = new ReportNaviMainPanel(page, 1, container);
        ReportNaviMainPresenter presenter = new ReportNaviMainPresenter(panel, 2, exits::add);
        presenter.start();
        // The screenshot also idles the main looper, so the grid's rows are laid out before they
        // are read.
        screenshot(page, "navi-ugc-report.png");
        RecyclerView grid = container.findViewById(R.id.ugc_map_navi_allitems_recycler);
        System.out.println("report panel offers: " + shownTexts(grid));
        assertEquals(6, grid.getChildCount());

        // without a network the report is refused with a tip and nothing is submitted
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                page.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the no-network case.
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        // The submitted count is taken before the click so the test can show the refused report
        // added nothing.
        int before = ReportRepositoryFactory.getRepository(2).getSubmitted().size();
        grid.getChildAt(1).performClick();
        assertEquals(page.getString(R.string.nsdk_string_ugc_report_fail_badwet),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(before, ReportRepositoryFactory.getRepository(2).getSubmitted().size());
        // The saved network is put back before the second click, so that click submits.
        shadowOf(network).setActiveNetworkInfo(connected);

        grid.getChildAt(1).performClick();
        ReportUploadData sent = lastReport(2);
        System.out.println("submitted: " + sent);
        assertEquals("事故", sent.name);
        assertEquals(2, sent.type);
        // After one submission the exit callback has been called once, with false.
        assertEquals("[false]", exits.toString());

        container.findViewById(R.id.ugc_map_navi_mayi_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mayi button sets the presenter's mayi state to 1 and adds the mayi grid to the
        // container.
        assertEquals(1, presenter.getMayiState());
        assertNotNull(container.findViewById(R.id.ugc_report_navi_mayi_recyclerview));
    }

    @Test
    public void mayiMainViewReportsTheTypeAndDetailChosenBeforeItsCountdownEnds() throws Exception {
        // Picks the first type in the mayi grid, then a detail option, and submits. It checks the
        // chosen type, the details state, and the name and subtype of the report stored for type
        // 1.
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(page);
        page.setContentView(container);
        final List<Integer> chosen = new ArrayList<>();
        final List<Boolean> exits = new ArrayList<>();
        MayiMainView view = new MayiMainView(page, 1);
        container.addView(view.getRootView());
        // Type choices go to chosen::add and exits to exits::add; the presenter is given
        // repository 0, and the report is later read from repository 1.
        MayiPresenterImpl presenter = new MayiPresenterImpl(view, exits::add, ReportRepositoryFactory.getRepository(0),
                new ReportUploadData(), null, chosen::add, new Handler(Looper.getMainLooper()));
        // resetState builds the first grid of the mayi view before it is drawn and read.
        presenter.resetState();
        screenshot(page, "navi-ugc-mayi.png");
        RecyclerView grid = container.findViewById(R.id.ugc_report_navi_mayi_recyclerview);
        System.out.println("mayi view offers: " + shownTexts(grid));

        // Choosing the first type reports 1 to the chooser, and after the looper runs the
        // presenter is in STATE_DETAILS.
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("details page: " + shownTexts(container));
        assertEquals("[1]", chosen.toString());
        assertEquals(MayiPresenterImpl.STATE_DETAILS, presenter.getState());
        ViewGroup details = (ViewGroup) container.getChildAt(0);
        ((ViewGroup) details.getChildAt(1)).getChildAt(2).performClick();
        // The details view is the container's first child: the third option in its second child is
        // picked, then its third child is clicked to submit.
        details.getChildAt(2).performClick();
        ReportUploadData sent = lastReport(1);
        System.out.println("submitted: " + sent);
        assertEquals("严重拥堵", sent.name);
        assertEquals(103, sent.subType);
        // The exit callback is not called by this submission.
        assertTrue(exits.isEmpty());
    }

    private static ReportUploadData lastReport(int type) {
        // Returns the last report submitted for the type; an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        List<ReportUploadData> sent = ReportRepositoryFactory.getRepository(type).getSubmitted();
        return sent.get(sent.size() - 1);
    }
}
