/*
 * Checks two rules under Robolectric: speech wake-up is on only while every key given to the
 * commute wake-up manager allows it, and a posted scene switch decides whether the route result
 * page's tip text stays shown. The first test reads the shared speech manager's flag after each
 * call, so the order of the calls is the case under test. The second builds a real activity,
 * attaches a page to it and counts the visible text views through a helper.
 */
package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.navisdk.asr.AsrManager;
import com.baidu.navisdk.commute.asr.CommuteWakeUpManager;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.module.routeresult.view.ResultView;
import com.baidu.navisdk.module.routeresult.view.RouteResultPage;
import com.baidu.navisdk.module.routeresultbase.model.eventbusbean.SceneSwitchEvent;
import com.baidu.navisdk.module.routeresultbase.view.support.module.routetab.BNRRMultiTabsBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules the route result page and the commute page rest on. */
@RunWith(RobolectricTestRunner.class)
public class RouteResultCommuteRulesTest {

    @Test
    public void wakeUpIsOnOnlyWhileEveryKeyAllowsIt() {
        CommuteWakeUpManager wakeUp = new CommuteWakeUpManager();
        // Key 1 off and key 2 on gives off, since one refusal is enough; both on gives on; key 2
        // off then gives off again.
        wakeUp.setWakeupEnable(1, false);
        wakeUp.setWakeupEnable(2, true);
        assertFalse(AsrManager.getInstance().wakeupEnabled);
        wakeUp.setWakeupEnable(1, true);
        assertTrue(AsrManager.getInstance().wakeupEnabled);
        wakeUp.setWakeupEnable(2, false);
        assertFalse(AsrManager.getInstance().wakeupEnabled);
    }

    @Test
    public void switchingToAnotherVehicleHidesTheCenterPanel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RouteResultPage page = new RouteResultPage(activity, new ResultView(activity),
                new BNRRMultiTabsBar(activity), new FrameLayout(activity));
        page.addYellowTip(0, "Heavy traffic ahead", 1, null, null);
        // Scene 0 keeps the one yellow tip shown; the expected count of 1 means the tip is the
        // only visible text view directly under the content view's first child.
        MessageCenter.getInstance().post(new SceneSwitchEvent(0));
        assertEquals(1, visibleTexts(activity));
        // Scene 2 is the switch to another vehicle; after it no counted text view is visible.
        MessageCenter.getInstance().post(new SceneSwitchEvent(2));
        assertEquals(0, visibleTexts(activity));
    }

    private static int visibleTexts(Activity activity) {
        int count = 0;
        // Only direct children of the content view's first child are counted, so a text view
        // nested one level deeper is never seen.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof TextView && child.getVisibility() == View.VISIBLE) {
                count++;
            }
        }
        return count;
    }
}
