package com.baidu.navisdk.ui.navivoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.framework.ActivityManagerHolder;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.NetworkChangeEvent;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.model.DownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceDownloadEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.view.VoiceSquareFragment;
import com.baidu.navisdk.ui.widget.BNLoadingView;
import com.melvolin.driver.app.TestDriverApplication;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The voice packs' rules beside their jobs: downloads paused by a lost network, the square's failed load and its navi list. */
@RunWith(RobolectricTestRunner.class)
public class VoicePacksTest {
    /**
     * Bodies the server sends, taken front to back, one per request; a request arriving while the
     * list is empty makes remove(0) throw inside the handler.
     */
    private final List<String> answers = new ArrayList<>();
    private HttpServer service;
    private VoiceManager voices;

    @Before
    public void voiceService() throws Exception {
        ActivityManagerHolder.getInstance().setContext(RuntimeEnvironment.getApplication());
        // Port 0 lets the system choose a free port, which is read back through getAddress() when
        // the property is set.
        service = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        service.createContext("/iceSquareIndex", exchange -> {
            byte[] body = answers.remove(0).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        service.start();
        // Cleared again in stopService, so the next test's port replaces it.
        System.setProperty("navisdk.url.iceSquareIndex", "http://127.0.0.1:" + service.getAddress().getPort() + "/iceSquareIndex");
        voices = new VoiceManager();
        // The manager made here becomes the fragments' shared voice context, so every page opened
        // in this test works on it.
        VoiceBaseFragment.setVoiceContext(new VoiceTaskHandler(voices));
    }

    @After
    public void stopService() {
        service.stop(0);
        System.clearProperty("navisdk.url.iceSquareIndex");
    }

    private static String voice(String id, String name) {
        // Every voice has the same size, 1048576 bytes; id and name are put in unescaped, so they
        // must not contain quotes.
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"size\":1048576}";
    }

    private static List<String> titles(RecyclerView list) {
        View root = list.getRootView();
        // Measuring and laying out the whole window at 1080 by 1920 makes the list bind its rows;
        // before that getChildCount can be zero.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's title is read as the first child of the row's second child; a change to the
            // row layout breaks this chain of casts.
            titles.add(((TextView) ((ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getChildAt(0)).getText().toString());
        }
        return titles;
    }

    private static FragmentActivity show(VoiceSquareFragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up as soon as this
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return activity;
    }

    @Test
    public void aLostNetworkPausesTheDownloadUntilItIsAskedForAgain() throws Exception {
        List<String> events = new ArrayList<>();
        // Records each event as state:arg; the cast assumes only DownloadEvent values arrive for
        // the registered class.
        MessageCenter.MessageListener listener = m -> events.add(((DownloadEvent) m).state + ":" + ((DownloadEvent) m).arg);
        MessageCenter.getInstance().register(listener, VoiceDownloadEvent.class);
        try {
            assertTrue(voices.downloadVoice("1-801", "navi"));
            // Network state 0 is posted and delivered by idling the main looper; exactly one
            // event, 2:261, is expected, the task is not downloaded and its data status is 1.
            MessageCenter.getInstance().post(new NetworkChangeEvent(0));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Arrays.asList("2:261"), events);
            assertFalse(voices.isVoiceTaskDownloaded("1-801"));
            assertEquals(1, voices.getVoiceDataStatus("1-801").getStatus());

            // Asking again resumes the paused task, and after another idle it counts as
            // downloaded.
            assertTrue(voices.downloadVoice("1-801", "navi"));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(voices.isVoiceTaskDownloaded("1-801"));
        } finally {
            ((MessageBus) MessageCenter.getInstance()).unregister(listener);
        }
    }

    @Test
    public void aFailedSquareLoadShowsTheErrorAndItsRetryLoadsAgain() throws Exception {
        // The first answer, errno 500, fails the load; the second is queued now so the retry has
        // one to receive.
        answers.add("{\"errno\":500,\"errmsg\":\"busy\"}");
        answers.add("{\"errno\":0,\"data\":{\"more\":[" + voice("1-811", "陕西话") + "]}}");
        FragmentActivity activity = show(new VoiceSquareFragment());
        RecyclerView list = activity.findViewById(R.id.voice_square_recycleview);
        BNLoadingView loading = activity.findViewById(R.id.voice_square_loadingview);
        // answers.size() == 1 proves exactly one request was made; the loading view's second child
        // holds its error text.
        assertTrue(TestDriverApplication.await(() -> list.getVisibility() == View.GONE && answers.size() == 1
                && loading.getVisibility() == View.VISIBLE && loading.getChildAt(1).getVisibility() == View.VISIBLE));
        assertEquals("加载失败,", ((TextView) loading.getChildAt(1)).getText().toString());

        // The loading view's third child acts as retry, and its click sends the second request.
        loading.getChildAt(2).performClick();
        assertTrue(TestDriverApplication.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1));
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(Arrays.asList("陕西话"), titles(list));
    }

    @Test
    public void theNaviSquareListsTheDefaultVoiceFirstThenTheServersOrderThenTheVoicesOnTheDevice() throws Exception {
        // This voice is registered and downloaded before the page opens, so it belongs to the
        // voices on the device.
        VoiceController.getInstance().addVoices(Arrays.asList(VoiceItem.fromJson(voice("1-829", "自己的语音"))));
        voices.downloadVoice("1-829", "navi");
        shadowOf(Looper.getMainLooper()).idle();
        answers.add("{\"errno\":0,\"data\":{\"recommend\":[" + voice("1-821", "推荐") + "],\"more\":["
                + voice("1-822", "其二") + "," + voice("2-207545", "新普通话") + "],\"all_id_sort\":[\"1-822\",\"1-821\"]}}");
        VoiceSquareFragment page = new VoiceSquareFragment();
        Bundle arguments = new Bundle();
        // PAGE_TYPE 1 opens the navi square whose list is checked below.
        arguments.putInt("PAGE_TYPE", 1);
        page.setArguments(arguments);
        FragmentActivity activity = show(page);
        RecyclerView list = activity.findViewById(R.id.voice_square_recycleview);
        assertTrue(TestDriverApplication.await(() -> list.getAdapter().getItemCount() > 0));
        List<String> shown = titles(list);
        // Row 0 must be the default voice; rows 1 to 3 follow the server's sort; the downloaded
        // voice only has to appear somewhere.
        assertEquals(voices.getDefaultVoice().getName(), shown.get(0));
        assertEquals(Arrays.asList("其二", "推荐", "新普通话"), shown.subList(1, 4));
        assertTrue(shown.contains("自己的语音"));
    }
}
