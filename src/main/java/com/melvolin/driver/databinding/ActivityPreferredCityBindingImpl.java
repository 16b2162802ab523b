/*
 * Binds activity_preferred_city, which includes activity_order_matching_item as header at slot 5
 * inside the LinearLayout at slot 2. The constructor fills 14 slots with mapBindings, links header
 * as a contained binding and schedules a full bind. mDirtyFlags uses 0x1 for a header change, 0x2
 * for a new listener and 0x4 for a full refresh. executeBindings clears the flags, passes the
 * listener to header and txtNewOrder when 0x2 or 0x4 is set, then always flushes header.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach header.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;
import com.melvolin.driver.views.OrderCoordinatorLayout;

public class ActivityPreferredCityBindingImpl extends ActivityPreferredCityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final OrderCoordinatorLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    static {
        // Sized to the 14 slots of this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 2 is the parent; the include named activity_order_matching_item goes into slot 5,
        // built from the matching layout id.
        sIncludes.setIncludes(2
            , new String[] {"activity_order_matching_item"}
            , new int[] {5}
            , new int[] {com.melvolin.driver.R.layout.activity_order_matching_item});
        // Maps ids to slots 4 and 6 to 13. Slot 5 comes from the include and slots 0 to 3 from
        // layout tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 8);
        sViewsWithIds.put(R.id.noDataLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.newOrderLayout, 11);
        sViewsWithIds.put(R.id.guideline_1, 12);
        sViewsWithIds.put(R.id.guideline_2, 13);
    }

    public ActivityPreferredCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is one more than the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPreferredCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means header is observed as field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.melvolin.driver.databinding.ActivityOrderMatchingItemBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.melvolin.driver.views.FloatingTextView) bindings[3]
            );
        // Makes this binding the container of header.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melvolin.driver.views.OrderCoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.txtNewOrder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating header too means a full refresh also redoes the included layout.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in header counts as pending here, even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the onClick property id that setOnClick notifies; other ids return false.
        if (4 == variableId) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to header so both layouts follow one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melvolin.driver.databinding.ActivityOrderMatchingItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true; any other id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeHeader(ActivityOrderMatchingItemBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x6 tests the listener and refresh bits. A header-only change leaves the flags at 0x1,
        // and 0x1 & 0x6 is 0, so the listener is not reapplied. setOnClick (0x2) or invalidateAll
        // (0x4) passes the test.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setOnClick(onClick);
            this.txtNewOrder.setOnClickListener(onClick);
        }
        // Runs every time, outside the mask, so header's own pending changes are applied after it
        // receives the listener.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
