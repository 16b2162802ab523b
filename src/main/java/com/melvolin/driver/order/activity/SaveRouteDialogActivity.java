/*
 * Dialog that saves the current route under a typed name with a weekly trip frequency picked in a
 * four-column grid. The route id comes from the id extra and is set on ItineraryViewModel before
 * any save. Save sends the name text and the adapter's getTripFrequency to saveRoute. SAVE_SUCCESS
 * closes the dialog and posts a BaseEvent of type 20009, and the loading view follows the view
 * model's loading state.
 */
package com.melvolin.driver.order.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.databinding.DialogActivitySaveRouteBinding;
import com.melvolin.driver.order.adapter.SaveRouteRecyclerViewAdapter;
import com.melvolin.driver.order.viewmodel.ItineraryViewModel;

/**
 * @Description （保存行程对话框界面）
 */

public class SaveRouteDialogActivity extends BaseDialogActivity implements View.OnClickListener {


    private DialogActivitySaveRouteBinding binding;
    private ItineraryViewModel viewModel;
    private SaveRouteRecyclerViewAdapter adapter;

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(ItineraryViewModel.class);
        viewModel.getIsLoading().observe(this, isLoading -> {
            binding.loading.setVisibility(isLoading);
        });
        // An empty id is used when the extra is absent.
        viewModel.setId(getIntent().getExtras().getString("id",""));
        viewModel.getRequestResult().observe(this, result -> {
            if ( result == ItineraryViewModel.SAVE_SUCCESS ){
                onBackPressed();
                BaseEvent event = new BaseEvent(20009);
                eventBus.post(event);
            }
        });

        // Built with null data; the user's picks are read back only at save time through
        // getTripFrequency.
        adapter = new SaveRouteRecyclerViewAdapter(this, R.layout.adapter_dialog_activity_save_route_item, null);
        // 自定义 GridLayoutManager 布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollHorizontally() {//表示禁止横向滑动
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_save_route);
        binding.setOnClick(this);
        binding.btnSave.setBackground(shapeUtils.corner(28).
                fill(getResources().getColor(R.color.amber_500, null)).build());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_save:
            // The name is sent exactly as typed; this method does not trim or check it.
            viewModel.saveRoute(binding.edtRouteNameContent.getText().toString(),adapter.getTripFrequency());
            break;
            // Tapping the blank area closes the dialog without saving.
            case R.id.blank:
            onBackPressed();
            break;
        }
    }
}
