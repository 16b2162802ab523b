/*
 * Shows a network error screen whose message and button depend on an int extra read in onCreate
 * and applied by initView. Type 2 shows a generic error with a refresh label. Type 1, and any
 * other value, shows a no-network message with a settings label, and only in that case does the
 * button open the system wireless settings. A receiver registered in onResume closes the screen
 * when an "ExitApp" broadcast arrives, and onDestroy unregisters it.
 */
package com.melvolin.driver.error;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.tools.ShapeUtils;

public class NetworkErrorActivity extends BaseActivity {
    @BindView(value = R.id.tvNetworkError)
    TextView tvNetworkError;
    @BindView(value = R.id.btnRefresh)
    Button btnRrefresh;

    /**
     * Defaults to 1, the no-network case, until onCreate overwrites it from the launching intent.
     */
    private int netWrokErrorType = 1;

    /**
     * Finishes this screen on any broadcast it receives; regReceiver limits that to the "ExitApp"
     * action.
     */
    protected BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkErrorActivity.this.finish();
        }
    };

    private void regReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ExitApp");
        registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBarColor(getColor(R.color.black_1));
        btnRrefresh.setBackground(new ShapeUtils().corner(28).fill(getResources().getColor(R.color.amber_500, null)).build());
        btnRrefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 has no click action, so the refresh-labelled button does nothing in that
                // case.
                if (netWrokErrorType == 1) {
                    // SDK levels above 10 use the public settings action; older levels name the
                    // settings component directly.
                    if (android.os.Build.VERSION.SDK_INT > 10) {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    } else {
                        Intent intent = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        startActivity(intent);
                    }
                }
            }
        });
        // These starting strings are replaced in every branch of the switch below.
        String netWorkMsg = getString(R.string.txt_network_error_msg);
        String netWorkRefresh = getString(R.string.btn_refresh);
        switch (netWrokErrorType) {
            case 1:
            // The default case shares the type 1 branch, so an unknown value such as 5 shows the
            // no-network text.
            default:
                netWorkMsg = getString(R.string.txt_network_no);
                netWorkRefresh = getString(R.string.btn_setting);
                break;
            case 2:
                netWorkMsg = getString(R.string.txt_network_error_msg);
                netWorkRefresh = getString(R.string.btn_refresh);
                break;
        }
        tvNetworkError.setText(netWorkMsg + "");
        btnRrefresh.setText(netWorkRefresh + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_error);
        // Binding has to happen before the type is read and initView is called, because initView
        // uses the bound views.
        ButterKnife.bind(this);
        netWrokErrorType = getIntent().getIntExtra("netWrokErrorType", 1);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        regReceiver();
    }
}
