/*
 * Lists eleven fixed car colours, each a colour resource paired with a Chinese name, in a
 * one-column list. Picking one posts a MessageEvent with code 20002 and the colour name, then
 * closes the screen.
 */
package com.melvolin.driver.certification.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.adapter.ChooseCarColorRecyclerViewAdapter;
import com.melvolin.driver.certification.message.MessageEvent;
import com.melvolin.driver.databinding.ActivityChooseCarColorBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseCarColorActivity extends BaseActivity implements View.OnClickListener, ChooseCarColorRecyclerViewAdapter.onItemClick {

    private ActivityChooseCarColorBinding binding;
    private List<Color> colors = new ArrayList<>();
    /**
     * Parallel to colorName: entry i of each array describes the same colour, and initData reads
     * colorName[i] for every index of this array.
     */
    private int[] colorRes = new int[]{R.color.white, R.color.black, R.color.silvery,
            R.color.grey_500, R.color.red_500, R.color.yellow_500, R.color.blue_500,
            R.color.green_500, R.color.purple_500, R.color.brown_500, R.color.orange_500};
    private String[] colorName = new String[]{"白色", "黑色", "银色", "灰色", "红色", "黄色", "蓝色", "绿色", "紫色", "棕色", "橙色"};
    private ChooseCarColorRecyclerViewAdapter adapter;

    @Override
    protected void initView() {
        //DataBingding用法
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_car_color);
        binding.setOnClick(this);
    }

    @Override
    protected void initData() {
        // Appends to colors on every call, so one call to initData gives exactly eleven entries.
        for (int i = 0, len = colorRes.length; i < len; i++) {
            Color color = new Color(colorRes[i], colorName[i]);
            colors.add(color);
        }

        // The adapter is created once and then reused if initData runs again.
        if (adapter == null) {
            adapter = new ChooseCarColorRecyclerViewAdapter(this, R.layout.adapter_car_color_item, colors);
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClick(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    @Override
    public void onClick(String colorName) {
        // Code 20002 tells listeners this event holds a colour, not the brand result (20001)
        // posted by the brand screen.
        MessageEvent event = new MessageEvent(20002);
        event.setColor(colorName);
        EventBus.getDefault().post(event);
        onBackPressed();
    }

    /**
     * Holds a colour resource id, not a packed colour value, together with its display name. It is
     * Serializable so it can travel in a Bundle or Intent.
     */
    public class Color implements Serializable {
        private int color;
        private String colorName;

        public Color(int color, String colorName) {
            this.color = color;
            this.colorName = colorName;
        }

        public int getColor() {
            return color;
        }

        public String getColorName() {
            return colorName;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setColorName(String colorName) {
            this.colorName = colorName;
        }
    }
}
