/*
 * Binds the list-details item layout, where all views come from id lookups except the root, which
 * fills the layout field. No view property is bound, so setOnClick only records the listener and
 * executeBindings only resets mDirtyFlags. The flags matter only for hasPendingBindings, which is
 * true from construction until the first pass.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityListDetailsItemBindingImpl extends ActivityListDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id lookups fill slots 1 to 10; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listHeader, 1);
        sViewsWithIds.put(R.id.txtRankHeader, 2);
        sViewsWithIds.put(R.id.txtRank, 3);
        sViewsWithIds.put(R.id.txtRankIcon, 4);
        sViewsWithIds.put(R.id.txt_Driver, 5);
        sViewsWithIds.put(R.id.txt_driver, 6);
        sViewsWithIds.put(R.id.txt_phoneNumber, 7);
        sViewsWithIds.put(R.id.txtPhoneNumber, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
    }

    public ActivityListDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityListDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: guideline1 and guideline2
        // take slots 9 and 10, and layout takes the root at slot 0.
        super(bindingComponent, root, 0
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            );
        // Slot 0 is the one view not found by id, and its tag is cleared here.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is just a nonzero marker for hasPendingBindings; executeBindings reads no
                // bits.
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
        // Id 4 goes to setOnClick; any other id returns false and changes nothing.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Stores the listener for getOnClick without raising a flag or requesting a rebind, and
        // executeBindings gives it to no view.
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
