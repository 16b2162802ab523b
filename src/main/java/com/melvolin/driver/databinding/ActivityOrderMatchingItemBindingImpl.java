/*
 * Binds the order-matching item layout. The constructor walks the inflated view tree once into a
 * 31-slot array, passes the typed views to the base class, and then marks everything dirty so the
 * first pass sets up the listeners. The only variable is a click listener: setOnClick stores it
 * and sets a dirty bit, and executeBindings later copies it onto seven views and the included
 * header binding. A dirty mask guarded by this object's lock records what changed between passes.
 * The included header binding is observed as local field 0, so its changes and pending work count
 * toward this binding's own.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityOrderMatchingItemBindingImpl extends ActivityOrderMatchingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count. Slots 0 to 9 hold tagged views, with 0 as the root and 9 as
        // the included header binding, and slots 10 to 30 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The view in slot 8 contains one include of activity_order_list_item, and that include's
        // binding is stored in slot 9, which the constructor later casts to
        // ActivityOrderListItemBinding.
        sIncludes.setIncludes(8, 
            new String[] {"activity_order_list_item"},
            new int[] {9},
            new int[] {R.layout.activity_order_list_item});
        // Views that have an id but no binding expression are found by id instead of by tag, and
        // each id maps to the slot the constructor reads; for example, txt_matching is placed in
        // slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preferred_city, 10);
        sViewsWithIds.put(R.id.txt_matching, 11);
        sViewsWithIds.put(R.id.shadow_1, 12);
        sViewsWithIds.put(R.id.view_1, 13);
        sViewsWithIds.put(R.id.shadow_2, 14);
        sViewsWithIds.put(R.id.view_2, 15);
        sViewsWithIds.put(R.id.shadow_3, 16);
        sViewsWithIds.put(R.id.view_3, 17);
        sViewsWithIds.put(R.id.txt_timeLimit, 18);
        sViewsWithIds.put(R.id.txt_remainingSeats, 19);
        sViewsWithIds.put(R.id.txt_departure, 20);
        sViewsWithIds.put(R.id.img_bilateralRight, 21);
        sViewsWithIds.put(R.id.txt_destination, 22);
        sViewsWithIds.put(R.id.ll_type1, 23);
        sViewsWithIds.put(R.id.spinner2, 24);
        sViewsWithIds.put(R.id.img_arrow2, 25);
        sViewsWithIds.put(R.id.txt_changeSequence2, 26);
        sViewsWithIds.put(R.id.ll_type2, 27);
        sViewsWithIds.put(R.id.spinner, 28);
        sViewsWithIds.put(R.id.img_arrow, 29);
        sViewsWithIds.put(R.id.txt_changeSequence, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings fills the array from root using both static tables. The private constructor then
     * reads fixed slot indices, so the numbers here and in the static block must stay in step.
     */
    public ActivityOrderMatchingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMatchingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: headerOrder is field 0, which is why
        // onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.melvolin.driver.databinding.ActivityOrderListItemBinding) bindings[9]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[12]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[14]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[16]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[28]
            , (com.jaredrummler.materialspinner.MaterialSpinner) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[17]
            );
        // Clears the tags that mapBindings used to locate these tagged views.
        this.btnSave.setTag(null);
        this.fabEditInformation.setTag(null);
        // Marks headerOrder as contained by this binding, and executeBindingsOn below drives its
        // passes.
        setContainedBinding(this.headerOrder);
        this.imgBack.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.layoutSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderList.setTag(null);
        this.txtSelectArea.setTag(null);
        // Links this binding to the root view so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces the first pass. Without it, no listener would be applied until setOnClick is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 instead of OR-ing it replaces any other bits. 0x4 on its own still passes
        // the 0x6 test in executeBindings, so a full pass reapplies the listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own views are refreshed along with this binding.
        headerOrder.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when either this binding or the included header has work queued, because the
     * header keeps its own dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerOrder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id that this layout maps to the click listener. Any other id returns
        // false and changes nothing.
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
        // The field is written before the bit is set, so the pass scheduled below reads the new
        // listener. Passing null clears the listeners on the next pass.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderOrder((com.melvolin.driver.databinding.ActivityOrderListItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change. That bit is outside the 0x6 mask, so the
     * pass it causes skips the listener calls and only runs the header's bindings.
     */
    private boolean onChangeHeaderOrder(ActivityOrderListItemBinding HeaderOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same lifecycle owner as this binding.
        headerOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a setter that runs during the pass sets
        // fresh bits that a later pass will see instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 covers onClick (0x2) and full invalidation (0x4). For example, after setOnClick the
        // snapshot is 0x2, and 0x2 & 0x6 = 0x2, so all eight targets get the listener; a snapshot
        // of 0x1 from a header change gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSave.setOnClickListener(onClick);
            this.fabEditInformation.setOnClickListener(onClick);
            this.headerOrder.setOnClick(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.label1.setOnClickListener(onClick);
            this.label2.setOnClickListener(onClick);
            this.layoutSelect.setOnClickListener(onClick);
            this.txtSelectArea.setOnClickListener(onClick);
        }
        // Runs whatever the mask holds, so the header's own pending changes are applied on every
        // pass.
        executeBindingsOn(headerOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerOrder
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
