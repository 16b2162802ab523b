/*
 * Hooks four views of DriverInfoActivity (back, bank, license and bind vehicle) to its
 * onViewClicked through debouncing listeners. It keeps each view so that unbind can remove its
 * listener. Views are searched under the decor view unless another root is passed.
 */
package com.melvolin.driver.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolin.driver.R;

public class DriverInfoActivity_ViewBinding implements Unbinder {
  private DriverInfoActivity target;

  private View imgBackView;

  private View txtBankView;

  private View txtAboutLicenseView;

  private View txtBindVehicleView;

  public DriverInfoActivity_ViewBinding(DriverInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverInfoActivity_ViewBinding(final DriverInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws at bind time if its id is missing from source. A layout change
    // that drops one of these views therefore fails as soon as the activity binds.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // Debouncing drops a repeat tap that arrives before the previous click has finished being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bank, "method 'onViewClicked'");
    txtBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_aboutLicense, "method 'onViewClicked'");
    txtAboutLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bindVehicle, "method 'onViewClicked'");
    txtBindVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. Otherwise each listener is removed and each view dropped, so none of
    // them keeps the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtBankView.setOnClickListener(null);
    txtBankView = null;
    txtAboutLicenseView.setOnClickListener(null);
    txtAboutLicenseView = null;
    txtBindVehicleView.setOnClickListener(null);
    txtBindVehicleView = null;
  }
}
