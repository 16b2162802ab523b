/*
 * Concrete binding for the preferred-city item layout. It finds its 19 views by root and id only,
 * observes nothing and stores no variables, so each binding pass only clears its dirty flag.
 * Callers use the views through the base-class fields.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvolin.driver.R;

public class ActivityOrderPreferredCityItemBindingImpl extends ActivityOrderPreferredCityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        // Every child view listed is located by id. Slots 1 to 18 follow the order below and slot
        // 0 is the root, which gives the 19 slots the constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.txt_matching, 2);
        sViewsWithIds.put(R.id.shadow_1, 3);
        sViewsWithIds.put(R.id.view_1, 4);
        sViewsWithIds.put(R.id.shadow_2, 5);
        sViewsWithIds.put(R.id.view_2, 6);
        sViewsWithIds.put(R.id.shadow_3, 7);
        sViewsWithIds.put(R.id.view_3, 8);
        sViewsWithIds.put(R.id.txt_timeLimit, 9);
        sViewsWithIds.put(R.id.txt_remainingSeats, 10);
        sViewsWithIds.put(R.id.txt_departure, 11);
        sViewsWithIds.put(R.id.img_bilateralRight, 12);
        sViewsWithIds.put(R.id.txt_destination, 13);
        sViewsWithIds.put(R.id.spinner, 14);
        sViewsWithIds.put(R.id.img_arrow, 15);
        sViewsWithIds.put(R.id.txt_changeSequence, 16);
        sViewsWithIds.put(R.id.fab_editInformation, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityOrderPreferredCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 must equal the highest slot (18) plus one, because the private
        // constructor reads bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPreferredCityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[3]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[5]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[7]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is the only view whose tag is cleared, because every other view was found by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so that hasPendingBindings reports work until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidation and the next pass, because nothing else sets
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because this class keeps no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change here ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view here depends on data, so clearing the mask is the whole pass, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
