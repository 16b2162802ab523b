/*
 * Shows system messages in a paged list: initData observes the view model's message LiveData and
 * requests pages of PAGE_SIZE (10) items, starting with page 1. Pull-to-refresh resets pageNum to
 * 1, and the scroll listener's onLoadMore asks for the next page.
 */
package com.melvolin.driver.mine.activity;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.RecyclerViewOnScrollListener;
import com.melvolin.driver.databinding.ActivitySystemMessageLayoutBinding;
import com.melvolin.driver.mine.adapter.SystemMessageRecyclerViewAdapter;
import com.melvolin.driver.mine.viewmodel.SystemMessageViewModel;

/**
 * 系统消息（服务器分页获取）
 */
public class SystemMessageActivity extends BaseActivity {

    private static final int PAGE_SIZE = 10;

    private ActivitySystemMessageLayoutBinding binding;
    private SystemMessageViewModel viewModel;
    private SystemMessageRecyclerViewAdapter adapter;
    /**
     * Number of the last page requested; pages count from 1.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_message_layout);
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        adapter = new SystemMessageRecyclerViewAdapter(this, R.layout.system_message_item, null);
        binding.recyclerSystemMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSystemMessage.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SystemMessageViewModel.class);
        // Any update, even a null list, stops the refresh spinner; only non-null lists reach the
        // adapter.
        viewModel.getSystemMessageList().observe(this, list -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (list != null) {
                adapter.setList(list);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            viewModel.getSystemMessage(pageNum, PAGE_SIZE);
        });
        binding.recyclerSystemMessage.addOnScrollListener(new RecyclerViewOnScrollListener() {
            // Left empty because pull-to-refresh is handled by swipeRefreshLayout above.
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Pre-increment: after page 1 has loaded, the first load-more requests page 2 and
                // the next one page 3.
                viewModel.getSystemMessage(++pageNum, PAGE_SIZE);
            }
        });
        viewModel.getSystemMessage(pageNum, PAGE_SIZE);
    }
}
