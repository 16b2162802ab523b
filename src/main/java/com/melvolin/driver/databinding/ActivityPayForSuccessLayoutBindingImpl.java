/*
 * Concrete binding for the pay-for-success layout. It resolves nine view slots, hands eight of
 * them to the parent constructor, and keeps the root privately. It has no variables and no
 * observable fields, so its flag word only records that a first pass is owed. executeBindings
 * merely clears that flag, and no view is changed after construction.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvolin.driver.R;

public class ActivityPayForSuccessLayoutBindingImpl extends ActivityPayForSuccessLayoutBinding {

    /**
     * No included layouts exist, so mapBindings receives null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 come from these ids; slot 0, the root, is located by its tag, which the
        // constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.receivingAmountSuccess, 2);
        sViewsWithIds.put(R.id.txt_price, 3);
        sViewsWithIds.put(R.id.btn_complete, 4);
        sViewsWithIds.put(R.id.guideline_1, 5);
        sViewsWithIds.put(R.id.guideline_2, 6);
        sViewsWithIds.put(R.id.guideline_3, 7);
        sViewsWithIds.put(R.id.guideline_4, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPayForSuccessLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayForSuccessLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btn_complete at slot 4 becomes btnComplete and txt_title at slot 1 becomes
        // txtTitle; the 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored; true is returned whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag word is cleared, with no view updated, so the next hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
