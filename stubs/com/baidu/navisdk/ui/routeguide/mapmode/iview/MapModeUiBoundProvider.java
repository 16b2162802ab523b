/*
 * Stand-in for the navigation module's route-guidance contract of a panel that covers part of the
 * map: the views the map keeps its content clear of.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.iview;

import android.view.View;

public interface MapModeUiBoundProvider {

    View[] addUiBound();
}
