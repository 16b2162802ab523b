/*
 * Binds the activity_vehicle_information_body layout, either on its own or as the body included by
 * a parent binding. Its one variable, a click listener, is set through setOnClick, which sets bit
 * 0x1 under the lock and requests a rebind. executeBindings clears the flags and, when 0x1 or the
 * invalidate bit 0x2 was set, gives the listener to the three card views and four add buttons. It
 * observes no fields, so onFieldChange always reports no change.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityVehicleInformationBodyBindingImpl extends ActivityVehicleInformationBodyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 8 to 16 are views without binding tags, found by these ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnUpload, 8);
        sViewsWithIds.put(R.id.imgCarFront, 9);
        sViewsWithIds.put(R.id.imgCarObverse, 10);
        sViewsWithIds.put(R.id.imgDrivingLicenseFront, 11);
        sViewsWithIds.put(R.id.imgDrivingLicenseObverse, 12);
        sViewsWithIds.put(R.id.viewCarNegative, 13);
        sViewsWithIds.put(R.id.viewCarPositive, 14);
        sViewsWithIds.put(R.id.viewNegative, 15);
        sViewsWithIds.put(R.id.viewPositive, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVehicleInformationBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root, 1 to 7 are the tagged cards and buttons, and 8 to 16 are the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleInformationBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.cvCarFront.setTag(null);
        this.cvCarObverse.setTag(null);
        this.cvDrivingLicenseFront.setTag(null);
        this.fabAddCarFront.setTag(null);
        this.fabAddCarObverse.setTag(null);
        this.fabAddDrivingLicenseFront.setTag(null);
        this.fabAddDrivingLicenseObverse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 so the first pass sets all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; it has no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvolin.driver.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // When this layout is included, a parent's executeBindings calls this with its own
        // listener and then runs this binding's pass, so both layouts share one listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to map, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear in one locked step, so a setOnClick during this pass leaves 0x1 set
            // for the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: the first pass after construction sees 0x2, and 0x2 & 0x3 = 0x2, so the
        // listener is set; with both bits clear the block is skipped and the views keep their old
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cvCarFront.setOnClickListener(onClick);
            this.cvCarObverse.setOnClickListener(onClick);
            this.cvDrivingLicenseFront.setOnClickListener(onClick);
            this.fabAddCarFront.setOnClickListener(onClick);
            this.fabAddCarObverse.setOnClickListener(onClick);
            this.fabAddDrivingLicenseFront.setOnClickListener(onClick);
            this.fabAddDrivingLicenseObverse.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
