/*
 * Collects free-text feedback and sends it with MineModel.feedback, using the driver token from
 * DriverApplication. onCreate sets the layout into binding, binds the two clicks through
 * ButterKnife, and then runs initView, which styles the input and button backgrounds. On commit
 * the text is checked first. Empty text only shows a toast, one fixed value opens ApiActivity
 * instead of sending anything, and any other text goes out through a lazily created Retrofit.
 */
package com.melvolin.driver.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvolin.driver.R;
import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityFeedbackOptionsLayoutBinding;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;
import com.melvolin.driver.network.RetrofitListener;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.ToastUtils;

public class FeedbackOptionsActivity extends BaseActivity {

    private ActivityFeedbackOptionsLayoutBinding binding;
    /**
     * Created on the first commit and reused for later ones.
     */
    private Retrofit retrofit;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarColor(this, getColor(R.color.fragment_home_schedule_background));
        //为顶部标题设置状态栏的间隙
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);

        // The input gets rounded corners with a white outline, and the button gets a larger radius
        // with an amber fill.
        binding.edtSuggestion.setBackground(new ShapeUtils().corner(2.0F).line(1, Color.WHITE).build());
        binding.btnCommit.setBackground(new ShapeUtils().corner(28.0F).fill(getResources().getColor(R.color.amber_500, null)).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback_options_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.img_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_commit:
                if (retrofit == null)
                    retrofit = new Retrofit();
                String s = binding.edtSuggestion.getText().toString();
                // Text made only of spaces is not empty by this check, so it is sent.
                if (!"".equals(s)) {
                    if ("*#12138".equals(s))
                        startActivity(ApiActivity.class);
                    else
                        MineModel.feedback(retrofit, DriverApplication.token, binding.edtSuggestion.getText().toString(), new RetrofitListener() {
                            @Override
                            public void onSuccess(int flag, Object object) {
                                // Clearing the field on success means another tap hits the
                                // empty-text toast instead of sending the same text again.
                                binding.edtSuggestion.setText("");
                                ToastUtils.showShort(object.toString());
                            }

                            @Override
                            public void onError(int flag, String error) {
                                // The error is shown as given, and the field keeps its text so the
                                // user can retry.
                                ToastUtils.showShort(error);
                            }
                        });
                } else {
                    ToastUtils.showShort("内容不能为空");
                }
                break;
        }
    }
}
