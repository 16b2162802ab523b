/*
 * Concrete binding for the header layout: it locates the views and applies the click listener. The
 * constructor maps the tree into 15 slots, clears the tags on the root and the four clickable
 * views, then invalidates itself. setOnClick records the listener and sets a dirty bit, and
 * executeBindings attaches that one listener to the four clickable views. No fields are observed,
 * so onFieldChange never requests a rebind.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvolin.driver.R;

public class ActivityMine2ItemBindingImpl extends ActivityMine2ItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists only the views found by id, in slots 5 to 14. Slot 0 is the root, and slots 1 to 4
     * hold the clickable views, which are located by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutHeader, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
        sViewsWithIds.put(R.id.tv_balance, 7);
        sViewsWithIds.put(R.id.txt_withdrawableCashContent, 8);
        sViewsWithIds.put(R.id.txt_pending, 9);
        sViewsWithIds.put(R.id.txt_pendingContent, 10);
        sViewsWithIds.put(R.id.pending_settlement, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.txt_totalIncome, 13);
        sViewsWithIds.put(R.id.txt_totalIncomeContent, 14);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMine2ItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root, four tagged views and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMine2ItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices follow the slot numbers, for example imgBack at 1 and txtWithdrawableCash
        // at 2. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to find these views, now that the views are held.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtQrCodeCollection.setTag(null);
        this.txtReceive.setTag(null);
        this.txtWithdrawableCash.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass apply the listener, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone passes the 0x3 mask in executeBindings, so the listener is
                // reapplied.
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
        // Id 4 matches the id that setOnClick passes to notifyPropertyChanged. Other ids return
        // false.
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
        synchronized(this) {
            // Setting this bit makes the next pass reattach the listener.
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
        // Snapshots and resets under the lock, so a setOnClick that arrives during the pass sets a
        // fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x3 combines the listener bit and the invalidate bit. After construction the flags are
        // 0x2, and 0x2 & 0x3 = 0x2, so the listener, null at first, is set on all four views. A
        // later null from setOnClick clears the listener the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBack.setOnClickListener(onClick);
            this.txtQrCodeCollection.setOnClickListener(onClick);
            this.txtReceive.setOnClickListener(onClick);
            this.txtWithdrawableCash.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
