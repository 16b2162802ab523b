/*
 * Binds the order-details screen, which nests the item layout's binding as main. Construction maps
 * 8 slots, builds the nested binding for the include at slot 3, registers it as a watched field
 * and requests a full bind on both bindings. The click listener flows from setOnClick to two local
 * views and into main.setOnClick. Each executeBindings pass ends by running main's bindings, so
 * one pass here also updates the nested binding. Invalidation, pending-state checks and the
 * lifecycle owner all cover main as well.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityOrdersDetailsBindingImpl extends ActivityOrdersDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots. The root's include of activity_orders_details_item is placed at slot 3, so
        // mapBindings creates that layout's binding there instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"activity_orders_details_item"}, new int[] {3}, new int[] {R.layout.activity_orders_details_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are filled by id; slots 1 and 2 are the listener targets, found through
        // their tags.
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.txtNoSimilarItinerary, 5);
        sViewsWithIds.put(R.id.txtSimilarItineraryCount, 6);
        sViewsWithIds.put(R.id.txtSimilarItineraryInfo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public ActivityOrdersDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for main, which is how main's change reports
        // reach onFieldChange.
        super(bindingComponent, root, 1
            , (com.melvolin.driver.databinding.ActivityOrdersDetailsItemBinding) bindings[3]
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Links main to this binding so that main's rebind requests are routed through this
        // binding.
        setContainedBinding(this.main);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here. main is invalidated too, so the nested views
                // are refreshed in the same pass.
                mDirtyFlags = 0x4L;
        }
        main.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in main counts as pending here, even when this binding's own flags are
        // clear.
        if (main.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.melvolin.driver.BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The onClick bit is 0x2 here, not 0x1, because bit 0 belongs to main in this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so main uses the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is main, is watched; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.melvolin.driver.databinding.ActivityOrdersDetailsItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(com.melvolin.driver.databinding.ActivityOrdersDetailsItemBinding Main, int fieldId) {
        // Only field id 0 sets the main bit. Other ids return false, so no rebind is requested for
        // them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 covers the onClick and full-rebind bits but not the main bit. Example: a change in
        // main leaves 0x1, and 0x1 & 0x6 = 0, so the listeners are not reset, yet
        // executeBindingsOn(main) below still runs.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(onClick);
            this.mboundView2.setOnClickListener(onClick);
            // Pushes the same listener into the nested binding, which sets its own dirty bit and
            // in this way reaches its cancel button.
            this.main.setOnClick(onClick);
        }
        // Runs after main.setOnClick, so the nested pass already sees the listener set during this
        // pass.
        executeBindingsOn(main);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): main
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
