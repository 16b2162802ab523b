/*
 * Connects PassengerInfoFragment's two buttons to its onClick handler and undoes that link. The
 * constructor finds each view by id, stores it and sets a DebouncingOnClickListener that forwards
 * to target.onClick; unbind clears target, both listeners and both view fields.
 */
package com.melvolin.driver.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolin.driver.R;

public class PassengerInfoFragment_ViewBinding implements Unbinder {
  private PassengerInfoFragment target;

  private View contactPassengerView;

  private View navigationView;

  public PassengerInfoFragment_ViewBinding(final PassengerInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_contact_passenger, "method 'onClick'");
    contactPassengerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_navigation, "method 'onClick'");
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws, so each instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    contactPassengerView.setOnClickListener(null);
    contactPassengerView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
