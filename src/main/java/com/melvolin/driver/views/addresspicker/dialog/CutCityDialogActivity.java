/*
 * Runs a two-level (province, city) variant of the address picker, seeded from intent extras with
 * a previous province, city and city index that are passed to the two page fragments. A province
 * pick calls getNetCityData with the request type and row. It then waits a fixed 800 ms before
 * updating the tabs, saving the index and switching to the city page. A city pick posts a
 * PreferredCityItineraryEvent with the province name, the city row, a display name cut at the
 * first space and an area code, then closes.
 */
package com.melvolin.driver.views.addresspicker.dialog;

import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.DialogActivitySelectAddressBinding;
import com.melvolin.driver.order.message.PreferredCityItineraryEvent;
import com.melvolin.driver.views.addresspicker.adapter.AddressViewPagerAdapter;
import com.melvolin.driver.views.addresspicker.event.AddressEvent;
import com.melvolin.driver.views.addresspicker.event.FragmentEvent;
import com.melvolin.driver.views.addresspicker.fragment.CityOrderFragment;
import com.melvolin.driver.views.addresspicker.fragment.ProvinceOrderFragment;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市的dialog
 */
public class CutCityDialogActivity extends BaseDialogActivity implements View.OnClickListener {
    private DialogActivitySelectAddressBinding binding;
    /**
     * Only two levels are used here. titles still has four entries, so tabs 2 and 3 keep empty
     * titles and their touches are consumed.
     */
    private final static int PROVINCE = 0, CITY = 1;
    private String[] titles = new String[]{"请选择", "", "", ""};
    private List<String> provinceList;
    private List<BaseFragment> fragments = new ArrayList<>();
    private AddressViewPagerAdapter adapter;
    private AddressPickerViewModel viewModel;
    /**
     * Read from the "type" extra. It is passed to getNetCityData and to the result event.
     */
    private int mType;
    private int flag;
    private String mProvince;
    private String mCity;
    private int cityIndex;
    @Override
    protected void initData() {
        mType = getIntent().getExtras().getInt("type", 0);
        mProvince=getIntent().getExtras().getString("province","");
        mCity=getIntent().getExtras().getString("city","");
        // Index of the previously chosen city, given to CityOrderFragment; it defaults to 0 when
        // absent.
        cityIndex=getIntent().getExtras().getInt("cityIndex",0);
        viewModel = new ViewModelProvider(this).get(AddressPickerViewModel.class);
        //加载json数据
        viewModel.getAdministrativeDivisionData(this);
        //初始化TabLayout
        int size = titles.length;
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();
            final int index = i;
            tab.view.setOnTouchListener((view, motionEvent) -> {
                // An empty title blocks the touch, so the city tab cannot be opened before a
                // province is picked.
                if (titles[index].equals("")) {
                    return true;
                }
                return false;
            });
            binding.tabLayout.addTab(tab.setText(titles[i]));
        }
        //初始化ViewPager的Adapter并进行相关的设置
        viewModel.getAddressData().observe(this, addressBeanData -> {
            if (addressBeanData == null) return;
            //创建省级fragment
            ProvinceOrderFragment provinceFragment = ProvinceOrderFragment.getInstance(PROVINCE,mProvince);
            fragments.add(provinceFragment);
            //创建市级fragment
            CityOrderFragment cityFragment = CityOrderFragment.getInstance(CITY,mCity,cityIndex);
            fragments.add(cityFragment);
            adapter = new AddressViewPagerAdapter(getSupportFragmentManager(), 0, fragments, titles);
            //初始化viewpager
            binding.viewPager.setAdapter(adapter);
            //将tabLayout和viewpager建立关联
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        });
        //关注加载动画状态
        viewModel.getIsLoading().observe(this, integer -> binding.loading.setVisibility(integer));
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
    //接收EventBus的消息
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMessage(AddressEvent event) {
        int type = event.getType();
        int position = event.getPosition();
        switch (type) {
            case PROVINCE:
                // The city request starts first. The tab update below is only separated from it by
                // the delay, because no completion callback is used here.
                viewModel.getNetCityData(this.mType,position);
                // The Runnable runs on this thread's looper 800 ms later. The locals type and
                // position are captured, so the later run uses this event's values.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        titles[type] = viewModel.getProvince().get(position);
                        titles[1] = "请选择";
                        titles[3] = "";
                        titles[2] = "";
                        adapter.notifyDataSetChanged();
                        viewModel.setProvincePosition(position);
                        EventBus.getDefault().post(new FragmentEvent(CITY, position));
                        binding.viewPager.setCurrentItem(CITY);
                    }
                },800);

                break;
            case CITY:
                // The tab title comes from getCity, while the posted address below comes from
                // getNetCity.
                titles[type] = viewModel.getCity().get(viewModel.getProvincePosition()).get(position);
                titles[2] = "请选择";
                titles[3] = "";
                adapter.notifyDataSetChanged();
                viewModel.setCityPosition(position);
                EventBus.getDefault().post(new FragmentEvent(2, position));
                binding.viewPager.setCurrentItem(2);
                //单独取地址
                StringBuffer sb = new StringBuffer();
                sb.append(viewModel.getNetCity().get(viewModel.getProvincePosition()).get(viewModel.getCityPosition()));
                // Keeps the text before the first space. For example, "Name Extra" gives i = 4 and
                // yields "Name". If there is no space, or only a leading one (i = 0), the whole
                // string is kept.
                int i = sb.toString().indexOf(" ");
                String address;
                if (i > 0) {
                    address = sb.toString().substring(0, i);
                } else {
                    address = sb.toString();
                }
                // This area code is indexed by the city row alone in the getDataBeanList data,
                // unlike the nested lookups used for the names.
                String areaCode = viewModel.getDataBeanList().getValue().getData().get(viewModel.getCityPosition()).getAreaCode();
                PreferredCityItineraryEvent event1=new PreferredCityItineraryEvent(mType);
                event1.setProvince(viewModel.getProvince().get(viewModel.getProvincePosition()));
                event1.setCityPosition(position);
                event1.setAddress(address);
                // String.valueOf turns a null code into the text "null" instead of throwing.
                event1.setCode(String.valueOf(areaCode));
                EventBus.getDefault().post(event1);
                onBackPressed();
                break;
            default:
        }
    }
}
