/*
 * Applies one click listener to cityItem, icon and mboundView2 in the right floating-window
 * layout, and stores an OrderViewModel that no view here reads. The constructor maps six views:
 * slots 0 to 3 through binding tags and slots 4 and 5 through the ids table. It clears the tags
 * and calls invalidateAll, so the first bind sets the listener. Every change to mDirtyFlags
 * happens under this object's lock. executeBindings takes the bits and acts when the onClick bit
 * 0x1 or the invalidate bit 0x4 is present.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class WidgetFloatWindowRightBindingImpl extends WidgetFloatWindowRightBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content and trip_item are placed in slots 4 and 5 by id. The other slots come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.trip_item, 5);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;

    public WidgetFloatWindowRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The bindings array has six slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetFloatWindowRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the left variant, cityItem is in slot 1 and icon in slot 3, while slot 2 holds
        // the private mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Tags are cleared only on the views that were found by tag: cityItem, icon, the root and
        // mboundView2.
        this.cityItem.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings applies mOnClick to all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1. That loses nothing, because both bits fall
                // inside the 0x5 mask.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 maps to setOnClick and id 2 to setData. A mismatched type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setData((com.melvolin.driver.mine.viewmodel.OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(com.melvolin.driver.mine.viewmodel.OrderViewModel Data) {
        // Stores the model only: no flag is set and no rebind is requested, so no view changes.
        this.mData = Data;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks the listener dirty before notifying observers of id 4 and requesting the
            // rebind that applies it.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the id of the onClick variable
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
            // The snapshot and reset happen together under the lock, so bits raised by a setter
            // during this bind trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // With flags 0x1 from setOnClick, 0x1 & 0x5 = 1 is nonzero and all three views get the
        // listener. Flags of only 0x2 would give 0, but this class never sets that bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener object goes to three views. It receives the clicked View and can
            // use it to tell them apart.
            this.cityItem.setOnClickListener(onClick);
            this.icon.setOnClickListener(onClick);
            this.mboundView2.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
