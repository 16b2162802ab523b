/*
 * Shows a two-step province and city picker as a dialog-style screen, seeded from an optional
 * "province - city" string and two indexes passed in the intent. It creates the shared
 * AddressPickerViewModel and asks it to load division data, and builds the province and city pages
 * for the tab-linked pager only once that data arrives. The pages report picks through EventBus
 * AddressEvent messages. A province pick updates the tab titles, tells the city page which list to
 * show and flips to it; a city pick posts a PreferredItineraryEvent with the joined address and
 * area code, then closes.
 */
package com.melvolin.driver.views.addresschoose.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.DialogActivitySelectAddressBinding;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.views.addresschoose.fragment.CityPreferredFragment;
import com.melvolin.driver.views.addresschoose.fragment.ProvincePreferredFragment;
import com.melvolin.driver.views.addresspicker.adapter.AddressViewPagerAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PreferredAddressDialogActivity extends BaseDialogActivity implements View.OnClickListener{

    public static final int PROVINCE = 0;  //省份
    public static final int CITY = 1; //城市

    private AddressPickerViewModel viewModel;

    private DialogActivitySelectAddressBinding binding;
    private AddressViewPagerAdapter adapter;

    //标签item
    private String[] titles = new String[]{"请选择", "", "", ""};

    //显示的fragmentList
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Index of the preselected province, taken from the intent and then replaced, once data loads,
     * by the position of the last province whose name equals mProvinceStr.
     */
    private int mProvinceIndex=0;

    private int mCityIndex=0;

    private String mProvinceStr = "";
    /**
     * Becomes the city tab title on the next province pick and is set to the prompt text after
     * that pick, so only the first province event after opening shows the passed-in city.
     */
    private String mCityStr = "";

    @Override
    protected void initData() {
        // data is expected as "province - city", so "A - B" splits into "A" and "B"; with no
        // extras both names stay empty and both indexes stay 0.
        if (getIntent().getExtras() != null) {
            String data = getIntent().getExtras().getString("data");
            mProvinceIndex = getIntent().getExtras().getInt("index");
            mCityIndex = getIntent().getExtras().getInt("cityIndex");
            if (!"".equals(data) && data != null) {
                String[] items = data.split(" - ");
                mProvinceStr = items[0].trim();
                mCityStr = items[1].trim();
            }
        }

        // Scoped to this activity, so both fragments, which ask for it with the activity as owner,
        // share the same loaded lists and selected positions.
        viewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        viewModel.getAdministrativeDivisionData(this);

        // While a tab's title is empty, the listener returns true and consumes the touch on that
        // tab; it reads titles[p] on each touch, not once.
        for (int i = 0; i < titles.length; i++) {
            int p = i;
            TabLayout.Tab itemTab = binding.tabLayout.newTab();   //获取tab
            itemTab.view.setOnTouchListener(  //标题为空的tab不响应点击
                    (View v, MotionEvent event) -> "".equals(titles[p])
            );
            binding.tabLayout.addTab(itemTab.setText(titles[i])); //设置标题
        }

        // Pages are built here rather than up front because both fragments read the province and
        // city lists from the view model as they set up.
        viewModel.getAddressData().observe(this, addressData -> {
            if (addressData == null) {
                return;
            }

            // There is no break, so if names repeat the last match wins; with no match the index
            // from the intent is kept.
            for (int i = 0; i < viewModel.getProvince().size(); i++) {
                if (viewModel.getProvince().get(i).equals(mProvinceStr)) {
                    mProvinceIndex = i;
                }
            }

            ProvincePreferredFragment provinceFragment = ProvincePreferredFragment.getInstance(PROVINCE, mProvinceStr);
            fragments.add(provinceFragment);
            CityPreferredFragment cityFragment = CityPreferredFragment.getInstance(CITY, mProvinceIndex, mCityIndex, mCityStr);
            fragments.add(cityFragment);
            adapter = new AddressViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles);
            binding.viewPager.setAdapter(adapter);   //设置适配器
            binding.tabLayout.setupWithViewPager(binding.viewPager);  //tab与vp进行链接
        });
    }

    @Override
    protected void initView() {
        // binding must be set here before initData runs, since initData adds tabs to it.
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_select_address);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.blank :
                onBackPressed();
                break;
            default: break;
        }
    }

    /**
     * Handles picks posted by the two pages: type tells which page sent the pick, and position is
     * the row in that page's list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(AddressEvent event) {
        int type = event.getType();
        int position = event.getPosition();
        String name = event.getName();
        switch (type) {
            case PROVINCE:
                // titles is the same array handed to the pager adapter, so it is changed in place
                // and then refreshed.
                titles[type] = viewModel.getProvince().get(position);
                titles[CITY] = mCityStr;
                titles[3] = "";
                titles[2] = "";
                adapter.notifyDataSetChanged();
                mCityStr = "请选择";
                viewModel.setProvincePosition(position);
                viewModel.setProvinceStr(name);
                // Makes the city page swap its list to this province's cities before the pager
                // shows it.
                org.greenrobot.eventbus.EventBus.getDefault().post(new FragmentEvent(CITY, position));
                binding.viewPager.setCurrentItem(CITY);
                break;
            case CITY:
                // Looks up the city name through the province position stored by the previous
                // province event.
                titles[type] = viewModel.getCity().get(viewModel.getProvincePosition()).get(position);
                titles[2] = "请选择";
                titles[3] = "";
                adapter.notifyDataSetChanged();
                viewModel.setCityPosition(position);
                viewModel.setCityStr(name);
                // Uses the same " - " format that initData splits, so passing this string back in
                // restores the pick.
                String address = viewModel.getProvince().get(viewModel.getProvincePosition())
                        + " - " + viewModel.getCity().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition());
                if (viewModel.getAddressData().getValue() != null) {
                    // The area code comes from the raw data tree: the province entry, then its
                    // next level at the city position.
                    String code = "" + viewModel.getAddressData().getValue().getData().get(viewModel.getProvincePosition()).getNextLevel().get(viewModel.getCityPosition()).getAreaCode();
                    PreferredItineraryEvent itineraryEvent = new PreferredItineraryEvent();
                    itineraryEvent.setAddress(address);
                    itineraryEvent.setCode(code);
                    itineraryEvent.setCityPosition(viewModel.getCityPosition());
                    itineraryEvent.setProvincePosition(viewModel.getProvincePosition());
                    org.greenrobot.eventbus.EventBus.getDefault().post(itineraryEvent);
                }
                // The screen closes after a city pick even when no data was present to send the
                // event.
                onBackPressed();
                break;
            default: break;
        }
    }

}
