/*
 * Shows a two-column grid of sixteen car colours and returns the chosen colour's name to the
 * caller as the "colorName" extra under result code 10001, then leaves. initView inflates the
 * layout and stores the binding. initData builds the colour list and wires up the grid, so it
 * depends on initView having run first. A tap on the blank view returns an empty name instead.
 */
package com.melvolin.driver.certification.dialog;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseDialogActivity;
import com.melvolin.driver.certification.adapter.ChooseCarColorRecyclerViewAdapter2;
import com.melvolin.driver.certification.bean.CarColor;
import com.melvolin.driver.databinding.DialogActivityChooseCarColorBinding;
import com.melvolin.driver.tools.ItemDecorationUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarColorDialogActivity extends BaseDialogActivity implements View.OnClickListener {

    private ChooseCarColorRecyclerViewAdapter2 adapter;

    private DialogActivityChooseCarColorBinding binding;
    /**
     * Filled once in initData, where each entry pairs colorRes[i] with colorName[i].
     */
    private List<CarColor> colors = new ArrayList<>();
    /**
     * Parallel to colorName: both arrays hold sixteen entries and are read with the same index, so
     * a new colour has to be added to both at the same position.
     */
    private int[] colorRes = {
            R.color.black, R.color.silvery, R.color.grey_500, R.color.white, R.color.red_500, R.color.gold,
            R.color.blue_500, R.color.brown_500, R.color.purple_500, R.color.green_500, R.color.pink_500,
            R.color.yellow_500, R.color.black, R.color.orange_500, R.color.beige, R.color.champagne
    };
    private String[] colorName = {
            "黑色", "银色", "灰色", "白色", "红色", "金色",
            "蓝色", "棕色", "紫色", "绿色", "粉色",
            "黄色", "其他", "橙色", "米色", "香槟"
    };


    private void setResult(String colorName) {
        Intent intent = new Intent();
        intent.putExtra("colorName", colorName);
        // 10001 is not RESULT_OK, so the calling screen must check for this code rather than the
        // standard success code.
        setResult(10001, intent);
    }

    @Override
    protected void initData() {
        // The loop bound comes from colorRes, so a shorter colorName array would throw
        // ArrayIndexOutOfBoundsException.
        int length = colorRes.length;
        for (int i = 0; i < length; i++) {
            CarColor carColor = new CarColor(colorRes[i], colorName[i]);
            this.colors.add(carColor);
        }
        adapter = new ChooseCarColorRecyclerViewAdapter2(this, R.layout.adapter_car_color_item2, colors);
        // With two spans, the sixteen colours fill eight rows.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new ItemDecorationUtils(1,8,0,8,0));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(carColor -> {
            // The result is set before leaving, because Android does not deliver a result that is
            // set after the activity finishes.
            setResult(carColor.getColorName());
            onBackPressed();
        });
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_activity_choose_car_color);
        binding.setOnClick(this);
    }

    /**
     * 实现点击接口
     *
     * @param view View
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.blank:
                // A tap on the blank area still reports result 10001, with an empty colorName, so
                // the caller sees a dismissal as a result as well.
                setResult("");
                onBackPressed();
                break;
        }
    }
}
