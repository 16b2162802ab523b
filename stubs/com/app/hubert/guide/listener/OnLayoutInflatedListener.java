/*
 * Stand-in for hubert's NewbieGuide (com.app.hubert.guide.listener.OnLayoutInflatedListener), which
 * no registry serves: given a guide page's view once its layout is inflated.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {

    void onLayoutInflated(View view, Controller controller);
}
