/*
 * Wires the group order screen by applying one click listener to the confirm button and passing
 * binding work down to the nested header binding. Views come from the inflated tree through an id
 * map and an include table, and the header is included under the collapsing toolbar layout in slot
 * 5. The dirty bits record three causes: a change reported by the header, a new listener, and a
 * full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the header, so the two bindings stay in step.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityGroupOrderBindingImpl extends ActivityGroupOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine entries match the nine-slot array. The view in slot 2 holds the include, whose
        // binding lands in slot 5 and comes from activity_group_order_head.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"activity_group_order_head"},
            new int[] {5},
            new int[] {R.layout.activity_group_order_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.appbarLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.btn_countdownTime, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.melvolin.driver.views.OrderCoordinatorLayout mboundView1;

    public ActivityGroupOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 8 hold the root, coordinator layout, toolbar layout, button, loading view,
        // header, app bar, list and countdown button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the header binding at local id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.melvolin.driver.databinding.ActivityGroupOrderHeadBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.btnOk.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        // Registers the header as a child binding, so the header's rebind requests are routed
        // through this binding.
        setContainedBinding(this.groupOrderHead);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.melvolin.driver.views.OrderCoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Invalidating the header as well makes both
                // bindings rewrite every value on the next pass.
                mDirtyFlags = 0x4L;
        }
        groupOrderHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so anyone who waits on this binding
        // also waits on the header.
        if (groupOrderHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's updates follow the same lifecycle.
        groupOrderHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the header registered in the constructor. Any other id is ignored
                // and reports no change.
                return onChangeGroupOrderHead(((com.melvolin.driver.databinding.ActivityGroupOrderHeadBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeGroupOrderHead(com.melvolin.driver.databinding.ActivityGroupOrderHeadBinding GroupOrderHead, int fieldId) {
        // Only fieldId 0 sets the header bit. Other field ids return false and leave the flags
        // alone.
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
        // The 0x6 mask tests the listener and full-invalidation bits but not 0x1, so a change
        // reported only by the header leaves btnOk alone: flags 0x1 give 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnOk.setOnClickListener(onClick);
        }
        // Runs the header's pending bindings after this binding's own on every pass, whatever the
        // flags.
        executeBindingsOn(groupOrderHead);
    }
    /* flag mapping
        flag 0 (0x1L): groupOrderHead
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
