/*
 * Binds the travel-details screen. mapBindings collects the root CoordinatorLayout, tagged views,
 * id-mapped views and two included item layouts into a 30-slot array, and the private constructor
 * casts those slots into the superclass fields. One OnClickListener, held in mOnClick, is the only
 * state, and mDirtyFlags records what changed. executeBindings snapshots those flags, attaches the
 * listener to the screen's buttons and to both includes, and then runs the includes' own pending
 * bindings. Invalidation, pending-binding checks and the lifecycle owner are passed down to main
 * and mainNull.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

@SuppressWarnings("unchecked")
public class ActivityTravelDetailsBindingImpl extends ActivityTravelDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the CoordinatorLayouts that each host one include. The layout inside
        // slot 1 fills slot 11 (main), and the layout inside slot 2 fills slot 12 (mainNull).
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(
            1, new String[] {"activity_travel_details_item"},
            new int[] {11}, new int[] {R.layout.activity_travel_details_item});
        sIncludes.setIncludes(
            2, new String[] {"activity_travel_details_item_new"},
            new int[] {12}, new int[] {R.layout.activity_travel_details_item_new});
        // Views without a binding tag are found by resource id and stored in the slot given here.
        // Slots 0 to 8 come from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.loading_two, 10);
        sViewsWithIds.put(R.id.constraintLayout, 13);
        sViewsWithIds.put(R.id.mapView, 14);
        sViewsWithIds.put(R.id.buttonView, 15);
        sViewsWithIds.put(R.id.ll_view, 16);
        sViewsWithIds.put(R.id.ll_view2, 17);
        sViewsWithIds.put(R.id.txt_totalIncome2, 18);
        sViewsWithIds.put(R.id.txt_incomeDetai2, 19);
        sViewsWithIds.put(R.id.guideline_1, 20);
        sViewsWithIds.put(R.id.guideline_2, 21);
        sViewsWithIds.put(R.id.guideline_3, 22);
        sViewsWithIds.put(R.id.guideline_4, 23);
        sViewsWithIds.put(R.id.guideline_5, 24);
        sViewsWithIds.put(R.id.guideline_10, 25);
        sViewsWithIds.put(R.id.guideline_8, 26);
        sViewsWithIds.put(R.id.guideline_6, 27);
        sViewsWithIds.put(R.id.guideline_7, 28);
        sViewsWithIds.put(R.id.guideline_11, 29);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityTravelDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTravelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching ids 0 and 1 in onFieldChange.
        // Each cast index must match the tables above, so moving a view in the layout means
        // updating both.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.melvolin.driver.databinding.ActivityTravelDetailsItemBinding) bindings[11]
            , (com.melvolin.driver.databinding.ActivityTravelDetailsItemNewBinding) bindings[12]
            , (com.baidu.mapapi.map.MapView) bindings[14]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 8.
        this.bottomSheetsLayout.setTag(null);
        this.bottomSheetsLayoutNullData.setTag(null);
        this.btnConfirm.setTag(null);
        this.fabContactCustomService.setTag(null);
        this.fabContactCustomServiceNull.setTag(null);
        this.fabNav.setTag(null);
        this.imgBack.setTag(null);
        // Makes each include forward its rebind requests to this binding, so both are refreshed
        // from this binding's executeBindings.
        setContainedBinding(this.main);
        setContainedBinding(this.mainNull);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass. Every
        // listener is therefore set once, to null if setOnClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for main changed, 0x2 for mainNull changed, 0x4 for onClick set
                // and 0x8 for full refresh.
                mDirtyFlags = 0x8L;
        }
        main.invalidateAll();
        mainNull.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's flags are non-zero or either include still has work. The
        // lock guards the read against concurrent setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (main.hasPendingBindings()) {
            return true;
        }
        if (mainNull.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is accepted. Any other id returns false and stores nothing, and a
        // value that is not an OnClickListener throws ClassCastException at the cast.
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
        // The listener is stored before bit 0x4 is set, so a pass that sees the bit also reads the
        // new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes observe with the same lifecycle owner as this screen.
        main.setLifecycleOwner(lifecycleOwner);
        mainNull.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.melvolin.driver.databinding.ActivityTravelDetailsItemBinding) object, fieldId);
            case 1 :
                return onChangeMainNull((com.melvolin.driver.databinding.ActivityTravelDetailsItemNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.melvolin.driver.databinding.ActivityTravelDetailsItemBinding Main, int fieldId) {
        // Only field id 0 marks bit 0x1 and asks for a rebind. Because 0x1 is outside mask 0xc, it
        // only leads to executeBindingsOn(main) and reattaches no listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainNull(com.melvolin.driver.databinding.ActivityTravelDetailsItemNewBinding Main1, int fieldId) {
        // Same as onChangeMain, but marks bit 0x2 for mainNull.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means bits set during this pass start
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Mask 0xc is 0x4 or 0x8. For example, flags 0x4 give 0x4 & 0xc = 0x4, so listeners are
        // set, while flags 0x1 give 0 and only the includes run below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnConfirm.setOnClickListener(onClick);
            this.fabContactCustomService.setOnClickListener(onClick);
            this.fabContactCustomServiceNull.setOnClickListener(onClick);
            this.fabNav.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.main.setOnClick(onClick);
            this.mainNull.setOnClick(onClick);
            this.navigation.setOnClickListener(onClick);
        }
        // Runs the includes' pending work in this same pass, so the setOnClick calls just made on
        // them take effect now.
        executeBindingsOn(main);
        executeBindingsOn(mainNull);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
