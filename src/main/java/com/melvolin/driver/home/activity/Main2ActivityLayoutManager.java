/*
 * A grid layout manager that never scrolls vertically. It keeps the Main2Activity it was built
 * with, but no code here reads that reference.
 */
package com.melvolin.driver.home.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class Main2ActivityLayoutManager extends GridLayoutManager {
    final Main2Activity mainActivity;

    Main2ActivityLayoutManager(Main2Activity activity, Context context, int spanCount) {
        super(context, spanCount);
        mainActivity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
