/*
 * Connects the orders screen's views to one click listener. The listener is shared by the grab
 * button, the location image, the map view and an extra image that has no public field.
 * Construction maps the hierarchy into 22 slots, passes the typed views up, clears the mapping
 * tags and requests a full bind. setOnClick and setVariable record the listener with a dirty bit,
 * and executeBindings later consumes the bits under the binding's lock and applies the listener.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityOrdersBindingImpl extends ActivityOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 21 are looked up by id. Slots 1 to 4 hold the listener targets, found through
        // their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCountdownTime, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.imgFlag, 7);
        sViewsWithIds.put(R.id.rightSheetsLayout, 8);
        sViewsWithIds.put(R.id.tvIsCarpool, 9);
        sViewsWithIds.put(R.id.txt_departure, 10);
        sViewsWithIds.put(R.id.txtDestination, 11);
        sViewsWithIds.put(R.id.txtNoSimilarItinerary, 12);
        sViewsWithIds.put(R.id.txt_orderType, 13);
        sViewsWithIds.put(R.id.txtPassengerCost, 14);
        sViewsWithIds.put(R.id.txt_passengerName, 15);
        sViewsWithIds.put(R.id.txtPassengerTrips, 16);
        sViewsWithIds.put(R.id.txtRemarks, 17);
        sViewsWithIds.put(R.id.txtSimilarItineraryCount, 18);
        sViewsWithIds.put(R.id.txtSimilarItineraryInfo, 19);
        sViewsWithIds.put(R.id.txtTip1, 20);
        sViewsWithIds.put(R.id.txt_travelInfo, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no public field in the superclass; it is kept here only so executeBindings can set its
     * listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots is one more than the highest mapped index, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the superclass parameters: slot 1 becomes btnGrab, slot
        // 2 fabLocation and slot 3 mapView. No observable fields are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags that were used during mapping on the four listener targets and on the
        // root.
        this.btnGrab.setTag(null);
        this.fabLocation.setTag(null);
        this.mapView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value of the flags with 0x2 and queues the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit. With it set, executeBindings reapplies the listener
                // even if setOnClick was never called, so the views start with whatever mOnClick
                // holds, possibly null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave state unchanged and return false.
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
            // Marks onClick dirty. The requestRebind call below then schedules the pass that reads
            // mOnClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // mid-pass triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so all four views receive
        // mOnClick. All four get the same instance, so the listener has to tell them apart by the
        // view it is given.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnGrab.setOnClickListener(onClick);
            this.fabLocation.setOnClickListener(onClick);
            this.mapView.setOnClickListener(onClick);
            this.mboundView4.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
