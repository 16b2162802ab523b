/*
 * Resolves the views of activity_check_vehicle_information2 into a fifteen-slot array and applies
 * one click listener to eleven of them. The constructor casts the slots into fields, resets view
 * tags and calls invalidateAll, which schedules the first executeBindings. setOnClick and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes a snapshot of those bits, clears them, and reapplies the listener when
 * either bit is set. edtOwner, the button and the spinner are only located and never bound.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityCheckVehicleInformation2BindingImpl extends ActivityCheckVehicleInformation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have only an id take slots 12 to 14. Slots 0 to 11 go to the root, eight
        // EditTexts and three ImageViews, so the highest index is 14 and mapBindings needs 15
        // slots.
        sViewsWithIds.put(R.id.btnUpload, 12);
        sViewsWithIds.put(R.id.edtOwner, 13);
        sViewsWithIds.put(R.id.spinner, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;

    public ActivityCheckVehicleInformation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCheckVehicleInformation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor. EditTexts in slots 1 to 5 fill
        // edtCarBrand through edtIssueDate, edtOwner comes from slot 13, and slots 6 to 8 fill
        // edtRegisterDate, edtSeats and edtVehicleType.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[14]
            );
        // Only the views that carry a binding have their tags reset. Mapping is done, and slots 12
        // to 14 were found by id instead.
        this.edtCarBrand.setTag(null);
        this.edtCarColor.setTag(null);
        this.edtCarPlateNo.setTag(null);
        this.edtEngineNo.setTag(null);
        this.edtIssueDate.setTag(null);
        this.edtRegisterDate.setTag(null);
        this.edtSeats.setTag(null);
        this.edtVehicleType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        // Registers this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass sets the
        // listener, null if none has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites a pending 0x1 bit, but executeBindings treats 0x2
                // alone as reason enough to reapply the listener.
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
        this.mOnClick = OnClick;
        synchronized(this) {
            // The lock keeps this OR from racing the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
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
            // Taking the flags and zeroing them in one locked step means a change made after this
            // point starts a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // With flags 0x1 after setOnClick, 0x1 & 0x3 = 1, so all eleven views below get the new
        // listener. With flags 0, the views keep whatever they had.
        if ((dirtyFlags & 0x3L) != 0) {

            this.edtCarBrand.setOnClickListener(onClick);
            this.edtCarColor.setOnClickListener(onClick);
            this.edtCarPlateNo.setOnClickListener(onClick);
            this.edtEngineNo.setOnClickListener(onClick);
            this.edtIssueDate.setOnClickListener(onClick);
            this.edtRegisterDate.setOnClickListener(onClick);
            this.edtSeats.setOnClickListener(onClick);
            this.edtVehicleType.setOnClickListener(onClick);
            this.mboundView9.setOnClickListener(onClick);
            this.mboundView10.setOnClickListener(onClick);
            this.mboundView11.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
