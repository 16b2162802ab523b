/*
 * Drives the passenger-evaluation screen. initData asks the view model for statistics once, and
 * LiveData observers then fill the rating dial, slogan, label chips and paged evaluation records.
 * The data flag switches between the content layouts and the no-data layout, and also recolours
 * the title and status bar. Pull-to-refresh calls refreshPassenger, and scrolling to the end calls
 * loadMorePassenger. The flag observer and the record-list observer each stop the refresh spinner
 * when their results arrive.
 */
package com.melvolin.driver.menu.mine.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.RecyclerViewOnScrollListener;
import com.melvolin.driver.databinding.ActivityPassengerEvaluationBinding;
import com.melvolin.driver.menu.mine.adapter.PassengerLabelAdapter;
import com.melvolin.driver.menu.mine.adapter.PassengerRecordingAdapter;
import com.melvolin.driver.menu.mine.bean.PassengerEvaluationBeanData;
import com.melvolin.driver.menu.mine.viewmodel.MineViewModel;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.ItemDecorationUtils;
import com.melvolin.driver.views.CircleProgressView;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

public class PassengerEvaluationActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPassengerEvaluationBinding binding;

    private MineViewModel viewModel;

    PassengerLabelAdapter passengerLabelAdapter;

    PassengerRecordingAdapter passengerRecordingAdapter;

    /**
     * Found in initView and drawn by setViewData, so it must be set before the rate observer
     * fires.
     */
    CircleProgressView circleProgressView;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        viewModel.evaluationStatistics();
        // This observer and the record-list observer both end the pull refresh, whichever reply
        // arrives first.
        viewModel.getIsData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                if (aBoolean) {
                    showView(2); // 显示有数据
                } else {
                    showView(1); // 没有数据
                }
            }
        });

        viewModel.getPositiveRate().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                // Rates of 60 and above are shown as a praise rate. Below 60, the complement is
                // shown as a bad-review rate. Example: 45 becomes 55 with the bad icon, its colour
                // and the label 差评率.
                if (i >= 60) {
                    setViewData(1, i, "好评率");
                } else {
                    setViewData(2, 100 - i, "差评率");
                }
            }
        });

        viewModel.getSlogan().observe(this, s -> binding.txtStatus.setText(s));

        viewModel.getSloganContent().observe(this, s -> binding.txtStatusMsg.setText(s));

        viewModel.getLabelList().observe(this, new Observer<List<PassengerEvaluationBeanData.DataBean.LabelListBean>>() {
            @Override
            public void onChanged(List<PassengerEvaluationBeanData.DataBean.LabelListBean> labelListBeans) {
                getPassengerLabelData(labelListBeans);
            }
        });

        setAdapter(); // 设置适配器
    }

    /**
     * status 1 shows only the no-data layout, with a black title and status bar. status 2 shows
     * the header and list with the header background colour. Any other value hides all three
     * layouts and keeps the header colour.
     */
    private void showView(int status) {
        int color = R.color.mine_header_bg;
        int i = View.GONE;       // 无数据布局
        int visibility = View.GONE;

        switch (status) {
            case 1: // 没有数据
                color = R.color.black;
                i = View.VISIBLE;
                break;

            case 2: // 有数据
                color = R.color.mine_header_bg;
                visibility = View.VISIBLE;
                break;
        }

        binding.title.setBackgroundColor(getColor(color));
        BarUtils.setStatusBarColor(this, getColor(color));
        binding.constraintLayoutHeader.setVisibility(visibility);   // 头部
        binding.constraintLayoutList.setVisibility(visibility); // 布局
        binding.constraintLayoutNoData.setVisibility(i);  // 没有数据
    }

    /**
     * 设置乘客评价标签
     * @param list 标签列表
     */
    private void getPassengerLabelData(List<PassengerEvaluationBeanData.DataBean.LabelListBean> list) {
        // The adapter, item decoration and Flexbox layout are set up for the first list only.
        // Later lists go through setList, so the decoration is never added twice.
        if (passengerLabelAdapter == null) {
            passengerLabelAdapter = new PassengerLabelAdapter(this, R.layout.passenger_label_itme_layout, list);

            binding.recyclerPassenger.setNestedScrollingEnabled(false);
            binding.recyclerPassenger.addItemDecoration(new ItemDecorationUtils(4, 6, 4, 6, 0));
            binding.recyclerPassenger.setLayoutManager(new FlexboxLayoutManager(this));
            binding.recyclerPassenger.setAdapter(passengerLabelAdapter);
        } else {
            passengerLabelAdapter.setList(list);
        }
    }


    /**
     * 设置适配器
     */
    private void setAdapter() {
        // The loading LiveData carries a View visibility constant.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
        // onRefresh is left empty because refresh comes from the swipe layout instead.
        binding.recyclerView.addOnScrollListener(new RecyclerViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                viewModel.loadMorePassenger();
            }

            @Override
            public void onRefresh() {

            }
        });

        viewModel.getPassengerEvaluationCount().observe(this, s -> binding.txtRevenueBreakdown.setText(s));

        viewModel.getPassengerRecordList().observe(this, s -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            // A null list leaves the current rows untouched.
            if (s == null) {
                return;
            }
            // The first non-null list builds the adapter and a one-column grid. Later lists
            // replace the rows through setList.
            if (passengerRecordingAdapter == null) {
                passengerRecordingAdapter = new PassengerRecordingAdapter(this,
                        R.layout.adapter_passenger_recording_item, s);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                binding.recyclerView.setAdapter(passengerRecordingAdapter);
            } else {
                passengerRecordingAdapter.setList(s);
            }
        });
    }


    /**
     * 设置数据
     * @param status 1、好评率
     *               2、差评率
     * @param i      评价率大小
     * @param str    文字
     */
    private void setViewData(int status, int percentage, String label) {
        int color = R.color.add_Remarks;
        int drawable = R.drawable.praise_icon;

        switch (status) {
            case 1: // 好评率
                color = R.color.add_Remarks;
                drawable = R.drawable.praise_icon;
                break;

            case 2: // 差评率
                color = R.color.deep_orange_EA1313;
                drawable = R.drawable.bad_icon;
                break;
        }

        circleProgressView.setProgColor(color); // 颜色
        circleProgressView.setProgress(percentage); // 进度大小

        // 图标
        Drawable mdrawableLeft = getResources().getDrawable(drawable, null);
        // setCompoundDrawables draws a drawable with its own bounds, so the icon is given 80 by 80
        // pixel bounds first; without bounds it would not show.
        mdrawableLeft.setBounds(0, 0, 80, 80);
        binding.txtStatus.setCompoundDrawables(mdrawableLeft, null, null, null);
        binding.txtPercentage.setTextColor(getColor(color));
        // For 55 and 差评率, this displays 55% on one line and the label on the next.
        binding.txtPercentage.setText(percentage + "% \n" + label);
    }


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_passenger_evaluation);

        BarUtils.setStatusBarColor(this, getColor(R.color.mine_header_bg));

        binding.setOnClick(this);

        // Looked up by id rather than through binding. setViewData depends on this field being
        // set.
        circleProgressView = findViewById(R.id.circle_progress);

        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor(getString(R.color.add_Remarks)),
                Color.parseColor(getString(R.color.add_Remarks)));
        // Reloads through the view model. The observers set up in initData and setAdapter stop the
        // spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            viewModel.refreshPassenger();
        });

        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
