/*
 * Binds the new1 item layout. mapBindings fills 13 slots: slots 0 and 1, the two
 * ConstraintLayouts, come from binding tags, and slots 2 to 12 come by resource id from
 * sViewsWithIds. The private constructor casts them into the superclass fields. The only state is
 * the click listener. setOnClick or setVariable stores it and marks a dirty bit, and
 * executeBindings attaches it to the two layouts only.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

@SuppressWarnings("unchecked")
public class ActivityTravelDetailsItemNew1BindingImpl extends ActivityTravelDetailsItemNew1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so nested bindings are not searched for.
        sIncludes = null;
        // The departure texts and direction image are id-mapped here, so no listener is ever set
        // on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_departure, 2);
        sViewsWithIds.put(R.id.txt_departureStreet, 3);
        sViewsWithIds.put(R.id.img_direction, 4);
        sViewsWithIds.put(R.id.txt_tip, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.guideline_1, 9);
        sViewsWithIds.put(R.id.guideline_2, 10);
        sViewsWithIds.put(R.id.guideline_3, 11);
        sViewsWithIds.put(R.id.guideline_4, 12);
    }

    public ActivityTravelDetailsItemNew1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one past slot 12, the highest in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTravelDetailsItemNew1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.melvolin.driver.views.AutoHeightViewPager) bindings[8]
            );
        this.layout.setTag(null);
        this.lineLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which gives both layouts the listener even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh and bit 0x1 means onClick changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores a value only for id 4 and returns false for any other id.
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
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        // Writes the listener before bit 0x1, so the pass that takes the bit reads the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setOnClick bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Either bit passes the mask. For example, 0x1 & 0x3 = 0x1, so after setOnClick both
        // layouts get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layout.setOnClickListener(onClick);
            this.lineLayout.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
