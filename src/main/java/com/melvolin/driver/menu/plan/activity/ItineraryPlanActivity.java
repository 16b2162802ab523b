package com.melvolin.driver.menu.plan.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.ActivityTravelPlanBinding;
import com.melvolin.driver.menu.plan.adapter.TravelPlanViewPagerAdapter;
import com.melvolin.driver.menu.plan.fragment.ItineraryPlanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程安排：待出发、进行中、已完成行程，每种一页
 */
public class ItineraryPlanActivity extends BaseActivity implements View.OnClickListener {
    private ActivityTravelPlanBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_plan);
        binding.setOnClick(this);
    }

    @Override
    protected void initData() {
        //1准备行程，2进行行程，3完成行程
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(ItineraryPlanFragment.getInstance(1));
        fragments.add(ItineraryPlanFragment.getInstance(2));
        fragments.add(ItineraryPlanFragment.getInstance(3));
        String[] titles = {getString(R.string.txt_travel_plan_ready), getString(R.string.txt_travel_plan_ongoing),
                getString(R.string.txt_travel_plan_completed)};

        TravelPlanViewPagerAdapter adapter = new TravelPlanViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }
}
