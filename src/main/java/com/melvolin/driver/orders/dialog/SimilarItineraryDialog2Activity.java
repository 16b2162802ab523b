/*
 * Shows itineraries similar to the one in the "bundleData" extra and lets the driver confirm one,
 * publish a new itinerary or dismiss the dialog. initData passes the bundle data to
 * SimilarItinerary2ViewModel and observes its loading state, its list and its request result. List
 * updates feed setAdapter. Result codes either close the screen after a spoken confirmation or
 * reveal the list with an animation. EventBus messages handled in onMessage can hide the list and
 * resubmit the bundle data, or close the screen.
 */
package com.melvolin.driver.orders.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.bean.RelatingToItineraryBean;
import com.melvolin.driver.databinding.DialogActivitySimilarItineraryBinding;
import com.melvolin.driver.order.activity.PublishItineraryActivity;
import com.melvolin.driver.order.adapter.SimilarItineraryRecyclerViewAdapter;
import com.melvolin.driver.order.bean.AssociationListBean;
import com.melvolin.driver.tools.ScreenUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimilarItineraryDialog2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once from the intent and reused by every later step; reads such as getGroupFlag assume
     * the extra was supplied.
     */
    private SimilarItineraryBundleData bundleData;
    private SimilarItinerary2ViewModel viewModel;
    private DialogActivitySimilarItineraryBinding binding;
    private SimilarItineraryRecyclerViewAdapter adapter;

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            bundleData = getIntent().getParcelableExtra("bundleData");
        }
        viewModel = new ViewModelProvider(this).get(SimilarItinerary2ViewModel.class);
        viewModel.setBundleData(bundleData);

        // These observers use binding, so it must be set before the LiveData first emits; the
        // loading value goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE.
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
        viewModel.getSimilarItineraryList().observe(this, this::setAdapter);
        viewModel.getRequestResult().observe(this, resultCode -> {
            switch (resultCode) {
                // Code 20000 posts event 20003, speaks a confirmation worded for group orders when
                // groupFlag is 1, and closes the dialog; code 30000 fades the list in; other codes
                // are ignored.
                case 20000:
                    eventBus.post(new BaseEvent(20003));
                    String s;
                    if (bundleData.getGroupFlag() == 1) {
                        s = "您已成功接下拼团订单，请提前联系乘客确定行程无误";
                    } else {
                        s = "您已成功接下订单，请提前联系乘客确定行程无误";
                    }
                    voicePlayUtils.playText(s);
                    onBackPressed();
                    break;
                case 30000:
                    setAnim(true);
                    break;
            }
        });
    }

    /**
     * Copies the group and itinerary fields from bundleData into a bean marked as grabbing, and
     * opens PublishItineraryActivity with it under the "itineraryBean" key.
     */
    private void jumpWithData() {
        RelatingToItineraryBean bean = new RelatingToItineraryBean();

        bean.setGroupFlag(bundleData.getGroupFlag());
        bean.setGroupID(bundleData.getGroupID());
        bean.setItineraryOrderId(bundleData.getItineraryOrderId());
        bean.setDepTimeStamp(bundleData.getDepTimeStamp());
        bean.setDepDate(bundleData.getDepDate());

        bean.setGrabbing(true);

        Bundle bundle = new Bundle();
        bundle.putParcelable("itineraryBean", bean);
        startActivity(PublishItineraryActivity.class, bundle);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_similar_itinerary);

        binding.btnConfirm.setBackground(shapeUtils
                .corner(28f)
                .fill(getResources().getColor(R.color.amber_500, null))
                .build());

        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                viewModel.orderRelatedItinerary(bundleData);
                break;
            case R.id.fab_add:
                jumpWithData();
                break;
            case R.id.blank:
                onBackPressed();
                break;
        }
    }

    /**
     * Null lists are ignored; the first non-null list creates the adapter, a single-column grid
     * and the item click, while later lists only replace the adapter's data.
     */
    private void setAdapter(List<AssociationListBean> itineraryList) {
        if (itineraryList == null) return;
        if (adapter == null) {
            adapter = new SimilarItineraryRecyclerViewAdapter(
                    this,
                    R.layout.adapter_dialog_activity_similar_itinerary_item_new,
                    itineraryList);
            binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
            binding.recyclerView.setAdapter(adapter);
            // A tapped row sends its position and itinerary id to the view model.
            adapter.setOnItemClick(position -> {
                String itineraryOrderId = itineraryList.get(position).getItineraryId();
                viewModel.setItemPosition(position, itineraryOrderId);
            });
        } else {
            adapter.setList(itineraryList);
        }
    }

    /**
     * POSTING runs this handler on the sender's thread, and both cases touch views, so these
     * events must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent baseEvent) {
        switch (baseEvent.getType()) {
            case 20008:
                setAnim(false);
                viewModel.setBundleData(bundleData);
                break;
            case 20012:
                eventBus.post(new BaseEvent(20003));
                onBackPressed();
                break;
        }
    }

    private void setAnim(boolean isShow) {
        if (isShow) {
            showRecyclerView();
        } else {
            hideRecyclerView();
        }
    }

    private void showRecyclerView() {
        ObjectAnimator a1 = ObjectAnimator.ofFloat(binding.recyclerView, "Alpha", 0f, 1f);

        // The list starts a tenth of the screen height below its place and decelerates upward
        // while fading in over 500 ms; a 1920-pixel-high screen gives a start offset of 192
        // pixels.
        ObjectAnimator a2 = ObjectAnimator.ofFloat(binding.recyclerView, "translationY",
                Float.valueOf(ScreenUtils.getAppScreenHeight() / 10 + "").floatValue(), 0);
        a2.setInterpolator(new DecelerateInterpolator());

        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(500);
        mAnimatorSet.playTogether(a1, a2);
        mAnimatorSet.start();
    }

    /**
     * Only alpha is animated here, and showRecyclerView sets both alpha and translation from fixed
     * start values, so repeated hide and show cycles begin from the same point.
     */
    private void hideRecyclerView() {
        ObjectAnimator a1 = ObjectAnimator.ofFloat(binding.recyclerView, "Alpha", 1f, 0f);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.setDuration(300);
        mAnimatorSet.play(a1);
        mAnimatorSet.start();
    }
}
