/*
 * Hooks img_back and btn_commit of FeedbackOptionsActivity to onViewClicked through debouncing
 * listeners, and unbind detaches both.
 */
package com.melvolin.driver.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolin.driver.R;

public class FeedbackOptionsActivity_ViewBinding implements Unbinder {
  private FeedbackOptionsActivity target;

  private View imgBackView;

  private View btnCommitView;

  public FeedbackOptionsActivity_ViewBinding(FeedbackOptionsActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackOptionsActivity_ViewBinding(final FeedbackOptionsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Throws at bind time if btn_commit is missing. The debouncing listener drops a repeat tap
    // that arrives before the previous click has finished being handled.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws. Clearing the listeners and the views lets the activity be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
