/*
 * Concrete binding for the itinerary screen, which owns the included item binding as observed
 * field 0. mapBindings fills 11 slots: the root, three views found by tag, the include in slot 4,
 * and six views found by id. Invalidation, the pending check and the lifecycle owner are all
 * passed on to header. executeBindings sets the click listener on the new-order text, an unnamed
 * view and an unnamed image, then runs header's own bindings. The dirty bits are 0x1 for header,
 * 0x2 for onClick and 0x4 for a full invalidate.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityCommonItineraryBindingImpl extends ActivityCommonItineraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 11 matches the slot count. The include is declared on slot 0, the root, and its
        // binding goes into slot 4 with the activity_common_itinerary_item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"activity_common_itinerary_item"}, new int[] {4}, new int[] {R.layout.activity_common_itinerary_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.newOrderLayout, 7);
        sViewsWithIds.put(R.id.noDataLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ActivityCommonItineraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommonItineraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for header, the only observed object.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.melvolin.driver.databinding.ActivityCommonItineraryItemBinding) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.melvolin.driver.views.FloatingTextView) bindings[1]
            );
        this.txtNewOrder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Registers header as a contained binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes the 0x6 mask in executeBindings. Header is invalidated as
                // well so that its bindings also rerun.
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
        // Pending work in header counts as pending here, even when this binding's own bits are all
        // clear.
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
            // Here bit 0x2 is the onClick bit because 0x1 belongs to header, so these values
            // differ from the check-verified binding's.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout uses the same lifecycle owner as the outer one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, header, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melvolin.driver.databinding.ActivityCommonItineraryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.melvolin.driver.databinding.ActivityCommonItineraryItemBinding Header, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other field ids leave the flags as
        // they are.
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
        // Mask 0x6 tests the onClick and full-invalidate bits. A change in header alone (flags
        // 0x1) does not reapply the listeners but still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.txtNewOrder.setOnClickListener(onClick);
            this.mboundView2.setOnClickListener(onClick);
            this.mboundView3.setOnClickListener(onClick);
        }
        // Runs header's pending bindings on every pass, after this binding's own, so the included
        // views stay in step.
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
