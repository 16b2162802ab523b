/*
 * Binds the logo layout: the root FrameLayout and the icon are both found through binding tags,
 * and icon gets whatever listener setOnClick supplies. The constructor maps two views, clears
 * their tags and calls invalidateAll, so the first executeBindings applies the listener. Changes
 * flow through mDirtyFlags under this object's lock: setOnClick sets 0x1, invalidateAll sets 0x4,
 * and executeBindings consumes both. setData only stores the model for getData.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WidgetFloatWindowLogoBindingImpl extends WidgetFloatWindowLogoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no ids table because both views are reached by binding tag.
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout mboundView0;

    public WidgetFloatWindowLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WidgetFloatWindowLogoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, which passes the 0x5 mask, so the icon listener is set on the
        // first bind even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts id 4 (the listener) and id 2 (the OrderViewModel). For any other id nothing is
        // stored and false is returned.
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
        // Sets no flag and requests no rebind, and executeBindings never reads mData, so the model
        // never reaches a view here.
        this.mData = Data;
    }
    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 plus requestRebind make executeBindings run again and reset the icon
            // listener.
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
            // Reading and zeroing the flags in one locked block keeps a concurrent setOnClick bit
            // from being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Bits 0x1 and 0x4 both require the listener to be reapplied. For example, flags of 0x1 |
        // 0x4 = 0x5 still produce a single setOnClickListener call.
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
