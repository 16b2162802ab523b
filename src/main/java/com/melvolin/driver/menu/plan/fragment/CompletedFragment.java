/*
 * Shows one list of itineraries requested from the shared view model with status 3, in a
 * single-column grid. initData sends the request and observes the result, and initView inflates
 * the layout and wires pull-to-refresh. The refresh gesture and an event of type 20007 both repeat
 * the same request, and the new list comes back through the same observer. Tapping a row opens the
 * details screen.
 */
package com.melvolin.driver.menu.plan.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentTravelPlanCompletedBinding;
import com.melvolin.driver.menu.plan.activity.ItineraryDetailsActivity;
import com.melvolin.driver.menu.plan.adapter.CompletedRecyclerViewAdapter;
import com.melvolin.driver.menu.plan.viewmodel.ItineraryPlanViewModel;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class CompletedFragment extends BaseFragment implements View.OnClickListener, CompletedRecyclerViewAdapter.onItemClick {

    private FragmentTravelPlanCompletedBinding binding;
    private CompletedRecyclerViewAdapter adapter;
    private static final int ITINERARY_STATUS = 3;//完成


    private ItineraryPlanViewModel viewModel;

    public static CompletedFragment getInstance() {
        final CompletedFragment completedFragment = new CompletedFragment();
        return completedFragment;
    }


    /**
     * The spinner is not stopped here. The list observer turns it off when the response arrives,
     * even when that response is null.
     */
    private void setRefresh() {

        binding.swipeRefreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.itineraryRouteList(ITINERARY_STATUS));
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ItineraryPlanViewModel.class);
        viewModel.itineraryRouteList(ITINERARY_STATUS);
        // The adapter is built once, on the first non-null list, and every later list replaces its
        // rows through setData. A null list only stops the spinner and leaves the rows shown as
        // they are.
        viewModel.getCompletedList().observe(this, completedList -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            if (completedList == null) return;
            if (adapter == null) {

                adapter = new CompletedRecyclerViewAdapter(mContext,
                        R.layout.adapter_travel_plan_completed_item, (completedList));
                binding.recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 1));
                binding.recyclerView3.setAdapter(adapter);
                adapter.setOnItemClick(this);
            } else {
                adapter.setData(completedList);
            }
        });
        // The emitted value is applied directly as a View visibility constant.
        viewModel.getIsNoDataVisible().observe(this, visible -> {

            this.binding.noDataLayout.setVisibility(visible);

        });

    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_plan_completed, container, false);
        binding.setOnClick(this);
        setRefresh();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    public void onClick(String itineraryId) {
        Bundle bundle = new Bundle();
        bundle.putString("itineraryId", itineraryId);
        // This is the same value that onMessage checks before it reloads this list.
        bundle.putInt("itineraryStatus", 20007);
        startActivity(ItineraryDetailsActivity.class, bundle);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent event) {
        if (event.getType() == 20007) {
            viewModel.itineraryRouteList(ITINERARY_STATUS);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
