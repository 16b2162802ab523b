/*
 * Shows one passenger order and lets the driver call the passenger or navigate to the relevant
 * stop. onCreate pulls the order and an isFirst flag from the arguments, and initView inflates the
 * data-binding layout and binds click handlers with ButterKnife. initData fills the text views,
 * then uses isFirst, DriverApplication.driverStatus and the order's ride status to pick the icon,
 * colour and clickability of the two buttons. A navigation click first asks for storage
 * permission, then startNav picks the pickup or drop-off point and hands it to BaiduNaviUtils.
 */
package com.melvolin.driver.home.fragment;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.model.LatLng;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.constants.PermissionConstants;
import com.melvolin.driver.databinding.FragmentPassengerInfoLayoutBinding;
import com.melvolin.driver.home.bean.ScheduleDetailsBeanData;
import com.melvolin.driver.map.BaiduNaviUtils;
import com.melvolin.driver.tools.PermissionUtils;

public class PassengerInfoFragment extends BaseFragment {
    private FragmentPassengerInfoLayoutBinding binding;
    private Bundle bundle;
    /**
     * Set in onCreate from the arguments; initData, onClick and startNav dereference it without a
     * null check, so the fragment needs "passengerInfo" in its arguments.
     */
    private ScheduleDetailsBeanData.DataBean.OrdersResDTOListBean passengerInfo;
    /**
     * Kept as a field, so a rideStatus other than 0 or 1 leaves the previous target, or null if
     * startNav never set one.
     */
    private LatLng endLatLng;
    private Unbinder unbinder;
    private boolean isFirst;
    private int rideStatus;
    /**
     * These style fields persist across calls to initData, and branches that assign nothing leave
     * what they held, starting at null, 0 and false; a colour of 0 is fully transparent.
     */
    private Drawable call = null;
    private Drawable navigate = null;
    private int phoneTextColor = 0;
    private int navigateTextColor = 0;
    private boolean isPhoneClickable = false;
    private boolean isNavigateClickable = false;
    private String text= "路线导航";

    /**
     * Uses the rideStatus copied in initData, so it must run after initData. For example,
     * rideStatus 1 with destLatitude "30.1" builds a LatLng of 30.1 and the parsed longitude from
     * the drop-off fields, converts it and starts navigation there.
     */
    private void startNav() {
        LatLng startLatLng;
        switch (rideStatus) {
            case 0: //未上车，去上车点
                startLatLng = new LatLng(Double.valueOf(passengerInfo.getDepLatitude()), Double.valueOf(passengerInfo.getDepLongitude()));
                // The parsed point goes through BaiduNaviUtils.coordinateConverter, and the
                // result, not the raw point, becomes the navigation end.
                endLatLng = BaiduNaviUtils.coordinateConverter(startLatLng);
                break;
            case 1: //已上车，去下车点
                startLatLng = new LatLng(Double.valueOf(passengerInfo.getDestLatitude()), Double.valueOf(passengerInfo.getDestLongitude()));
                endLatLng = BaiduNaviUtils.coordinateConverter(startLatLng);
                break;
        }
        BaiduNaviUtils.initBaiduNaviManagerFactory(mContext, endLatLng);
    }

