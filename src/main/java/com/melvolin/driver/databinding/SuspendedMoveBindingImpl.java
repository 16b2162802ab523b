/*
 * Connects an inflated view tree to typed view fields and keeps one click listener applied to
 * imgRelease. The constructor collects nine views through mapBindings, passes them to the
 * superclass, and then forces a first rebind. setOnClick and setVariable record a change as a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits under the object
 * lock and applies the listener. Every read and write of mDirtyFlags is synchronized on this, so a
 * setter and a pending rebind cannot lose each other's bits.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class SuspendedMoveBindingImpl extends SuspendedMoveBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by resource id. The value stored for each
        // id is its slot in the bindings array, so slots 2 to 8 come from this table, while slot 0
        // (the root) and slot 1 (imgRelease) are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutRight, 2);
        sViewsWithIds.put(R.id.ViewBg, 3);
        sViewsWithIds.put(R.id.txtContent, 4);
        sViewsWithIds.put(R.id.constraintLayoutLeft, 5);
        sViewsWithIds.put(R.id.ViewBgLeft, 6);
        sViewsWithIds.put(R.id.imgReleaseLeft, 7);
        sViewsWithIds.put(R.id.txtContentLeft, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SuspendedMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine is the length of the bindings array, one slot for each index 0 through 8 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SuspendedMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0,
            (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Only the two views that mapBindings found by tag have their tags cleared once they are
        // held in fields.
        this.imgRelease.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2, so the first executeBindings applies
        // the current listener, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending onClick bit is replaced by 0x2.
                // That bit still falls inside the 0x3 mask, so the listener is reapplied either
                // way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set, that is, between a setter or invalidateAll
            // and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled here. Any other id stores nothing and returns false. A
        // value for id 4 that is not an OnClickListener throws ClassCastException at the cast.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        // Bit 0x1 marks the listener as changed. notifyPropertyChanged(4) informs observers of
        // this binding, and requestRebind schedules executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the id of the onClick variable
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
            // The flags are read and zeroed in one locked step, so a setter that runs during the
            // bind sets a fresh bit and causes another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The 0x3 mask covers both the onClick bit and the invalidateAll bit. For example, the
        // flags are 0x2 after construction, and 0x2 & 0x3 = 2 is nonzero, so the listener is
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgRelease.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
