/*
 * Concrete binding for activity_mine that fills the parent's view fields and applies its single
 * variable, a click listener, to three views. mapBindings walks the root and fills a 23-slot
 * array: slots 0 to 3 hold views that carry a binding tag (root, back image, QR collection text,
 * receive button), and slots 4 to 22 hold views found through the id table. A two-bit dirty mask
 * records pending work: setOnClick sets bit 0 and invalidateAll replaces the mask with bit 1.
 * executeBindings takes and clears the mask under the object lock and reapplies the listener when
 * either bit is set. The constructor ends with invalidateAll, so a first pass always runs.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityMineBindingImpl extends ActivityMineBinding  {

    /**
     * Null because this layout nests no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression; numbering
     * starts at 4 because slots 0 to 3 are taken by tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutHeader, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.txt_withdrawableCash, 6);
        sViewsWithIds.put(R.id.txt_withdrawableCashContent, 7);
        sViewsWithIds.put(R.id.txt_pending, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.txt_pendingContent, 10);
        sViewsWithIds.put(R.id.txt_totalIncome, 11);
        sViewsWithIds.put(R.id.txt_totalIncomeContent, 12);
        sViewsWithIds.put(R.id.guideline_11, 13);
        sViewsWithIds.put(R.id.guideline_22, 14);
        sViewsWithIds.put(R.id.guideline_3, 15);
        sViewsWithIds.put(R.id.txt_revenueBreakdown, 16);
        sViewsWithIds.put(R.id.overScrollView, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.txtNotHave, 19);
        sViewsWithIds.put(R.id.guideline_1, 20);
        sViewsWithIds.put(R.id.guideline_2, 21);
        sViewsWithIds.put(R.id.guideline_4, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the highest slot index used (22) plus one; a smaller count would leave no room for
        // the last views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order exactly. A local
        // field count of 0 means no observables are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the binding-tag markers on the tagged views so the app can use view tags freely.
        // setRootTag then records this binding on the root so a later bind or getBinding on that
        // view finds it.
        this.btnReceive.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtQrCodeCollection.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings applies the listener, even a null one, before
        // setOnClick is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bit 0 is dropped; this is
                // harmless because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending; there are no child bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id that setOnClick also reports through notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new listener. notifyPropertyChanged(4) informs observers, and requestRebind
        // schedules executeBindings.
        this.mOnClick = OnClick;
        synchronized(this) {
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
            // Snapshot and reset happen together under the lock, so a bit set concurrently by
            // setOnClick lands in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClick = mOnClick;

        // For example, after construction the mask is 0x2 and 0x2 & 0x3 = 2, so the listener is
        // applied; after setOnClick alone it is 0x1, and the result is 1, so it is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.btnReceive.setOnClickListener(onClick);
                    this.imgBack.setOnClickListener(onClick);
                    this.txtQrCodeCollection.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
