/*
 * Screen for editing a preferred itinerary. initView inflates the layout, pushes the title below
 * the status bar, creates ItineraryViewModel and sets up the same four-column weekday grid as the
 * save-route dialog. initData then asks for the release interval and copies the current text of
 * the province, date and time views into fields, together with fixed town codes. viewModel is
 * created in initView and used in initData, so initView has to run first. Of all clicks, only the
 * back icon is handled.
 */
package com.melvolin.driver.order.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityUpdatePreferredItineraryLayoutBinding;
import com.melvolin.driver.order.adapter.SaveRouteRecyclerViewAdapter;
import com.melvolin.driver.order.viewmodel.ItineraryViewModel;
import com.melvolin.driver.tools.BarUtils;

public class UpdatePreferredItineraryActivity extends BaseActivity implements View.OnClickListener {


    private ActivityUpdatePreferredItineraryLayoutBinding binding;
    private ItineraryViewModel viewModel;
    private SaveRouteRecyclerViewAdapter adapter;



    /**
     * Departure and destination values for the edit; only some of these are assigned in initData.
     */
    String depProvince;
    String depCity;
    String depCounty;
    String depTown;
    int depTownCode;
    String destProvince;
    String destCity;
    String destCounty;
    String destTown;
    int destTownCode;
    String depDate;
    String depTimeStart;
    String depTimeStop;

    int Intervals = 0;

    @Override
    protected void initData() {

        viewModel.getReleaseInterval();
        // Reads whatever the LiveData holds at this moment and unboxes it to int; a value that
        // getReleaseInterval delivers later does not update Intervals.
        Intervals =  viewModel.getIntervals().getValue();

        // A one-time copy of the text on screen at this point; later changes to these views are
        // not tracked.
        depProvince = binding.txtDepProvince.getText().toString();
        destProvince = binding.txtDestProvince.getText().toString();
        depDate = binding.txtDate.getText().toString();
        depTimeStart = binding.txtTimeStart.getText().toString();
        depTimeStop = binding.txtTimeEnd.getText().toString();

        destTownCode = 441402004;
        depTownCode = 441422100;

    }

    @Override
    protected void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_preferred_itinerary_layout);
        // The top margin equals the status bar height, so the title is not drawn under the status
        // bar.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
        params.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        binding.setOnClick(this);
        binding.imgBack.setOnClickListener(this);
        viewModel = new ViewModelProvider(this).get(ItineraryViewModel.class);
        binding.btnSave.setBackground(shapeUtils.corner(28).
                fill(getResources().getColor(R.color.add_Remarks, null)).build());

        // Built with null data, like the save-route dialog, with the weekday grid inside the
        // chooseWeek include.
        adapter = new SaveRouteRecyclerViewAdapter(this, R.layout.adapter_dialog_activity_save_route_item, null);
        // 自定义 GridLayoutManager 布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {//表示禁止横向滑动
                return false;
            }
        };
        binding.chooseWeek.recyclerView.setLayoutManager(layoutManager);
        binding.chooseWeek.recyclerView.setAdapter(adapter);

    }


    @Override
    public void onClick(View v) {

        // Only img_back is handled; any other click bound through the layout does nothing.
        switch (v.getId()) {

            case R.id.img_back:
                onBackPressed();
                break;

        }
    }



}
