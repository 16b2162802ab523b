/*
 * Shows a paged ranking list in a one-column RecyclerView, where a spinner picks one of three
 * labels that map to the period codes D, W and M. initView builds the spinner, adapter, swipe
 * refresh and load-more hooks. initData then creates the view model, requests page 1 and observes
 * its list LiveData. The page field is the shared cursor: spinner changes and pull-to-refresh
 * reset it to 1, load-more raises it, and the observer reads it to decide whether to replace or
 * append rows. initView must run before initData, because the observer uses binding and adapter.
 */
package com.melvolin.driver.menu.ranking.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.melvolin.driver.R;
import com.melvolin.driver.adapter.LeaderboardDynamicsAdapter;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityLeaderboardDynamicsBinding;
import com.melvolin.driver.menu.ranking.viewmodel.LeaderboardDynamicsModel;
import com.melvolin.driver.network.api.response.CityDriverRankRecordVO;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class RankingListDynamicsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLeaderboardDynamicsBinding binding;
    private List<String> sortList;
    List<CityDriverRankRecordVO> listData;
    private LeaderboardDynamicsModel viewModel;
    /**
     * Starts equal to the first spinner label, so the first load asks for period "D".
     */
    private String spinnerStr = "日榜单";
    private LeaderboardDynamicsAdapter adapter;
    private int page = 1;

    private void getLoadMore() {
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {

            public void onLoadMore() {
                // Pre-increments the shared page field, so the observer, which reads that field,
                // appends the response instead of replacing the list.
                selectGetData(++page);
            }
        });
    }

    private void selectGetData(int page) {
        // A label that matches no case sends no request, and the list stays as it was.
        switch (spinnerStr) {
            case "日榜单":
                viewModel.getListDynamics("D", page);
                break;
            case "周榜单":
                viewModel.getListDynamics("W", page);
                break;
            case "月榜单":
                viewModel.getListDynamics("M", page);
                break;
        }
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(LeaderboardDynamicsModel.class);
        page = 1;
        selectGetData(page);
        viewModel.getListData().observe(this, list -> {
            // An empty result counts as "no data" only on page 1, where the list is hidden and the
            // empty-text view is shown; on later pages it only ends load-more below.
            if (list == null || (list.size() == 0 && page == 1)) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvListNull.setVisibility(View.VISIBLE);
                return;
            }
            if (list == null || (list.size() == 0 && page != 1)) {
                adapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tvListNull.setVisibility(View.GONE);
            if (page == 1) {
                adapter.setNewInstance(list);
            } else {
                adapter.addData(list);
                // Assumes 10 rows per page. On page 3, a total of 30 rows keeps load-more enabled,
                // while 27 means the last page came back short and load-more is ended.
                if (adapter.getData().size() == page * 10)
                    adapter.getLoadMoreModule().loadMoreComplete();
                else adapter.getLoadMoreModule().loadMoreEnd();
            }
        });

    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leaderboard_dynamics);
        binding.setOnClick(this);
        sortList = new ArrayList<>();
        sortList.add("日榜单");
        sortList.add("周榜单");
        sortList.add("月榜单");
        listData = new ArrayList<>();
        binding.spinner2.setItems(sortList);
        adapter = new LeaderboardDynamicsAdapter(R.layout.activity_leaderboard_item, listData);

        // A span count of 1 makes the grid behave as a plain single-column list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        binding.spinner2.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
            spinnerStr = sortList.get(position);
            // Resetting page to 1 makes the next response replace the current rows through
            // setNewInstance instead of appending.
            page = 1;
            selectGetData(page);
        });
        setSwipeRefreshLayout();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Passes the tapped record's id to the detail screen under the key "id".
            bundle.putSerializable("id", ((CityDriverRankRecordVO) adapter.getData().get(position)).getId());
            startActivity(ListDetailsActivity.class, bundle);
        });
        getLoadMore();

    }

    private void setSwipeRefreshLayout() {
        // getColor with a theme argument needs API 23 or later.
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.removeAllFooterView();
                page = 1;
                selectGetData(page);
                // The refresh indicator is cleared as soon as the request is sent, not when data
                // arrives.
                binding.swipeRefreshLayout.setRefreshing(false);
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
