/*
 * Connects the remark, commit and modify views of QrCodeFragment to its onViewClicked, and unbind
 * detaches them again. Each view is looked up once in the constructor and kept in a field so that
 * unbind can clear its listener.
 */
package com.melvolin.driver.qrcode.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melvolin.driver.R;

public class QrCodeFragment_ViewBinding implements Unbinder {
  private QrCodeFragment target;

  private View txtNoteView;

  private View btnCommitView;

  private View txtModifyView;

  public QrCodeFragment_ViewBinding(final QrCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and DebouncingOnClickListener
    // drops a click that follows another too quickly, so a double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.txt_note, "method 'onViewClicked'");
    txtNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_modify, "method 'onViewClicked'");
    txtModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    txtNoteView.setOnClickListener(null);
    txtNoteView = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    txtModifyView.setOnClickListener(null);
    txtModifyView = null;
  }
}
