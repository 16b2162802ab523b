/*
 * Concrete binding for the invitation QR layout, which has no binding variables. The constructor
 * maps the view tree into a 24-slot array, casts each slot to the parent's field types and
 * schedules a first rebind. mDirtyFlags is the only mutable state and is read and written only
 * under synchronized(this). executeBindings just clears it, since no expressions exist to apply.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityShareInvitationQRCodeBindingImpl extends ActivityShareInvitationQRCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indexes run from 1 to 23, with 0 left for the root. For example cl_img maps to slot
        // 9, which becomes clImg, and constraint_qr maps to slot 3, which becomes constraintQr.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.constraint_qr, 3);
        sViewsWithIds.put(R.id.img_big_qr, 4);
        sViewsWithIds.put(R.id.txt_prompt, 5);
        sViewsWithIds.put(R.id.img_driver_header, 6);
        sViewsWithIds.put(R.id.txt_driver, 7);
        sViewsWithIds.put(R.id.txt_driver_name, 8);
        sViewsWithIds.put(R.id.cl_img, 9);
        sViewsWithIds.put(R.id.img_bg, 10);
        sViewsWithIds.put(R.id.img_qr, 11);
        sViewsWithIds.put(R.id.guideline_11, 12);
        sViewsWithIds.put(R.id.guideline_22, 13);
        sViewsWithIds.put(R.id.img_null1, 14);
        sViewsWithIds.put(R.id.img_weChat, 15);
        sViewsWithIds.put(R.id.img_weChat_friend, 16);
        sViewsWithIds.put(R.id.img_download, 17);
        sViewsWithIds.put(R.id.img_null2, 18);
        sViewsWithIds.put(R.id.guideline_1, 19);
        sViewsWithIds.put(R.id.guideline_2, 20);
        sViewsWithIds.put(R.id.guideline_3, 21);
        sViewsWithIds.put(R.id.guideline_4, 22);
        sViewsWithIds.put(R.id.guideline_5, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareInvitationQRCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the root plus the 23 ids registered above; the count has to exceed the
        // largest slot index, here 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShareInvitationQRCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. That is why
        // bindings[19] comes before bindings[12]: guideline1 precedes guideline11.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the inflation tag on the root. setRootTag then attaches this binding to it, so
        // later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use and it maps to no expression, so every invalidation
                // collapses into the same single pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is due; the constructor's invalidateAll leaves 0x1
            // here until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so no field change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a rebind only resets the flags, under the same lock that
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