    /**
     * Reads passengerInfo and binding, so it depends on onCreate and initView having run; fills
     * the text views first, then computes the two buttons' look.
     */
    @Override
    protected void initData() {
        binding.txtSeatNumber.setText("" + passengerInfo.getSeatName()); //座位号
        //乘客当前状态
        binding.txtPassengerStatus.setText(passengerInfo.getRideStatus() == 0 ? "未上车" : passengerInfo.getRideStatus() == 1 ? "已上车" : "已下车");
        binding.txtPickUpPoint.setText("" + passengerInfo.getDeparture()); //上车点
        binding.txtDropOffPoint.setText("" + passengerInfo.getDestination()); //下车点
        // GONE frees the label's space, while the remark below uses INVISIBLE and keeps it; the
        // note icon is hidden only when both are empty.
        binding.txtLabel.setVisibility(passengerInfo.getPassengerNoteLabel().equals("") ? View.GONE : View.VISIBLE);
        if (binding.txtLabel.getVisibility() == View.VISIBLE) {
            binding.txtLabel.setText("" + passengerInfo.getPassengerNoteLabel());  //乘客留言标签
        }
        binding.txtRemark.setVisibility(passengerInfo.getPassengerNote().equals("") ? View.INVISIBLE : View.VISIBLE);
        if (binding.txtRemark.getVisibility() == View.VISIBLE) {
            binding.txtRemark.setText("" + passengerInfo.getPassengerNote()); //乘客备注
        }
        if (binding.txtLabel.getVisibility() == View.GONE && binding.txtRemark.getVisibility() == View.INVISIBLE) {
            binding.imgNoteIcon.setVisibility(View.INVISIBLE);
        }
        //乘客状态
        rideStatus = passengerInfo.getRideStatus();

        Drawable callStatus = null;

        // When isFirst is true, driverStatus 1 enables both buttons for ride status 0 and only the
        // phone for ride status 1, and driverStatus 2 does the same for ride status 1 and 2.
        // driverStatus 3 greys both for ride status 0 or 2, and unlisted pairs assign nothing. For
        // example, driverStatus 2 with rideStatus 1 gives white text and both buttons clickable.
        if (isFirst) {
            switch (DriverApplication.driverStatus) {
                case 1:

                    // callStatus, not call, is the icon finally shown on the contact button, and
                    // here it depends only on driverStatus.
                    callStatus = getResources().getDrawable(R.drawable.ic_contact_kf_24dp, null);
                    switch (rideStatus) {
                        case 0:
                            phoneTextColor = mContext.getResources().getColor(R.color.white, null);
                            navigateTextColor = mContext.getResources().getColor(R.color.white, null);
                            call = mContext.getResources().getDrawable(R.drawable.ic_contact_kf_24dp, null);
                            navigate = mContext.getResources().getDrawable(R.drawable.ic_navigate_to_passenger_24dp, null);
                            isPhoneClickable = true;
                            isNavigateClickable = true;
                            text = "路线导航";
                            break;
                        case 1:
                            phoneTextColor = mContext.getResources().getColor(R.color.white, null);
                            navigateTextColor = mContext.getResources().getColor(R.color.grey_500, null);
                            call = mContext.getResources().getDrawable(R.drawable.ic_contact_kf_24dp, null);
                            navigate = mContext.getResources().getDrawable(R.drawable.ic_navigate_to_passenger_grey_700_24dp, null);
                            isPhoneClickable = true;
                            isNavigateClickable = false;
                            text = "路线导航";
                            break;
                        case 2:
                            break;
                    }

                    break;
                case 2:

                    callStatus = getResources().getDrawable(R.drawable.ic_contact_kf_24dp, null);
                    switch (rideStatus) {
                        case 1:
                            phoneTextColor = mContext.getResources().getColor(R.color.white, null);
                            navigateTextColor = mContext.getResources().getColor(R.color.white, null);
                            call = mContext.getResources().getDrawable(R.drawable.ic_contact_kf_24dp, null);
                            navigate = mContext.getResources().getDrawable(R.drawable.ic_navigate_to_passenger_24dp, null);
                            isPhoneClickable = true;
                            isNavigateClickable = true;
                            text = "路线导航";
                            break;
                        case 2:
                            phoneTextColor = mContext.getResources().getColor(R.color.white, null);
                            navigateTextColor = mContext.getResources().getColor(R.color.grey_500, null);
                            call = mContext.getResources().getDrawable(R.drawable.ic_contact_kf_24dp, null);
                            navigate = mContext.getResources().getDrawable(R.drawable.ic_navigate_to_passenger_grey_700_24dp, null);
                            isPhoneClickable = true;
                            isNavigateClickable = false;
                            text = "路线导航";
                            break;
                        case 0:
                            break;
                    }
                    break;
                case 3:
                    callStatus = getResources().getDrawable(R.drawable.ic_phone_grey_700_24dp, null);
                    switch (rideStatus) {
                        case 0:
                        case 2:
                            phoneTextColor = mContext.getResources().getColor(R.color.grey_500, null);
                            navigateTextColor = mContext.getResources().getColor(R.color.grey_500, null);
                            call = mContext.getResources().getDrawable(R.drawable.ic_phone_grey_700_24dp, null);
                            navigate = mContext.getResources().getDrawable(R.drawable.ic_navigate_to_passenger_grey_700_24dp, null);
                            isPhoneClickable = false;
                            isNavigateClickable = false;
                            text = "路线导航";
                            break;
                    }
                    break;
            }
        } else if (!isFirst) {
            phoneTextColor = mContext.getResources().getColor(R.color.grey_500, null);
            navigateTextColor = mContext.getResources().getColor(R.color.grey_500, null);
            call = mContext.getResources().getDrawable(R.drawable.ic_phone_grey_700_24dp, null);
            navigate = mContext.getResources().getDrawable(R.drawable.ic_navigate_to_passenger_grey_700_24dp, null);
            callStatus = getResources().getDrawable(R.drawable.ic_phone_grey_700_24dp, null);
            isPhoneClickable = false;
            isNavigateClickable = false;
            text = "路线导航";
        }

        //电话
        if (navigate != null) {
            navigate.setBounds(0, 0, navigate.getMinimumWidth(), navigate.getMinimumHeight());//必须设置图片大小，否则不显示
        }
        if (call != null) {
            call.setBounds(0, 0, call.getMinimumWidth(), call.getMinimumHeight());//必须设置图片大小，否则不显示
        }
        // navigate and call stay null when no branch assigned them, hence the checks above;
        // setCompoundDrawables accepts null and then draws no icon.
        binding.txtContactPassenger.setTextColor(phoneTextColor);
        binding.txtContactPassenger.setClickable(isPhoneClickable);
        binding.txtContactPassenger.setCompoundDrawables(call, null, null, null);

        // Fixed 60 by 60 pixel bounds instead of the drawable's own minimum size; this icon
        // replaces the call drawable set on the line before.
        callStatus.setBounds(0, 0, 60, 60);//必须设置图片大小，否则不显示
        binding.txtContactPassenger.setCompoundDrawables(callStatus, null, null, null);
        //导航
        binding.txtNavigation.setTextColor(navigateTextColor);
        // Every branch above assigns the same caption as the field's initial value, so this text
        // never varies.
        binding.txtNavigation.setText(text);
        binding.txtNavigation.setClickable(isNavigateClickable);
        binding.txtNavigation.setCompoundDrawables(navigate, null, null, null);
    }

