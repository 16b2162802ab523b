/*
 * Wires five views of ScheduleDetailsActivity to its onViewClicked handler and later detaches
 * them. The two-argument constructor finds each id under the given root, keeps the view and
 * attaches a debouncing listener that passes the clicked view on to onViewClicked. unbind drops
 * the target and clears every listener, and it can only run once.
 */
package com.melvolin.driver.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolin.driver.R;

public class ScheduleDetailsActivity_ViewBinding implements Unbinder {
  private ScheduleDetailsActivity target;

  private View viewRelayout;

  private View viewFabNavigate;

  private View viewFabMyLocation;

  private View viewContactCustomerService;

  private View viewBackHome;

  public ScheduleDetailsActivity_ViewBinding(ScheduleDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ScheduleDetailsActivity_ViewBinding(final ScheduleDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and its message names
    // onViewClicked. Each view is kept in a field so that unbind can detach it later.
    view = Utils.findRequiredView(source, R.id.relayout, "method 'onViewClicked'");
    viewRelayout = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click's
    // frame has passed, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_navigate, "method 'onViewClicked'");
    viewFabNavigate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_my_location, "method 'onViewClicked'");
    viewFabMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_contact_customer_service, "method 'onViewClicked'");
    viewContactCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back_home, "method 'onViewClicked'");
    viewBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is already null. target is cleared first, before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewRelayout.setOnClickListener(null);
    viewRelayout = null;
    viewFabNavigate.setOnClickListener(null);
    viewFabNavigate = null;
    viewFabMyLocation.setOnClickListener(null);
    viewFabMyLocation = null;
    viewContactCustomerService.setOnClickListener(null);
    viewContactCustomerService = null;
    viewBackHome.setOnClickListener(null);
    viewBackHome = null;
  }
}
