/*
 * Shows one leaderboard period (day, week or month, chosen by `type`) as a header card plus a
 * scrolling list, all fed by `RankingViewModel` LiveData. `getInstance` stores the type, and
 * `initData` reads it back and binds each LiveData stream to its view. `initView` builds the
 * layout, pull-to-refresh and load-more paging, while `onStart` asks for the board again each time
 * the fragment starts. The `isButtonView` flag is shared by the refresh listener and the result
 * observer so the end-of-list footer is added at most once per load sequence.
 */
package com.melvolin.driver.menu.ranking.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.base.RecyclerViewOnScrollListener;
import com.melvolin.driver.databinding.FragmentRankingBinding;
import com.melvolin.driver.menu.ranking.adapter.NewRankingRecyclerViewAdapter;
import com.melvolin.driver.menu.ranking.viewmodel.RankingViewModel;
import com.melvolin.driver.tools.ToastUtils;

public class RankingFragment extends BaseFragment {
    private View buttonView;
    private FragmentRankingBinding binding;
    private NewRankingRecyclerViewAdapter adapter;
    //榜单类型（0-日榜，1-周榜，2-月榜）
    private int type;
    /**
     * Only ever 0 in this class; it is handed to the adapter when the adapter is created.
     */
    private int dataType = 0;
    private RankingViewModel viewModel;
    private boolean isButtonView = false;
    private RankingHandler myHandler;

    /**
     * The type goes both into the field and into the arguments `Bundle`; the arguments are kept
     * when the system re-creates the fragment, while the field alone would be lost.
     */
    public static RankingFragment getInstance(int type) {
        RankingFragment rankingFragment = new RankingFragment();
        rankingFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        rankingFragment.setArguments(args);
        return rankingFragment;
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Prefers the argument value and falls back to the field if the key is absent.
            type = getArguments().getInt("type", type);
        }
        viewModel = new ViewModelProvider(this).get(RankingViewModel.class);
        isButtonView = false;
        // Drops any footer left from an earlier pass so the list does not start out marked as
        // finished.
        if (adapter != null) {
            adapter.removeAllFooterView();
        }
        // Appending to a string makes `setText` take text, so a number is never read as a string
        // resource id.
        viewModel.getRanking().observe(this, ranking -> binding.txtRankNum.setText(ranking + ""));
        viewModel.getRankingFloating().observe(this, floating -> com.bumptech.glide.Glide.with(mContext).load(floating).into(binding.imgRankingFloating));
        viewModel.getTypeName().observe(this, typeName -> binding.txtPhoneNumber.setText(typeName));
        viewModel.getDate().observe(this, date -> binding.txtDate.setText(date + ""));
        viewModel.getOrders().observe(this, orders -> binding.txtCompleteOrderNum.setText(orders + ""));
        viewModel.getBills().observe(this, bills -> binding.txtIncomeNum.setText(bills + ""));
        // The refresh spinner stops on every emission, null included, but a null list leaves the
        // current rows untouched.
        viewModel.getRankingList().observe(this, rankingBeans -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
            if (rankingBeans == null) return;
            // An empty list hides the list and shows the placeholder text instead.
            if (rankingBeans.size() == 0) {
                binding.tvListNull.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                // The adapter is built on the first non-empty list; a one-column grid lays out
                // like a vertical list. Later lists only replace the data.
                if (adapter == null) {
                    binding.tvListNull.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter = new NewRankingRecyclerViewAdapter(mContext, R.layout.fragment_ranking_item,
                            rankingBeans, dataType);
                    binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    binding.tvListNull.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.setList(rankingBeans);
                }
            }
        });
        // When paging reports no more data, the footer is added only once until a refresh clears
        // `isButtonView`. For example, with exactly 100 rows loaded the toast explains the top-100
        // cap before the footer appears; with 37 rows only the footer appears.
        viewModel.getRequestResult().observe(this, integer -> {
            //返回结果是底线
            if (integer == RankingViewModel.LOAD_MORE_BUT_NO_DATA) {
                Log.e("getRequestResult", "底线");
                if (!isButtonView) {
                    isButtonView = true;
                    if (adapter.getData() != null && adapter.getData().size() == 100) {
                        ToastUtils.showShort("只显示前100名的数据");
                    }
                    adapter.addFooterView(buttonView);
                }
            }
        });
    }

    @Override
    protected View initView() {
        myHandler = new RankingHandler();
        // Inflated once with no parent so the same footer view can be attached and removed
        // repeatedly.
        buttonView = LayoutInflater.from(getContext()).inflate(R.layout.no_data_layout, null);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking, container, false);
        binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Hides the spinner at once; the list observer also stops it when data arrives.
            binding.swipeRefreshLayout.setRefreshing(false); //取消下拉刷新的正在刷新的状态
            viewModel.refresh(type);
            isButtonView = false;
            if (adapter != null) {
                adapter.removeAllFooterView();
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerViewOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Asks for the next page of the same period when the scroll listener reports the
                // end of the list.
                viewModel.loadMore(type);
            }

            @Override
            public void onRefresh() {
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen fetches the board again.
        viewModel.leaderBoard(type);
    }

    class RankingHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    break;
            }
        }
    }
}
