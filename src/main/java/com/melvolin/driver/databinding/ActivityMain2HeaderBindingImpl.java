/*
 * Binds the header layout by having mapBindings fill a 13-slot array. Slots 0 to 3 come from
 * binding tags (root, imgAvatar, txtHelloStr and imgSystemMsg), and slots 4 to 12 come from view
 * ids. The only state is the click listener: setOnClick records it with a dirty bit, and
 * executeBindings later sets it on the three tagged child views. No fields are observed, so
 * onFieldChange never reports a change.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMain2HeaderBindingImpl extends ActivityMain2HeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Each id below names the slot its view fills.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.driver.R.id.txt_hello, 4);
        sViewsWithIds.put(com.melvolin.driver.R.id.img_msgIcon, 5);
        sViewsWithIds.put(com.melvolin.driver.R.id.dailyRevenueLayout, 6);
        sViewsWithIds.put(com.melvolin.driver.R.id.txt_dailyRevenue, 7);
        sViewsWithIds.put(com.melvolin.driver.R.id.txt_dailyRevenueNum, 8);
        sViewsWithIds.put(com.melvolin.driver.R.id.llOrder, 9);
        sViewsWithIds.put(com.melvolin.driver.R.id.img_orderIcon, 10);
        sViewsWithIds.put(com.melvolin.driver.R.id.txt_dailyCompleteOrder, 11);
        sViewsWithIds.put(com.melvolin.driver.R.id.dailyCompleteOrder, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMain2HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMain2HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false. Casts follow
        // the base parameter order; for example, slot 12 becomes dailyCompleteOrder and slot 1
        // becomes imgAvatar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the mapping tags on the four tagged views, including the root ConstraintLayout
        // that is kept as mboundView0.
        this.imgAvatar.setTag(null);
        this.imgSystemMsg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtHelloStr.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies mOnClick (still null) to the three
        // clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, because it contains no other bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the id setOnClick notifies. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 
            == variableId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // Mask 0x3 covers onClick (0x1) and invalidateAll (0x2). Example: the constructor leaves
        // the flags at 0x2, and 0x2 & 0x3 is 2, so the listeners are set. A pass with the flags at
        // 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgAvatar.setOnClickListener(onClick);
            this.imgSystemMsg.setOnClickListener(onClick);
            this.txtHelloStr.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: onClick
        0x2L: invalidateAll
    */
}
