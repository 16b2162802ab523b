/*
 * Shows freeze details as a paged list with pull-to-refresh and load-more. The page field is
 * shared state: the initial load and refresh set it to 1, and load-more increments it before each
 * request. A single observer reads the current page to interpret each result. An empty first page
 * shows a placeholder, an empty later page ends paging with a footer, page 1 replaces the list,
 * and later pages are appended. A page is treated as full at 10 items, which decides whether more
 * can be loaded.
 */
package com.melvolin.driver.menu.mine.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityFreezeDetailsBinding;
import com.melvolin.driver.menu.mine.adapter.FreezeDetailsAdapter;
import com.melvolin.driver.menu.mine.viewmodel.FreezeDetailsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 冻结详情
 */
public class FreezeDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFreezeDetailsBinding binding;
    private FreezeDetailsAdapter adapter;
    /**
     * One-based, and always holds the page of the most recent request.
     */
    private int page;
    private List mListData;
    private FreezeDetailsModel viewModel;
    /**
     * Footer marking the end of the data, added when no further pages are expected.
     */
    private View buttonView;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_freeze_details);
        binding.setOnClick(this);
        buttonView = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null);
        setAdapter();
    }

    /**
     * 初始化adapter
     */
    private void setAdapter() {
        mListData = new ArrayList<>();
        adapter = new FreezeDetailsAdapter(this, (ArrayList) mListData);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // Load-more does not fire while the first page is shorter than the screen. Preload 1
        // triggers it one item before the end.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setPreLoadNumber(1);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so the observer compares the response against
                // this page number.
                ++page;
                viewModel.getDataList(page);
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void setRefresh() {

        if (null != adapter) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }

        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner is stopped at once instead of waiting for the data.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (null != adapter) {
                // Drops any end-of-list footer, since the reloaded list may have more pages.
                adapter.removeAllFooterView();
            }
            page = 1;
            viewModel.getDataList(page);
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(FreezeDetailsModel.class);
        page = 1;
        viewModel.getDataList(page);
        viewModel.getListData().observe(this, freezeDetailsListBeanDataList -> {
            // An empty or null first page hides the list and shows the empty-state view.
            if ((freezeDetailsListBeanDataList == null || freezeDetailsListBeanDataList.size() == 0) && page == 1) {
                binding.swipeRefreshLayout.setVisibility(View.GONE);
                binding.nullData.setVisibility(View.VISIBLE);
            } else if (freezeDetailsListBeanDataList == null || freezeDetailsListBeanDataList.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addFooterView(buttonView);
            } else {
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                binding.nullData.setVisibility(View.GONE);
                if (page == 1) {
                    adapter.setNewInstance(freezeDetailsListBeanDataList);
                } else {
                    adapter.addData(freezeDetailsListBeanDataList);
                    // For example, page 3 with 30 items in total means every page was full, so
                    // more may follow; 27 items means this was the last page and the footer is
                    // shown.
                    if (adapter.getData().size() == page * 10) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.addFooterView(buttonView);
                    }
                }
            }
        });
        // The refresh listener is attached after the first request has been sent.
        setRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }
}
