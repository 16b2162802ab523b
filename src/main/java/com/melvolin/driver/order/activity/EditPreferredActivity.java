/*
 * Edits or deletes one preferred city, reusing the itinerary-edit layout but using only its
 * departure text, confirm, delete and back controls. The PreferenceCityBeanInfo passed as the
 * "data" parcelable is shown first. A pick from PreferredAddressDialogActivity comes back as a
 * PreferredItineraryEvent, which fills the province, city and code fields and updates the view
 * model. When publishing succeeds, those fields are copied into the bean, which is returned with
 * RESULT_OK; when deleting succeeds, the screen goes back and posts code 40000.
 */
package com.melvolin.driver.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.bean.PreferenceCityBeanInfo;
import com.melvolin.driver.databinding.ActivityEditItineraryBinding;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.order.viewmodel.PreferredViewModel;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.views.addresschoose.activity.PreferredAddressDialogActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能描述: 修改优选城市
 */
public class EditPreferredActivity extends BaseActivity implements View.OnClickListener {

    private ActivityEditItineraryBinding binding;
    private PreferredViewModel viewModel;
    /**
     * Uses the form "province - area", the same separator onMessage splits on, and is passed to
     * the picker.
     */
    private String selectAddress = "";
    /**
     * These hold the picker positions from the last event, and both are 0 until the first pick.
     */
    private int provinceIndex = 0;
    private int cityIndex = 0;

    /**
     * These three are filled only by onMessage and are written into the bean when publishing
     * succeeds.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaCode = "";

    private PreferenceCityBeanInfo mPreferenceCityBeanInfo;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(PreferredViewModel.class);

        // Without extras or a "data" parcelable the bean stays null and selectAddress stays empty.
        if (getIntent().getExtras() != null) {
            mPreferenceCityBeanInfo = getIntent().getParcelableExtra("data");
            if (mPreferenceCityBeanInfo != null) {
                // For example, province Guangdong and area Shenzhen give "Guangdong - Shenzhen".
                selectAddress = mPreferenceCityBeanInfo.getProvince() + " - " + mPreferenceCityBeanInfo.getAreaName();
                viewModel.setBeanInfo(mPreferenceCityBeanInfo);
            }
        }

        //初始化优选城市
        viewModel.getPreferredCityStr().observe(this, s -> binding.txtDeparture.setText(s));

        //按钮背景色
        viewModel.getButtonColor().observe(this, integer -> binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(integer, null)).build()));

        //按钮点击事件
        viewModel.getButtonIsClickable().observe(this, b -> {
            // The listener is added or removed together with clickability, so a disabled button
            // ignores taps.
            if (b) {
                binding.btnConfirm.setOnClickListener(this);
            } else {
                binding.btnConfirm.setOnClickListener(null);
            }
            binding.btnConfirm.setClickable(b);
        });

        //删除是否成功
        viewModel.getIsDeleteItinerary().observe(this, b -> {
            if (!b) return;

            onBackPressed();

            eventBus.post(new BaseEvent(40000));
        });

        //修改返回结果
        viewModel.getResult().observe(this, b -> {
            if (b) {
                // The bean is updated with the picked names before it is returned, so the caller
                // gets the new city without a reload.
                mPreferenceCityBeanInfo.setProvince(provinceName);
                mPreferenceCityBeanInfo.setAreaName(cityName);
                mPreferenceCityBeanInfo.setAreaCode(areaCode);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", mPreferenceCityBeanInfo);

                Intent intent = new Intent();
                intent.putExtras(bundle);
                // The result is set before finish so the caller receives the "data" extra.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_itinerary);
        // This is the starting colour; the getButtonColor observer later replaces it.
        binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.add_Remarks, null)).build());
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_departure:
                // Passes the current text and the last province and city indices to the picker.
                Bundle bundle = new Bundle();
                bundle.putString("data", selectAddress);
                bundle.putInt("index", provinceIndex);
                bundle.putInt("cityIndex", cityIndex);
                startActivity(PreferredAddressDialogActivity.class, bundle);
                break;
            case R.id.btn_confirm:
                viewModel.publishPreferredCity();
                break;
            case R.id.btn_delete:
                DialogUtils.showDeleteItineraryDialog(this, "删除后系统将无法为您\n推送匹配的订单, 确定删除吗？", new DialogUtils.IOnClickListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void confirm() {
                        // Deletion runs only after the user confirms; its outcome arrives through
                        // getIsDeleteItinerary.
                        viewModel.deletePreferredCity();
                    }
                });
                break;
        }
    }

    /**
     * 更新优选城市
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(PreferredItineraryEvent event) {
        LogUtils.d("PreferredItineraryEvent: " + event.getAddress());
        LogUtils.d("PreferredItineraryEvent: " + event.getCode());
        // The address must contain " - ": "Guangdong - Shenzhen" splits into "Guangdong" and
        // "Shenzhen". Without the separator, arr[1] throws ArrayIndexOutOfBoundsException.
        String[] arr = event.getAddress().split(" - ");
        provinceName = arr[0].trim();
        cityName = arr[1].trim();
        areaCode = event.getCode();
        selectAddress = event.getAddress();
        provinceIndex = event.getProvincePosition();
        cityIndex = event.getCityPosition();
        // The view model gets the full text and code, and this updates the departure text through
        // getPreferredCityStr.
        viewModel.setPreferredCityStr(event.getAddress(), event.getCode());
    }
}
