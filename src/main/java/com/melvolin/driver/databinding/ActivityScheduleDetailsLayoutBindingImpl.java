/*
 * Binds the schedule-details screen, whose root is a CoordinatorLayout that includes the loading
 * layout. The static tables tell mapBindings which view of the inflated tree goes into which slot
 * of a 32-entry array, and the private constructor hands those slots to the superclass fields. The
 * included loading binding, held as clayout1, is the only observed field. Invalidation, pending
 * checks, the lifecycle owner and binding runs are all forwarded to it. One long of dirty flags,
 * read and written under synchronized(this), tracks pending work: bit 0 marks a change reported by
 * the included binding, and bit 1 marks a full invalidate.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityScheduleDetailsLayoutBindingImpl extends ActivityScheduleDetailsLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 32 must equal the array size passed to mapBindings below. The include is
        // declared on slot 0, the root, and its binding is placed in slot 1, which the constructor
        // casts to LoadingBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(
            0, new String[] {"loading"}, new int[] {1}, new int[] {com.melvolin.driver.R.layout.loading});
        // Each view id maps to its slot in the bindings array. Slots 2 to 31 are filled here,
        // after the root (0) and the include (1). If a slot number is changed without changing the
        // matching cast in the constructor, the field gets the wrong view or the cast throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.countdown, 3);
        sViewsWithIds.put(R.id.clayout_countdown, 4);
        sViewsWithIds.put(R.id.txt_remainingTime, 5);
        sViewsWithIds.put(R.id.llAnimationCircular, 6);
        sViewsWithIds.put(R.id.fab_navigate, 7);
        sViewsWithIds.put(R.id.fab_my_location, 8);
        sViewsWithIds.put(R.id.clayout, 9);
        sViewsWithIds.put(R.id.relayout, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.txt_departureTime, 12);
        sViewsWithIds.put(R.id.txt_departureDate, 13);
        sViewsWithIds.put(R.id.txt_dedicatedLineName, 14);
        sViewsWithIds.put(R.id.passenger_1, 15);
        sViewsWithIds.put(R.id.passenger_2, 16);
        sViewsWithIds.put(R.id.passenger_3, 17);
        sViewsWithIds.put(R.id.passenger_4, 18);
        sViewsWithIds.put(R.id.passenger_5, 19);
        sViewsWithIds.put(R.id.txt_ticket_purchaser, 20);
        sViewsWithIds.put(R.id.txt_passenger_count, 21);
        sViewsWithIds.put(R.id.txt_contact_customer_service, 22);
        sViewsWithIds.put(R.id.line_2, 23);
        sViewsWithIds.put(R.id.tabLayout, 24);
        sViewsWithIds.put(R.id.viewPager, 25);
        sViewsWithIds.put(R.id.guideline_1, 26);
        sViewsWithIds.put(R.id.guideline_2, 27);
        sViewsWithIds.put(R.id.btn_slide, 28);
        sViewsWithIds.put(R.id.btn_notify, 29);
        sViewsWithIds.put(R.id.btn_unSlide, 30);
        sViewsWithIds.put(R.id.img_back_home, 31);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityScheduleDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills the 32-slot array by id and by the include table;
        // the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; field 0 is the included loading binding,
        // as handled in onFieldChange. The casts follow the superclass parameter order, not slot
        // order: for example the TextureMapView comes from slot 2 and the notify SlideButton from
        // slot 29.
        super(bindingComponent, root, 1
            , (com.baidu.mapapi.map.TextureMapView) bindings[2]
            , (com.melvolin.driver.views.SlideButton) bindings[29]
            , (com.melvolin.driver.views.SlideButton) bindings[28]
            , (com.melvolin.driver.views.SlideButton) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.melvolin.driver.databinding.LoadingBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[25]
            );
        // Registers clayout1 as a child of this binding, so rebind requests from the included
        // layout are routed through this one.
        setContainedBinding(this.clayout1);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag and calling setRootTag replace the layout tag with a link to
        // this binding, so DataBindingUtil.getBinding(root) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets a pending full bind so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2L rather than OR-ing drops bit 0 as well, which is harmless because
                // a full bind covers the included layout too.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately because it keeps its own dirty flags.
        clayout1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding's own flags are set or if the included binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clayout1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so any id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to the child lets the included layout observe LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        clayout1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, and a false return means the base
        // class does not schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeClayout1((com.melvolin.driver.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClayout1(com.melvolin.driver.databinding.LoadingBinding Clayout1, int fieldId) {
        // field id 0 stands for all properties of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full invalidate (0x2L). Returning true makes the base
                    // class call requestRebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change reported during
            // the pass sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass instead of waiting for its own
        // frame.
        executeBindingsOn(clayout1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clayout1
        flag 1 (0x2L): null
    flag mapping end*/
}
