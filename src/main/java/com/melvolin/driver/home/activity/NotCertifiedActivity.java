/*
 * Shows a certification prompt. Its message is chosen from the "certified" and
 * "experienceDeadline" int extras. Agreeing opens CertificationMainActivity and closes this
 * screen; cancelling acts like the back key.
 */
package com.melvolin.driver.home.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.databinding.ActivityNotCertifiedBinding;

public class NotCertifiedActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNotCertifiedBinding binding;

    @Override
    protected void initData() {
        int certified = getIntent().getIntExtra("certified", 0);
        int experienceDeadline = getIntent().getIntExtra("experienceDeadline", 0);
        String text = getString(R.string.not_certified_content);
        // Status 0 and unknown values keep not_certified_content. Status 2, and status 1 with a
        // zero day count, use not_certified_content2. Otherwise status 1 builds a message naming
        // the days left, so 5 puts "5" in front of the limit notice.
        switch (certified) {
            case 0:
                text = getString(R.string.not_certified_content);
                break;
            case 1:
                text = "您还未上传网约车资格证，接单\n数量将受到限制，" + experienceDeadline + "天后将限制接单";
                if (experienceDeadline == 0) {
                    text = getString(R.string.not_certified_content2);
                }
                break;
            case 2:
                text = getString(R.string.not_certified_content2);
                break;
        }
        binding.txtContent.setText(text);
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_not_certified);
        ButterKnife.bind(this);

        binding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAgree:
                startActivity(CertificationMainActivity.class);
                // Finishing here takes the prompt off the back stack, so leaving the certification
                // screen skips past it.
                finish();
                break;
            case R.id.txtCancel:
                onBackPressed();
                break;
        }
    }
}
