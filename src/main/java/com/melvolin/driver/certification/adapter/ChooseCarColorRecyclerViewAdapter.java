/*
 * Shows a grid of car colours, each as a rounded swatch with its name, and reports the tapped
 * colour's name to a listener. The listener has to be set through setOnItemClick before any row is
 * tapped.
 */
package com.melvolin.driver.certification.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.certification.activity.ChooseCarColorActivity;
import com.melvolin.driver.tools.ShapeUtils;

import java.util.List;

/**
 * Description:    选择车颜色
 */
public class ChooseCarColorRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<ChooseCarColorActivity.Color> colors;
    private ShapeUtils shapeUtils;
    private onItemClick onItemClick;

    public ChooseCarColorRecyclerViewAdapter(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        mContext = context;

        if (data != null) {
            colors = data;
        }

        if (shapeUtils == null) {
            shapeUtils = new ShapeUtils();
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        ChooseCarColorActivity.Color item = colors.get(position);
        // item.getColor() is used as a colour resource id and resolved through the context. The
        // swatch gets a 16 radius corner and a 2-wide stroke with colour value -1, which is opaque
        // white as an ARGB int.
        holder.setBackground(R.id.img_carColor,
                shapeUtils.corner(16F).line(2, -1)
                        .fill(mContext.getResources().getColor(item.getColor(), null))
                        .build())
                .setText(R.id.txt_colorName, item.getColorName())
                .setOnClickListener(R.id.layout, view -> onItemClick.onClick(item.getColorName()));
    }

    @Override
    protected int getSize() {
        return colors == null ? 0 : colors.size();
    }

    public void setOnItemClick(onItemClick listener) {
        onItemClick = listener;
    }

    /**
     * Receives only the colour name, not the Color object or its position.
     */
    public interface onItemClick {
        void onClick(String colorName);
    }
}
