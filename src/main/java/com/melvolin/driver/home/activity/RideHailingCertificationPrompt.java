package com.melvolin.driver.home.activity;

import com.melvolin.driver.certification.activity.RideHailingActivity2;
import com.melvolin.driver.tools.DialogUtils;

/**
 * A dialog callback for Main2Activity. Confirming opens RideHailingActivity2 through that
 * activity; cancelling does nothing.
 */
class RideHailingCertificationPrompt implements DialogUtils.IOnClickListener {
    final Main2Activity mainActivity;

    RideHailingCertificationPrompt(Main2Activity activity) {
        mainActivity = activity;
    }

    @Override
    public void confirm() {
        mainActivity.startActivity(RideHailingActivity2.class);
    }

    @Override
    public void cancel() {
    }
}
