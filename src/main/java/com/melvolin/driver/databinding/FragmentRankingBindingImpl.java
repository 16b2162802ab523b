/*
 * Concrete binding for fragment_ranking. A static table maps each view id to a slot, mapBindings
 * walks the inflated tree to fill a 20-slot array, and the private constructor casts the slots
 * into the base-class fields. Construction marks the binding dirty and requests a rebind, yet
 * executeBindings only clears the flags, so no view content is set from here. The click listener
 * arrives through setVariable or setOnClick and is kept in the base field.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class FragmentRankingBindingImpl extends FragmentRankingBinding {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent from the table because mapBindings puts the root view there. For
        // example, R.id.recyclerView → 18 puts that RecyclerView at bindings[18], which the
        // constructor casts and passes as recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.txtRankNum, 2);
        sViewsWithIds.put(R.id.img_rankingFloating, 3);
        sViewsWithIds.put(R.id.txtRank, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.txtDate, 6);
        sViewsWithIds.put(R.id.txtCompleteOrder, 7);
        sViewsWithIds.put(R.id.txtCompleteOrderNum, 8);
        sViewsWithIds.put(R.id.txtIncome, 9);
        sViewsWithIds.put(R.id.txtIncomeNum, 10);
        sViewsWithIds.put(R.id.listHeader, 11);
        sViewsWithIds.put(R.id.txtRankHeader, 12);
        sViewsWithIds.put(R.id.txtDriver, 13);
        sViewsWithIds.put(R.id.txtPhoneNumber, 14);
        sViewsWithIds.put(R.id.guideline1, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.tv_list_null, 19);
    }
    /**
     * Starts with every bit set; the constructor replaces it at once through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentRankingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 must exceed the highest table index, 19, with slot 0 held for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which observes nothing. Arguments follow the
        // base constructor's parameter order, not slot order, so slot 0 (the root) becomes layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on it, which lets
        // DataBindingUtil.getBinding find this binding from the root.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so reads and writes of
        // the flags do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled; any other id leaves state unchanged and returns false.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: it sets no dirty bit and requests no rebind, so nothing in this
     * class applies it to a view.
     */
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
