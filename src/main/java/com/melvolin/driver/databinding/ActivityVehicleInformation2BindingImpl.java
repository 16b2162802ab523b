/*
 * Binds a layout of a root ConstraintLayout, a plain View, an ImageView and an included body
 * layout, and keeps one click listener applied to all of them. Setters record changes as bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits, hands the listener to both local views and to the body, then runs the body's pending
 * bindings. The body is registered as a contained binding, and invalidation and the lifecycle
 * owner are passed on to it.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityVehicleInformation2BindingImpl extends ActivityVehicleInformation2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; the included activity_vehicle_information_body layout lies inside the
        // view at slot 0 and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"activity_vehicle_information_body"}, new int[] {3}, new int[] {R.layout.activity_vehicle_information_body});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityVehicleInformation2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleInformation2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.melvolin.driver.databinding.ActivityVehicleInformationBodyBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.body);
        setRootTag(root);
        // The field initializer has just set mDirtyFlags to all ones; this narrows it to 0x4,
        // which matches the 0x6 mask, so the first pass applies the listener everywhere.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        body.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (body.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted and other ids return false; a value that is not a listener
        // fails the cast, and null clears the listener.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        body.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBody((com.melvolin.driver.databinding.ActivityVehicleInformationBodyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBody(com.melvolin.driver.databinding.ActivityVehicleInformationBodyBinding Body, int fieldId) {
        // Bit 0x1 lies outside the 0x6 mask, so a body change re-applies no listeners; it only
        // keeps hasPendingBindings true until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Example: after setOnClick alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so listeners are
        // set; after a body change alone they are 0x1, and 0x1 & 0x6 = 0, so this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(onClick);
            this.mboundView2.setOnClickListener(onClick);
            this.body.setOnClick(onClick);
        }
        // Comes after body.setOnClick so the body's own pass sees the listener it was just given.
        executeBindingsOn(body);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): body
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
