/*
 * Shows a car colour grid where one colour at a time is marked by an overlay view and a check
 * image. The maps cache each position's two marker views from the latest bind. lastView and
 * lastImageView point at the markers shown now, so a tap can hide them directly without redrawing
 * other rows. selectedPosition restores the marks when rows are bound again after scrolling.
 * setOnItemClick must be called first, because every tap calls the listener.
 */
package com.melvolin.driver.certification.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.certification.bean.CarColor;
import com.melvolin.driver.tools.ShapeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:    选择车颜色
 */
public class ChooseCarColorRecyclerViewAdapter2 extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<CarColor> colors;
    private ShapeUtils shapeUtils;
    private onItemClick onItemClick;
    /**
     * Keyed by adapter position and overwritten on each bind, so each entry holds the check image
     * of the holder most recently bound to that position.
     */
    private Map<Integer, ImageView> checkMap;
    private Map<Integer, View> viewMap;
    private ImageView lastImageView;
    private View lastView;
    /**
     * -1 means nothing is selected yet, which matches no position, so every row starts unmarked.
     */
    private int selectedPosition = -1;

    public ChooseCarColorRecyclerViewAdapter2(Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        mContext = context;

        if (data != null) {
            colors = data;
        }

        if (shapeUtils == null) {
            shapeUtils = new ShapeUtils();
        }

        if (checkMap == null) {
            checkMap = new HashMap<>();
        }

        if (viewMap == null) {
            viewMap = new HashMap<>();
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {

        CarColor item = colors.get(position);

        viewMap.put(position, holder.getView(R.id.view));
        checkMap.put(position, holder.getView(R.id.img_selectFlag));
        // Marks visibility from selectedPosition instead of trusting a recycled holder's old
        // state. A selected row also becomes the "last" marker, so the next tap hides it.
        boolean selected = position == selectedPosition;
        viewMap.get(position).setVisibility(selected ? View.VISIBLE : View.GONE);
        checkMap.get(position).setVisibility(selected ? View.VISIBLE : View.GONE);
        if (selected) {
            lastView = viewMap.get(position);
            lastImageView = checkMap.get(position);
        }
        ((CardView) holder.getView(R.id.img_carColor)).setCardBackgroundColor(mContext.getResources().getColor(item.getColor(), null));

        holder.setText(R.id.txt_colorName, item.getColorName())
                .setOnClickListener(R.id.layout, view -> {

                    ImageView imageView = checkMap.get(position);
                    // Only a hidden check is turned on. The previous one is hidden unless it is
                    // this same view, which keeps at most one check visible. For example, tapping
                    // row 2 and then row 5 hides row 2's check and shows row 5's.
                    if (imageView.getVisibility() == View.GONE) {
                        imageView.setVisibility(View.VISIBLE);
                        if (lastImageView != null && lastImageView != imageView) {
                            lastImageView.setVisibility(View.GONE);
                        }
                        lastImageView = imageView;
                    }

                    // Handles the overlay view the same way as the check image above.
                    View view1 = viewMap.get(position);
                    if (view1.getVisibility() == View.GONE) {
                        view1.setVisibility(View.VISIBLE);
                        if (lastView != null && lastView != view1) {
                            lastView.setVisibility(View.GONE);
                        }
                        lastView = view1;
                    }

                    // Runs even when the tapped row was already selected, so the listener is
                    // called again with the same colour.
                    selectedPosition = position;
                    onItemClick.onClick(item);
                });
    }

    @Override
    protected int getSize() {
        return colors == null ? 0 : colors.size();
    }

    public void setOnItemClick(onItemClick listener) {
        onItemClick = listener;
    }

    public interface onItemClick {
        void onClick(CarColor color);
    }
}
