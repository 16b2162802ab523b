/*
 * Shows one page-by-page list of the driver's itineraries, where the integer type picks which list
 * is requested and which empty-state tips appear. Each full reload goes through initHttpData: it
 * resets the page to 1, hides the list and asks the view model for that page. The view model
 * answers through LiveData observers that manage the loading indicator, the adapter and the
 * empty-state layout. Scrolling near the end asks for the next page, and the observer either
 * appends that page or replaces the whole list, based on the shared page counter. Each start,
 * pull-to-refresh or EventBus event triggers a reload.
 */
package com.melvolin.driver.menu.plan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentTravelPlanProcessingBinding;
import com.melvolin.driver.home.activity.Main2Activity;
import com.melvolin.driver.menu.plan.activity.ItineraryDetailsActivity;
import com.melvolin.driver.menu.plan.adapter.ProgressingRecyclerViewAdapter;
import com.melvolin.driver.menu.plan.adapter.ProgressingRecyclerViewAdapter2;
import com.melvolin.driver.menu.plan.viewmodel.ItineraryPlanViewModel;
import com.melvolin.driver.network.api.response.DriverItineraryInfoVO;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ItineraryPlanFragment extends BaseFragment implements View.OnClickListener, ProgressingRecyclerViewAdapter.onItemClick {
    private FragmentTravelPlanProcessingBinding binding;
    /**
     * Created lazily by the first non-null list emission, so it stays null until data arrives; the
     * code that reads it checks for null first.
     */
    private ProgressingRecyclerViewAdapter2 adapter;

    ItineraryPlanViewModel viewModel;//2=当前行程    3=已完成行程
    int type;
    /**
     * One-based page counter shared by the reload path, the load-more listener and the list
     * observer, which uses it to choose between appending and replacing.
     */
    int page = 1;
    /**
     * Footer view built from the no-data layout; it is added when paging ends and removed again by
     * refresh, reload events and short first pages.
     */
    private View buttonView;

    public ItineraryPlanFragment() {
    }

    /**
     * The type is also stored in the arguments so initData can restore it when the fragment is
     * recreated through the no-argument constructor.
     */
    public ItineraryPlanFragment(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public static ItineraryPlanFragment getInstance(int type) {
        final ItineraryPlanFragment processingFragment = new ItineraryPlanFragment(type);
        return processingFragment;
    }

    /**
     * Returns early until initData has created the view model. Once the view model exists, this
     * always restarts from page 1. The list stays hidden until the no-data observer reports that
     * the empty layout is not visible.
     */
    private void initHttpData() {
        if (viewModel == null || binding.recyclerView2 == null) return;
        page = 1;
        binding.recyclerView2.setVisibility(View.GONE);
        viewModel.itineraryRouteList(type, page);
    }

    /**
     * The refresh spinner is stopped at once, and the footer is removed before the reload so an
     * end-of-list footer does not carry over into the new first page.
     */
    private void setRefresh() {
        if (adapter != null) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        binding.swipeRefreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            if (adapter != null) {
                adapter.removeAllFooterView();
            }
            initHttpData();
        });
    }

    @Override
    protected void initData() {
        // Falls back to the value set by the constructor if the arguments lack the key.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        viewModel = new ViewModelProvider(this).get(ItineraryPlanViewModel.class);
        viewModel.getIsLoading().observe(this, visible -> this.binding.loading.setVisibility(visible));
        // Stops any pull-to-refresh spinner before the null check, so a null emission still ends
        // the spinner.
        viewModel.getProcessingList().observe(this, processingList -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            if (processingList == null) return;
            // The first emission builds the adapter directly from the list, and load-more starts
            // disabled here. Later emissions go through the page logic below.
            if (adapter == null) {

                adapter = new ProgressingRecyclerViewAdapter2(R.layout.adapter_stroke_item, processingList, type);
                binding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 1));
                binding.recyclerView2.setAdapter(adapter);
                adapter.getLoadMoreModule();
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().setAutoLoadMore(true);
                adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                adapter.getLoadMoreModule().setEnableLoadMoreEndClick(false);
                adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                adapter.getLoadMoreModule().setPreLoadNumber(1);
                // Each load-more bumps the shared page before the request, so the observer sees
                // page greater than 1 and appends the result.
                adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        page++;
                        viewModel.itineraryRouteList(type, page);
                    }
                });

                adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
                if (adapter != null) {
                    adapter.removeAllFooterView();
                }
            } else {

                // Assumes pages of 10: paging continues only while the total equals page * 10. For
                // example, on page 2 with 20 items it completes and waits for more; with 17 items
                // it ends and adds the footer. An empty page does nothing.
                if (page != 1) {
                    if (processingList != null && processingList.size() > 0) {
                        adapter.addData(processingList);
                        if (adapter.getData().size() == page * 10) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            adapter.addFooterView(buttonView);
                        }
                    }
                } else {
                    // A first page replaces all data. Fewer than 10 items means there is no next
                    // page, so loading ends and no footer is shown.
                    adapter.setNewInstance(processingList);
                    if (adapter.getData().size() < 10) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        if (adapter != null) {
                            adapter.removeAllFooterView();
                        }
                    }
                }

            }
            // Registered again on every emission once the adapter exists. The click sends the
            // tapped item's id with a fixed status value to the details screen, whatever the type.
            adapter.addChildClickViewIds(R.id.layout);
            adapter.setOnItemChildClickListener((adapterP, view, position) -> {
                if (view.getId() == R.id.layout) {
                    DriverItineraryInfoVO bean = (DriverItineraryInfoVO) adapterP.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("itineraryId", bean.getItineraryId());
                    bundle.putInt("itineraryStatus", 20006);
                    startActivity(ItineraryDetailsActivity.class, bundle);
                }
            });

        });
        viewModel.getIsNoDataVisible().observe(this, visible -> {
            this.binding.noDataLayout.setVisibility(visible);
            // Reads the view's visibility back rather than the emitted value, so the list is
            // hidden while the empty layout shows and revealed otherwise. Types 2 and 3 show one
            // tip with their own text; any other type shows all three tips.
            if (this.binding.noDataLayout.getVisibility() == View.VISIBLE) {
                this.binding.recyclerView2.setVisibility(View.GONE);
                if (type == 2) {
                    this.binding.txtTip1.setVisibility(View.VISIBLE);
                    this.binding.txtTip2.setVisibility(View.GONE);
                    this.binding.txtTip3.setVisibility(View.GONE);
                    this.binding.txtTip1.setText("还没有进行中的行程哦！");
                } else if (type == 3) {
                    this.binding.txtTip1.setVisibility(View.VISIBLE);
                    this.binding.txtTip2.setVisibility(View.GONE);
                    this.binding.txtTip3.setVisibility(View.GONE);
                    this.binding.txtTip1.setText("还没有完成的行程哦！");
                } else {
                    this.binding.txtTip1.setVisibility(View.VISIBLE);
                    this.binding.txtTip2.setVisibility(View.VISIBLE);
                    this.binding.txtTip3.setVisibility(View.VISIBLE);
                }
            } else {
                this.binding.recyclerView2.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_plan_processing, container, false);
        binding.setOnClick(this);
        buttonView = LayoutInflater.from(getContext()).inflate(R.layout.no_data_layout, null);
        setRefresh();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only txt_tip2 reacts, and it is shown only for types other than 2 and 3.
        if (v.getId() == R.id.txt_tip2) {
            startActivity(Main2Activity.class);
        }
    }

    @Override
    public void onClick(String itineraryId, double id) {

    }

    /**
     * Any BaseEvent delivered on the main thread clears the footer and reloads the first page with
     * the list hidden.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent event) {
        this.binding.recyclerView2.setVisibility(View.GONE);
        if (adapter != null) {
            adapter.removeAllFooterView();
            this.binding.recyclerView2.setVisibility(View.GONE);
        }
        initHttpData();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Reloads from page 1 each time the fragment becomes visible again. The guard in
        // initHttpData skips this when the view model does not exist yet.
        super.onStart();

        initHttpData();
    }

    /**
     * The loading, complete and fail states all return the same complete view from the load-more
     * layout; only the end state uses a separate view.
     */
    private class CustomLoadMoreView extends com.chad.library.adapter.base.loadmore.BaseLoadMoreView {
        @Override
        public View getRootView(ViewGroup parent) {
            return LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_load_more, parent, false);
        }

        @Override
        public View getLoadingView(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_complete_view);
        }

        @Override
        public View getLoadComplete(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_complete_view);
        }

        @Override
        public View getLoadEndView(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_end_view);
        }

        @Override
        public View getLoadFailView(BaseViewHolder holder) {
            return holder.findView(R.id.load_more_load_complete_view);
        }
    }
}
