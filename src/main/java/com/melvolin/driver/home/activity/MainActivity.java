/*
 * Runs the driver home screen. A location fix loads the driver summary, and from there MyHandler
 * steps through a fixed chain: message 1 calls getListOrdersNum, which posts 2; message 2 loads
 * the preferred routes, whose result posts 3; message 3 loads the banner, whose success posts 4,
 * which may refresh administrative-division data. Pull-to-refresh and event type 10000 re-enter
 * the chain at the summary step. The summary sets the certification status and trial-day fields,
 * which feed the header views and the extras for NotCertifiedActivity. onResume and onStop start
 * and stop locating.
 */
package com.melvolin.driver.home.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.base.RecyclerViewOnScrollListener;
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.databinding.ActivityMainLayoutBinding;
import com.melvolin.driver.home.adapter.BannerAdapter;
import com.melvolin.driver.home.adapter.IntercityOrdersRecyclerViewAdapter;
import com.melvolin.driver.home.adapter.MenuRecyclerViewAdapter;
import com.melvolin.driver.home.adapter.NearByOrdersRecyclerViewAdapter;
import com.melvolin.driver.home.adapter.PreferredRouteRecyclerViewAdapter;
import com.melvolin.driver.home.bean.BannerBeanData;
import com.melvolin.driver.home.bean.MainBeanData;
import com.melvolin.driver.home.bean.PreferredRouteBeanData;
import com.melvolin.driver.home.model.HomeModel;
import com.melvolin.driver.home.viewmodel.HomeViewModel;
import com.melvolin.driver.login.model.LoginModel;
import com.melvolin.driver.map.manager.LocateManager;
import com.melvolin.driver.map.manager.MapManager;
import com.melvolin.driver.menu.plan.activity.ItineraryPlanActivity;
import com.melvolin.driver.mine.activity.SystemMessageActivity;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.order.activity.OrderListActivity;
import com.melvolin.driver.order.activity.OrderMatchingActivity;
import com.melvolin.driver.order.activity.PreferredItineraryActivity;
import com.melvolin.driver.tools.DateUtils;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ItemDecorationUtils;
import com.melvolin.driver.tools.SPUtils;
import com.melvolin.driver.tools.ToastUtils;
import com.melvolin.driver.views.addresspicker.dialog.AddressDialogActivity;
import com.melvolin.driver.views.addresspicker.model.AddressPickerModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @功能 主页
 */
