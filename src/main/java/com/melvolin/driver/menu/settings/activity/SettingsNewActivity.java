/*
 * Builds a fixed list of six settings rows from the driver status that the view model loads. Each
 * switch change is sent to the server through setDriverSetting with one of the four type codes
 * above. initView sets up the binding; initData creates the view model, starts the request and, on
 * each status emission, rebuilds the rows and the adapter, also giving the adapter the raw
 * dispatch status. Row taps dial the contact number, and the top-bar logout runs a confirmation
 * dialog, a server logout and clearToken.
 */
package com.melvolin.driver.menu.settings.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.aliyun.AliCloudManager;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.databinding.ActivitySettingsBinding;
import com.melvolin.driver.login.activity.LoginActivity;
import com.melvolin.driver.login.model.LoginNewModel;
import com.melvolin.driver.menu.settings.adapter.SettingNewAdapter;
import com.melvolin.driver.menu.settings.bean.ListViewItemInfo;
import com.melvolin.driver.menu.settings.viewmodel.SettingNewViewModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 设置界面
 */
public class SettingsNewActivity extends BaseActivity implements View.OnClickListener, SettingNewAdapter.OnItemClick, SettingNewAdapter.OnSwitchStatus {

    /**
     * 新订单推送
     */
    private static final int PUSH_NEW_ORDER = 1;
    /**
     * 订单匹配通知
     */
    private static final int MATCHING_PUSH = 2;
    /**
     * 接收平台派单
     */
    private static final int RECEIVE_ORDER = 3;
    /**
     * 屏幕常亮
     */
    private static final int SCREEN_ALWAYS_ON = 4;

    /**
     * Cleared and refilled on each status emission; the adapter is given this same list.
     */
    private List<ListViewItemInfo> itemList = new ArrayList<>();
    private SettingNewAdapter adapter;
    private SettingNewViewModel viewModel;
    private ActivitySettingsBinding binding;
    /**
     * Shown as the text of the contact row and dialled by onItemClick.
     */
    private String phone = "400-000-0000";
    /**
     * Raw dispatch status from the last emission, handed to the adapter; it starts at 0 and may
     * hold values other than 0 and 1, e.g. 9 stays 9.
     */
    private int isDisable = 0;

    /**
     * @description 设置列表"注销登录"和顶部"注销"的弹框
     */
    private void showLogoutDialog() {
        DialogUtils.showTipDialog(this, "系统提示", "确定要注销登录吗？", "取消",
                "确定", new DialogUtils.onClickListener() {
                    @Override
                    public void negativeClick() {

                    }

                    @Override
                    public void positiveClick() {
                        LoginNewModel.logout(new Retrofit(), DriverApplication.token, 2, new IResultListener() {
                            @Override
                            public void success(Object data) {
                                // Push notifications are cleared only in the success callback; the
                                // error callback does nothing.
                                AliCloudManager.getPushService().clearNotifications();
                            }

                            @Override
                            public void error(Object data) {

                            }
                        });
                        // Called after logout returns, outside the callbacks, so the local
                        // sign-out happens whichever callback fires.
                        clearToken();
                    }

                    @Override
                    public void onClick(DialogInterface dialogInterface, int id) {

                    }

                    @Override
                    public void cancelClick() {

                    }
                });
    }

    /**
     * 注销时清除token
     */
    @Override
    public void clearToken() {
        // The in-memory token is cleared first, then the stored copy, and only after that are the
        // screens closed and login opened.
        DriverApplication.token = "";
        SPUtils.getInstance("driver_info").put("token", "", true);
        //结束所有其它界面
        BaseAtyContainer.getInstance().finishAllActivity();
        startActivity(LoginActivity.class);
        onBackPressed();
    }

    @Override
    protected void initData() {
        // The observer below writes to binding, so initView must have set it before the first
        // status arrives.
        viewModel = new ViewModelProvider(this).get(SettingNewViewModel.class);
        viewModel.getDriverSetting();
        viewModel.getStatus().observe(this, vo -> {
            if (vo == null) {
                return;
            }
            if (itemList != null) {
                itemList.clear();
            }
            ListViewItemInfo item = new ListViewItemInfo("接收平台派单", "", DriverApplication.driverType == 2 ? View.GONE : View.VISIBLE, View.GONE, View.VISIBLE);
            //开关结果只有等于0或者9时才是关闭状态
            if(vo.getReceiveOrderStatus() == 0 || vo.getReceiveOrderStatus() == 9) {
                item.setChecked(false);
            }else {
                item.setChecked(true);
            }
            // Kept raw: 0 and 9 both leave the switch unchecked, but the adapter still receives
            // the exact value, e.g. 9.
            isDisable = vo.getReceiveOrderStatus();
            itemList.add(item);
            ListViewItemInfo item2 = new ListViewItemInfo("订单匹配通知", "", View.VISIBLE, View.GONE, View.VISIBLE);
            // This switch and the next two are on for any non-zero value.
            item2.setChecked(vo.getMatchingPushSwitch() != 0);
            itemList.add(item2);
            ListViewItemInfo item3 = new ListViewItemInfo("附近订单推送", "", View.VISIBLE, View.GONE, View.VISIBLE);
            item3.setChecked(vo.getPushNewOrderSwitch() != 0);
            itemList.add(item3);
            ListViewItemInfo item4 = new ListViewItemInfo("屏幕常亮", "", View.VISIBLE, View.GONE, View.VISIBLE);
            item4.setChecked(vo.getScreenAlwaysOn() != 0);
            itemList.add(item4);
            // The version text is read at runtime through SystemUtils.
            ListViewItemInfo item5 = new ListViewItemInfo("关于我们", "当前版本" + SystemUtils.getVersionName(), View.VISIBLE, View.VISIBLE, View.GONE);
            itemList.add(item5);
            ListViewItemInfo item6 = new ListViewItemInfo("联系我们", phone, View.VISIBLE, View.VISIBLE, View.GONE);
            itemList.add(item6);
            if (adapter != null) {
                adapter = null;
            }
            // A fresh adapter and layout manager replace the old ones on each emission, and both
            // listener interfaces point back to this activity.
            adapter = new SettingNewAdapter(this, R.layout.adapter_settings_item, isDisable, itemList);
            SettingsNewActivityLayoutManager layoutManager = new SettingsNewActivityLayoutManager(this, this, 1);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClick(this);
            adapter.setOnSwitchStatus(this);
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                onBackPressed();
                break;
            case R.id.txt_logout:
                //注销登录
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position is ignored, so every tap that reaches this method dials the contact number.
        callPhone(phone);
    }

    @Override
    public void onMatchingPushSwitch(boolean status) {
        // Each switch maps to its own type code and sends 1 for on, 0 for off.
        viewModel.setDriverSetting(status ? 1 : 0, MATCHING_PUSH);
    }

    @Override
    public void onPushNewOrderSwitch(boolean status) {
        viewModel.setDriverSetting(status ? 1 : 0, PUSH_NEW_ORDER);
    }

    @Override
    public void onReceiveOrderSwitch(boolean status) {
        viewModel.setDriverSetting(status ? 1 : 0, RECEIVE_ORDER);
    }

    @Override
    public void onScreenAlwaysOn(boolean status) {
        // Like the other switches, but the choice is first saved locally and posted as event
        // 30001, then sent to the server with type SCREEN_ALWAYS_ON.
        spUtils.put("screenOn", status, true);
        eventBus.post(new MessageEvent(30001));
        viewModel.setDriverSetting(status ? 1 : 0, SCREEN_ALWAYS_ON);
    }

}
