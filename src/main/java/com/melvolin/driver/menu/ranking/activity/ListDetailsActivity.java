/*
 * Shows the ranking records for one id passed in the intent. initView reads the id, binds the
 * layout, sets up the adapter and ListDetailsModel, and subscribes to its LiveData for cycle,
 * record, type name and list. initData asks the model for data, and asks again on each
 * pull-to-refresh. If the id is empty, initView stops early and initData does nothing.
 */
package com.melvolin.driver.menu.ranking.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityListDetailsBinding;
import com.melvolin.driver.menu.ranking.adapter.ListDetailsAdapter;
import com.melvolin.driver.menu.ranking.viewmodel.ListDetailsModel;
import com.melvolin.driver.network.api.response.DriverRankStatisticsVO;

import java.util.ArrayList;

/**
 * @description ： 排行榜 -> 排行上榜记录
 */
public class ListDetailsActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Record id read from the intent extra "id" and reused for every refresh.
     */
    private String id;
    private ActivityListDetailsBinding binding;
    private ArrayList<DriverRankStatisticsVO> listData;
    private ListDetailsAdapter adapter;
    private ListDetailsModel viewModel;


    @Override
    protected void initData() {
        // binding and viewModel stay null when initView returned early for an empty id, so this
        // guard skips all requests in that case.
        if (viewModel == null || binding == null) return;
        // 请求排行榜动态
        viewModel.getListDynamics(id);
        // A refresh drops the adapter's footers, requests the list again and stops the spinner
        // right away, without waiting for the reply.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.removeAllFooterView();
                viewModel.getListDynamics(id);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) return;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_details);
        binding.setOnClick(this);
        listData = new ArrayList<>();
        adapter = new ListDetailsAdapter(this, R.layout.activity_list_details_item, listData);
        // A one-column grid lays the records out as a vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        viewModel = new ViewModelProvider(this).get(ListDetailsModel.class);
        viewModel.getCycle().observe(this, s -> binding.time.setText(s));
        viewModel.getRecord().observe(this, s -> binding.title.setText(s));
        viewModel.getTypeName().observe(this, s -> binding.tvTypeName.setText(s));
        // A non-empty list replaces the adapter data. A null or empty one hides the list and shows
        // the empty-list text.
        viewModel.getListData().observe(this, dataBeans -> {
            if (dataBeans != null && dataBeans.size() > 0){
                adapter.setList(dataBeans);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.tvListNull.setVisibility(View.GONE);
            }else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvListNull.setVisibility(View.VISIBLE);
            }
        });
        //设置 下拉进度的主题颜色
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500,null));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }
}
