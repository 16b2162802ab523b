/*
 * Shows the list of itineraries requested with status 0, together with a switch that mirrors and
 * updates a push setting held by the shared view model. initData sends the request and observes
 * the list, the switch value and the empty state. Pull-to-refresh and an event of type 20005
 * repeat the request. A row opens one of two screens depending on its kind. The second tip view
 * opens the preferred-itinerary screen only for drivers whose stored certificate status allows it,
 * and otherwise prompts certification.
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
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.databinding.FragmentTravelPlanMatchingBinding;
import com.melvolin.driver.menu.plan.adapter.MatchingRecyclerViewAdapter;
import com.melvolin.driver.menu.plan.bean.MatchingBeanData;
import com.melvolin.driver.menu.plan.viewmodel.ItineraryPlanViewModel;
import com.melvolin.driver.order.activity.CommonItineraryActivity;
import com.melvolin.driver.order.activity.OrderMatchingActivity;
import com.melvolin.driver.order.activity.PreferredItineraryActivity;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.SPUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class MatchingFragment extends BaseFragment implements View.OnClickListener, MatchingRecyclerViewAdapter.onItemClick {

    private FragmentTravelPlanMatchingBinding binding;
    private MatchingRecyclerViewAdapter adapter;
    private static final int ITINERARY_STATUS = 0;//匹配中


    private ItineraryPlanViewModel viewModel;
    private boolean isFirst = true;

    public static MatchingFragment getInstance() {
        final MatchingFragment matchingFragment = new MatchingFragment();
        return matchingFragment;
    }


    private void setRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(mContext.getResources().getColor(R.color.amber_500, null));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> viewModel.itineraryRouteList(ITINERARY_STATUS));
    }


    @Override
    protected void initData() {

        viewModel = new ViewModelProvider(this).get(ItineraryPlanViewModel.class);
        viewModel.itineraryRouteList(ITINERARY_STATUS);
        // The adapter is built on the first non-null list and refilled through setData afterwards.
        // A null list only stops the refresh spinner.
        viewModel.getMatchingList().observe(this, matchingList -> {
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }

            if (matchingList == null) return;
            if (adapter == null) {

                adapter = new MatchingRecyclerViewAdapter(mContext,
                        R.layout.adapter_travel_plan_matching_item, (matchingList));
                binding.recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 1));
                binding.recyclerView1.setAdapter(adapter);
                adapter.setOnItemClick(this);
            } else {
                adapter.setData(matchingList);
            }
        });
        viewModel.getMatchingPushSwitch().observe(this, switch1 -> {
            // On the first emission setChecked runs before any listener is attached, so loading
            // the stored value does not write it back. On later emissions the previous listener is
            // still attached, so a changed value passes through it to setMatchingPushSwitch before
            // the new listener replaces it.
            binding.swMatchSwitch.setChecked(switch1);
            binding.swMatchSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                viewModel.setMatchingPushSwitch(isChecked);
            });
        });

        viewModel.getIsNoDataVisible().observe(this, visible -> {

            this.binding.noDataLayout.setVisibility(visible);

        });

    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_plan_matching, container, false);
        binding.setOnClick(this);
        setRefresh();
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.txt_tip2) {
            // The status is read from the preferences store on each tap, so a value saved
            // elsewhere takes effect on the next click.
            int certificateStatus = SPUtils.getInstance("driver_info").getInt("certificateStatus");
            if (certificateStatus == 0 || certificateStatus == 3) {
                showNotCertifiedDialog();
            } else {
                startActivity(PreferredItineraryActivity.class);
            }
        }
    }

    @Override
    public void onClick(MatchingBeanData.DataBean bean) {
        Bundle bundle = new Bundle();
        // The route id travels under the key "id", and 20005 is the event type that onMessage
        // reloads on.
        bundle.putString("id", bean.getItineraryRouteId());
        bundle.putInt("itineraryStatus", 20005);
        // Kind 1 opens the order-matching screen and kind 2 the common-itinerary screen. Any other
        // value opens nothing.
        switch (bean.getItineraryOrRoute()) {
            case 1:
                startActivity(OrderMatchingActivity.class, bundle);
                break;
            case 2:
                startActivity(CommonItineraryActivity.class, bundle);
                break;
        }
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(BaseEvent event) {
        //刷新当前页面信息
        if (event.getType() == 20005) {
            viewModel.itineraryRouteList(ITINERARY_STATUS);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void showNotCertifiedDialog() {
        // Cancel does nothing here, and confirm opens the certification screen.
        DialogUtils.showNotCertifiedDialog(mContext, "", new DialogUtils.IOnClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void confirm() {
                startActivity(CertificationMainActivity.class);
            }
        });
    }
}
