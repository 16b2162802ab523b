/*
 * Server-not-responding error screen: onCreate sets the layout, and initView then finds the single
 * button by id and gives it a rounded amber background.
 */
package com.melvolin.driver.error;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.tools.ShapeUtils;

/**
 * 服务器无响应异常页
 *
 */
public class ServerErrorActivity extends BaseActivity {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarColor(getColor(R.color.black_1));
        // Must run after setContentView in onCreate, because findViewById searches the inflated
        // layout.
        Button btnNext = findViewById(R.id.btn_refresh);
        // corner(28) rounds the background, and fill takes its color from the amber resource.
        btnNext.setBackground(new ShapeUtils().corner(28).fill(getResources().getColor(R.color.amber_500, null)).build());
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_error);
        initView();
    }
}
