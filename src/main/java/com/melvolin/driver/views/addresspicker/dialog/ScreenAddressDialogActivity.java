/*
 * Runs a three-level (province, city, area) picker backed by OrderViewModel. It hands the intent
 * extras to the view model and builds the pages once the order list is delivered. Row 0 at the
 * province or city level is taken as a whole-level choice and posted right away. An area pick
 * posts "province - city - area". Every result goes out as a PreferredSecreenItineraryEvent
 * carrying the pushNewOrderType value, then the dialog closes.
 */
package com.melvolin.driver.views.addresspicker.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.DialogActivitySelectAddressBinding;
import com.melvolin.driver.order.message.PreferredSecreenItineraryEvent;
import com.melvolin.driver.order.viewmodel.OrderViewModel;
import com.melvolin.driver.views.addresspicker.adapter.AddressViewPagerAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.fragment.AreaScreenFragment;
import com.melvolin.driver.views.addresspicker.fragment.CityScreenFragment;
import com.melvolin.driver.views.addresspicker.fragment.ProvinceScreenFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址选择dialog
 */
public class ScreenAddressDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private DialogActivitySelectAddressBinding binding;
    private final static int PROVINCE = 0, CITY = 1, AREA = 2;
    /**
     * Replaced in initData before any tab is built. The tab touch listeners read this field at
     * touch time, so they see the replacement.
     */
    private String[] titles = new String[]{"请选择", "", "", ""};
    private List<BaseFragment> fragments = new ArrayList<>();//片段fragment 的List
    private AddressViewPagerAdapter adapter;//片段viewpager 的adapter
    private int type;
    private OrderViewModel orderViewModel;

    @Override
    protected void initData() {
        // A value of 1 picks the destination prompt; any other value, including the default 0,
        // picks the departure prompt.
        type = getIntent().getExtras().getInt("pushNewOrderType", 0);
        if (type == 1) {
            titles = new String[]{"请选择订单目的地", "", "", ""};
        } else {
            titles = new String[]{"请选择订单出发地", "", "", ""};
        }
        //获取viewmodel
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        // The view model receives the extras before its order list is observed.
        orderViewModel.setBundle(getIntent().getExtras());

        int size = titles.length;
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            final int index = i;
            tab.view.setOnTouchListener((view, motionEvent) -> {
                if (titles[index].equals("")) {
                    return true;
                }
                return false;
            });
            binding.tabLayout.addTab(tab.setText(titles[i]));
        }
        //订单列表返回后创建fragment
        orderViewModel.getOrderList().observe(this, addressBeanData -> {
            // Pages and adapter are built only from a non-null order list, so adapter stays null
            // until then.
            if (addressBeanData == null) return;
            //创建省级fragment
            ProvinceScreenFragment provinceFragment = ProvinceScreenFragment.getInstance(PROVINCE);
            fragments.add(provinceFragment);
            //创建市级fragment
            CityScreenFragment cityFragment = CityScreenFragment.getInstance(CITY);
            fragments.add(cityFragment);
            //创建区级fragment
            AreaScreenFragment areaFragment = AreaScreenFragment.getInstance(AREA);
            fragments.add(areaFragment);

            adapter = new AddressViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles);
            //初始化viewpager
            binding.viewPager.setAdapter(adapter);
            //将tabLayout和viewpager建立关联
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        });
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_select_address);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.blank) {
            onBackPressed();
        }
    }

    //接收EventBus的消息
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(AddressEvent event) {
        // The local type is the tapped level and shadows the field, so the events below use
        // this.type.
        int type = event.getType();
        int position = event.getPosition();
        switch (type) {
            case PROVINCE:
                // Province row 0 is a whole-level choice. Only that entry's name is posted, and
                // the method returns without touching the tabs.
                if (position == 0) {
                    orderViewModel.setProvincePosition(position);
                    StringBuffer sb = new StringBuffer();
                    sb.append(orderViewModel.getProvince().get(orderViewModel.getProvincePosition()));
                    PreferredSecreenItineraryEvent event1 = new PreferredSecreenItineraryEvent(this.type);
                    event1.setAddress(sb.toString());
                    EventBus.getDefault().post(event1);
                    onBackPressed();
                    return;
                }
                titles[type] = orderViewModel.getProvince().get(position);
                titles[1] = "请选择";
                titles[3] = "";
                titles[2] = "";
                adapter.notifyDataSetChanged();
                orderViewModel.setProvincePosition(position);
                EventBus.getDefault().post(new FragmentEvent(CITY, position));
                binding.viewPager.setCurrentItem(CITY);
                break;
            case CITY:
                // City row 0 posts "province - city" using the saved province index and calls
                // onBackPressed.
                if (position == 0) {
                    orderViewModel.setCityPosition(position);
                    StringBuffer sb = new StringBuffer();
                    // Parts are joined with " - ", unlike the "-" separator used in
                    // AddressDialogActivity.
                    sb.append(orderViewModel.getProvince().get(orderViewModel.getProvincePosition()) + " - ")
                            .append(orderViewModel.getCity().get(orderViewModel.getProvincePosition()).get(orderViewModel.getCityPosition()));
                    PreferredSecreenItineraryEvent event1 = new PreferredSecreenItineraryEvent(this.type);
                    event1.setAddress(sb.toString());
                    EventBus.getDefault().post(event1);
                    onBackPressed();
                }
                titles[type] = orderViewModel.getCity().get(orderViewModel.getProvincePosition()).get(position);
                titles[2] = "请选择";
                titles[3] = "";
                adapter.notifyDataSetChanged();
                orderViewModel.setCityPosition(position);
                EventBus.getDefault().post(new FragmentEvent(AREA, position));
                binding.viewPager.setCurrentItem(AREA);
                break;
            case AREA:

                // The area name uses the saved province and city indices plus the tapped row.
                titles[type] = orderViewModel.getArea().get(orderViewModel.getProvincePosition())
                        .get(orderViewModel.getCityPosition()).get(position);
                titles[3] = "请选择";
                adapter.notifyDataSetChanged();
                // Stored with setAreaPositions and read back with getAreaPositions when the
                // address string is built below.
                orderViewModel.setAreaPositions(position);

                EventBus.getDefault().post(new FragmentEvent(3, position));
                binding.viewPager.setCurrentItem(3);
                // For example, saved positions 2 and 1 with area row 4 give getProvince().get(2) +
                // " - " + getCity().get(2).get(1) + " - " + getArea().get(2).get(1).get(4).
                StringBuffer sbB = new StringBuffer();
                sbB.append(orderViewModel.getProvince().get(orderViewModel.getProvincePosition()) + " - ")
                        .append(orderViewModel.getCity().get(orderViewModel.getProvincePosition()).get(orderViewModel.getCityPosition()) + " - ")
                        .append(orderViewModel.getArea().get(orderViewModel.getProvincePosition()).get(orderViewModel.getCityPosition()).get(orderViewModel.getAreaPositions()));
                PreferredSecreenItineraryEvent event1 = new PreferredSecreenItineraryEvent(this.type);
                event1.setAddress(sbB.toString());
                EventBus.getDefault().post(event1);
                onBackPressed();
                break;
            default:
        }
    }
}
