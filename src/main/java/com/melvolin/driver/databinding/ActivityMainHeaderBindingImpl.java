/*
 * Concrete binding for activity_main_header that sets one click listener on imgHeader and
 * imgSystemMsg. mapBindings fills a 17-slot array: slot 0 is the root, slots 1 and 2 are the two
 * images, and slots 3 to 16 come from the ids in sViewsWithIds. setOnClick and invalidateAll set
 * bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes and
 * clears those bits and applies the listener if either bit was set.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityMainHeaderBindingImpl extends ActivityMainHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 3 to 16; the constructor casts each slot to a widget type, so a
        // slot renumbered here must also change there.
        sViewsWithIds.put(R.id.txtHellow, 3);
        sViewsWithIds.put(R.id.txtHellowStr, 4);
        sViewsWithIds.put(R.id.viewMsg, 5);
        sViewsWithIds.put(R.id.txtDailyRevenue, 6);
        sViewsWithIds.put(R.id.txtDailyRevenueNum, 7);
        sViewsWithIds.put(R.id.llOrder, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.imgTime, 10);
        sViewsWithIds.put(R.id.llOrderNum, 11);
        sViewsWithIds.put(R.id.txtDailyReceiveOrder, 12);
        sViewsWithIds.put(R.id.txtDailyReceiveOrderNum, 13);
        sViewsWithIds.put(R.id.txtDailyCompleteOrder, 14);
        sViewsWithIds.put(R.id.guideline_1, 15);
        sViewsWithIds.put(R.id.guideline_2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            );
        this.imgHeader.setTag(null);
        this.imgSystemMsg.setTag(null);
        // The root has no public field, so it is kept privately as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the initial all-ones value. Because executeBindings
                // tests 0x3, the first rebind applies whatever listener is current, even null.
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
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 records the listener change. notifyPropertyChanged(4) informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setOnClick that arrives while
            // the views are being updated therefore raises a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: after invalidateAll the flags are 0x2, and after setOnClick they are 0x1 or
        // 0x3. ANDed with 0x3, each of these is non-zero, so both images get the listener; with
        // flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgHeader.setOnClickListener(onClick);
            this.imgSystemMsg.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClick
        flag 1 (0x2L): null
    flag mapping end*/
}
