/*
 * Ranking screen with three tabs, each a RankingFragment built from its tab index and shown
 * through a ViewPager linked to the TabLayout. It asks RankingViewModel for the leaderboard and
 * puts the city the model reports into the title. Clicks go back, or open the rules web page,
 * MyRewardActivity or RankingListDynamicsActivity.
 */
package com.melvolin.driver.menu.ranking.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.activity.MyWebViewActivity;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.ActivityRankingBinding;
import com.melvolin.driver.menu.ranking.adapter.RankingViewPagerAdapter;
import com.melvolin.driver.menu.ranking.fragment.RankingFragment;
import com.melvolin.driver.menu.ranking.viewmodel.RankingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @description ： 排行榜
 */
public class RankingActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRankingBinding binding;
    private RankingViewModel viewModel;
    /**
     * One tab per title. The loop in initData creates one fragment for each entry, so adding a
     * title adds a tab.
     */
    private String[] titles = new String[]{"日排行", "周排行", "月排行"};
    private RankingViewPagerAdapter adapter;
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void initData() {
        for (int i = 0, len = titles.length; i < len; i++) {
            // The index 0, 1 or 2 passed to each fragment matches its title's position.
            RankingFragment fragment = RankingFragment.getInstance(i);
            fragments.add(fragment);
        }
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the pager's fragments resumed and signals the
        // visible tab through setUserVisibleHint.
        adapter = new RankingViewPagerAdapter(this.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        viewModel = new ViewModelProvider(this).get(RankingViewModel.class);
        // The city observer is attached right after the request. LiveData still delivers a value
        // that was set before observing began.
        viewModel.leaderBoard(0);
        viewModel.getCity().observe(this, s -> binding.txtTitle.setText(s));

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ranking);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.tv_btn://规则
                Bundle bundle = new Bundle();
                bundle.putString("title", "规则");
                // Opens the rules page of the H5 site in the in-app web view, with the page title
                // passed alongside.
                bundle.putString("url", DriverApplication.BASE_H5 + "#/driverRules?textType=14");
                startActivity(MyWebViewActivity.class, bundle);
                break;
            case R.id.my_reward://我的奖励
                startActivity(MyRewardActivity.class);
                break;
            case R.id.btn_list://排行榜动态
                startActivity(RankingListDynamicsActivity.class);
                break;
        }
    }
}
