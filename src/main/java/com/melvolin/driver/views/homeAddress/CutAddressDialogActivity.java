/*
 * Runs a tabbed province-then-city picker. It reads the preset selection from the AddressDataBean
 * extra and asks the shared AddressViewModel to load the administrative divisions. Once they
 * arrive, it builds the province and city fragments inside a ViewPager whose tab titles track the
 * choices. Taps in the fragments come back as AddressEvents. A province tap loads that province's
 * cities and signals the city fragment with a FragmentEvent. A city tap posts a
 * PreferredCityItineraryEvent with the province, city name and area code, then closes the dialog.
 */
package com.melvolin.driver.views.homeAddress;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.DialogActivitySelectAddressBinding;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.order.message.PreferredCityItineraryEvent;
import com.melvolin.driver.views.addresspicker.adapter.AddressViewPagerAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CutAddressDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private DialogActivitySelectAddressBinding binding;

    private String provinceStr;
    private String cityStr;
    private AddressDataBean dataBean;
    private int provinceIndex;
    private int cityIndex;
    private AddressViewModel viewModel;

    /**
     * Tab titles by level; an empty title marks a level not reached yet. The same array is handed
     * to the pager adapter, so edits appear after notifyDataSetChanged.
     */
    private String[] titles = {"请选择", "", "", ""};

    private List<BaseFragment> fragmentList = new ArrayList<>();
    private AddressViewPagerAdapter adapter;

    /**
     * Level codes carried by AddressEvent and FragmentEvent, also used as page indexes in the
     * pager.
     */
    private static final int PROVINCE = 0;
    private static final int CITY = 1;

    /**
     * Area codes from the launching intent, forwarded unchanged with selectType to
     * getOrderCityData.
     */
    private String depAdCode;
    private String destAdCode;
    private String localAdCode;
    private int selectType;

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            dataBean = getIntent().getParcelableExtra("data");
            if (dataBean != null) {
                selectType = dataBean.getSelectType();
                provinceStr = dataBean.getProvinceStr();
                cityStr = dataBean.getCityStr();
                cityIndex = dataBean.getCityIndex();
                provinceIndex = dataBean.getProvinceIndex();
                depAdCode = dataBean.getDepAdCode();
                destAdCode = dataBean.getDestAdCode();
                localAdCode = dataBean.getLocalAdCode();
            }
        }
        // Owned by this activity, so both fragments get this same instance when they ask with the
        // activity as owner.
        viewModel = new ViewModelProvider(this).get(AddressViewModel.class);
        viewModel.getAdministrativeDivisionData();
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // finalI freezes the index for the lambda, which reads titles at touch time; returning
            // true consumes the touch, so a tab stays blocked only while its title is empty.
            int finalI = i;
            // Tabs without a title are not selectable yet
            tab.view.setOnTouchListener((v, event) -> "".equals(titles[finalI]));
            binding.tabLayout.addTab(tab.setText(titles[i]));
        }

        // The fragments are built here because both read the province and city lists from the view
        // model as soon as they initialise.
        viewModel.getAddressData().observe(this, datas -> {
            if (datas == null) {
                return;
            }
            for (int i = 0; i < viewModel.getProvinceStrList().size(); i++) {
                String item = viewModel.getProvinceStrList().get(i);
                // Containment match, and the last matching province wins; an empty preset keeps
                // the index read from the data bean.
                if (!TextUtils.isEmpty(provinceStr) && item.contains(provinceStr)) {
                    provinceIndex = i;
                }
            }
            ProvinceHomeFragment fragment1 = ProvinceHomeFragment.getInstance(PROVINCE, provinceStr);
            fragmentList.add(fragment1);

            CityHomeFragment fragment2 = CityHomeFragment.getInstance(CITY, cityStr, provinceIndex, cityIndex);
            fragmentList.add(fragment2);

            adapter = new AddressViewPagerAdapter(getSupportFragmentManager(), 0, fragmentList, titles);
            binding.viewPager.setAdapter(adapter);
            // Keeps pages on either side of the current one alive, so neither fragment is
            // destroyed and unregistered from EventBus while the other page shows.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        });
    }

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

    /**
     * Runs on the posting thread, so a fragment's click post, or the province fragment's preselect
     * post, is handled before post() returns.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(AddressEvent event) {
        int type = event.getType();
        int position = event.getPosition();
        if (type == PROVINCE) {
            // The chosen province becomes tab 0's title and the later tabs are reset, so the city
            // tab shows the prompt again and the tabs after it become untouchable.
            titles[type] = viewModel.getProvinceStrList().get(position);
            titles[1] = "请选择";
            titles[3] = "";
            titles[2] = "";
            adapter.notifyDataSetChanged();
            viewModel.setProvincePosition(position);
            viewModel.setProvinceStr(viewModel.getProvinceStrList().get(position));
            // The city fragment is signalled only after the cities have loaded, so its handler
            // reads the new list; on error nothing moves.
            viewModel.getOrderCityData(selectType, position, depAdCode, destAdCode, localAdCode, new IResultListener() {
                @Override
                public void success(Object object) {
                    EventBus.getDefault().post(new FragmentEvent(CITY, position));
                    binding.viewPager.setCurrentItem(CITY);
                }

                @Override
                public void error(Object object) {

                }
            });
        } else if (type == CITY) {
            // City lists are indexed by the province position stored in the province branch, so
            // that branch must have run first.
            titles[CITY] = viewModel.getNetCity().get(viewModel.getProvincePosition()).get(position);
            titles[2] = "请选择";
            titles[3] = "";
            adapter.notifyDataSetChanged();
            viewModel.setCityPosition(position);
            binding.viewPager.setCurrentItem(2);

            StringBuilder sb = new StringBuilder();
            sb.append(viewModel.getNetCity().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()));
            // Only text before the first space is kept: "Ab Cd" gives "Ab". A leading space gives
            // index 0 and no space gives -1, and both keep the whole string.
            int startIndex = sb.toString().indexOf(" ");
            String name = sb.toString();
            if (startIndex > 0) {
                name = sb.toString().substring(0, startIndex);
            }
            // The area code is read from getDataBeanList() at the same city position as the
            // displayed name.
            String code = viewModel.getDataBeanList().getValue().get(viewModel.getCityPosition()).getAreaCode();
            PreferredCityItineraryEvent event1 = new PreferredCityItineraryEvent();
            event1.setType(selectType);
            event1.setProvincePosition(viewModel.getProvincePosition());
            event1.setCityPosition(viewModel.getCityPosition());
            event1.setProvince(viewModel.getProvinceStr());
            event1.setAddress(name);
            event1.setCode(code);
            EventBus.getDefault().post(event1);
            onBackPressed();

        }

    }


}
