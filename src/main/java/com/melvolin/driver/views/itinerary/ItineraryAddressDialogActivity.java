/*
 * Shows a three-page province, city and district picker in a dialog-style activity and turns the
 * final choice into a PreferredItineraryEvent. initData asks the shared AddressPickerViewModel to
 * load the division data and restores any earlier choice from the "data" intent extra. It builds
 * the page fragments only when the LiveData delivers, using indexes found by matching the restored
 * names. Each page reports a tap as an AddressEvent. onMessage stores the tap in the view model,
 * rewrites the tab titles, posts a FragmentEvent for the next page and moves the pager there. A
 * district tap posts the full result and closes the activity.
 */
package com.melvolin.driver.views.itinerary;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.DialogActivitySelectAddressBinding;
import com.melvolin.driver.order.message.PreferredItineraryEvent;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.views.addresspicker.adapter.AddressViewPagerAdapter;
import com.melvolin.driver.views.addresspicker.bean.AddressBeanData;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ItineraryAddressDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private DialogActivitySelectAddressBinding binding;
    private AddressPickerViewModel viewModel;
    private AddressViewPagerAdapter adapter;
    /**
     * These four values come from the intent extra; the first three are handed to the city and
     * district fragments, and type is echoed back unchanged in the result event.
     */
    private boolean isSelected;
    private int actualLevel;
    private int level;
    private int type;
    /**
     * Set by matching provinceStr against the loaded province list; it stays 0, the first
     * province, when nothing matches.
     */
    private int provinceIndex = 0;
    private String provinceStr = "";
    private int cityIndex = 0;
    /**
     * Placeholder until a restored city replaces it; onMessage shows it as the city tab title on
     * the next province pick and then resets it.
     */
    private String cityStr = "请选择";
    private int areaIndex = 0;
    private String areaStr = "请选择";

    /**
     * These serve as page indexes, AddressEvent types and slots in titles at the same time.
     */
    public static final int PROVINCE = 0;
    public static final int CITY = 1;
    public static final int AREA = 2;

    /**
     * Tab labels by position; an empty entry makes the touch listener in initData swallow touches
     * on that tab, so the array's current contents decide which tabs can be tapped.
     */
    private String[] titles = {"请选择", "", "", ""};
    private List<BaseFragment> fragments = new ArrayList<>();

    private AddressDataInfo dataInfo;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        // Results arrive later through getAddressData, which is observed below.
        viewModel.getAdministrativeDivisionData(this);

        for (int i = 0, len = titles.length; i < len; i++) {
            final int index = i;
            final TabLayout.Tab tab = binding.tabLayout.newTab();
            // Tabs without a title swallow touches so they cannot be selected
            tab.view.setOnTouchListener((v, event) -> "".equals(titles[index]));
            binding.tabLayout.addTab(tab.setText(titles[i]));
        }

        if (getIntent().getExtras() != null) {
            dataInfo = getIntent().getParcelableExtra("data");
            if (dataInfo != null) {
                isSelected = dataInfo.isSelected();
                actualLevel = dataInfo.getActualLevel();
                level = dataInfo.getLevel();
                type = dataInfo.getType();
                provinceStr = dataInfo.getProvinceStr();
                LogUtils.d("ItineraryAddressDialogActivity: " + provinceStr);
                cityStr = dataInfo.getCityStr();
                LogUtils.d("ItineraryAddressDialogActivity: " + cityStr);
                // The district name is only taken when a city was restored; otherwise areaStr
                // keeps its placeholder.
                if (cityStr != null) {
                    areaStr = dataInfo.getCountyStr();
                    LogUtils.d("ItineraryAddressDialogActivity: " + areaStr);
                }
                cityIndex = dataInfo.getCityIndex();
                areaIndex = dataInfo.getCountyIndex();
            }
        }

        // Fragments are created here rather than earlier because their start indexes depend on the
        // loaded lists.
        viewModel.getAddressData().observe(this, addressBeanData -> {
            if (addressBeanData == null) {
                return;
            }

            // The last matching name wins; with no match provinceIndex keeps its previous value.
            for (int i = 0; i < viewModel.getProvince().size(); i++) {
                if (viewModel.getProvince().get(i).equals(provinceStr)) {
                    provinceIndex = i;
                }
            }

            // Searches only the cities of the province found above, so an unknown restored
            // province makes this look in the cities of province 0.
            for (int i = 0; i < viewModel.getCity().get(provinceIndex).size(); i++) {
                if (viewModel.getCity().get(provinceIndex).get(i).equals(cityStr)) {
                    cityIndex = i;
                }
            }

            ProvinceItineraryFragment provinceItineraryFragment = ProvinceItineraryFragment.getInstance(PROVINCE, provinceStr);
            fragments.add(provinceItineraryFragment);

            CityItineraryFragment cityItineraryFragment = CityItineraryFragment.getInstance(CITY, actualLevel, provinceIndex, cityIndex, cityStr);
            fragments.add(cityItineraryFragment);

            AreaItineraryFragment areaItineraryFragment = AreaItineraryFragment.getInstance(AREA, actualLevel, level, isSelected, provinceIndex, cityIndex, areaIndex, areaStr);
            fragments.add(areaItineraryFragment);

            // The same titles array is handed over here and later rewritten in onMessage, just
            // before notifyDataSetChanged is called.
            adapter = new AddressViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles);
            binding.viewPager.setAdapter(adapter);
            // A limit of 3 keeps all three pages alive while switching, so none of them is
            // destroyed and recreated.
            binding.viewPager.setOffscreenPageLimit(3);
            // setupWithViewPager repopulates the tabs from the adapter's page titles.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_select_address);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the blank area outside the panel closes the dialog.
            case R.id.blank: {
                onBackPressed();
                break;
            }
        }
    }

    /**
     * POSTING delivers on the poster's thread, so an event posted from a fragment's initData runs
     * this method right away, inside that call.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(AddressEvent event) {
        // This local shadows the type field; the result event uses this.type, the value from the
        // intent.
        final int type = event.getType();
        final int position = event.getPosition();
        final String name = event.getName();
        switch (type) {
            case PROVINCE: {
                titles[type] = viewModel.getProvince().get(position);
                // On the first pick this shows the restored city name; cityStr is then reset, so
                // later province picks show the placeholder.
                titles[CITY] = cityStr;
                // Blank titles make tabs 2 and 3 untouchable until a city is chosen.
                titles[AREA] = titles[AREA + 1] = "";
                adapter.notifyDataSetChanged();
                cityStr = "请选择";
                viewModel.setProvincePosition(position);
                viewModel.setProvinceStr(name);
                // The FragmentEvent carries the next page index (type + 1) and the chosen parent
                // position.
                EventBus.getDefault().post(new FragmentEvent(type + 1, position));
                binding.viewPager.setCurrentItem(type + 1);
                break;
            }
            case CITY: {
                titles[type] = viewModel.getCity().get(viewModel.getProvincePosition()).get(position);
                titles[type + 1] = "请选择";
                titles[type + 2] = "";
                adapter.notifyDataSetChanged();
                // Drops the restored district choice, since it belonged to the previous city.
                areaIndex = -1;
                areaStr = "";
                viewModel.setCityPosition(position);
                viewModel.setCityStr(name);
                EventBus.getDefault().post(new FragmentEvent(type + 1, position));
                binding.viewPager.setCurrentItem(type + 1);
                break;
            }
            case AREA: {
                titles[type] = viewModel.getArea().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()).get(position);
                titles[type + 1] = "请选择";

                adapter.notifyDataSetChanged();

                viewModel.setAreaPosition(position);
                viewModel.setAreaStr(name);

                final String address;

                // Joins the three names with " - ", e.g. "A - B - C".
                address = viewModel.getProvince().get(viewModel.getProvincePosition()) + " - " +
                        viewModel.getCity().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()) + " - " +
                        viewModel.getArea().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()).get(position);

                if (viewModel.getAddressData().getValue() != null) {
                    PreferredItineraryEvent messageEvent = new PreferredItineraryEvent();
                    final String code;
                    // Position 0 of the district list has no matching entry in the city's
                    // nextLevel: the other branch reads nextLevel at areaPosition - 1, so the list
                    // is one longer, with a leading entry. Here code is the city's own area code,
                    // and both Fic fields describe the first real district (nextLevel 0, list
                    // index 1).
                    if (position == 0) {
                        code = viewModel.getAddressData().getValue()
                                .getData().get(viewModel.getProvincePosition())
                                .getNextLevel().get(viewModel.getCityPosition())
                                .getAreaCode() + "";

                        messageEvent.setAreaFicCode(viewModel.getAddressData().getValue()
                                .getData().get(viewModel.getProvincePosition())
                                .getNextLevel().get(viewModel.getCityPosition())
                                .getNextLevel().get(viewModel.getAreaPosition())
                                .getAreaCode() + "");

                        messageEvent.setAreaFicStr(viewModel.getArea().get(viewModel.getProvincePosition())
                                .get(viewModel.getCityPosition()).get(position + 1));
                    } else {
                        // E.g. a tap at position 3 reads nextLevel index 2, so code and
                        // areaFicCode hold the same district code.
                        code = viewModel.getAddressData().getValue()
                                .getData().get(viewModel.getProvincePosition())
                                .getNextLevel().get(viewModel.getCityPosition())
                                .getNextLevel().get(viewModel.getAreaPosition() - 1)
                                .getAreaCode() + "";

                        messageEvent.setAreaFicCode(viewModel.getAddressData().getValue()
                                .getData().get(viewModel.getProvincePosition())
                                .getNextLevel().get(viewModel.getCityPosition())
                                .getNextLevel().get(viewModel.getAreaPosition() - 1)
                                .getAreaCode() + "");

                        messageEvent.setAreaFicStr(viewModel.getArea().get(viewModel.getProvincePosition())
                                .get(viewModel.getCityPosition()).get(position));
                    }
                    messageEvent.setAddress(address);
                    messageEvent.setProvinceStr(viewModel.getProvince().get(viewModel.getProvincePosition()));
                    messageEvent.setCityStr(viewModel.getCity().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()));
                    messageEvent.setAreaStr(viewModel.getArea().get(viewModel.getProvincePosition())
                            .get(viewModel.getCityPosition()).get(position));
                    messageEvent.setCode(code);
                    // The field value from the intent, not the page type read from the event.
                    messageEvent.setType(this.type);
                    messageEvent.setCityPosition(viewModel.getCityPosition());
                    messageEvent.setProvincePosition(viewModel.getProvincePosition());
                    messageEvent.setAreaPosition(viewModel.getAreaPosition());
                    EventBus.getDefault().post(messageEvent);

                }
                // Closes even when no data was loaded, in which case nothing is posted.
                onBackPressed();
                break;
            }
        }
    }
}
