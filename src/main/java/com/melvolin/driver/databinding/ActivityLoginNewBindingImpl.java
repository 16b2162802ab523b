/*
 * Binding for the login layout that finds its views in the inflated tree, then applies one click
 * listener to the confirm button, the back image and the one-key-login text. A long of dirty bits
 * records what changed. setOnClick and invalidateAll set bits and request a rebind.
 * executeBindings later clears the bits under the lock and reapplies the listener when any
 * relevant bit was set.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots in the bindings array for views that have an id but no binding tag.
     * Slots 4 and 5 hold the title and message texts.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 6-slot array. The tagged views land at slots 0 to 3
        // (the root layout, then the clickable views), and the id-only views land at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Drops the binding tags that mapBindings used to locate these views. The views found by
        // id alone never had one.
        this.btnConfirm.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOneKeyLogin.setTag(null);
        // Stores this binding on the root view so it can later be found from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first executeBindings apply the listener even if setOnClick is
                // never called, so the three views start with a null listener. It also narrows the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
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
        // Variable id 4 is the only one accepted. Any other id returns false, so the caller knows
        // this layout has no such variable.
        boolean variableSet = true;
        // 4 is the id of the onClick variable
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
            // Bit 0x1 marks the listener as changed, so the next executeBindings reassigns it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 4 changed before the rebind is
        // scheduled.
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
            // Copying and clearing under the lock means a setOnClick arriving during the view
            // updates sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setOnClick
        // they include 0x1, so either case passes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnConfirm.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.tvOneKeyLogin.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
