/*
 * Installs one click listener on five views of the driver-license upload screen: both cards, both
 * floating action buttons and the back image. The constructor maps the inflated tree into 23
 * slots, hands them to the superclass, clears the binding tags and requests a first rebind.
 * setOnClick stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock, then applies the listener when that bit or the initial bit
 * 0x2 is set. No LiveData is observed, so field changes never cause a rebind.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvolin.driver.R;

public class ActivityDriverLicense2BindingImpl extends ActivityDriverLicense2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 22 are views found by id. Slots 1 to 5 are the five clickable views located
        // by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.txt_title_msg, 8);
        sViewsWithIds.put(R.id.txt_prompt, 9);
        sViewsWithIds.put(R.id.img_driverLicenseFront, 10);
        sViewsWithIds.put(R.id.view_positive, 11);
        sViewsWithIds.put(R.id.img_driverLicenseObverse, 12);
        sViewsWithIds.put(R.id.view_negative, 13);
        sViewsWithIds.put(R.id.btnUpload, 14);
        sViewsWithIds.put(R.id.guideline_1, 15);
        sViewsWithIds.put(R.id.guideline_2, 16);
        sViewsWithIds.put(R.id.guideline_3, 17);
        sViewsWithIds.put(R.id.guideline_4, 18);
        sViewsWithIds.put(R.id.guideline_5, 19);
        sViewsWithIds.put(R.id.guideline_6, 20);
        sViewsWithIds.put(R.id.guideline_7, 21);
        sViewsWithIds.put(R.id.guideline_8, 22);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityDriverLicense2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indexes 0 to 22; a new id-bearing view needs the count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDriverLicense2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: this binding tracks no LiveData, which is why onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            );
        this.mDirtyFlags = -1;
        // Only the views fed by binding tags and the root have those tags cleared. The views found
        // by id carry none.
        this.cvDriverLicenseFront.setTag(null);
        this.cvDriverLicenseObverse.setTag(null);
        this.fabAddDriverLicenseFront.setTag(null);
        this.fabAddDriverLicenseObverse.setTag(null);
        this.imgBack.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It lies inside the 0x3 mask, so the first pass
                // installs mOnClick even if setOnClick was never called.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "onClick"
        if (4 == variableId) {
            // Variable id 4 is onClick. Any other id returns false, and a value that is not an
            // OnClickListener fails the cast.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks the listener dirty so the next pass re-installs it on all five views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setOnClick that races with this pass set bit 0x1
            // again for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 is the listener bit or the initial bit. For example, after setOnClick alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero, so all five views receive the listener. A null
        // listener is installed the same way and replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvDriverLicenseFront.setOnClickListener(onClick);
            this.cvDriverLicenseObverse.setOnClickListener(onClick);
            this.fabAddDriverLicenseFront.setOnClickListener(onClick);
            this.fabAddDriverLicenseObverse.setOnClickListener(onClick);
            // All five views share one listener instance, so it must tell them apart by the
            // clicked view or its id.
            this.imgBack.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
