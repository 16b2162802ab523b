/*
 * Binds the activity_login layout. It locates each view once, hands the views to the parent
 * constructor, and attaches the one click listener to eight clickable views whenever the listener
 * changes. Views reached by id fill slots 10 to 37 of a 38-slot array; slots 0 to 9 are filled
 * without an id entry. A two-bit dirty mask, guarded by synchronizing on this, records what has
 * changed. setOnClick and invalidateAll set bits and request a rebind, and executeBindings takes
 * and clears the mask before touching any view.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;

    // Maps each view id to its slot in the array that mapBindings fills. For example,
    // R.id.btnGetCode goes to slot 24, which the constructor casts to Button for btnGetCode. Slots
    // 0 to 9 have no entry here; mapBindings locates those views through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 10);
    sViewsWithIds.put(R.id.clayout, 11);
    sViewsWithIds.put(R.id.img_welcome, 12);
    sViewsWithIds.put(R.id.img1, 13);
    sViewsWithIds.put(R.id.img2, 14);
    sViewsWithIds.put(R.id.tv1, 15);
    sViewsWithIds.put(R.id.guideline13, 16);
    sViewsWithIds.put(R.id.guideline14, 17);
    sViewsWithIds.put(R.id.img_background, 18);
    sViewsWithIds.put(R.id.phoneLayout, 19);
    sViewsWithIds.put(R.id.txt_1, 20);
    sViewsWithIds.put(R.id.txt_welcome, 21);
    sViewsWithIds.put(R.id.edt_account, 22);
    sViewsWithIds.put(R.id.txtErrorPrompt, 23);
    sViewsWithIds.put(R.id.btnGetCode, 24);
    sViewsWithIds.put(R.id.ll, 25);
    sViewsWithIds.put(R.id.llCheckBox, 26);
    sViewsWithIds.put(R.id.chx_agree, 27);
    sViewsWithIds.put(R.id.txtFpDriver, 28);
    sViewsWithIds.put(R.id.guideline_1, 29);
    sViewsWithIds.put(R.id.guideline_2, 30);
    sViewsWithIds.put(R.id.codeLayout, 31);
    sViewsWithIds.put(R.id.txtInputCode, 32);
    sViewsWithIds.put(R.id.pc_inputCode, 33);
    sViewsWithIds.put(R.id.txtCodeError, 34);
    sViewsWithIds.put(R.id.txtTime, 35);
    sViewsWithIds.put(R.id.guideline_3, 36);
    sViewsWithIds.put(R.id.guideline_4, 37);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Clickable TextView at slot 3 that is not exposed as a public field. It receives the same
   * listener as the public views.
   */
  @NonNull
  private final TextView mboundView3;

  public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 38 is the array size, one slot for each index from 0 to 37 used below. mapBindings walks the
    // view tree under root once to fill it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count: this binding observes no fields, which is also why
    // onFieldChange always returns false. Each slot is cast to the type the parent expects, so a
    // view of another type at a slot fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[24]
        , (android.widget.CheckBox) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (android.widget.EditText) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[29]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[30]
        , (androidx.constraintlayout.widget.Guideline) bindings[36]
        , (androidx.constraintlayout.widget.Guideline) bindings[37]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.LinearLayout) bindings[26]
        , (android.view.View) bindings[10]
        , (com.melvolin.driver.views.PhoneCode) bindings[33]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        );
    // These views were located through their tags, and the tags are reset to null once the views
    // are held. The same happens for mboundView0 and mboundView3 below. layout is cleared as well,
    // although it never gets a listener.
    this.imgBack.setTag(null);
    this.layout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvOneKeyLogin.setTag(null);
    this.txtLeft.setTag(null);
    this.txtReStart.setTag(null);
    this.txtRigth.setTag(null);
    this.txtUserAgreement.setTag(null);
    this.txtUserAgreementSubmit.setTag(null);
    // Tags the root with this binding so a later bind on the same root can find it. invalidateAll
    // then schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 and replaces any pending bits, including the all-ones starting value.
        // The first pass still applies the listener, because the mask 0x3 covers flag 1.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4, the same id setOnClick announces, is accepted. Any other id returns
    // false, telling the caller this layout has no such variable. A value that is not an
    // OnClickListener fails the cast.
    if (4 == variableId) {
      setOnClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
    // The field is written before the flag is set, so the pass that requestRebind schedules reads
    // the new listener.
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
    // The mask is read and cleared in one locked step. A setOnClick arriving during the pass
    // therefore sets a fresh bit and earns another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClick = mOnClick;

    // Trace: after setOnClick alone the mask is 0x1, and 0x1 & 0x3 is 1, so all eight views get
    // the listener. A null listener clears their click handling. With no bits set, no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.imgBack.setOnClickListener(onClick);
      this.mboundView3.setOnClickListener(onClick);
      this.tvOneKeyLogin.setOnClickListener(onClick);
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
