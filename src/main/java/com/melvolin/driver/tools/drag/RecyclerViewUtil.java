/*
 * Static helpers that each attach a new layout manager to a RecyclerView: a horizontal or vertical
 * list, or a vertical grid with spanCount columns. None of them reverse the layout.
 */
package com.melvolin.driver.tools.drag;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {

    //水平
    public static void horizontal(Context context, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // Replaces any layout manager already set on the view.
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    //垂直
    public static void vertical(Context context, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    //网格
    public static void grid(Context context, int spanCount, RecyclerView recyclerView) {
        //第三个参数是方向；第四个参数是否反转布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
        // spanCount must be at least 1; GridLayoutManager throws IllegalArgumentException
        // otherwise.
        recyclerView.setLayoutManager(gridLayoutManager);
    }
}
