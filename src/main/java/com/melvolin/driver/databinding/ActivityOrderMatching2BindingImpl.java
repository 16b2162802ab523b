/*
 * Binds the second order-matching layout, which nests a matching-item binding as header, and
 * passes one click listener both to the new-order text and to the header. Construction maps ten
 * slots, links the header as a contained binding and queues a full pass. Dirty bits track the
 * header, the listener and a full refresh. Invalidation, pending checks and lifecycle ownership
 * all propagate to the header, and executeBindings always ends by running the header's own pending
 * bindings.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityOrderMatching2BindingImpl extends ActivityOrderMatching2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include under the root places the item layout's binding in slot 2 instead of a plain
        // view; ten is the total slot count, 0 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"activity_order_matching_item"}, new int[] {2}, new int[] {R.layout.activity_order_matching_item});
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 3 to 9.
        sViewsWithIds.put(R.id.appbarLayout, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.newOrderLayout, 5);
        sViewsWithIds.put(R.id.noDataLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.tvButton, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityOrderMatching2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMatching2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.melvolin.driver.databinding.ActivityOrderMatchingItemBinding) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.melvolin.driver.views.FloatingTextView) bindings[1]
            );
        this.txtNewOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so a rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the header is invalidated too, so both layouts redo
                // every binding.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in the header counts, even when this binding's own flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Here the listener bit is 0x2, because 0x1 belongs to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so anything lifecycle-aware that it binds follows the
        // same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the header, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melvolin.driver.databinding.ActivityOrderMatchingItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melvolin.driver.databinding.ActivityOrderMatchingItemBinding Header, int fieldId) {
        // Only fieldId 0 sets the header bit 0x1 and reports a change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // Mask 0x6 is the listener bit plus the full-refresh bit and leaves out the header bit
        // 0x1, so flags of just 0x1 skip reassigning listeners; for example, after setOnClick the
        // flags are 0x2, 0x2 & 0x6 = 2, and both txtNewOrder and header get the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtNewOrder.setOnClickListener(onClick);
            // The header's setOnClick flags its own change, which executeBindingsOn below then
            // applies in this same pass.
            this.header.setOnClick(onClick);
        }
        // Runs the header's pending bindings after this binding's own, on every pass, whatever the
        // flags were.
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
