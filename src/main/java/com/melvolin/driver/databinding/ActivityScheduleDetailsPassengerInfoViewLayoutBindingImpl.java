/*
 * Concrete binding for the passenger-info layout. mapBindings fills a 10-slot array, with the root
 * ConstraintLayout at slot 0 and the id-mapped views at slots 1 to 9. The constructor passes them
 * to the superclass fields. With no variables and no observed fields, the single dirty bit only
 * records that an initial bind is pending, and executeBindings simply clears it.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import com.melvolin.driver.R;

public class ActivityScheduleDetailsPassengerInfoViewLayoutBindingImpl extends ActivityScheduleDetailsPassengerInfoViewLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 plus the root at slot 0 give the array size of 10 passed to mapBindings.
        sViewsWithIds.put(R.id.line_1, 1);
        sViewsWithIds.put(R.id.txt_departureTime, 2);
        sViewsWithIds.put(R.id.txt_dedicatedLineName, 3);
        sViewsWithIds.put(R.id.txt_ticket_purchaser, 4);
        sViewsWithIds.put(R.id.txt_passenger_count, 5);
        sViewsWithIds.put(R.id.txt_contact_customer_service, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public ActivityScheduleDetailsPassengerInfoViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailsPassengerInfoViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Here the root is exposed as the public clayout field, so its tag is cleared through that
        // field.
        this.clayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout, because there is nothing finer to track.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flags is all that is needed for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
