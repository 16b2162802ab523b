/*
 * Applies the car-colour layout's bindings: it resolves a six-slot view array into the base fields
 * and tracks pending work in a two-bit set. Setting the listener or invalidating marks a bit and
 * asks for a rebind. executeBindings copies and clears the bits under the object lock and attaches
 * mOnClick to imgBack when either bit is set. No observable fields exist here, so onFieldChange
 * never reports a change.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public class ActivityChooseCarColorBindingImpl extends ActivityChooseCarColorBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Lists only views that have an id but no binding expression. Slot 0 (the root) and slot 1
    // (imgBack) are located by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.guideline_1, 3);
    sViewsWithIds.put(R.id.guideline_2, 4);
    sViewsWithIds.put(R.id.guideline_3, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0 records a new listener and bit 1 a full invalidation. Starting at -1 makes
   * hasPendingBindings true before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityChooseCarColorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, indices 0 to 5, one for each view cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityChooseCarColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.imgBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0b10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 4 is rejected with false, since onClick is the only variable this binding
    // holds.
    if (4 == variableId) {
      setOnClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0b1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under one lock means a listener set mid-pass leaves fresh bits and a
      // new rebind request.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    // Example: invalidateAll leaves 0b10, and 0b10 & 0b11 is nonzero, so the current listener,
    // null included, is set on imgBack.
    if ((dirtyFlags & 0b11L) != 0) {
      this.imgBack.setOnClickListener(onClick);
    }
  }
}
