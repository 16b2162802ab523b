package com.melvolin.driver.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.melvolin.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityCancelOrderBindingTest {

    @Test
    public void mapsTheLayoutViewsAndBindsTheClickListener() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_cancel_order, null, false);
        // what the app's DataBinderMapperImpl does for the "layout/activity_cancel_order_0" tag
        ActivityCancelOrderBinding binding = new ActivityCancelOrderBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.btn_confirm), binding.btnConfirm);
        assertSame(root.findViewById(R.id.txt_title), binding.txtTitle);
        assertSame(root.findViewById(R.id.recyclerView), binding.recyclerView);

        List<View> clicked = new ArrayList<>();
        binding.setOnClick(clicked::add);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());

        binding.btnConfirm.performClick();
        binding.imgBack.performClick();
        assertSame(binding.btnConfirm, clicked.get(0));
        assertSame(binding.imgBack, clicked.get(1));
    }
}
