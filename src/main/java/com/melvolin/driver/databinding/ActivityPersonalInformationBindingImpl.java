/*
 * Binds activity_personal_information: a static table gives each view that has an id a slot. The
 * constructor fills a 37-slot array with mapBindings, passes the slots to the superclass and marks
 * everything dirty. mDirtyFlags records pending work, with bit 0x1 for a new listener and 0x2 for
 * a full refresh, and is read and written only under the object lock. setOnClick and invalidateAll
 * set flags and request a rebind. executeBindings later takes and clears the flags and sets
 * mOnClick on the eight clickable views.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots 9 to 36. Slots 0 to 8 are absent because mapBindings finds those
     * views by their layout tags, which is why the constructor clears the tags of exactly those
     * nine views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root CoordinatorLayout; it has no public field and is used here only to clear
     * its tag.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.img_avatar, 10);
        sViewsWithIds.put(R.id.txt_emergency_contact, 11);
        sViewsWithIds.put(R.id.txt_star1, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.txt_emergency_contact_phone, 14);
        sViewsWithIds.put(R.id.txt_star2, 15);
        sViewsWithIds.put(R.id.txt_emergency_contact_phone_content, 16);
        sViewsWithIds.put(R.id.txt_phone_error, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.txt_user_address, 19);
        sViewsWithIds.put(R.id.line_1, 20);
        sViewsWithIds.put(R.id.line_2, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.txt_user_address_content, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.guideline_1, 25);
        sViewsWithIds.put(R.id.guideline_2, 26);
        sViewsWithIds.put(R.id.guideline_3, 27);
        sViewsWithIds.put(R.id.guideline_4, 28);
        sViewsWithIds.put(R.id.guideline_5, 29);
        sViewsWithIds.put(R.id.guideline_6, 30);
        sViewsWithIds.put(R.id.guideline_7, 31);
        sViewsWithIds.put(R.id.guideline_8, 32);
        sViewsWithIds.put(R.id.guideline_9, 33);
        sViewsWithIds.put(R.id.guideline_10, 34);
        sViewsWithIds.put(R.id.guideline_11, 35);
        sViewsWithIds.put(R.id.guideline_12, 36);
    }

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 37 is the array size and must be one more than the highest slot in the table, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this layout observes no objects, so onFieldChange has
        // nothing to handle. Each cast picks the slot for its parameter; for example, guideline10
        // is slot 34 per the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            );
        this.btnSubmit.setTag(null);
        this.imgBack.setTag(null);
        this.imgSelectArea.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtArea1.setTag(null);
        this.txtArea2.setTag(null);
        this.txtArea3.setTag(null);
        this.txtName.setTag(null);
        this.txtProvince.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full bind, so the listener state, null at first, reaches the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1. Nothing is lost, since 0x2
                // alone passes the 0x3 test in executeBindings and the current listener is applied
                // anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this object's flags count.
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
        // 4 is the property id for onClick, the same one setOnClick passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this binding has
        // no such variable, and a value that is not an OnClickListener throws ClassCastException.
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
        // Stored before the flag is set, so a rebind that sees the flag reads the new listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setter running during the bind sets a fresh bit
        // and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x3 covers both bits: after setOnClick the flags are 0x1, and after invalidateAll they
        // are 0x2. Either one applies the listener, including a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(onClick);
            this.imgBack.setOnClickListener(onClick);
            this.imgSelectArea.setOnClickListener(onClick);
            this.txtArea1.setOnClickListener(onClick);
            this.txtArea2.setOnClickListener(onClick);
            this.txtArea3.setOnClickListener(onClick);
            this.txtName.setOnClickListener(onClick);
            this.txtProvince.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
