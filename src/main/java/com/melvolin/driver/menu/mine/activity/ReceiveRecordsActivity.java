/*
 * Shows the driver's withdrawal records in a list backed by WithdrawViewModel and drawn by
 * ReceiveRecordsAdapter. initView inflates the layout and wires the back button and
 * pull-to-refresh, and initData creates the view model, asks for a page and observes the resulting
 * LiveData list. Every request, first load or refresh, asks for the same page, and each emitted
 * list replaces the adapter's contents rather than appending. The refresh listener reads
 * viewModel, which is assigned only in initData, and the observer reads binding, which is assigned
 * only in initView.
 */
package com.melvolin.driver.menu.mine.activity;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityReceiveRecordsBinding;
import com.melvolin.driver.menu.mine.adapter.ReceiveRecordsAdapter;
import com.melvolin.driver.menu.mine.bean.ReceiveRecordBeanData;
import com.melvolin.driver.menu.mine.viewmodel.WithdrawViewModel;

import java.util.List;

public class ReceiveRecordsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityReceiveRecordsBinding binding;
    private ReceiveRecordsAdapter adapter;
    private WithdrawViewModel viewModel;

    /**
     * Neither value changes in this class, so every request asks for page 1 with 10 records.
     */
    int pageNo = 1;
    int pageSize = 10;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(WithdrawViewModel.class);

        // The request is sent before observing; its result arrives through the LiveData observed
        // below.
        viewModel.receiveRecords(pageNo, pageSize);

        viewModel.getReceiveRecordList().observe(this, new Observer<List<ReceiveRecordBeanData.DataBean>>() {
            @Override
            public void onChanged(List<ReceiveRecordBeanData.DataBean> list) {
                // The spinner is stopped before the null check, so even a null result ends the
                // refresh animation.
                binding.swipeRefreshLayout.setRefreshing(false);
                if (list == null) return;
                // The adapter is built on the first non-null list; later emissions only swap its
                // list through setList.
                if (adapter == null) {
                    adapter = new ReceiveRecordsAdapter(ReceiveRecordsActivity.this, R.layout.adapter_receive_records_item, list);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(ReceiveRecordsActivity.this, 1));
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    adapter.setList(list);
                }
                // A non-empty list shows the list and hides constraintLayout, the empty-state
                // view; an empty list does the reverse.
                if (list.size() != 0) {
                    binding.constraintLayout.setVisibility(View.GONE);
                    binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.constraintLayout.setVisibility(View.VISIBLE);
                    binding.swipeRefreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(ReceiveRecordsActivity.this, R.layout.activity_receive_records);
        binding.setOnClick(this);

        // The same color is passed twice, so the refresh spinner cycles through a single color.
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor(getString(R.color.add_Remarks)), Color.parseColor(getString(R.color.add_Remarks)));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-requests page 1 and the observer then replaces the whole list.
                viewModel.receiveRecords(pageNo, pageSize);
            }
        });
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
