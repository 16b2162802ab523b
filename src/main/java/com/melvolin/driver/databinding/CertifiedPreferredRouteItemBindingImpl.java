/*
 * Binds the preferred-route item layout, whose root view is the layout field itself rather than a
 * separate private view. The constructor maps 13 slots, passes them in
 * CertifiedPreferredRouteItemBinding's parameter order, clears the root tag and schedules the
 * first pass. setOnClick stores the listener, sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock and, when bit 0x1 or 0x2 is set, attaches the
 * listener to the whole item.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class CertifiedPreferredRouteItemBindingImpl extends CertifiedPreferredRouteItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutLeft, 1);
        sViewsWithIds.put(R.id.txtTime, 2);
        sViewsWithIds.put(R.id.txtStart, 3);
        sViewsWithIds.put(R.id.line_1, 4);
        sViewsWithIds.put(R.id.line_2, 5);
        sViewsWithIds.put(R.id.txtEnd, 6);
        sViewsWithIds.put(R.id.txtNull, 7);
        sViewsWithIds.put(R.id.txtStartAddre, 8);
        sViewsWithIds.put(R.id.txtEndAddre, 9);
        sViewsWithIds.put(R.id.constraintLayoutRight, 10);
        sViewsWithIds.put(R.id.txtMore, 11);
        sViewsWithIds.put(R.id.txtMoreStr, 12);
    }

    public CertifiedPreferredRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 covers slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CertifiedPreferredRouteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to layout, so the root and the layout field are the same view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root's tag is cleared; setRootTag then records this binding on it.
        this.layout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is routed to setOnClick through an unchecked cast; other ids return false.
        if (4 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit is not lost between that
            // method's snapshot and its clear.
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
            // Snapshots and resets the flags in one step; changes made after this trigger a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Traced: a new instance has flags 0x2, and setOnClick makes them 0x3. Either value is
        // nonzero under mask 0x3, so the root gets the listener. A null listener is also applied,
        // which removes an earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
