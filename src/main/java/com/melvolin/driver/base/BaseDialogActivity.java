/*
 * Base class for dialog-style pages. After BaseActivity's onCreate has run, it stretches the
 * window to fill the screen and sets a transparent window background, so only the layout's own
 * drawing shows.
 */
package com.melvolin.driver.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;

/**
 * description：弹框样式的Activity基类，窗口铺满、背景透明
 */
public abstract class BaseDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
