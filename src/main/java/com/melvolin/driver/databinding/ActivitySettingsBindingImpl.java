/*
 * Concrete binding for the settings layout, with one variable: a click listener. imgBack (slot 1)
 * and txtLogout (slot 2) have no entry in sViewsWithIds; mapBindings finds them by the binding
 * tags that views with expressions carry, and the constructor then clears those tags. setVariable
 * or setOnClick stores the listener, sets dirty bit 0 and requests a rebind. On the next frame,
 * executeBindings gives that listener to both views.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import com.melvolin.driver.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8, plus the root (0), imgBack (1) and txtLogout (2), give the 9 slots passed
        // to mapBindings.
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.guideline_1, 6);
        sViewsWithIds.put(R.id.guideline_2, 7);
        sViewsWithIds.put(R.id.guideline_3, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: onClick is a plain value, not an observable, so changing it only
        // works through setOnClick.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags on imgBack and txtLogout are cleared once mapBindings has used them to
        // find the views.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full bind. It overwrites bit 0, but executeBindings tests both
                // bits, so a listener set earlier is still applied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of onClick
        if (4 == variableId) {
            // Passing an object that is not a View.OnClickListener for this id throws
            // ClassCastException.
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids return false, so callers can tell that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // OR keeps a pending full invalidate (bit 1) intact.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules
        // executeBindings for the next frame.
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
            // The flags are copied and cleared under the lock, so a setOnClick that arrives
            // mid-pass sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock, so the latest stored listener is used, which can be null.
        android.view.View.OnClickListener onClick = mOnClick;

        // The mask 0x3L matches either bit. For example, right after construction the flags are
        // 0x2, and 0x2 & 0x3 is not 0, so the current listener (null if none set yet) is applied;
        // after setOnClick alone the flags are 0x1, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBack.setOnClickListener(onClick);
            // Both views share one listener, so it has to tell them apart using the View passed to
            // onClick.
            this.txtLogout.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
