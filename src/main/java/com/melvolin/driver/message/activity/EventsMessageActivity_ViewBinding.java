/*
 * Wires the click listeners on img_back and txt_all_read in EventsMessageActivity to its
 * onViewClicked method and removes them again on unbind. The constructor finds both views and
 * keeps them so that unbind can detach them.
 */
package com.melvolin.driver.message.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolin.driver.R;

public class EventsMessageActivity_ViewBinding implements Unbinder {
  private EventsMessageActivity target;

  private View imgBackView;

  private View txtAllReadView;

  public EventsMessageActivity_ViewBinding(EventsMessageActivity target) {
    // This constructor uses the window's decor view as the search root, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EventsMessageActivity_ViewBinding(EventsMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the bound method for that failure message.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_all_read, "method 'onViewClicked'");
    txtAllReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners and references means the views no longer hold the activity through
    // these callbacks.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtAllReadView.setOnClickListener(null);
    txtAllReadView = null;
  }
}
