/*
 * Applies the itinerary editing layout's bindings; the layout includes a week-selection layout
 * with its own binding. Construction maps the view tree into 25 slots, registers the included
 * binding as a contained child and invalidates both. A new listener sets a dirty bit and requests
 * a rebind. executeBindings then attaches that one listener to six views and always executes the
 * child's pending bindings. Invalidation, pending checks and the lifecycle owner are forwarded to
 * the child so the two stay in step.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityCommonEditItineraryBindingImpl extends ActivityCommonEditItineraryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // Slot 1, constraintLayout, holds the include. The included binding goes into slot 9 and is
    // built from choose_week_layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1, 
            new String[] {"choose_week_layout"}, 
            new int[] {9}, 
            new int[] {com.melvolin.driver.R.layout.choose_week_layout});
    // Views with an id but no binding expression, at slots 8 and 10 to 24. Binding tags locate
    // slots 0 to 7, and the include fills slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 8);
    sViewsWithIds.put(R.id.txt_title, 10);
    sViewsWithIds.put(R.id.txt_itineraryName, 11);
    sViewsWithIds.put(R.id.edt_itineraryName, 12);
    sViewsWithIds.put(R.id.txt_departureTitle, 13);
    sViewsWithIds.put(R.id.txt_destinationTitle, 14);
    sViewsWithIds.put(R.id.txt_departureTimeTitle, 15);
    sViewsWithIds.put(R.id.guideline_1, 16);
    sViewsWithIds.put(R.id.guideline_2, 17);
    sViewsWithIds.put(R.id.guideline_3, 18);
    sViewsWithIds.put(R.id.guideline_4, 19);
    sViewsWithIds.put(R.id.guideline_5, 20);
    sViewsWithIds.put(R.id.guideline_6, 21);
    sViewsWithIds.put(R.id.guideline_7, 22);
    sViewsWithIds.put(R.id.guideline_8, 23);
    sViewsWithIds.put(R.id.guideline_10, 24);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Bit 0 means the included binding reported a change, bit 1 means onClick changed and bit 2
   * means full invalidation. The starting value -1 keeps hasPendingBindings true until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityCommonEditItineraryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityCommonEditItineraryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one slot for watching the included binding. Arguments follow
    // the base constructor's parameter order, not slot order, which is why guideline10 from slot
    // 24 comes right after guideline1 from slot 16.
    super(bindingComponent, root, 1
        , (Button) bindings[7]
        , (ImageButton) bindings[6]
        , (ChooseWeekLayoutBinding) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (EditText) bindings[12]
        , (Guideline) bindings[16]
        , (Guideline) bindings[24]
        , (Guideline) bindings[17]
        , (Guideline) bindings[18]
        , (Guideline) bindings[19]
        , (Guideline) bindings[20]
        , (Guideline) bindings[21]
        , (Guideline) bindings[22]
        , (Guideline) bindings[23]
        , (ImageView) bindings[2]
        , (View) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        );
    this.btnConfirm.setTag(null);
    this.btnDelete.setTag(null);
    // Links the child to this binding so its rebinds are driven from here rather than scheduled on
    // their own.
    setContainedBinding(this.chooseWeek);
    this.constraintLayout.setTag(null);
    this.imgBack.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtDeparture.setTag(null);
    this.txtDepartureTime.setTag(null);
    this.txtDestination.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0b100L;
    }
    // Also marks the child fully dirty, so its views are rebound in the same pass through
    // executeBindingsOn.
    chooseWeek.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still reports pending work whenever the child has any.
    if (chooseWeek.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0b10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0, the included binding, is the only one handled; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeChooseWeek((ChooseWeekLayoutBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0 and returns true. Any other field id from the child returns false,
   * and this binding marks no bit for it.
   */
  private boolean onChangeChooseWeek(ChooseWeekLayoutBinding ChooseWeek, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0b1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;
    // The mask 0b110 covers bits 1 and 2 only, so a change reported by the child (bit 0) does not
    // reattach the listeners. Example: 0b001 & 0b110 = 0 skips this block, while 0b010 after
    // setOnClick enters it.
    if ((dirtyFlags & 0b110L) != 0) {
      this.btnConfirm.setOnClickListener(onClick);
      this.btnDelete.setOnClickListener(onClick);
      this.imgBack.setOnClickListener(onClick);
      this.txtDeparture.setOnClickListener(onClick);
      this.txtDepartureTime.setOnClickListener(onClick);
      this.txtDestination.setOnClickListener(onClick);
    }
    // This runs outside the mask check, so the child's pending bindings execute on every pass of
    // this binding.
    executeBindingsOn(chooseWeek);
  }
  /**
   * Passes the same owner to the child, keeping both bindings on one lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    chooseWeek.setLifecycleOwner(lifecycleOwner);
  }
}
