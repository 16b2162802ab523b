/*
 * Wires the certified layout. The constructor maps the inflated tree into an 18-slot array, passes
 * the typed views to CertifiedBinding, and schedules a first binding pass. The only variable is
 * the click listener: setOnClick stores it, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and, if either bit is set,
 * attaches that one listener to btnCertification, txtMore and txtRlease. invalidateAll sets bit
 * 0x2, which forces the same pass.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class CertifiedBindingImpl extends CertifiedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.constraintLayoutList, 5);
        sViewsWithIds.put(R.id.txtPreferredRoute, 6);
        sViewsWithIds.put(R.id.recyclerPreferredRoute, 7);
        sViewsWithIds.put(R.id.constraintLayoutNotCertified, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.txtContent, 10);
        sViewsWithIds.put(R.id.llRelease, 11);
        sViewsWithIds.put(R.id.txtOrder, 12);
        sViewsWithIds.put(R.id.recyclerNearbyOrders, 13);
        sViewsWithIds.put(R.id.txtCityOrder, 14);
        sViewsWithIds.put(R.id.recyclerCityOrder, 15);
        sViewsWithIds.put(R.id.guideline_1, 16);
        sViewsWithIds.put(R.id.guideline_2, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CertifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CertifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These are positional casts: slot 2 becomes btnCertification, slot 1 txtMore and slot 3
        // txtRlease, matching CertifiedBinding's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags these views carried for mapping; setRootTag then records this binding on
        // the root.
        this.btnCertification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtMore.setTag(null);
        this.txtRlease.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the listener even if setOnClick is never called;
        // in that case the listener is null.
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
        // Only id 4 is accepted, and it is routed to setOnClick through an unchecked cast that
        // throws ClassCastException for a non-listener; any other id returns false.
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
            // Marks the listener dirty under the same lock executeBindings uses, so a concurrent
            // pass either sees this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4, then schedules executeBindings.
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
            // Copies and clears the flags in one locked step; a setOnClick that arrives after this
            // point sets its bit afresh and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setOnClick
        // they are 0x3; either way the result is nonzero, so all three views get the listener. A
        // null listener is passed through and replaces any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCertification.setOnClickListener(onClick);
            this.txtMore.setOnClickListener(onClick);
            this.txtRlease.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
