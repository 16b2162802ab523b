/*
 * Lets the user pick a server environment and a debug flag, then saves both and restarts the app.
 * The radio group sets apiType and apiName, and the switch sets txtdebug. The commit button asks
 * for confirmation in a dialog. On confirmation the stored values are rewritten, KillSelfService
 * is started and the process exits. initData takes activityStack from the BaseAtyContainer
 * singleton.
 */
package com.melvolin.driver.mine.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityApiLayoutBinding;
import com.melvolin.driver.mine.service.KillSelfService;
import com.melvolin.driver.tools.DialogUtils;
import com.melvolin.driver.tools.ShapeUtils;
import com.melvolin.driver.tools.ToastUtils;

import java.util.List;

public class ApiActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Stays 0 until a radio button is chosen, and only onCheckedChanged writes it.
     */
    private int apiType;
    /**
     * Null means no environment has been picked yet, and onClick uses that to refuse to commit.
     */
    private String apiName;
    private ActivityApiLayoutBinding binding;

    private BaseAtyContainer baseAtyContainer;
    private List<Activity> activityStack;
    /**
     * 1 when the switch is on and 0 when it is off; saved under the key txtDebug.
     */
    private int txtdebug = 0;
    private String debugStr = "";

    @Override
    protected void initData() {
        baseAtyContainer = BaseAtyContainer.getInstance();
        activityStack = baseAtyContainer.getActivityStack();
    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_api_layout);
        // Hands this activity to the layout as its click handler variable.
        binding.setOnClick(this);
        binding.btnCommit.setBackground(new ShapeUtils().corner(28.0F).fill(getResources().getColor(R.color.amber_500, null)).build());
        binding.radioGroup.setOnCheckedChangeListener(this);
        // The switch starts off with the s_false text style, matching txtdebug's starting 0. The
        // listener below keeps the style and the flag in step on each toggle.
        binding.switchId.setChecked(false);
        binding.switchId.setSwitchTextAppearance(this, R.style.s_false);
        binding.switchId.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                binding.switchId.setSwitchTextAppearance(ApiActivity.this, R.style.s_true);
                txtdebug = 1;
            } else {
                binding.switchId.setSwitchTextAppearance(ApiActivity.this, R.style.s_false);
                txtdebug = 0;
            }
            debugStr = getResources().getString(R.string.txt_debug);
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Ids without a case leave apiType and apiName unchanged.
        switch (id) {
            case R.id.btn_local:
                apiType = DriverApplication.API_LOCAL;
                apiName = "本地";
                break;
            case R.id.btn_develop:
                apiType = DriverApplication.API_DEVELOP;
                apiName = "开发";
                break;
            case R.id.btn_test:
                apiType = DriverApplication.API_TEST;
                apiName = "测试";
                break;
            case R.id.btn_produce:
                apiType = DriverApplication.API_PRODUCE;
                apiName = "生产";
                break;
            case R.id.btn_yfb:
                apiType = DriverApplication.API_YFB;
                apiName = "预发布";
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                if (apiName != null) {
                    DialogUtils.showApiDialog(this, apiName, new DialogUtils.onClickListener() {
                        @Override
                        public void negativeClick() {

                        }

                        @Override
                        public void positiveClick() {
                            // spUtils is cleared before the new values are put, so apiType and
                            // txtDebug are the only entries this step writes. Clearing after the
                            // puts would wipe them.
                            spUtils.clear(true);
                            spUtils.put("apiType", apiType, true);
                            spUtils.put("txtDebug", txtdebug, true);
                            // Must be started before System.exit(0) ends this process.
                            startService(new Intent(ApiActivity.this, KillSelfService.class));
                            System.exit(0);
                            for (Activity activity : activityStack) {
                                activity.onBackPressed();
                            }
                        }

                        @Override
                        public void cancelClick() {

                        }

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                } else {
                    // Shown while apiName is still null, which means no radio button has been
                    // chosen.
                    ToastUtils.showShort("请选择服务器环境！");
                }
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }
}
