/*
 * Lets the driver choose preferred cities and publish them. PreferredViewModel LiveData drives the
 * city count, the selected-city text, and the publish button's colour and clickability, while
 * clicks go either to the view model or to PreferredAddressDialogActivity. The picker answers with
 * a PreferredItineraryEvent over EventBus. Its address and positions are cached here so that
 * reopening the picker passes the last choice back. A successful publish closes the screen and
 * posts a BaseEvent of type 20008.
 */
package com.melvolin.driver.order.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.ActivityPublishPreferredCityLayoutBinding;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.order.viewmodel.PreferredViewModel;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.views.addresschoose.activity.PreferredAddressDialogActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PublishPreferredCityActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPublishPreferredCityLayoutBinding binding;
    private PreferredViewModel viewModel;

    //记录选择城市的数据
    private boolean  isSelectData = false;

    /**
     * Address and positions from the last event; the positions start at 0 and are only read once
     * isSelectData is true.
     */
    private String selectAddress = "";
    private int provinceIndex = 0;
    private int cityIndex = 0;


    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PreferredViewModel.class);
        // Starts the count request; the text reaches the screen through the getPreferredCityNum
        // observer below.
        viewModel.getPublishPreferredCityNum();
        viewModel.getPreferredCityNum().observe(this, s -> {
            binding.txtPreferredCityNum.setText(s);
        });
        //已选择的优选城市
        viewModel.getPreferredCityStr().observe(this, s -> {
            binding.txtSelectedCity.setText(s);
        });
        //"发布"按钮的颜色
        viewModel.getButtonColor().observe(this, color -> {
            binding.btnConfirm.setBackground(shapeUtils.corner(28).
                    fill(getResources().getColor(color, null)).build());
        });
        //"发布"按钮是否可以点击
        viewModel.getButtonIsClickable().observe(this, isClickable -> {
            // The listener is removed as well as the clickable flag changed, so a disabled button
            // cannot reach publishPreferredCity.
            if (isClickable) {
                binding.btnConfirm.setOnClickListener(this);
            } else {
                binding.btnConfirm.setOnClickListener(null);
            }
            binding.btnConfirm.setClickable(isClickable);
        });
        //获取接口结果
        viewModel.getResult().observe(this,result->{
            // Only a true result acts; on false the screen stays open and the user can publish
            // again.
            if (result){
                onBackPressed();
                eventBus.post(new BaseEvent(20008));
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_preferred_city_layout);
        // The layout's onClick variable sends img_back, btn_confirm and txt_selected_city clicks
        // to onClick below.
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                //返回
                onBackPressed();
                break;
            case R.id.btn_confirm:
                //发布"按钮
                viewModel.publishPreferredCity();
                break;
            case R.id.txt_selected_city:
                //选择优选城市
                if (isSelectData){
                    // Passes the cached address and both positions under the keys data, index and
                    // cityIndex for the picker to open on.
                    Bundle bundle = new Bundle();
                    bundle.putString("data",selectAddress);
                    bundle.putInt("index",provinceIndex);
                    bundle.putInt("cityIndex",cityIndex);
                    startActivity(PreferredAddressDialogActivity.class,bundle);
                }else {
                    startActivity(PreferredAddressDialogActivity.class);
                }
                break;
        }
    }


    /*
     *  接收选择的优选城市
     * */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredItineraryEvent cityEvent) {
        LogUtils.d("PreferredItineraryEvent"+ ": "+cityEvent.getAddress());
        LogUtils.d("PreferredItineraryEvent"+ ": "+cityEvent.getCode());

        // The flag is set before the fields, so the next picker launch always carries this event's
        // values.
        isSelectData = true;
        selectAddress = cityEvent.getAddress();
        provinceIndex =  cityEvent.getProvincePosition();
        cityIndex =  cityEvent.getCityPosition();

        // Only the address and code go to the view model; the positions stay here for reopening
        // the picker.
        viewModel.setPreferredCityStr(cityEvent.getAddress(), cityEvent.getCode());
    }
}
