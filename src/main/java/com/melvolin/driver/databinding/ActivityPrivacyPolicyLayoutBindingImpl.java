/*
 * Implements the privacy policy binding. It finds four views once, then sets one click listener on
 * the agree and cancel text views. The constructor fills a four-slot array with mapBindings,
 * passes three slots to the base class, clears the lookup tags and calls invalidateAll to force a
 * first pass. Setting the listener only flags bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and applies the listener when either known bit is set.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityPrivacyPolicyLayoutBindingImpl extends ActivityPrivacyPolicyLayoutBinding  {

    /**
     * Null: there are no included bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // txtContent has no binding tag, so it is found by id and placed in slot 3, after the
        // tagged slots 0 to 2. That gives mapBindings a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtContent, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivacyPolicyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must be greater than the highest slot index, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyPolicyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is agree, cancel, content, taken from slots 1, 2 and 3. The local
        // field count is 0 because no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only tagged views have their binding tags cleared. txtContent came from sViewsWithIds
        // and is left alone.
        this.txtAgree.setTag(null);
        this.txtCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so that DataBindingUtil lookups on that view return
        // it.
        setRootTag(root);
        // Called after all the fields are set, so the scheduled pass finds no null views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so the all-ones initial value becomes 0x2 once the
                // constructor calls this. Bit 0x2 alone is enough to reapply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted, and the method reports true for it. For any other id it
        // returns false and changes nothing.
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
        // The field is stored before the dirty bit is set, so the next pass reads the new
        // listener.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires the change notification for the bindable onClick property.
        notifyPropertyChanged(com.melvolin.driver.BR.onClick);
        // Defers the view update. Repeated calls before the pass runs produce a single update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a concurrent setOnClick from being
        // lost: its bit reappears for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so both
        // text views get mOnClick even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // txtContent gets no listener; only agree and cancel share the instance.
            this.txtAgree.setOnClickListener(onClick);
            this.txtCancel.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
