/*
 * Shows the driver's reward records as a paged list with pull-to-refresh and load-more, and opens
 * ListDetailsActivity for a tapped record. The page field is shared by refresh, load-more and the
 * LiveData observer. Refresh resets it to 1 and load-more increments it before requesting. The
 * observer uses it to decide whether to replace or append the data and whether more pages may
 * follow, assuming a full page holds 10 items.
 */
package com.melvolin.driver.menu.ranking.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.melvolin.driver.R;
import com.melvolin.driver.adapter.MyRewardAdapter;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityMyRewardBinding;
import com.melvolin.driver.menu.mine.viewmodel.MyRewardModel;
import com.melvolin.driver.network.api.response.DriverMyRewardVO;

import java.util.ArrayList;
import java.util.List;

/**
 * @description : 排行榜 -> 我的奖励
 */
public class MyRewardActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyRewardBinding binding;
    private MyRewardAdapter adapter;
    private List<DriverMyRewardVO> listData;
    private View buttonView;
    private MyRewardModel viewModel;
    /**
     * Page currently shown or being requested; starts at 1.
     */
    private int page=1;

    private void getLoadMore() {
        //设置加载动画
        adapter.getLoadMoreModule().setLoadMoreView(new BaseActivity.CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is bumped before the request, so the observer sees the new page number
                // when the data arrives.
                page++;
                viewModel.getDataList(page);
            }
        });
    }

    private void setRefresh() {
        if (adapter != null){
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        //设置 下拉进度的主题颜色
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500,null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner stops at once. The footer from an earlier end-of-list state is removed
            // and the page is reset, so the observer replaces the list.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (adapter != null) {
                adapter.removeAllFooterView();
            }
            // 还原页码
            page=1;
            viewModel.getDataList(1);
        });
    }

    @Override
    protected void initData() {
        page=1;
        viewModel.getDataList(page);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_reward);
        buttonView = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null);
        viewModel = new ViewModelProvider(this).get(MyRewardModel.class);
        binding.setOnClick(this);
        listData = new ArrayList<>();
        adapter = new MyRewardAdapter(listData);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        binding.recyclerView.setAdapter(adapter);
        // Load-more stays off when the first page doesn't fill the screen, and it starts when the
        // list is one item from the end.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setPreLoadNumber(1);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the tapped record's id under the key "id" to ListDetailsActivity.
            bundle.putSerializable("id",((DriverMyRewardVO)adapter1.getData().get(position)).getRecordId());
            startActivity(ListDetailsActivity.class,bundle);
        });
        getLoadMore();
        setRefresh();
        viewModel.getListData().observe(this, dataBeans -> {
            // Null data, or an empty first page, hides the list and shows the empty-list text.
            if (dataBeans == null || (dataBeans.size() == 0 && page == 1)) {
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.tvListNull.setVisibility(View.VISIBLE);
            } else if (dataBeans != null && (dataBeans.size() != 0 || page == 1)) {
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.tvListNull.setVisibility(View.GONE);
                // Page 1 replaces the adapter data; later pages are appended.
                if (page == 1) {
                    adapter.setNewInstance(dataBeans);
                } else {
                    adapter.addData(dataBeans);
                    // With 10 items per page, the total equals page*10 only while every page was
                    // full. For example, page 2 with 20 items keeps load-more going, while 15
                    // items ends it and adds the no-data footer.
                    if (adapter.getData().size() == (page * 10)) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        //没有更多数据
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.addFooterView(buttonView);
                    }
                }
            } else {
                //没有更多数据
                adapter.getLoadMoreModule().loadMoreEnd();
                // Reached by an empty page after the first: load-more ends and the footer marks
                // the end of the list.
                adapter.addFooterView(buttonView);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }
}
