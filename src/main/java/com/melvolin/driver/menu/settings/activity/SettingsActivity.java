/*
 * Shows the driver's settings as a fixed list built from the status that the view model loads.
 * Taps and switch changes go back to the view model, shared preferences and the event bus.
 * initView inflates the layout and starts the settings request. The status observer set in
 * initData then rebuilds the rows and the adapter on every emission, and the row positions decide
 * what onClick(int) does. Logout, from the list or the top bar, goes through a confirmation
 * dialog, a server logout call and clearToken, which wipes the stored token and opens the login
 * screen.
 */
package com.melvolin.driver.menu.settings.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.databinding.ActivitySettingsBinding;
import com.melvolin.driver.login.activity.LoginActivity;
import com.melvolin.driver.login.model.LoginNewModel;
import com.melvolin.driver.menu.settings.adapter.SettingsAdapter;
import com.melvolin.driver.menu.settings.viewmodel.SettingViewModel;
import com.melvolin.driver.mine.activity.AboutActivity;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @description 设置界面
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, SettingsAdapter.onItemClick {

    /**
     * Refilled in place on every status emission; the order of the rows fixes the positions that
     * onClick(int) switches on.
     */
    private List<Item> items = new ArrayList<>();
    private SettingsAdapter adapter;
    SettingViewModel viewModel;
    private ActivitySettingsBinding binding;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Shown as the text of the fifth row and dialled when position 4 is tapped.
     */
    String phone = "400-000-0000";
    /**
     * Handler bound to the looper of the thread that creates the activity; it ends the
     * cache-clearing spinner.
     */
    private MyHandler myHandler = new MyHandler();

    /**
     * @description 清除缓存
     */
    private void clearCache() {
        // Shows the loading view, then posts message 10000 after 2000 ms; when that message
        // arrives, MyHandler hides the view and shows a toast.
        viewModel.setIsLoading(true);
        myHandler.sendEmptyMessageDelayed(10000, 2000);
    }

    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only code 10000 from clearCache is acted on; any other message reaches only the base
            // handler.
            if (msg.what == 10000) {
                ToastUtils.showShort("清除成功");
                viewModel.setIsLoading(false);
            }
        }
    }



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
                        // The token, the constant 2 and a listener are passed to the server
                        // logout; both callbacks are empty, so its answer is not used here.
                        LoginNewModel.logout(new Retrofit(), DriverApplication.token, 2, new IResultListener() {
                            @Override
                            public void success(Object data) {

                            }

                            @Override
                            public void error(Object data) {

                            }
                        });
                        // Called after logout returns and outside both callbacks, so the local
                        // sign-out does not depend on which callback, if any, fires.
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
        // The in-memory token is cleared before the persisted copy; the other screens are then
        // finished, login is opened, and onBackPressed is called on this screen last.
        DriverApplication.token = "";
        SPUtils.getInstance("driver_info").put("token", "", true);
        //结束所有其它界面
        BaseAtyContainer.getInstance().finishAllActivity();
        startActivity(LoginActivity.class);
        onBackPressed();
    }

    @Override
    protected void initData() {
        // A null status leaves the current list untouched; any other status rebuilds all six rows
        // from scratch, so the switches follow the latest values.
        viewModel.getStatus().observe(this, bean -> {
            if (bean == null) {
                return;
            }
            if (items != null) {
                items.clear();
            }
            // After the name and text come the visibilities of the whole row, its text and its
            // switch; this row is hidden when driverType is 2, and its switch is on for any
            // non-zero status, e.g. 1 or 9.
            Item item = new Item("接收平台派单", "", DriverApplication.driverType == 2 ? View.GONE : View.VISIBLE, View.GONE, View.VISIBLE);
            item.setChecked(bean.getReceiveOrderStatus() != 0);
            items.add(item);
            Item item2 = new Item("屏幕常亮", "", View.VISIBLE, View.GONE, View.VISIBLE);
            item2.setChecked(bean.getScreenAlwaysOn() != 0);
            items.add(item2);
            Item item3 = new Item("清理缓存", "", View.VISIBLE, View.GONE, View.GONE);
            items.add(item3);
            Item item4 = new Item("关于我们", "当前版本v1.6.1.3", View.VISIBLE, View.VISIBLE, View.GONE);
            items.add(item4);
            Item item5 = new Item("联系我们", phone, View.VISIBLE, View.VISIBLE, View.GONE);
            items.add(item5);
            // The logout row is built with the row itself GONE, yet it still holds position 5,
            // which keeps onClick(int) aligned with the list.
            Item item6 = new Item("注销登录", "", View.GONE, View.GONE, View.GONE);
            items.add(item6);
            if (adapter != null) {
                adapter = null;
            }
            // A new adapter and a new layout manager replace the previous ones on each emission.
            adapter = new SettingsAdapter(this, R.layout.adapter_settings_item, items);
            SettingsActivityLayoutManager layoutManager = new SettingsActivityLayoutManager(this, this, 1);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.setAdapter(adapter);
            // Row taps come back through onClick(int position); switch changes come through the
            // two callbacks below.
            adapter.setOnItemClick(this);
            //屏幕常亮设置
            adapter.setOnScreenAlwaysOn(isOn -> {
                // Saves the choice locally first, posts event 30001 to the event bus, then sends 1
                // or 0 to the server with setting type 4.
                spUtils.put("screenOn", isOn, true);
                eventBus.post(new MessageEvent(30001));
                viewModel.driverSetting(isOn ? 1 : 0, 4);
            });
            adapter.setOnReceiveOrderStatus(status -> {
                // The dispatch switch is sent as setting type 3, with 1 for on and 0 for off.
                viewModel.driverSetting(status ? 1 : 0, 3);
            });
        });
        //加载显示
        viewModel.getIsLoading().observe(this, isLoading -> {
            // Forwards each loading value straight to the loading view; clearCache sets it to true
            // and MyHandler sets it to false.
            binding.loading.setVisibility(isLoading);
        });
    }

    @Override
    protected void initView() {
        // The binding must exist before the first status arrives, because the observer in initData
        // writes to binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        binding.setOnClick(this);
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Starts the settings request; its result reaches the list only through getStatus, which
        // initData observes.
        viewModel.getDriverSetting();
    }

    @Override
    public void onClick(int position) {
        // Positions follow the order in which initData adds the rows; 0 and 1 are switch rows and
        // fall to default, since their changes arrive through the adapter callbacks.
        switch (position) {
            case 2:
                //清理缓存
                clearCache();
                break;
            case 3:
                //关于我们
                startActivity(AboutActivity.class);
                break;
            case 4:
                //联系我们
                requestPermission(this, "android.permission-group.PHONE", () -> callPhone(phone));
                break;
            case 5:
                //注销登录
                showLogoutDialog();
                break;
            default:
                break;
        }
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
    protected void onDestroy() {
        super.onDestroy();
        if(timer != null) {
            timer.cancel();
        }
    }

    /**
     * Row model for the list: the int fields hold View visibility constants such as VISIBLE or
     * GONE, so the is getters return those ints, not booleans; isChecked stays false until
     * setChecked is called.
     */
    public class Item {
        //item整体是否显示
        private int itemVisible;
        //条目名称
        private String itemName;
        //条目内容
        private String itemTxt;
        //条目内容是否显示
        private int itemTxtVisible;
        //开关是否显示
        private int itemSwitchVisible;
        //开关是否被打开
        private boolean isChecked;

        public Item(String itemName, String itemTxt, int itemVisible, int itemTxtVisible, int itemSwitchVisible) {
            this.itemName = itemName;
            this.itemTxt = itemTxt;
            this.itemVisible = itemVisible;
            this.itemTxtVisible = itemTxtVisible;
            this.itemSwitchVisible = itemSwitchVisible;
        }

        public int isItemVisible() {
            return itemVisible;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemTxt() {
            return itemTxt;
        }

        public int isItemTxtVisible() {
            return itemTxtVisible;
        }

        public int isItemSwitchVisible() {
            return itemSwitchVisible;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setItemVisible(int itemVisible) {
            this.itemVisible = itemVisible;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemTxt(String itemTxt) {
            this.itemTxt = itemTxt;
        }

        public void setItemTxtVisible(int itemTxtVisible) {
            this.itemTxtVisible = itemTxtVisible;
        }

        public void setItemSwitchVisible(int itemSwitchVisible) {
            this.itemSwitchVisible = itemSwitchVisible;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
