/*
 * Maintenance notice screen: initView inflates the layout through data binding, initData writes
 * the "message" extra into its text view, and every key press is reported as unhandled.
 */
package com.melvolin.driver.error;

import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityServerMaintenanceBinding;

public class ServerMaintenanceActivity extends BaseActivity {

    ActivityServerMaintenanceBinding binding;

   private   String msg = "";





    @Override
    protected void initData() {
        // Relies on initView having set binding first and on the intent carrying extras; a missing
        // "message" key gives an empty string.
        msg = getIntent().getExtras().getString("message", "");
        binding.txtSysContent.setText(msg);


    }

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_server_maintenance);
    }

    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        return false;
    }
}
