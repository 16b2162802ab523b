/*
 * Runs a four-level address picker (province, city, area, street) in a dialog-style activity.
 * initView inflates the layout and wires clicks, and initData uses that binding, so initView must
 * run first. initData asks AddressPickerViewModel to load the division data, builds the tabs, and
 * creates the four pages once non-null data is delivered. Each pick arrives as an AddressEvent:
 * onMessage saves the index in the view model, updates the tab titles, posts a FragmentEvent for
 * the next level and moves the pager there. A street pick ends the flow by posting a
 * PreferredItineraryEvent and closing.
 */
package com.melvolin.driver.views.addresspicker.dialog;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.DialogActivitySelectAddressBinding;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.views.addresspicker.adapter.AddressViewPagerAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.fragment.AreaFragment;
import com.melvolin.driver.views.addresspicker.fragment.CityFragment;
import com.melvolin.driver.views.addresspicker.fragment.ProvinceFragment;
import com.melvolin.driver.views.addresspicker.fragment.StreetFragment;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址选择dialogActivity
 */
public class AddressDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private DialogActivitySelectAddressBinding binding;
    /**
     * Level indices, used both as AddressEvent types and as ViewPager page positions.
     */
    private final static int PROVINCE = 0, CITY = 1, AREA = 2, STREET = 3;
    /**
     * One title per level. An empty entry marks a level that has not been reached yet. The array
     * is handed to the adapter, and onMessage rewrites its entries before calling
     * notifyDataSetChanged.
     */
    private String[] titles = new String[]{"请选择", "", "", ""};
    private List<BaseFragment> fragments = new ArrayList<>();
    private AddressViewPagerAdapter adapter;
    private AddressPickerViewModel viewModel;
    /**
     * Read from the "type" extra and passed unchanged into the PreferredItineraryEvent this dialog
     * posts.
     */
    private int type;

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Requires the starting intent to carry extras; a missing "type" key falls back to 0.
        type = getIntent().getExtras().getInt("type", 0);
        //获取viewmodel
        viewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        //加载json数据
        viewModel.getAdministrativeDivisionData(this);

        int size = titles.length;
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            final int index = i;
            // Returning true consumes the touch, so a tab whose title is currently empty cannot be
            // selected. titles[index] is read at touch time, so the check follows later title
            // changes.
            tab.view.setOnTouchListener((view, motionEvent) -> {
                if (titles[index].equals("")) {
                    return true;
                }
                return false;
            });
            binding.tabLayout.addTab(tab.setText(titles[i]));
        }
        //observe jsonBean后执行
        viewModel.getAddressData().observe(this, addressBeanData -> {
            // Pages and adapter are only built from a non-null value, so adapter stays null until
            // the data has arrived.
            if (addressBeanData == null) return;
            //创建省级fragment
            ProvinceFragment provinceFragment = ProvinceFragment.getInstance(PROVINCE);
            fragments.add(provinceFragment);
            //创建市级fragment
            CityFragment cityFragment = CityFragment.getInstance(CITY);
            fragments.add(cityFragment);
            //创建区级fragment
            AreaFragment areaFragment = AreaFragment.getInstance(AREA);
            fragments.add(areaFragment);
            //创建街道级fragment
            StreetFragment streetFragment = StreetFragment.getInstance(STREET);
            fragments.add(streetFragment);
            adapter = new AddressViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles);
            //初始化viewpager
            binding.viewPager.setAdapter(adapter);
            //将tabLayout和viewpager建立关联
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        });
        //关注加载动画状态
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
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
        // Tapping the view with id blank (the area outside the panel) closes the dialog.
        if (v.getId() == R.id.blank) {
            onBackPressed();
        }
    }

    //接收EventBus的消息
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(AddressEvent event) {
        // type is the level of the page that was tapped; position is the row index within that
        // page's list.
        int type = event.getType();
        int position = event.getPosition();
        switch (type) {
            case PROVINCE:
                titles[type] = viewModel.getProvince().get(position);
                // A new province clears every deeper title, so only the city tab stays selectable
                // (it shows the prompt).
                titles[1] = "请选择";
                titles[3] = "";
                titles[2] = "";
                adapter.notifyDataSetChanged();
                // The province index is saved before the FragmentEvent is posted, so a subscriber
                // that reads the view model while handling it sees the new province.
                viewModel.setProvincePosition(position);
                EventBus.getDefault().post(new FragmentEvent(CITY, position));
                binding.viewPager.setCurrentItem(CITY);
                break;
            case CITY:
                // The city is looked up with the saved province index. For example, province 2 and
                // row 5 read getCity().get(2).get(5).
                titles[type] = viewModel.getCity().get(viewModel.getProvincePosition()).get(position);
                titles[2] = "请选择";
                titles[3] = "";
                adapter.notifyDataSetChanged();
                viewModel.setCityPosition(position);
                EventBus.getDefault().post(new FragmentEvent(AREA, position));
                binding.viewPager.setCurrentItem(AREA);
                break;
            case AREA:
                titles[type] = viewModel.getArea().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()).get(position);
                titles[3] = "请选择";
                adapter.notifyDataSetChanged();
                viewModel.setAreaPosition(position);
                EventBus.getDefault().post(new FragmentEvent(STREET, position));
                binding.viewPager.setCurrentItem(STREET);
                break;
            case STREET:
                // The street name walks all three saved indices plus the tapped row through the
                // nested street lists.
                titles[type] = viewModel.getStreet().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()).get(viewModel.getAreaPosition()).get(position);
                adapter.notifyDataSetChanged();
                viewModel.setStreetPosition(position);
                // Builds "province-city-area-street" from the four saved indices, joined with "-".
                StringBuffer sb = new StringBuffer();
                sb.append(viewModel.getProvince().get(viewModel.getProvincePosition()) + "-")
                        .append(viewModel.getCity().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()) + "-")
                        .append(viewModel.getArea().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()).get(viewModel.getAreaPosition()) + "-")
                        .append(viewModel.getStreet().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()).get(viewModel.getAreaPosition()).get(viewModel.getStreetPosition()));
                // The area code is taken from the raw data tree by following getNextLevel down
                // with the same four indices. The flattened name lists must therefore line up
                // index-for-index with that tree.
                String code = "" + viewModel.getAddressData().getValue().getData()
                        .get(viewModel.getProvincePosition()).getNextLevel()
                        .get(viewModel.getCityPosition()).getNextLevel()
                        .get(viewModel.getAreaPosition()).getNextLevel()
                        .get(viewModel.getStreetPosition()).getAreaCode();
                // this.type is the intent value; the local type declared above holds the event's
                // level.
                PreferredItineraryEvent event1 = new PreferredItineraryEvent(this.type);
                event1.setAddress(sb.toString());
                event1.setCode(code);
                EventBus.getDefault().post(event1);
                onBackPressed();
                break;
            default:
        }
    }
}
