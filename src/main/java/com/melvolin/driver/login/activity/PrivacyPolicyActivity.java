/*
 * Shows a policy text with two clickable bracketed titles, each opening TextProtocolActivity with
 * its own type code and title. Agree stores the first-run flag as false, opens the login screen
 * and closes this page. Cancel ends the whole process. initView must run before initData, because
 * setTextClick writes into the binding that initView creates.
 */
package com.melvolin.driver.login.activity;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityPrivacyPolicyLayoutBinding;
import com.melvolin.driver.tools.SPUtils;

public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener{
    private ActivityPrivacyPolicyLayoutBinding binding;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_layout);
        binding.setOnClick(this);
    }

    @Override
    protected void initData() {
        setTextClick();
    }

    private void setTextClick(){
        String txt = getString(R.string.txt_privacyPolicy);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(txt);
        // The first span begins at the first 《 and covers a fixed 8 characters, so the string
        // resource must place a title of that length there. If the text has no 《, indexOf gives -1
        // and setSpan rejects the negative start.
        int start_1 = txt.indexOf("《");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Type code 4 is sent as the textType extra, and the Chinese string becomes the
                // title shown on the protocol page.
                startUserAgreement(4,"用户服务协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Both spans draw in the same blue with no underline, so the links stand out only
                // by colour.
                ds.setColor(getResources().getColor(R.color.blue_6394,null));
                ds.setUnderlineText(false);
            }
        }, start_1, start_1 + 8, 0);

        // lastIndexOf finds the second title, which spans 6 characters. If the text holds only one
        // 《, both spans start at the same place.
        int start_2 = txt.lastIndexOf("《");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startUserAgreement(13,"隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_6394,null));
                ds.setUnderlineText(false);
            }
        }, start_2, start_2+6, 0);

        // Without LinkMovementMethod, taps never reach the ClickableSpans. The white highlight
        // colour hides the tint shown when a link is pressed.
        binding.txtContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtContent.setText(builder, TextView.BufferType.SPANNABLE);
        binding.txtContent.setHighlightColor(ContextCompat.getColor(this,R.color.white));
    }

    /**
     * textType is turned into a string because TextProtocolActivity reads it back with getString.
     */
    private void startUserAgreement(int textType,String title){
        Bundle bundle = new Bundle();
        bundle.putString("textType",textType+"");
        bundle.putString("title",title);
        startActivity(TextProtocolActivity.class,bundle);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtAgree:
                // Saving isFirstTime as false makes the welcome screens skip this page on later
                // launches.
                SPUtils.getInstance("driver_info").put("isFirstTime",false,true);
                startActivity(LoginActivity.class);
                // Closes this page once login has been started, so Back does not return here.
                onBackPressed();
                break;
            case R.id.txtCancel:
                // Stops the whole process, not just this activity.
                System.exit(0);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
