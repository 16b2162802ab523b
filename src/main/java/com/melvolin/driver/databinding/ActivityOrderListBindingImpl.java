/*
 * Binds the order-list layout so that one click listener, set through setOnClick or setVariable,
 * is attached to nine of its views. The constructor maps the inflated view tree into a 15-slot
 * array, hands most slots to the base class, keeps four more views itself, and marks everything
 * dirty. setOnClick records a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits under the object lock and pushes the listener to the views.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    /**
     * Null because this layout has no included sub-layouts, so mapBindings nests no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed in slots 10 to 14,
        // after the root and tagged views in slots 0 to 9; for example R.id.sortList goes to slot
        // 12 and reaches the base class as the sort ListView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.countyList, 10);
        sViewsWithIds.put(R.id.nearbyOrderList, 11);
        sViewsWithIds.put(R.id.sortList, 12);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 13);
        sViewsWithIds.put(R.id.txtNewOrderType, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover every slot used, 0 through 14; a smaller value would leave the
        // higher indices out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ListView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The mapping tags are cleared once each view is held in a field.
        this.llCounty.setTag(null);
        this.llMap.setTag(null);
        this.llSort.setTag(null);
        this.txtCountry.setTag(null);
        this.txtSort1.setTag(null);
        this.txtStreet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to it.
        setRootTag(root);
        // Sets only the full-refresh bit and schedules the first pass, which wires the listener;
        // the listener is still null unless it was set before that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; assignment replaces any flags already set,
                // because a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still unconsumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClick variable id is accepted; any other id returns false and changes
        // nothing.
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
            // Bit 0x1 marks the listener as changed; the field is written before the lock and read
            // later in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change notice is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setOnClick that lands after this point sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both the listener bit and the full-refresh bit; for example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is nonzero, and all nine views get the
        // current listener, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llCounty.setOnClickListener(onClick);
            this.llMap.setOnClickListener(onClick);
            this.llSort.setOnClickListener(onClick);
            this.txtCountry.setOnClickListener(onClick);
            this.txtSort1.setOnClickListener(onClick);
            this.txtStreet.setOnClickListener(onClick);
            this.mboundView7.setOnClickListener(onClick);
            this.mboundView8.setOnClickListener(onClick);
            this.mboundView9.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
