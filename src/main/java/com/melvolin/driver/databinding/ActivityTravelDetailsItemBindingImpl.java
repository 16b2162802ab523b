/*
 * Binds the travel-details item layout. mapBindings fills 16 slots from the root: slots 0 to 3
 * come from binding tags and 4 to 15 from sViewsWithIds, and the private constructor casts them
 * into the superclass fields. The only state is the click listener. setOnClick or setVariable
 * stores it and sets a dirty bit, and executeBindings attaches it to the direction image, both
 * layouts and the departure text. There are no includes and no observed fields.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

@SuppressWarnings("unchecked")
public class ActivityTravelDetailsItemBindingImpl extends ActivityTravelDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include layouts, so mapBindings gets null and looks for no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_departureStreet, 4);
        sViewsWithIds.put(R.id.txt_tip, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.inComeLayout, 9);
        sViewsWithIds.put(R.id.txt_totalIncome, 10);
        sViewsWithIds.put(R.id.txt_incomeDetail, 11);
        sViewsWithIds.put(R.id.guideline_1, 12);
        sViewsWithIds.put(R.id.guideline_2, 13);
        sViewsWithIds.put(R.id.guideline_3, 14);
        sViewsWithIds.put(R.id.guideline_4, 15);
    }

    public ActivityTravelDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest slot, 15, in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTravelDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (com.melvolin.driver.views.AutoHeightViewPager) bindings[8]
            );
        // These four tagged views are the ones executeBindings gives the listener. Their binding
        // tags are cleared after mapping.
        this.imgDirection.setTag(null);
        this.layout.setTag(null);
        this.lineLayout.setTag(null);
        this.txtDeparture.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass puts the listener, possibly null, on all
        // four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh and bit 0x1 means onClick set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes, only this binding's own flags decide the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 4 is stored. Other ids return false and change nothing.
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
        // The listener is written before bit 0x1 is set, so a pass that takes the bit also reads
        // the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since there are no observed fields to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setOnClick racing with this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2,
        // so the four views get the current listener. A later setOnClick sets 0x1, which does the
        // same.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgDirection.setOnClickListener(onClick);
            this.layout.setOnClickListener(onClick);
            this.lineLayout.setOnClickListener(onClick);
            this.txtDeparture.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
