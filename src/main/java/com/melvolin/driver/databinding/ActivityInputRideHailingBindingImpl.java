/*
 * Binds the activity_input_ride_hailing layout, filling forty-one slots and wiring one click
 * listener to three views. Slots 4 to 40 come from the id map. Slots 0 to 3 are the root and the
 * three listener targets, and their tags are cleared before everything is invalidated. mDirtyFlags
 * uses bit 1 for a new listener and bit 2 for a full invalidation, always under this object's
 * lock. executeBindings takes and clears the bits and, if either is set, gives the current
 * listener to imgBack and both check-content labels.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.melvolin.driver.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

public class ActivityInputRideHailingBindingImpl extends ActivityInputRideHailingBinding {
    /**
     * There are no included layouts, so mapBindings receives null and nests nothing.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final CoordinatorLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers are the indexes read in the constructor's super call; moving one
        // means updating both places.
        sparseIntArray.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        // R.id.txt_driver_name_ fills slot 6, which becomes txtDriverName.
        sViewsWithIds.put(R.id.txt_driver_name_, 6);
        sViewsWithIds.put(R.id.edt_nameContent, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.txt_id_num, 9);
        sViewsWithIds.put(R.id.edt_idNum, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.txt_carModel, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.edt_carModel, 14);
        sViewsWithIds.put(R.id.view7, 15);
        sViewsWithIds.put(R.id.txt_issuingAuthority, 16);
        sViewsWithIds.put(R.id.edt_issuingAuthority, 17);
        sViewsWithIds.put(R.id.view8, 18);
        sViewsWithIds.put(R.id.txt_check_first, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.txt_check_expiration, 21);
        sViewsWithIds.put(R.id.view4, 22);
        sViewsWithIds.put(R.id.btnUpload, 23);
        // Guideline ids take slots 24 to 40 in numeric order, while the super call reads them in
        // the abstract class's string order.
        sViewsWithIds.put(R.id.guideline_1, 24);
        sViewsWithIds.put(R.id.guideline_2, 25);
        sViewsWithIds.put(R.id.guideline_3, 26);
        sViewsWithIds.put(R.id.guideline_4, 27);
        sViewsWithIds.put(R.id.guideline_5, 28);
        sViewsWithIds.put(R.id.guideline_6, 29);
        sViewsWithIds.put(R.id.guideline_7, 30);
        sViewsWithIds.put(R.id.guideline_8, 31);
        sViewsWithIds.put(R.id.guideline_9, 32);
        sViewsWithIds.put(R.id.guideline_10, 33);
        sViewsWithIds.put(R.id.guideline_11, 34);
        sViewsWithIds.put(R.id.guideline_12, 35);
        sViewsWithIds.put(R.id.guideline_13, 36);
        sViewsWithIds.put(R.id.guideline_14, 37);
        sViewsWithIds.put(R.id.guideline_15, 38);
        sViewsWithIds.put(R.id.guideline_16, 39);
        sViewsWithIds.put(R.id.guideline_17, 40);
    }

    public ActivityInputRideHailingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 covers slots 0 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private ActivityInputRideHailingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observers. Because of the string order, guideline10 is
        // bindings[33] (guideline_10) and is passed second among the guidelines.
        super(bindingComponent, root, 0, (Button) bindings[23], (EditText) bindings[14], (EditText) bindings[10], (EditText) bindings[17], (EditText) bindings[7], (Guideline) bindings[24], (Guideline) bindings[33], (Guideline) bindings[34], (Guideline) bindings[35], (Guideline) bindings[36], (Guideline) bindings[37], (Guideline) bindings[38], (Guideline) bindings[39], (Guideline) bindings[40], (Guideline) bindings[25], (Guideline) bindings[26], (Guideline) bindings[27], (Guideline) bindings[28], (Guideline) bindings[29], (Guideline) bindings[30], (Guideline) bindings[31], (Guideline) bindings[32], (ImageView) bindings[1], (View) bindings[4], (MaterialSpinner) bindings[13], (TextView) bindings[12], (TextView) bindings[21], (TextView) bindings[3], (TextView) bindings[19], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[16], (TextView) bindings[5], (View) bindings[8], (View) bindings[11], (View) bindings[20], (View) bindings[22], (View) bindings[15], (View) bindings[18]);
        // Clears the tags on slots 1, 0, 3 and 2, the only views not listed in the id map.
        this.imgBack.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.txtCheckExpirationContent.setTag(null);
        this.txtCheckFirstContent.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the first pass runs the listener step even if setOnClick was
        // never called, giving the three views a null listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 2 alone already forces the listener step, so dropping
            // bit 1 loses nothing.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only id 4 is handled, the same id that setOnClick sends to notifyPropertyChanged. Other
        // ids return false so callers learn the variable is not in this layout.
        if (4 != variableId) {
            return false;
        }
        setOnClick((View.OnClickListener) variable);
        return true;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.mOnClick = onClick;
        synchronized (this) {
            // The listener reaches the views only when executeBindings later sees this bit.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor registers 0 local fields, so nothing is observed.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClick = this.mOnClick;
        // Mask 3 covers bits 1 and 2. After setOnClick(l) the flags are 1, so 1 & 3 = 1 and l goes
        // to all three views. The pass leaves the flags at 0, so a further pass does nothing.
        if ((dirtyFlags & 3) != 0) {
            this.imgBack.setOnClickListener(onClick);
            this.txtCheckExpirationContent.setOnClickListener(onClick);
            this.txtCheckFirstContent.setOnClickListener(onClick);
        }
    }
}
