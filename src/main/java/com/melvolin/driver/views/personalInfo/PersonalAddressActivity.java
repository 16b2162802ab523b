/*
 * Hosts a dialog-style picker: a tab row over a ViewPager with a province page and a city page,
 * seeded from an AddressDataBean passed in the Intent under "data". Once the shared
 * AddressPickerViewModel delivers address data, it builds both pages. Taps arrive in onMessage as
 * AddressEvent. A province pick rewrites the tab titles, sends the city page a FragmentEvent so it
 * reloads, and flips to it. A city pick posts a PreferredItineraryEvent with the names and area
 * code, then closes.
 */
package com.melvolin.driver.views.personalInfo;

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
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.melvolin.driver.views.homeAddress.AddressDataBean;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalAddressActivity extends BaseDialogActivity implements View.OnClickListener {
    private DialogActivitySelectAddressBinding binding;
    private AddressViewPagerAdapter adapter;
    private AddressPickerViewModel viewModel;

    /**
     * These are the pager page indexes, and they are also the type values carried by AddressEvent
     * and FragmentEvent.
     */
    private final static int PROVINCE = 0;
    private final static int CITY = 1;

    /**
     * 标题名称
     */
    private String[] titles = {"请选择", "", "", ""};

    private List<BaseFragment> fragments = new ArrayList<>();

    private int provinceIndex;
    private int cityIndex;
    private AddressDataBean dataBean;
    private String provinceStr = "";
    private String cityStr = "";


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_select_address);
        binding.setOnClick(this);
    }

    @Override
    protected void initData() {

        if (getIntent().getExtras() != null) {
            dataBean = getIntent().getParcelableExtra("data");
            if (dataBean != null) {
                provinceStr = dataBean.getProvinceStr();
                cityStr = dataBean.getCityStr();
                cityIndex = dataBean.getCityIndex();
                provinceIndex = dataBean.getProvinceIndex();

            }
        }


        viewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        viewModel.getNewAdministrativeDivisionData(this);
        int length = titles.length;
        for (int i = 0; i < length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            int index = i;
            // Tabs without a title swallow touches
            tab.view.setOnTouchListener((v, event) -> {
                // The title is read at touch time, so a tab accepts touches as soon as onMessage
                // fills its slot.
                if ("".equals(titles[index])) {
                    return true;
                } else {
                    return false;
                }
            });

            binding.tabLayout.addTab(tab.setText(titles[i]));
        }
        viewModel.getAddressData().observe(this, dataBean -> {
            if (dataBean == null) {
                return;
            }
            // This is an exact-name match against the intent's province, and the last match wins.
            // Without a match, the index from the intent stays.
            for (int i = 0; i < viewModel.getProvince().size(); i++) {
                if (viewModel.getProvince().get(i).equals(provinceStr)) {
                    provinceIndex = i;
                }
            }
            // The pages are created only here, after non-null data arrives, and the area-code
            // lookup in onMessage depends on that data being present.
            ProvincePersonalFragment provinceFragment = ProvincePersonalFragment.getInstance(PROVINCE, provinceStr);
            fragments.add(provinceFragment);
            CityPersonalFragment cityFragment = CityPersonalFragment.getInstance(CITY, cityStr, provinceIndex, cityIndex);
            fragments.add(cityFragment);
            adapter = new AddressViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles);
            binding.viewPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        });
        viewModel.getIsLoading().observe(this, is -> {
            // The value is passed straight to setVisibility, so the loading LiveData carries a
            // View visibility constant rather than a boolean.
            binding.loading.setVisibility(is);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.blank:
                onBackPressed();
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(AddressEvent event) {
        int posType = event.getType();
        if (posType == PROVINCE) {
            // Example: picking province 3 makes titles {name of province 3, placeholder, "", ""}.
            // The city tab opens and the later levels stay blocked.
            titles[posType] = viewModel.getProvince().get(event.getPosition());
            titles[CITY] = "请选择";
            titles[CITY + 1] = "";
            titles[CITY + 2] = "";
            adapter.notifyDataSetChanged();
            // This is stored before the city page is told to reload. The CITY branch later indexes
            // every lookup through it.
            viewModel.setProvincePosition(event.getPosition());
            EventBus.getDefault().post(new FragmentEvent(CITY, event.getPosition()));
            binding.viewPager.setCurrentItem(CITY);
        } else if (posType == CITY) {
            // A city pick reads the province position saved by the PROVINCE branch, so it assumes
            // a province event came first. For example, province 2 and city 5 give
            // getCity().get(2).get(5).
            titles[CITY] = viewModel.getCity().get(viewModel.getProvincePosition()).get(event.getPosition());

            titles[CITY + 1] = "请选择";
            titles[CITY + 2] = "";
            adapter.notifyDataSetChanged();
            viewModel.setCityPosition(event.getPosition());

            PreferredItineraryEvent preferred = new PreferredItineraryEvent();
            preferred.setProvinceStr(viewModel.getProvince().get(viewModel.getProvincePosition()));
            preferred.setCityStr(viewModel.getCity().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()));
            // The area code comes from the raw data tree at the same two indexes; in the example,
            // that is entry 5 of province 2's nextLevel. The + "" turns it into a String.
            preferred.setCode(viewModel.getAddressData().getValue().getData().get(viewModel.getProvincePosition()).getNextLevel().get(viewModel.getCityPosition()).getAreaCode() + "");
            EventBus.getDefault().post(preferred);
            onBackPressed();
        }
    }
}
