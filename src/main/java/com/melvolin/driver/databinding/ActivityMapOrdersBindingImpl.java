/*
 * Implements the first map-orders binding, which nests the binding of an included loading layout.
 * Dirty bit 0x1 marks a change reported by the included binding, 0x2 a new click listener, and 0x4
 * a full refresh. invalidateAll and setLifecycleOwner pass through to the included binding, and
 * hasPendingBindings checks both this binding and the included one. executeBindings re-sets the
 * listeners on three views when 0x2 or 0x4 is set. It then always runs the included binding's
 * pending work, so the child never rebinds before the parent.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityMapOrdersBindingImpl extends ActivityMapOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots. The include entry says that the layout at slot 0, the root,
        // contains the loading layout, whose binding occupies slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"loading"}, new int[] {4}, new int[] {R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        // The map view is the only id entry, at slot 5; slots 1 to 3 are the clickable views the
        // constructor casts directly.
        sViewsWithIds.put(R.id.ordersMap, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityMapOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 through 5, covering the included binding at slot 4 and the map view at slot
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMapOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.melvolin.driver.databinding.LoadingBinding) bindings[4]
            , (com.baidu.mapapi.map.MapView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Linking the included binding to this one routes its rebind requests through this parent.
        setContainedBinding(this.load);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x4 here because 0x1 and 0x2 are taken by the included
                // binding and the listener.
                mDirtyFlags = 0x4L;
        }
        // Cascading makes the included layout rebind from scratch too, not just this one.
        load.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here, because the child's bindings run
        // inside this binding's pass.
        if (load.hasPendingBindings()) {
            return true;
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
            // The listener bit is 0x2 in this layout, not the 0x1 used by layouts without an
            // include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as its parent.
        load.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; any other field id falls through to false.
                return onChangeLoad((com.melvolin.driver.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoad(com.melvolin.driver.databinding.LoadingBinding Load, int fieldId) {
        // fieldId 0 signals that the whole object changed; a change to a single property of the
        // included binding is ignored here.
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
        // The mask 0x6 leaves out the 0x1 bit. For example, a dirtyFlags of 0x1 gives 0x1 & 0x6 =
        // 0, so a change in the loading layout alone does not re-set the three listeners.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(onClick);
            this.mboundView2.setOnClickListener(onClick);
            this.mboundView3.setOnClickListener(onClick);
        }
        // This runs outside the flag check, so the included layout's pending bindings are applied
        // on every pass.
        executeBindingsOn(load);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): load
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
