package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.adapter.sl.BNOrderInfo;
import com.baidu.navisdk.adapter.sl.orderstate.BNOrderStateManager;
import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.asr.AsrTask;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.routeplan.BNRoutePlaner;
import com.baidu.navisdk.debug.commonui.DebugDataSource;
import com.baidu.navisdk.debug.commonui.DebugPanel;
import com.baidu.navisdk.debug.commonui.DebugPanelManager;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.interfaces.voice.TTSFuncListener;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.BatteryEvent;
import com.baidu.navisdk.jni.nativeif.JNINaviManager;
import com.baidu.navisdk.jni.nativeif.JNIVoicePersonalityControl;
import com.baidu.navisdk.model.datastruct.RoutePlanNode;
import com.baidu.navisdk.module.cloudconfig.CloudConfig;
import com.baidu.navisdk.module.diyspeak.DriveScoreManager;
import com.baidu.navisdk.module.diyspeak.DriveScoreMessage;
import com.baidu.navisdk.module.page.PageJumpController;
import com.baidu.navisdk.module.perform.PerfMonitor;
import com.baidu.navisdk.module.powersavemode.PowerSaveFrameLimiter;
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

    @Before
    public void hostContext() {
        ActivityManagerHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void messageCenterDeliversToTheListenersOfAMessagesClass() {
        List<Object> got = new ArrayList<>();
        MessageCenter.MessageListener listener = got::add;
        MessageCenter.getInstance().register(listener, BatteryEvent.class);
        BatteryEvent event = new BatteryEvent();
        MessageCenter.getInstance().post(event);
        MessageCenter.getInstance().post("not a battery event");
        ((MessageBus) MessageCenter.getInstance()).unregister(listener);
        MessageCenter.getInstance().post(new BatteryEvent());
        System.out.println("MessageCenter delivered: " + got);
        assertEquals(Arrays.asList(event), got);
    }

    @Test
    public void orderStateManagerMovesAnOrderThroughItsStates() {
        BNOrderStateManager orders = BNOrderStateManager.INSTANCE;
        BNOrderInfo order = new BNOrderInfo();
        order.orderId = "order-7";
        order.orderState = 1;
        order.endNode = new RoutePlanNode(new GeoPoint(30.27, 120.15), 0, "West Lake", "");
        orders.addOrder(order);
        System.out.println("order " + order.orderId + " added, state " + orders.getLastestOrderStateNum()
                + ", route planned: " + orders.isRoutePlanOK());
        assertEquals(1, orders.getLastestOrderStateNum());
        assertFalse(orders.isRoutePlanOK());
        assertSame(order, orders.getOrderState(4).getLatestOrderInfo());

        assertFalse(orders.updateOrder("another-order", 2));
        assertTrue(orders.updateOrder("order-7", 2));
        assertTrue(orders.updateOrder("order-7", 4));
        System.out.println("sending the passenger: route planned to "
                + BNRoutePlaner.getInstance().getRoutePlanInfo().getPair().end.mName + ": " + orders.isRoutePlanOK());
        assertEquals(4, orders.getLastestOrderStateNum());
        assertTrue(orders.isRoutePlanOK());
        assertEquals("West Lake", BNRoutePlaner.getInstance().getRoutePlanInfo().getPair().end.mName);

        assertTrue(orders.updateOrder("order-7", 5));
        System.out.println("finished: state " + orders.getLastestOrderStateNum());
        assertEquals(0, orders.getLastestOrderStateNum());
        assertNull(orders.getOrderState(4).getLatestOrderInfo());
        assertFalse(orders.updateOrder("order-7", 4));

        BNOrderInfo noDestination = new BNOrderInfo();
        noDestination.orderId = "order-8";
        noDestination.orderState = 4;
        orders.addOrder(noDestination);
        assertTrue(orders.isNoDestinationOrder());
        assertFalse(orders.isRoutePlanOK());
        assertFalse(orders.tryAgain());
    }

    @Test
    public void perfMonitorDumpsARoutesTimingsToItsLog() throws Exception {
        PerfMonitor perf = PerfMonitor.getInstance();
        perf.recordTime("map_poi_to_rr_click", 1000);
        perf.recordTime("map_poi_detail_page_destroy", 1300);
        perf.recordTime("route_result_page_create", 1400);
        perf.recordTime("route_result_page_show_complete", 1650);
        perf.scheduleDump(7, "poi");
        File log = new File(Environment.getExternalStorageDirectory(), "BaiduMap/bnav/PerformLog/navi_perf_log_7.txt");
        long end = System.currentTimeMillis() + 15000;
        while (!(log.exists() && new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("***end***"))
                && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        System.out.println("PerfMonitor log " + log + ":\n" + text);
        assertTrue(text.contains("[R7]进驾车页页面销毁耗时：300"));
        assertTrue(text.contains("[R7]驾车页创建及动画耗时：250"));
        assertTrue(text.contains("map_poi_detail_page_destroy,300"));
    }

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
        JNINaviManager.sInstance.configs.put(2, table);
        BNMapController.MapControllerRet map = BNMapController.getInstance().getMapController();

        PowerSaveFrameLimiter limiter = new PowerSaveFrameLimiter(1);
        limiter.start();
        BatteryEvent battery = new BatteryEvent();
        battery.level = 12;
        MessageCenter.getInstance().post(battery);
        System.out.println("battery 12% -> " + map.frameRate + " fps");
        assertEquals(15, map.frameRate);
        battery.level = 80;
        MessageCenter.getInstance().post(battery);
        System.out.println("battery 80% -> " + map.frameRate + " fps");
        assertEquals(30, map.frameRate);

        MessageRegistry.dispatch(4436, 2, 0); // the engine turns the map's animations off
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("engine message 4436: animations " + BNMapController.getInstance().animationEnabled);
        assertFalse(BNMapController.getInstance().animationEnabled);

        limiter.stop();
        System.out.println("stopped -> " + map.frameRate + " fps");
        battery.level = 80;
        MessageCenter.getInstance().post(battery);
        assertEquals(15, map.frameRate); // stopped: the limiter no longer follows the battery
        MessageRegistry.dispatch(4436, 2, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BNMapController.getInstance().animationEnabled);

        PowerSaveFrameLimiter startingNavigation = new PowerSaveFrameLimiter(2); // keeps 16 fps at least
        startingNavigation.start();
        battery.level = 80;
        MessageCenter.getInstance().post(battery);
        battery.level = 12;
        MessageCenter.getInstance().post(battery);
        assertEquals(16, map.frameRate);
        startingNavigation.stop();
    }

    @Test
    public void pageJumpControllerHandsAJumpToItsCallback() {
        PageJumpController pages = PageJumpController.getInstance();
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

    @Test
    public void driveScoreManagerPostsTheScoreItFetched() throws Exception {
        HttpServer scoreService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> queries = new ArrayList<>();
        scoreService.createContext("/score", exchange -> {
            queries.add(exchange.getRequestURI().getQuery());
            byte[] body = "{\"error\":0,\"data\":{\"score\":87}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        scoreService.start();
        System.setProperty("navisdk.url.CarOwnerDriveScore",
                "http://127.0.0.1:" + scoreService.getAddress().getPort() + "/score");
        List<Integer> scores = new ArrayList<>();
        MessageCenter.MessageListener listener = m -> scores.add(((DriveScoreMessage) m).score);
        MessageCenter.getInstance().register(listener, DriveScoreMessage.class);
        try {
            DriveScoreManager.requestDriveScore();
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
        AsrTask task = new AsrTask() {
        };
        task.start("打开路况");
        System.out.println("ASR tasks waiting: " + AsrManager.getInstance().tasks.keySet());
        assertSame(task, AsrManager.getInstance().tasks.get("打开路况"));
        try {
            task.start("");
            throw new AssertionError("an empty text is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void debugPanelShowsItsDataAndLogOverTheNavigationPage() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityManagerHolder.getInstance().setContext(page);
        List<DebugPanel.KeyValueItem> items = new ArrayList<>();
        items.add(new DebugPanel.KeyValueItem("speed", "42 km/h"));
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView info = page.findViewById(R.id.debug_info_tv);
        ListView list = page.findViewById(R.id.debug_key_value_lv);
        System.out.println("debug panel: " + info.getText().toString().replace('\n', '|')
                + " items=" + list.getAdapter().getCount());
        assertTrue(info.getText().toString().contains("route recalculated"));
        assertTrue(info.getText().toString().contains("refresh 1"));
        assertEquals(1, list.getAdapter().getCount());
        page.findViewById(R.id.debug_refresh_btn).performClick();
        assertTrue(info.getText().toString().startsWith("3-refresh 2"));

        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/navi-debug-panel.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("debug panel drawn: " + png);
    }

    // ---- voice packs: the voice manager and the voice pages ----

    /** The host's voice service: serves the lists it is given under /<key>, and points the URL keys at it. */
    private static HttpServer voiceService(String... keysAndBodies) throws Exception {
        HttpServer service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (int i = 0; i < keysAndBodies.length; i += 2) {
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

    private static String voice(String id, String name, String description, int size) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"description\":\"" + description + "\",\"size\":" + size + "}";
    }

    /** The host's TTS: takes each voice switched to and reports the switch done. */
    private static List<VoiceData> hostTts(VoiceManager voices) {
        List<VoiceData> switched = new ArrayList<>();
        voices.setTTSFuncListener(new TTSFuncListener() {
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
            public long getDomainSampleRate(String domain) { return 16000; }
            public long getSpeechSampleRate(String domain) { return 16000; }
            public boolean isGlobalVoiceExist() { return true; }
            public boolean isLoadedEnglish() { return false; }
            public String getNormalVoicePath() { return "putonghua"; }
            public boolean isCanSwitchVoice() { return true; }
        });
        return switched;
    }

    private static FragmentActivity showVoicePage(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page)
                .addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lays the page out on a 1080x1920 screen, as a frame does. */
    private static View layOut(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static File drawVoicePage(FragmentActivity activity, String name) throws Exception {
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
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isAdded());
    }

    @Test
    public void voiceManagerListsSwitchesAndDownloadsVoices() throws Exception {
        VoiceManager voices = new VoiceManager();
        List<VoiceData> switched = hostTts(voices);
        VoiceController.getInstance().addVoices(Arrays.asList(VoiceItem.fromJson(voice("1-301", "粤语", "广东话", 4194304))));
        List<String> events = new ArrayList<>();
        MessageCenter.MessageListener listener = m -> events.add(((DownloadEvent) m).taskId + ":" + ((DownloadEvent) m).state);
        MessageCenter.getInstance().register(listener, VoiceDownloadEvent.class);
        try {
            assertTrue(voices.downloadVoice("1-301", "navi"));
            assertTrue(TestDriverApplication.await(() -> voices.isVoiceTaskDownloaded("1-301") && !switched.isEmpty()));
            assertFalse(voices.downloadVoice("1-301", "navi"));
        } finally {
            ((MessageBus) MessageCenter.getInstance()).unregister(listener);
        }
        System.out.println("download events " + events + ", switched to " + switched);
        assertEquals(Arrays.asList("1-301:5", "1-301:1", "1-301:4", "1-301:16", "1-301:6"), events);
        assertEquals("1-301", switched.get(0).taskId);
        assertEquals("1-301", voices.getCurrentVoiceTaskId());
        assertEquals(100, voices.getVoiceDataStatus("1-301").getProgress());
        List<String> ids = new ArrayList<>();
        for (VoiceItem item : voices.getVoiceList()) {
            ids.add(item.getId());
        }
        System.out.println("voices on this device: " + ids);
        assertTrue(ids.contains("1-301"));

        assertTrue(voices.switchVoice("putonghua99"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("switched back to " + switched.get(1) + ", in use: " + voices.getCurrentVoiceTaskId());
        assertEquals(0, switched.get(1).type);
        assertEquals("putonghua99", voices.getCurrentVoiceTaskId());
        assertFalse(voices.switchVoice("1-999")); // not on this device: no voice data to switch to
    }

    @Test
    public void voiceSquarePageShowsTheVoicesItWasGivenAndDownloadsOne() throws Exception {
        VoiceManager voices = new VoiceManager();
        hostTts(voices);
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
        HttpServer service = voiceService("iceSquareIndex", "{\"errno\":0,\"data\":{\"recommend\":["
                + voice("1-401", "林志玲语音", "温柔甜美", 3145728) + "],\"more\":["
                + voice("1-402", "郭德纲语音", "相声腔调", 5242880) + "," + voice("1-403", "四川话", "巴适得板", 2097152)
                + "],\"all_id_sort\":[\"1-402\",\"1-401\",\"1-403\"]}}");
        try {
            VoiceSquareFragment page = new VoiceSquareFragment();
            FragmentActivity activity = showVoicePage(page);
            RecyclerView list = activity.findViewById(R.id.voice_square_recycleview);
            assertTrue(TestDriverApplication.await(() -> list.getAdapter().getItemCount() == 3));
            drawVoicePage(activity, "navi-voice-square");
            System.out.println("voice square: " + rowTitles(list));
            assertEquals(Arrays.asList("林志玲语音", "郭德纲语音", "四川话"), rowTitles(list));

            // the user downloads the third voice from its button
            ViewGroup row = (ViewGroup) list.getChildAt(2);
            BNDownloadProgressButton button = (BNDownloadProgressButton) row.getChildAt(2);
            assertEquals("2.0M", ((TextView) button.findViewById(R.id.voice_download_btn_text)).getText().toString());
            button.performClick();
            assertTrue(TestDriverApplication.await(() -> "1-403".equals(voices.getCurrentVoiceTaskId())));
            layOut(activity);
            BNDownloadProgressButton after = (BNDownloadProgressButton) ((ViewGroup) list.getChildAt(2)).getChildAt(2);
            String state = ((TextView) after.findViewById(R.id.voice_download_btn_text)).getText().toString();
            System.out.println("after the download: " + state);
            drawVoicePage(activity, "navi-voice-square-downloaded");
            assertEquals("使用中", state);
            leaveVoicePage(activity, page);
        } finally {
            service.stop(0);
            System.clearProperty("navisdk.url.iceSquareIndex");
        }
    }

    @Test
    public void voiceMePageShowsRecordedAndDownloadedVoices() throws Exception {
        CloudConfig.getInstance().voiceConfig.recordEnabled = true;
        VoiceManager voices = new VoiceManager();
        hostTts(voices);
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
        VoiceItem given = VoiceItem.fromJson(voice("1-501", "东北话", "整挺好", 1048576));
        VoiceController.getInstance().addVoices(Arrays.asList(given));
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
        assertEquals(View.VISIBLE, recordLogin.getVisibility()); // no user signed in to the host

        tabs.getChildAt(1).performClick(); // the user opens the downloaded voices
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        RecyclerView list = activity.findViewById(R.id.voice_download_recycleview);
        drawVoicePage(activity, "navi-voice-me");
        System.out.println("downloaded voices: " + rowTitles(list));
        assertEquals(voices.getDefaultVoice().getName(), rowTitles(list).get(0));
        assertTrue(rowTitles(list).contains("东北话"));
        leaveVoicePage(activity, page);
    }

    @Test
    public void voiceUserPageShowsTheHotVoices() throws Exception {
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
            ViewGroup main = (ViewGroup) new VoiceMainView().createView(activity, pages);
            activity.setContentView(main);
            assertTrue(TestDriverApplication.await(() -> activity.findViewById(R.id.slidingTabLayout) != null
                    && ((ViewGroup) activity.findViewById(R.id.slidingTabLayout)).getChildCount() == 3));
            BNSlidingTabLayout tabs = activity.findViewById(R.id.slidingTabLayout);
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
        voices.switchVoice("putonghua99");
        VoiceSettingFragment page = new VoiceSettingFragment();
        FragmentActivity activity = showVoicePage(page);
        layOut(activity);
        RecyclerView list = activity.findViewById(R.id.voice_setting_recycleview);
        TextView inUse = (TextView) list.getChildAt(0);
        Switch autoUpdate = (Switch) list.getChildAt(1);
        System.out.println("voice settings: " + inUse.getText() + " | " + autoUpdate.getText() + "=" + autoUpdate.isChecked());
        assertEquals("当前语音：" + voices.getDefaultVoice().getName(), inUse.getText().toString());
        boolean before = autoUpdate.isChecked();
        autoUpdate.performClick();
        assertEquals(!before, JNIVoicePersonalityControl.sInstance.isAutoUpdate());
        drawVoicePage(activity, "navi-voice-setting");
        leaveVoicePage(activity, page);
    }

    @Test
    public void mediaPlayerViewPlaysAVoicesPreviewToTheEnd() {
        String path = "/sdcard/voice/preview.mp3";
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                org.robolectric.shadows.util.DataSource.toDataSource(path),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1500, 100));
        List<String> completed = new ArrayList<>();
        com.baidu.navisdk.widget.media.MediaPlayerView player =
                new com.baidu.navisdk.widget.media.MediaPlayerView(RuntimeEnvironment.getApplication(), false, true);
        player.setCompletionListener(completed::add);
        player.play(path);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        android.media.AudioManager audio = (android.media.AudioManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        System.out.println("MediaPlayerView played " + completed + ", audio focus asked: "
                + (shadowOf(audio).getLastAudioFocusRequest() != null));
        assertEquals(Arrays.asList(path), completed);
        assertTrue(shadowOf(audio).getLastAudioFocusRequest() != null);

        player.play("");
        assertEquals("播放路径错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        player.destroy();
    }
}
