/*
 * Shows one protocol document. The title and textType come from the intent extras, and the body
 * text arrives through TextProtocolViewModel. Any click on a bound view closes the page.
 */
package com.melvolin.driver.login.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityTextProtocolLayoutBinding;
import com.melvolin.driver.login.viewmodel.TextProtocolViewModel;
import com.melvolin.driver.tools.ShapeUtils;

public class TextProtocolActivity extends BaseActivity implements View.OnClickListener{
    private ActivityTextProtocolLayoutBinding binding;
    private String textType;
    private String title;
    private TextProtocolViewModel viewModel;
    private Bundle bundle;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_protocol_layout);
        binding.setOnClick(this);
        // The rounded amber background is built in code rather than taken from the layout.
        binding.btnAgree.setBackground(new ShapeUtils().corner(28).fill(getColor(R.color.amber_500)).build());
    }

    @Override
    protected void initData() {
        bundle = getIntent().getExtras();
        // A missing title shows the fallback string, and a missing textType is sent to the server
        // as "-1".
        title = bundle.getString("title","未知");
        textType = bundle.getString("textType","-1");
        binding.txtTitle.setText(title);

        viewModel = new ViewModelProvider(this).get(TextProtocolViewModel.class);
        // The request is started before observe is called. A LiveData observer still receives the
        // latest value when it attaches, so a quick reply is not lost.
        viewModel.textProtocol(textType);
        viewModel.getContent().observe(this,
                s -> binding.txtContent.setText(s));
    }

    @Override
    public void onClick(View view) {
        onBackPressed();
    }
}
