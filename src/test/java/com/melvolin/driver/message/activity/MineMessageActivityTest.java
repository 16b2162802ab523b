/*
 * Follows system messages from the server store to the screens. Two category-1 messages are added
 * for the driver, the home screen shows the unread badge, and the message centre counts both.
 * Opening one message marks it read and loads its link in the web view. The list's bulk actions
 * are then checked: mark all read, manage mode, select all, delete, and back. open builds the
 * activity the previous screen started, and tap clicks a view and runs the main looper.
 */
package com.melvolin.driver.message.activity;

import static com.melvolin.driver.app.TestDriverApplication.click;
import static com.melvolin.driver.app.TestDriverApplication.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melvolin.driver.R;
import com.melvolin.driver.activity.MyWebViewActivity;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.app.TestDriverApplication;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.message.db.MessageDBUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MineMessageActivityTest {

    @Test
    public void aPushedSystemMessageIsListedInTheMessageCentreAndOpensItsPage() throws Exception {
        TestDriverApplication.signIn(RuntimeEnvironment.getApplication(), "13800002002");
        Store store = TestDriverApplication.server.store;
        String link = TestDriverApplication.server.baseUrl() + "/notice/1";
        JSONObject message;
        // Held under the store's lock so that no concurrent request reads the first message before
        // its page and link are set.
        synchronized (store) {
            message = store.addMessage(store.byToken(DriverApplication.token), 1, "平台公告", "新的计价规则已生效");
            // The first message gets a page value and the link as its extra parameter; the test
            // later finds that link loaded in the web view. The second message gets neither.
            message.put("page", 4);
            message.put("extraParameter", link);
            store.addMessage(store.byToken(DriverApplication.token), 1, "司机招募", "推荐司机有奖");
        }

        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // The badge appears once the home screen has fetched the driver's messages.
        assertTrue(TestDriverApplication.await(() -> home.findViewById(R.id.img_msgIcon).getVisibility() == View.VISIBLE));
        home.findViewById(R.id.img_systemMsg).performClick();
        Activity centre = open(home, MineMessageActivity.class);
        // The unread count sits beside the "系统消息" label, in the same parent view.
        TextView unread = (TextView) ((View) find(centre.getWindow().getDecorView(), "系统消息").getParent()).findViewById(R.id.txt_unReadNum);
        assertEquals("2", unread.getText().toString());

        click(find(centre.getWindow().getDecorView(), "系统消息"));
        Activity list = open(centre, MessageDetailsActivity.class);
        click(find(list.getWindow().getDecorView(), "平台公告"));
        // Reading one of the two leaves one unread in category 1.
        assertEquals(1, MessageDBUtils.queryNotReadNum(1));
        // The web page is started through the application context, so the intent is taken from the
        // application rather than from the list activity.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        WebView web = Robolectric.buildActivity(MyWebViewActivity.class, page).setup().get().findViewById(R.id.webView);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // back on the list: 全部已读, then 管理, 全选 and 删除, then back
        tap(list, R.id.txt_all_read);
        // Marking all as read leaves no unread message in category 1.
        assertEquals(0, MessageDBUtils.queryNotReadNum(1));
        tap(list, R.id.txt_edit);
        // In manage mode the edit label turns into "取消".
        assertEquals("取消", ((TextView) list.findViewById(R.id.txt_edit)).getText().toString());
        tap(list, R.id.linear_checked);
        tap(list, R.id.btn_delete);
        // After deleting everything, category 1 is empty and the empty-view frame shows.
        assertEquals(0, MessageDBUtils.queryByCategory(1).size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.frame_layout).getVisibility());
        tap(list, R.id.img_back);
        // Back finishes the list screen.
        assertTrue(list.isFinishing());
    }

    /** a tap, then the main looper runs (the buttons take one tap at a time) */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent, checks its target class, and builds the activity from that
     * same intent so its extras carry over.
     */
    static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails if the previous screen started nothing.
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
