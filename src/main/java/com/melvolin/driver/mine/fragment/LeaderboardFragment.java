/*
 * Shows one leaderboard, chosen by a query type, as a paged list with pull-to-refresh and
 * load-more. initView inflates the layout and wires the RecyclerView, and initData restores the
 * query type and requests page one. Each response goes through searchLeaderBoard's callback into
 * upData, which replaces the rows on refresh, builds the adapters on page one, or appends on later
 * pages. The fields pageNo, isRefresh and dataBeanList are shared by the scroll, swipe and network
 * callbacks.
 */
package com.melvolin.driver.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.ButterKnife;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.base.LoadMoreAdapter;
import com.melvolin.driver.base.RecyclerViewOnScrollListener;
import com.melvolin.driver.databinding.LeaderboardFragmentBinding;
import com.melvolin.driver.mine.adapter.LeaderBoardRecyclerViewAdapter;
import com.melvolin.driver.mine.bean.LeaderBoardBean;
import com.melvolin.driver.mine.model.LeaderBoardModel;
import com.melvolin.driver.mine.viewmodel.LeaderBoardViewModel;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardFragment extends BaseFragment implements View.OnClickListener {

    LeaderboardFragmentBinding binding;
    LeaderBoardViewModel leaderBoardViewModel;
    /**
     * Created on the first successful response, then grown page by page or swapped for the fresh
     * list on refresh.
     */
    private List<LeaderBoardBean.ListBean> dataBeanList;
    private LoadMoreAdapter loadMoreAdapter;
    /**
     * Tells upData to replace the rows instead of appending; cleared in upData or onError.
     */
    private boolean isRefresh = false;
    private int queryType = 1;
    /**
     * Load-more raises it before the request, and a failed later page lowers it again.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    LeaderBoardRecyclerViewAdapter leaderBoardRecyclerViewAdapter;

    public LeaderboardFragment() {
    }

    /**
     * Also stores queryType in the arguments Bundle, where initData reads it back, so the value
     * survives the fragment being recreated through the empty constructor.
     */
    public LeaderboardFragment(int queryType) {
        this.queryType = queryType;
        Bundle args = new Bundle();
        args.putInt("queryType", queryType);
        setArguments(args);

    }


    /**
     * The parameter shadows the pageNo field, so the callbacks see the page that was requested.
     */
    private void searchLeaderBoard(int pageNo) {
        leaderBoardViewModel.getLeaderBoard(queryType, pageNo, pageSize,
                new LeaderBoardModel.LeaderBoardListener() {
                    @Override
                    public void onSuccess(List<LeaderBoardBean.ListBean> list) {
                        if (dataBeanList == null) {
                            dataBeanList = new ArrayList<>();
                        }
                        // Reveals the list and hides the loading layout when data first arrives.
                        if (binding.leaderboardRecyclerView.getVisibility()==View.INVISIBLE||binding.loading.clayout1.getVisibility()==View.VISIBLE) {
                            binding.leaderboardRecyclerView.setVisibility(View.VISIBLE);
                            binding.loading.clayout1.setVisibility(View.INVISIBLE);

                        }
                        upData(list);
                    }

                    @Override
                    public void onError(String message) {
                        binding.loading.clayout1.setVisibility(View.INVISIBLE);
                        isRefresh = false;
                        binding.swipeRefreshLayout.setRefreshing(false);
                        // If page 3 fails, the field returns to 2, so the next load-more asks for
                        // page 3 again; a failed first page leaves pageNo at 1.
                        if (pageNo > 1) {
                            LeaderboardFragment.this.pageNo--;
                            loadMoreAdapter.setLoadState(2);
                        }
                    }
                });
    }

    private void setRecyclerView() {
        binding.swipeRefreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.amber_500, null));

        // One span, so rows stack like a plain vertical list.
        binding.leaderboardRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        binding.leaderboardRecyclerView.addOnScrollListener(new RecyclerViewOnScrollListener() {
            @Override
            public void onRefresh() {
                // The swipe listener is installed only once onRefresh is called on this scroll
                // listener.
                binding.swipeRefreshLayout.setOnRefreshListener(() -> {
                    isRefresh = true;
                    pageNo = 1;
                    searchLeaderBoard(pageNo);
                    // Stops the spinner after one second if no response has done so.
                    binding.swipeRefreshLayout.postDelayed(() -> {
                        if (binding.swipeRefreshLayout != null && binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }, 1000);
                });
            }

            @Override
            public void onLoadMore() {
                loadMoreAdapter.setLoadState(1);
                // a full page means more entries may follow
                if (dataBeanList.size() % 10 == 0) {
                    pageNo++;
                    searchLeaderBoard(pageNo);
                } else {
                    loadMoreAdapter.setLoadState(3);
                }
            }
        });




    }

    private void upData(List<LeaderBoardBean.ListBean> newLeaderBoardListBeans) {
        if (isRefresh) {
            dataBeanList = newLeaderBoardListBeans;
            leaderBoardRecyclerViewAdapter.setList(dataBeanList);
            isRefresh = false;
            binding.swipeRefreshLayout.setRefreshing(false);
            loadMoreAdapter.setLoadState(2);
            return;
        }
        for (LeaderBoardBean.ListBean listBean : newLeaderBoardListBeans) {
            dataBeanList.add(listBean);
        }
        // The inner adapter is reused if present, but each page-one response wraps it in a new
        // LoadMoreAdapter set on the RecyclerView.
        if (pageNo == 1) {
            if (leaderBoardRecyclerViewAdapter == null) {
                leaderBoardRecyclerViewAdapter = new LeaderBoardRecyclerViewAdapter(mContext,
                        R.layout.leaderboard_item, dataBeanList);
            }

            loadMoreAdapter = new LoadMoreAdapter(mContext, leaderBoardRecyclerViewAdapter);
            binding.leaderboardRecyclerView.setAdapter(loadMoreAdapter);
            return;
        } else if (pageNo > 1) {
            // Rows were appended to dataBeanList above; notifying redraws them.
            leaderBoardRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            return;
        }
        loadMoreAdapter.setLoadState(2);

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            queryType = getArguments().getInt("queryType", queryType);
        }
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        leaderBoardViewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class);

        searchLeaderBoard(pageNo);
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.leaderboard_fragment, container, false);
        ButterKnife.bind(this, binding.getRoot());
        setRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

}
