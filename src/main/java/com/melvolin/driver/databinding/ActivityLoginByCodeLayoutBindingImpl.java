/*
 * Binds activity_login_by_code_layout. Views are located once into a 31-slot array and passed to
 * the parent constructor, and the single click listener is attached to eight views each time it
 * changes. Slots 9 to 30 come from view ids; slots 0 to 8 come from the views' own tags. Changes
 * are recorded in a two-bit mask under a lock on this. setOnClick and invalidateAll set bits and
 * request a rebind, and executeBindings swaps the mask to zero before applying the listener.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityLoginByCodeLayoutBindingImpl extends ActivityLoginByCodeLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Id-to-slot map read by mapBindings. For example, R.id.pc_inputCode maps to 25, and slot 25
    // is cast to PhoneCode for pcInputCode. The root at slot 0 and slots 1 to 8 have no entry
    // here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout1, 9);
    sViewsWithIds.put(R.id.txt_title, 10);
    sViewsWithIds.put(R.id.txt_welcome, 11);
    sViewsWithIds.put(R.id.edt_account, 12);
    sViewsWithIds.put(R.id.txtErrorPrompt, 13);
    sViewsWithIds.put(R.id.btnGetCode, 14);
    sViewsWithIds.put(R.id.ll, 15);
    sViewsWithIds.put(R.id.chx_agree, 16);
    sViewsWithIds.put(R.id.txtFpDriver, 17);
    sViewsWithIds.put(R.id.guideline_1, 18);
    sViewsWithIds.put(R.id.guideline_2, 19);
    sViewsWithIds.put(R.id.guideline_3, 20);
    sViewsWithIds.put(R.id.guideline_4, 21);
    sViewsWithIds.put(R.id.constraintLayout2, 22);
    sViewsWithIds.put(R.id.txt_title1, 23);
    sViewsWithIds.put(R.id.txtInputCode, 24);
    sViewsWithIds.put(R.id.pc_inputCode, 25);
    sViewsWithIds.put(R.id.txtCodeError, 26);
    sViewsWithIds.put(R.id.txtTime, 27);
    sViewsWithIds.put(R.id.guideline_11, 28);
    sViewsWithIds.put(R.id.guideline_22, 29);
    sViewsWithIds.put(R.id.guideline_33, 30);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityLoginByCodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 31 is the array size and covers indices 0 to 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivityLoginByCodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, matching onFieldChange always returning false. Slot 14 becomes
    // btnGetCode and slot 1 becomes btnLogin. A view of a different type at any slot throws
    // ClassCastException on its cast.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[1]
        , (android.widget.CheckBox) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.EditText) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[28]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[30]
        , (androidx.constraintlayout.widget.Guideline) bindings[21]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (com.melvolin.driver.views.PhoneCode) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    // Views located by tag have their tags reset once held. Apart from the root, exactly these
    // views receive the listener in executeBindings.
    this.btnLogin.setTag(null);
    this.imgBack.setTag(null);
    this.llCheckBox.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtLeft.setTag(null);
    this.txtReStart.setTag(null);
    this.txtRigth.setTag(null);
    this.txtUserAgreement.setTag(null);
    this.txtUserAgreementSubmit.setTag(null);
    // The root is tagged with this binding before invalidateAll schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with flag 1 alone, dropping the all-ones starting value. Since 0x2 &
        // 0x3 is nonzero, the next pass still sets every listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero mask means a binding pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only variable id 4, the id setOnClick also announces. Other ids return false and
    // leave all state untouched.
    if (4 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // The listener is stored before the bit is set, so the pass scheduled below sees it.
    // notifyPropertyChanged(4) informs registered property callbacks of the change.
    this.mOnClick = OnClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
      // Taking and clearing the mask in one locked step means a setOnClick arriving mid-pass sets
      // a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 is 2, so all eight views get
    // mOnClick. If mOnClick is null, their click handling is cleared.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnLogin.setOnClickListener(onClick);
      this.imgBack.setOnClickListener(onClick);
      this.llCheckBox.setOnClickListener(onClick);
      this.txtLeft.setOnClickListener(onClick);
      this.txtReStart.setOnClickListener(onClick);
      this.txtRigth.setOnClickListener(onClick);
      this.txtUserAgreement.setOnClickListener(onClick);
      this.txtUserAgreementSubmit.setOnClickListener(onClick);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): onClick
      flag 1 (0x2L): null
    flag mapping end*/
}
