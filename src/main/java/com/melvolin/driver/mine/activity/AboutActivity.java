/*
 * Shows the about screen: the installed version text, the launcher icon, and two links that open
 * TextProtocolActivity with either the service agreement or the privacy policy. initView sets the
 * layout, binds the clicks through ButterKnife and moves the title below the status bar. initData
 * then fills in the version and the icon through binding, so it relies on initView having run
 * first. Clicks reach onViewClicked through the generated AboutActivity_ViewBinding.
 */
package com.melvolin.driver.mine.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityAboutLayoutBinding;
import com.melvolin.driver.login.activity.TextProtocolActivity;
import com.melvolin.driver.tools.BarUtils;
import com.melvolin.driver.tools.Utils;

public class AboutActivity extends BaseActivity {

    /**
     * Sent as the textType for the privacy policy, while the service agreement passes the literal
     * 4.
     */
    public static final int PRIVACY_POLICY = 13;

    private ActivityAboutLayoutBinding binding;

    /**
     * Appends ".0" to versionName, so a versionName of 1.2 gives 1.2.0. Returns null when the
     * package manager hands back no info, and an empty string when the package is not found.
     */
    public static String getAppVersionName(String packageName) {
        try {
            PackageInfo packageInfo = Utils.getApp().getPackageManager().getPackageInfo(packageName, 0);

            if (packageInfo == null) {
                return null;
            }
            return packageInfo.versionName + ".0";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void startUserAgreement(int type, String title) {
        Bundle bundle = new Bundle();
        // The type travels as text under the key textType, so 13 becomes "13", and the title goes
        // alongside it.
        bundle.putString("textType", type + "");
        bundle.putString("title", title);
        startActivity(TextProtocolActivity.class, bundle);
    }

    @Override
    protected void initData() {
        binding.txtAppVersion.setText("Version " + getAppVersionName(Utils.getApp().getPackageName()));
        Glide.with(this).load(R.mipmap.ic_launcher).into(binding.imgIcon);
    }

    @Override
    protected void initView() {
        // Must come before ButterKnife.bind, which looks up the clickable views in the window
        // content set here and throws if a required one is missing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_layout);
        ButterKnife.bind(this);
        BarUtils.setStatusBarColor(this, getColor(R.color.black));
        //为顶部标题设置状态栏的间隙
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.txtTitle.getLayoutParams();
        // Changes the layout params in place, giving the title a top margin equal to the status
        // bar height.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
    }

    @OnClick({R.id.img_back, R.id.txt_userAgreement, R.id.txt_privacyPolicy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.txt_userAgreement:
                startUserAgreement(4, "服务协议");
                break;
            case R.id.txt_privacyPolicy:
                startUserAgreement(PRIVACY_POLICY, "隐私政策");
                break;
        }
    }
}
