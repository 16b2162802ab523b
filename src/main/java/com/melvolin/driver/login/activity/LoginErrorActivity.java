/*
 * Shows a login problem passed in through the "code" and "msg" extras and picks one of two button
 * sets. Code 80002, or a message containing 联系客服, gets a contact-support link and "好的"; anything
 * else gets one-key login and "切换登录方式". The support link places a call through callPhone, while
 * the one-key link posts OneKeyLogin on EventBus and then closes the screen.
 */
package com.melvolin.driver.login.activity;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityLoginNewBinding;
import com.melvolin.driver.event.OneKeyLogin;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录异常提示
 */
public class LoginErrorActivity extends BaseActivity implements View.OnClickListener {


    private ActivityLoginNewBinding binding;
    private int code;
    private String msg;
    private Context mContext;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mContext = this;
        // Defaults to -1 when the extra is missing, which selects the one-key branch unless msg
        // mentions customer service.
        code = getIntent().getIntExtra("code", -1);
        msg = getIntent().getStringExtra("msg");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_new);
        binding.setOnClick(this);
        binding.btnConfirm.setBackground(shapeUtils.corner(28).fill(getResources().getColor(R.color.baseColor,null)).build());
        binding.tvMsg.setText(msg);
        if (code != 80002 && !msg.contains("联系客服")) {
            binding.tvTitle.setText("登录提示");
            binding.tvOneKeyLogin.setText("一键登录");
            binding.btnConfirm.setText("切换登录方式");
        } else {
            binding.tvTitle.setText("登录提示");
            binding.tvOneKeyLogin.setText("联系客服");
            binding.btnConfirm.setText("好的");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_one_key_login:
                //跳转登录机制
                if (code == 80002 ||binding.tvOneKeyLogin.getText().toString().contains("联系客服")) {
                    callPhone("400-0000-000");
                    break;
                } else {
                    // No break follows, so this case falls through to onBackPressed and the screen
                    // closes after posting.
                    EventBus.getDefault().post(new OneKeyLogin());
                }
            case R.id.img_back:
            case R.id.btn_confirm:
                onBackPressed();
                break;
        }
    }
}
