/*
 * Binds the layout behind ActivityShareQrCodeBinding, whose views carry no binding expressions.
 * mapBindings fills a 33-slot array with the root at slot 0 and thirty-two views found by id at
 * slots 1 to 32. The constructor passes slots 1 to 32 to the superclass in order and keeps the
 * root privately. A single invalidate bit is set by invalidateAll, reported by hasPendingBindings
 * and cleared by executeBindings without touching any view.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityShareQrCodeBindingImpl extends ActivityShareQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is given a fixed slot, and every slot here must agree with the cast used for it
        // in the constructor. If a number is changed on only one side, a ClassCastException
        // follows when the types differ, or the wrong view is passed when they match.
        sViewsWithIds = new SparseIntArray();
        // clTitle is slot 1 and is cast to ConstraintLayout, while clTxtContent is slot 2.
        sViewsWithIds.put(R.id.clTitle, 1);
        sViewsWithIds.put(R.id.clTxtContent, 2);
        // The six guideline ids take slots 3 to 8. guideline8 follows guideline5 directly.
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.guideline3, 5);
        sViewsWithIds.put(R.id.guideline4, 6);
        sViewsWithIds.put(R.id.guideline5, 7);
        sViewsWithIds.put(R.id.guideline8, 8);
        // The image ids take slots 9 to 12.
        sViewsWithIds.put(R.id.img_back, 9);
        sViewsWithIds.put(R.id.imgClose, 10);
        sViewsWithIds.put(R.id.imgIcon, 11);
        sViewsWithIds.put(R.id.imgRightArrow, 12);
        // llH, llH1 and llH2 take slots 13 to 15 and are cast only to View. llText at slot 16 is
        // cast to LinearLayout.
        sViewsWithIds.put(R.id.llH, 13);
        sViewsWithIds.put(R.id.llH1, 14);
        sViewsWithIds.put(R.id.llH2, 15);
        sViewsWithIds.put(R.id.llText, 16);
        // rlShareQr is slot 17 and is cast to ConstraintLayout.
        sViewsWithIds.put(R.id.rlShareQr, 17);
        // The text ids run from slot 18, txtContent, to slot 32, txtYearningsValue, and all of
        // them are cast to TextView.
        sViewsWithIds.put(R.id.txtContent, 18);
        sViewsWithIds.put(R.id.txtInviteCount, 19);
        sViewsWithIds.put(R.id.txtInviteCountValue, 20);
        sViewsWithIds.put(R.id.txtNewUser, 21);
        sViewsWithIds.put(R.id.txtNewUserOrder, 22);
        sViewsWithIds.put(R.id.txtNewUserOrderValue, 23);
        sViewsWithIds.put(R.id.txtNewUserValue, 24);
        sViewsWithIds.put(R.id.txtProtocolText, 25);
        sViewsWithIds.put(R.id.txtSettled, 26);
        sViewsWithIds.put(R.id.txt_title, 27);
        sViewsWithIds.put(R.id.txt_totalRevenue, 28);
        sViewsWithIds.put(R.id.txtTr, 29);
        sViewsWithIds.put(R.id.txtViewRevenueBreakdown, 30);
        sViewsWithIds.put(R.id.txtYearnings, 31);
        sViewsWithIds.put(R.id.txtYearningsValue, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the root slot 0 plus the 32 id slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityShareQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in order from 1 to 32. The 0 is the local field count, since
        // nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag that needs clearing. The views found by id are left
        // as they are.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Schedules one pass after construction, which only clears the bit because there is
        // nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, and assigning it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever invalidateAll has run and no pass has cleared the bit since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change is ever reported as
        // requiring a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means an invalidation that races with this pass
            // either is consumed now or stays set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