    @Override
    protected View initView() {
        // Inflating with DataBindingUtil creates the typed binding fields used in initData;
        // ButterKnife.bind then attaches onClick to the same root through
        // PassengerInfoFragment_ViewBinding and returns its Unbinder.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_passenger_info_layout, container, false);
        unbinder = ButterKnife.bind(this, binding.getRoot());
        return binding.getRoot();
    }

    @OnClick({R.id.txt_contact_passenger, R.id.txt_navigation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_contact_passenger: //联系乘客
                // callPhone comes from BaseFragment, and the number is read from passengerInfo at
                // click time.
                callPhone("" + passengerInfo.getPrivacyNumber());
                break;
            case R.id.txt_navigation: //路线导航
                // Navigation waits for the storage permission group under request code 1; startNav
                // runs only on grant, and a denial does nothing.
                PermissionUtils.requestPermissions(mContext, 1, PermissionConstants.
                        getPermission(Manifest.permission_group.STORAGE), new PermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        startNav();
                    }

                    @Override
                    public void onPermissionDenied(String[] deniedPermissions, boolean alwaysDenied) {

                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold "isFirst" and "passengerInfo"; a missing isFirst reads as false.
        bundle = getArguments();
        isFirst = bundle.getBoolean("isFirst");
        // The cast expects the value under "passengerInfo" to be an OrdersResDTOListBean; any
        // other type throws ClassCastException.
        passengerInfo = (ScheduleDetailsBeanData.DataBean.OrdersResDTOListBean) bundle.getSerializable("passengerInfo");
    }

    @Override
    public void onDestroy() {
        // unbinder is null if initView never ran; the check keeps onDestroy from calling unbind in
        // that case.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
