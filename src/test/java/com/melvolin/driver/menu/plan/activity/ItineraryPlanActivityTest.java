package com.melvolin.driver.menu.plan.activity;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.melvolin.driver.R;
import com.melvolin.driver.tools.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItineraryPlanActivityTest {

    @Test
    public void thePlanHasATabPerItineraryState() {
        Utils.init(RuntimeEnvironment.getApplication());
        ItineraryPlanActivity activity = Robolectric.buildActivity(ItineraryPlanActivity.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("待出发", tabs.getTabAt(0).getText().toString());
        assertEquals("进行中", tabs.getTabAt(1).getText().toString());
        assertEquals("已完成", tabs.getTabAt(2).getText().toString());
    }
}
