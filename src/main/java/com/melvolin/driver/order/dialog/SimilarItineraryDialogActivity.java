/*
 * Dialog screen listing itineraries related to an order read from the "orderInfo" extra, with data
 * from SimilarItineraryViewModel shown in a single-column RecyclerView. Item clicks store the
 * chosen position back in the view model. Confirm calls orderRelatedItineraryNew; result 20000
 * posts the chosen itinerary's id in a BaseEvent of type 20003 and closes, while result 30000
 * fades the list in. The add button opens PublishItineraryActivity with the order's data, and bus
 * event 20008 fades the list out and queries again.
 */
package com.melvolin.driver.order.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.bean.OrderMatchingInfoBean;
import com.melvolin.driver.bean.RelatingToItineraryBean;
import com.melvolin.driver.databinding.DialogActivitySimilarItineraryBinding;
import com.melvolin.driver.order.activity.PublishItineraryActivity;
import com.melvolin.driver.order.adapter.SimilarItineraryRecyclerViewAdapter;
import com.melvolin.driver.order.bean.AssociationListBean;
import com.melvolin.driver.order.viewmodel.SimilarItineraryViewModel;
import com.melvolin.driver.tools.ScreenUtils;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class SimilarItineraryDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    /**
     * One tenth of the app screen height, computed once when the class loads; a 2400 px tall
     * screen gives 240, so the list rises 240 px as it fades in.
     */
    private static final int DISTANCE = ScreenUtils.getAppScreenHeight() / 10;
    private OrderMatchingInfoBean orderInfo;// 抢单详情信息、相关行程检索信息
    /**
     * Copied from orderInfo; stays 0 when no extras arrive.
     */
    private int groupFlag;// 0 -> 不是拼团单 1-> 是拼团单
    private DialogActivitySimilarItineraryBinding binding;
    private SimilarItineraryViewModel viewModel;
    private SimilarItineraryRecyclerViewAdapter adapter;

    private void hideRecyclerView() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.recyclerView, "Alpha",1f,0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(300);
        set.play(animator);
        set.start();
    }

    private void jumpWithData() {
        RelatingToItineraryBean bean = new RelatingToItineraryBean();
        bean.setGroupFlag(groupFlag);
        bean.setGroupID(orderInfo.getGroupId());
        bean.setItineraryOrderId(orderInfo.getItineraryOrderId());
        bean.setDepTimeStamp(orderInfo.getDepTimestamp());
        bean.setDepDate(orderInfo.getDepDate());
        bean.setGrabbing(true);

        Bundle bundle = new Bundle();
        bundle.putParcelable("itineraryBean",bean);
        startActivity(PublishItineraryActivity.class,bundle);
    }

    private void setAdapter(List<AssociationListBean> list) {

        // A null list is ignored and whatever is shown stays; the first non-null list creates the
        // adapter, and later ones replace its contents through setList.
        if (list != null) {
            if (adapter == null) {
                adapter = new SimilarItineraryRecyclerViewAdapter(this, R.layout.adapter_dialog_activity_similar_itinerary_item_new,list);
                binding.recyclerView.setLayoutManager(new GridLayoutManager(this,1));
                binding.recyclerView.setAdapter(adapter);
                // The 20000 branch later uses this stored position to index the current list, so
                // it must still be valid for that list.
                adapter.setOnItemClick(position -> viewModel.setItemPosition(position));
            }else{
                adapter.setList(list);
            }
        }
        
    }

    private void setAnim(boolean isShow) {
       
        if (isShow) {
            showRecyclerView();
        }else{
            hideRecyclerView();
        }
    }

    /**
     * Fades in and slides up from DISTANCE to 0 together over 500 ms, slowing towards the end.
     */
    private void showRecyclerView() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.recyclerView,"Alpha",0f,1f);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.recyclerView,"translationY",DISTANCE,0f);
        animator1.setInterpolator(new DecelerateInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(animator,animator1);
        set.start();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(SimilarItineraryViewModel.class);
        if (getIntent().getExtras() != null) {
            orderInfo = OrderMatchingInfoBean.from(getIntent().getExtras().get("orderInfo"));
            groupFlag = orderInfo.getGroupFlag();
            viewModel.setOrderInfo(orderInfo);
        }

        viewModel.getSimilarItineraryListNew().observe(this, list -> setAdapter(list));

        // The LiveData value goes straight to setVisibility, so it must hold a View visibility
        // constant such as VISIBLE or GONE.
        viewModel.getIsLoading().observe(this, code -> binding.loading.setVisibility(code) );

        viewModel.getRequestResult().observe(this, code -> {
            switch (code) {
                case 30000:
                    setAnim(true);
                    break;
                case 20000:
                    // Reads the list at the moment the result arrives, so a refresh between the
                    // tap and the reply changes which entry is used.
                    String itineraryId = viewModel.getSimilarItineraryListNew().getValue().get(viewModel.getItemPosition()).getItineraryId();
                    BaseEvent event = new BaseEvent(20003);
                    event.setMessage(itineraryId);
                    eventBus.post(event);
                    onBackPressed();
                    // groupFlag 1 picks the group-order wording; any other value, including the
                    // default 0, picks the plain one.
                    String voiceText = groupFlag == 1 ? "您已成功接下拼团订单，请提前联系乘客确定行程无误" : "您已成功接下订单，请提前联系乘客确定行程无误";
                    voicePlayUtils.playText(voiceText);
                    break;
            }
        });
        viewModel.getResult().observe(this,result -> {
            if (result) {
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this,R.layout.dialog_activity_similar_itinerary);
        binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.amber_500,null)).build());
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.blank) {
            onBackPressed();
        } else if ( id == R.id.btn_confirm ) {
            viewModel.orderRelatedItineraryNew();
        }else if ( id == R.id.fab_add ) {
            jumpWithData();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent event) {
        int type = event.getType();
        switch (type) {
            case 20008:
                setAnim(false);
                // The list comes back into view only through the 30000 branch of the
                // request-result observer.
                viewModel.querySimilarItineraryNew();
                break;
            case 20012:
                // Unlike the 20000 path, this 20003 event carries no itinerary id.
                BaseEvent baseEvent = new BaseEvent(20003);
                eventBus.post(baseEvent);
                onBackPressed();
                break;
        }
    }
}