@Deprecated
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts at 1 and is overwritten from each summary response.
     */
    int driverType = 1;          // 司机驾驶类型
    /**
     * Set by getOrderRevenueInfo and again by showCertificateView; showDialog passes it on as the
     * "certified" extra.
     */
    int certificateStatus = 0;   //网约车资质认证状态
    /**
     * Whole days from today to the trial deadline, as computed by remainingDays. It is 0 when the
     * deadline is null or cannot be parsed, and negative once the deadline has passed.
     */
    long experienceDeadline = 0; // 试行期剩余天数
    private ActivityMainLayoutBinding binding;
    private MenuRecyclerViewAdapter menuAdapter;
    private LocateManager locateManager;
    private MapManager mapManager;
    private Retrofit retrofit;
    HomeViewModel viewModel;
    PreferredRouteRecyclerViewAdapter adapter;
    /**
     * Built while the activity is being constructed, so it binds to the main thread's Looper and
     * every chain step in handleMessage runs on that thread.
     */
    MyHandler myHandler = new MyHandler();
    BannerAdapter bannerAdapter;
    NearByOrdersRecyclerViewAdapter nearByOrdersRecyclerViewAdapter;
    IntercityOrdersRecyclerViewAdapter intercityOrdersRecyclerViewAdapter;

    //获取常用路线
    private void doItineraryRoute() {
        // Both callbacks post message 3, so the banner loads whether the route request succeeds,
        // comes back empty or fails.
        viewModel.doItineraryRoute(new HomeModel.PreferredRouteListener() {
            @Override
            public void onSuccess(PreferredRouteBeanData data) {
                myHandler.sendEmptyMessage(3);
                // A null list counts as size 0 and takes the same branch as an empty one.
                int size = data.getData() == null ? 0 : data.getData().size();
                if (size != 0) {
                    binding.certified.recyclerPreferredRoute.setVisibility(View.VISIBLE);
                    binding.certified.llRelease.setVisibility(View.GONE);
                    // The adapter, layout manager, decoration and click handler are set up once,
                    // on the first non-empty result. Later results only swap in the new list
                    // through setList.
                    if (adapter == null) {
                        adapter = new PreferredRouteRecyclerViewAdapter(MainActivity.this, R.layout.certified_preferred_route_item, data.getData());
                        binding.certified.recyclerPreferredRoute.setAdapter(adapter);
                        binding.certified.recyclerPreferredRoute.setLayoutManager(new GridLayoutManager(MainActivity.this, 1));
                        binding.certified.recyclerPreferredRoute.addItemDecoration(new ItemDecorationUtils(0, 1, 0, 0, 0));
                        // Tapping a route opens OrderMatchingActivity with the route's id under
                        // the "id" key.
                        adapter.setOnItemClick(bean -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("id", bean.getId());
                            startActivity(OrderMatchingActivity.class, bundle);
                        });
                    } else {
                        adapter.setList(data.getData());
                    }
                } else {
                    // With no routes, the list is hidden and the release prompt is shown in its
                    // place.
                    binding.certified.recyclerPreferredRoute.setVisibility(View.GONE);
                    binding.certified.llRelease.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError() {
                myHandler.sendEmptyMessage(3);
            }
        });
    }

    private void getListOrdersNum() {
        // Sends no request of its own; it only moves the chain on to message 2 so that the
        // preferred routes load next.
        myHandler.sendEmptyMessage(2);
    }

    private void getOrderRevenueInfo() {
        // For a null response, the early return also skips advancing the chain and stopping the
        // refresh spinner.
        viewModel.getOrderRevenueInfo(data -> {
            if (data == null) {
                return;
            }
            DriverApplication.driverName = data.getName();
            showMsgNum(data.getNewMessageNum());
            RequestBuilder<?> builder;
            // An empty photo string falls back to the bundled person icon; any other string is
            // given to Glide as the image source.
            if (data.getPhoto().equals("")) {
                builder = Glide.with(this).load(Integer.valueOf(R.drawable.person_icon));
            } else {
                builder = Glide.with(this).load(data.getPhoto());
            }

            builder.into(binding.header.imgHeader);
            driverType = data.getDriverType();
            certificateStatus = data.getCertificateStatus();
            showDriverType();
            showCertificateView(data);
            remainingDays(data.getExperienceDeadline());
            // Posted after the header has been filled, this starts the rest of the chain: 1, then
            // 2, then the routes, then 3, the banner and 4.
            myHandler.sendEmptyMessage(1);

            // Stops the spinner that the pull-to-refresh gesture set up in initView.
            binding.overScrollView.setRefreshing(false);
        });

    }

    /**
     * Both strings are parsed with the same yyyy-MM-dd pattern, so each lands on midnight and the
     * millisecond difference divides down to whole days. For example, a deadline three days after
     * today gives 259200000 / 1000 / 24 / 60 / 60 = 3. A null or unparseable date gives 0.
     */
    private void remainingDays(String date) {
        if (date == null) {
            experienceDeadline = 0;
            return;
        }
        try {
            String today = DateUtils.getDate("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date todayDate = sdf.parse(today);
            Date deadLineDate = sdf.parse(date);
            experienceDeadline = (deadLineDate.getTime() - todayDate.getTime()) / 1000 / 24 / 60 / 60;
        } catch (ParseException e) {
            e.printStackTrace();
            experienceDeadline = 0;
        }
    }

    /**
     * Maps each message code to the next load step. Codes other than 1 to 4 are ignored.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    getListOrdersNum();
                    break;
                case 2:
                    doItineraryRoute();
                    break;
                case 3:
                    setBanner();
                    break;
                case 4:
                    // A counter in the driver_info preferences gates the division-data request. A
                    // stored value that is a multiple of 10, such as the default 0, sends the
                    // request and stores count + 1. Any other value skips both the request and the
                    // increment. The request's results are discarded.
                    int count = SPUtils.getInstance("driver_info").getInt("updateMapData", 0);
                    if (count % 10 == 0) {
                        AddressPickerModel.getAdministrativeDivisionData(new Retrofit(), DriverApplication.token, 2, 4, new IResultListener() {
                            @Override
                            public void success(Object data) {
                            }

                            @Override
                            public void error(Object message) {
                            }
                        });
                        SPUtils.getInstance("driver_info").put("updateMapData", count + 1, true);
                    }
                    break;
            }
        }
    }

    private void setBanner() {
        // Only a success callback is given, so a failed banner request never posts message 4.
        viewModel.doBannerList(new HomeModel.BannerBeanDataListener() {
            @Override
            public void onSuccess(BannerBeanData data) {
                // Null banner data returns before message 4 is posted.
                if (data.getData() == null) {
                    return;
                }
                List<String> list = new ArrayList<>();
                for (int i = 0; i < data.getData().size(); i++) {
                    list.add(data.getData().get(i).getPicture());
                }
                // Every successful load builds a fresh adapter from the picture strings, replacing
                // the one before it.
                bannerAdapter = new BannerAdapter(MainActivity.this, list, R.layout.adapter_banner_item);
                binding.banner.setAdapter(bannerAdapter);
                // The banner loops automatically every 5000 ms, and a tap passes its position to
                // ToastUtils.showShort.
                binding.banner.isAutoLoop(true).setLoopTime(5000)
                        .setOnBannerListener((view, position) -> ToastUtils.showShort(position));
                myHandler.sendEmptyMessage(4);
            }
        });
    }

    private void setLocation() {
        locateManager = new LocateManager(DriverApplication.locationService);
        // Each fix stores the coordinates in DriverApplication, reloads the summary and then stops
        // locating. So each start in onResume leads to one pass through the load chain.
        locateManager.setLocateListener(latLng -> {
            DriverApplication.latitude = latLng.latitude;
            DriverApplication.longitude = latLng.longitude;

            getOrderRevenueInfo();

            if (locateManager.isStart()) {
                locateManager.stop();
            }
        });
    }

    private void setMenuDrawer() {
        //初始化菜单
        setMenuRecyclerView();
        setRecyclerView();
    }

    /**
     * Builds seven fixed menu labels in display order and routes item clicks through
     * startActivity.
     */
    private void setMenuRecyclerView() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.txt_menu_mine));
        list.add(getString(R.string.txt_menu_travel_plan));
        list.add(getString(R.string.txt_menu_order_record));
        list.add(getString(R.string.txt_menu_passenger_evaluation));
        list.add(getString(R.string.txt_menu_leaderboard));
        list.add(getString(R.string.txt_menu_invite_passengers));
        list.add(getString(R.string.txt_menu_setting));

        menuAdapter = new MenuRecyclerViewAdapter(this, R.layout.adapter_menu_item, list, 0);
        // Vertical scrolling is turned off, the same way Main2ActivityLayoutManager does it, so
        // the menu list lays out in the drawer without scrolling on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.menu.recyclerView.setLayoutManager(layoutManager);
        binding.menu.recyclerView.setAdapter(menuAdapter);
        // The value from the click callback goes straight to startActivity.
        menuAdapter.setOnItemClick((poton) -> startActivity(poton));
    }

    /**
     * Called from both initView and setMenuDrawer, and doItineraryRoute adds a decoration of its
     * own. Each call stacks another decoration and scroll listener onto the same list.
     */
    private void setRecyclerView() {
        binding.certified.recyclerPreferredRoute.setLayoutManager(new GridLayoutManager(this, 1));
        binding.certified.recyclerPreferredRoute.addItemDecoration(new ItemDecorationUtils(0, 8, 0, 0, 0));
        binding.certified.recyclerPreferredRoute.addOnScrollListener(new RecyclerViewOnScrollListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {

            }
        });
    }

    //是否显示认证view
    private void showCertificateView(MainBeanData mainBeanData) {
        // Fills in the daily revenue, with a currency-sign prefix, and shows the order counts as
        // completed + "/" + received. Then it sets the not-certified card from the status: 0 and 3
        // show fixed strings, 1 shows a title naming the deadline, and 2 or any other value hides
        // the card.
        binding.header.txtDailyRevenueNum.setText("\u00a5" + mainBeanData.getDailyRevenue());
        binding.header.txtDailyReceiveOrder.setText(mainBeanData.getDailyCompleteOrder() + "/");
        binding.header.txtDailyReceiveOrderNum.setText(mainBeanData.getDailyReceiveOrder() + "");

        // These defaults are left in place for status 2 and for unknown statuses, which keep the
        // card GONE.
        int visibility = View.GONE;
        String title = getString(R.string.txt_not_certified);
        String txtContent = getString(R.string.txt_not_c_content);
        certificateStatus = mainBeanData.getCertificateStatus();
        switch (certificateStatus) {
            case 0:
                title = getString(R.string.txt_not_certified);
                txtContent = getString(R.string.txt_not_c_content);
                visibility = View.VISIBLE;
                // Only status 0 hides the release prompt here.
                binding.certified.llRelease.setVisibility(View.GONE);
                break;
            case 1:
                visibility = View.VISIBLE;
                // The title uses the raw deadline string from the response, not the day count from
                // remainingDays.
                title = "请于" + mainBeanData.getExperienceDeadline() + "前完成网约车资质认证";
                txtContent = getString(R.string.txt_not_date);
                break;
            case 2:
                //通过
                break;
            case 3:
                visibility = View.VISIBLE;
                title = getString(R.string.txt_experience_over);
                txtContent = getString(R.string.txt_input_information);
                break;
        }
        binding.certified.constraintLayoutNotCertified.setVisibility(visibility);
        binding.certified.txtTitle.setText(title);
        binding.certified.txtContent.setText(txtContent);
    }

    //打开未认证提示页面
    private void showDialog() {
        // Hands the current status and day count to NotCertifiedActivity under the "certified" and
        // "experienceDeadline" keys.
        Intent intent = new Intent(this, NotCertifiedActivity.class);
        intent.putExtra("certified", certificateStatus);
        intent.putExtra("experienceDeadline", experienceDeadline);
        startActivity(intent);
    }

    private void showDriverType() {
    }

    /**
     * onResume uses locateManager, so setLocation must have run by then. initView must already
     * have created binding and viewModel, because setMenuDrawer uses the binding.
     */
    @Override
    protected void initData() {
        setLocation();
        if (retrofit == null) {
            retrofit = new Retrofit();
        }
        setMenuDrawer();
    }

    private void showMsgNum(int num) {
        binding.header.viewMsg.setVisibility(num != 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void initView() {
        // Every other method reads binding and viewModel, so they have to exist before any load or
        // click.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_layout);
        binding.setOnClick(this);
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        setRecyclerView();

        // setCompoundDrawables draws nothing unless the bounds are set, hence the 40×40 px
        // setBounds. One Drawable instance is shared by all three labels.
        Drawable bottomDrawable = getResources().getDrawable(R.drawable.filled_circle_color, null);
        bottomDrawable.setBounds(0, 0, 40, 40);
        binding.certified.txtPreferredRoute.setCompoundDrawables(bottomDrawable, null, null, null);
        binding.certified.txtOrder.setCompoundDrawables(bottomDrawable, null, null, null);
        binding.certified.txtCityOrder.setCompoundDrawables(bottomDrawable, null, null, null);

        binding.overScrollView.setColorSchemeColors(getResources().getColor(R.color.add_Remarks, null));
        // A pull re-enters the chain at the summary step, whose callback clears the spinner.
        binding.overScrollView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderRevenueInfo();
            }
        });

    }

    @Override
    public void onClick(View view) {
        Class cls;
        // Cases that need only a target class fall through to the single startActivity at the end.
        // The drawer, logout and city-picker cases act at once and return, and so do unknown ids.
        switch (view.getId()) {
            case R.id.btnCertification:
                cls = CertificationMainActivity.class;
                break;
            case R.id.fab_add:
            case R.id.txtRlease:
            case R.id.imgRelease:
                cls = PreferredItineraryActivity.class;
                break;
            case R.id.imgHeader:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                return;
            case R.id.imgSystemMsg:
                cls = SystemMessageActivity.class;
                break;
            case R.id.txtExit:
                showLogoutDialog();
                return;
            case R.id.txtMore:
                cls = ItineraryPlanActivity.class;
                break;
            case R.id.txt_city:
                startDialogActivity(AddressDialogActivity.class, new Bundle());
                return;
            default:
                return;
        }
        startActivity(cls);
    }

    //显示退出dialog
    private void showLogoutDialog() {
        // Confirming first clears the token, then sends a logout request whose success and error
        // callbacks do nothing. The other buttons do nothing either.
        DialogUtils.showTipDialog(this, "系统提示", "确定要注销登录吗？",
                "取消", "确定", new DialogUtils.onClickListener() {
                    @Override
                    public void positiveClick() {
                        clearToken();
                        LoginModel.logout(retrofit, DriverApplication.token, 2, new IResultListener() {
                            @Override
                            public void success(Object data) {
                            }

                            @Override
                            public void error(Object message) {

                            }
                        });
                    }

                    @Override
                    public void negativeClick() {

                    }

                    @Override
                    public void onClick(DialogInterface dialog, int p) {

                    }

                    @Override
                    public void cancelClick() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * POSTING delivers on the thread that posted the event. Only event type 10000 triggers a
     * summary reload.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(BaseEvent baseEvent) {
        if (baseEvent.getType() == 10000) {
            getOrderRevenueInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Registers and restarts locating on every resume; the next fix reloads the home data.
        locateManager.registerListener();
        locateManager.start();
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Stops locating if it is running before unregistering, undoing onResume in reverse order.
        if (locateManager.isStart()) {
            locateManager.stop();
        }
        locateManager.unregisterListener();
        super.onStop();
    }

    private void startOrderActivity(String cityCode, String cityName, int type) {
        // Packs the area code, area name and push order type under areaCode, areaName and
        // pushNewOrderType for OrderListActivity.
        Bundle bundle = new Bundle();
        bundle.putString("areaCode", cityCode);
        bundle.putString("areaName", cityName);
        bundle.putInt("pushNewOrderType", type);
        startActivity(OrderListActivity.class, bundle);
    }

}
