/*
 * Binds the activity_group_order_list layout. The constructor fills seven slots, clears the tags
 * of the views found without ids, nests the included header binding and marks everything dirty.
 * mDirtyFlags uses bit 1 for a header change, bit 2 for a new click listener and bit 4 for a full
 * invalidation, and every change to it is made under this object's lock. executeBindings takes and
 * clears those bits, gives the listener to btnOk when bit 2 or 4 is set, and always lets the
 * header binding run its own pending work.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melvolin.driver.R;

public class ActivityGroupOrderListBindingImpl extends ActivityGroupOrderListBinding {
    /**
     * Seven binding slots; the view in slot 1, the LinearLayout, contains an include whose binding
     * goes into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit; invalidateAll in the constructor then narrows the flags to 4.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The arrays line up by position: the include name at index 0 goes to slot 4 and uses the
        // layout id at index 0.
        sIncludes.setIncludes(1, new String[]{"activity_group_order_head_list"}, new int[]{4}, new int[]{R.layout.activity_group_order_head_list});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id are loading (3), recyclerView (5) and ll_bottom (6). Slots 0 to 2 are
        // not in this map, and they are the ones whose tags the constructor clears.
        sparseIntArray.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }

    public ActivityGroupOrderListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityGroupOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbers set up above, so changing a slot in the static
        // maps without changing it here hands the wrong view or throws ClassCastException. The 1
        // reserves the single observer slot used for groupOrderHead.
        super(bindingComponent, root, 1, (Button) bindings[2], (LinearLayout) bindings[1], (ActivityGroupOrderHeadListBinding) bindings[4], (LinearLayout) bindings[6], (View) bindings[3], (RecyclerView) bindings[5]);
        this.btnOk.setTag(null);
        this.collapsingToolbarLayout.setTag(null);
        // Marks groupOrderHead as contained in this binding, so its rebinds are driven through
        // this one.
        setContainedBinding(this.groupOrderHead);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 4 and invalidates the header, so the first pass applies whatever
        // listener is current, even null.
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts: it sets bit 1 and reports a change. Any other fieldId returns false
     * and leaves the flags alone.
     */
    private boolean onChangeGroupOrderHead(ActivityGroupOrderHeadListBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }

        return false;
    }

    /**
     * The result is true if this binding has any dirty bit or the header still has pending work.
     * The lock covers only this binding's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.groupOrderHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 4 alone already forces the listener step, so earlier
            // bits 1 and 2 need not survive.
            this.mDirtyFlags = 4;
        }
        this.groupOrderHead.invalidateAll();
        requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is accepted, the same id that setOnClick sends to notifyPropertyChanged. A
        // value of any other type under that id throws ClassCastException.
        if (4 != variableId) {
            return false;
        }
        setOnClick((View.OnClickListener) variable);
        return true;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupOrderHead((ActivityGroupOrderHeadListBinding) object, fieldId);
            default:
                return false;
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included header follows the same lifecycle.
        this.groupOrderHead.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setOnClick either lands in
            // this snapshot or leaves its bit for the next pass.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 6 covers bits 2 and 4. After only a header change the flags are 1, so 1 & 6 = 0 and
        // btnOk is left alone. After setOnClick the flags are 2, so 2 & 6 = 2 and the listener is
        // set.
        if ((dirtyFlags & 6) != 0) {
            this.btnOk.setOnClickListener(onClick);
        }
        // Runs whatever the flags are, so header changes (bit 1) are applied even when btnOk is
        // untouched.
        executeBindingsOn(this.groupOrderHead);
    }
}
