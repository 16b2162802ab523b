/*
 * Builds the concrete binding for the preferred-itinerary screen, which contains an included
 * week-chooser layout. The constructor maps ten slots, wraps slot 1 as the included binding and
 * links it to this one. It then marks everything dirty. Each pass hands the current click listener
 * to the included binding when it changed or on a full refresh, then runs the included binding's
 * own pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach into the included
 * binding, so the two stay in step.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class ActivityUpdatePreferredItineraryLayoutBindingImpl extends ActivityUpdatePreferredItineraryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 10 for all slots; setIncludes says the root (index 0) holds one
        // included layout, tagged "choose_week_layout", whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"choose_week_layout"}, new int[] {1}, new int[] {R.layout.choose_week_layout});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 9; slot 0 is the root and slot 1 the included layout.
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.txtDepProvince, 5);
        sViewsWithIds.put(R.id.txtDestProvince, 6);
        sViewsWithIds.put(R.id.txtTimeEnd, 7);
        sViewsWithIds.put(R.id.txtTimeStart, 8);
        sViewsWithIds.put(R.id.txt_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUpdatePreferredItineraryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the included binding and the eight id-mapped views; this must match
        // the include table and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePreferredItineraryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // routes to onChangeChooseWeek.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.melvolin.driver.databinding.ChooseWeekLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so its changes and rebind requests are reported
        // here.
        setContainedBinding(this.chooseWeek);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the catch-all; the included binding is invalidated too, so a full
                // refresh also redraws the included layout.
                mDirtyFlags = 0x4L;
        }
        chooseWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own mask is 0.
        if (chooseWeek.hasPendingBindings()) {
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
            // Bit 1 (0x2) records the listener change; ORing keeps any bits already raised.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the included binding so any observed data there
        // follows the same lifecycle.
        chooseWeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseWeek((com.melvolin.driver.databinding.ChooseWeekLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseWeek(com.melvolin.driver.databinding.ChooseWeekLayoutBinding ChooseWeek, int fieldId) {
        // Field id 0 is the catch-all id for the whole object, which raises bit 0 (0x1); changes
        // to any other single property of the included binding return false and cause no rebind
        // here.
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
        // Mask 0x6 covers the onClick bit and the catch-all bit; bit 0x1 alone, a change in the
        // included binding, does not resend the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.chooseWeek.setOnClick(onClick);
        }
        // Runs after the listener is passed on, so the included binding applies the new listener
        // in this same pass.
        executeBindingsOn(chooseWeek);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseWeek
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
