/*
 * Connects the activity_mine2 layout to its nested header binding and passes the screen's click
 * listener down to it. The constructor maps the tree, registers the header as a contained binding
 * and invalidates everything. setOnClick sets a dirty bit and requests a rebind. executeBindings
 * later copies the listener into the header and immediately runs the header's own pending
 * bindings. Changes reported by the header set their own bit, but that bit alone does not resend
 * the listener.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMine2BindingImpl extends ActivityMine2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the LinearLayout that hosts the include at 1, the header
        // binding at 3, and the id-mapped views at 2 and 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include inside slot 1 is activity_mine2_item, and its binding lands at index 3. That
        // is why header is cast from bindings[3].
        sIncludes.setIncludes(1, new String[]{"activity_mine2_item"}, new int[]{3}, new int[]{com.melvolin.driver.R.layout.activity_mine2_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.melvolin.driver.R.id.loading, 2);
        sViewsWithIds.put(com.melvolin.driver.R.id.txt1, 4);
        sViewsWithIds.put(com.melvolin.driver.R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(com.melvolin.driver.R.id.recyclerView, 6);
        sViewsWithIds.put(com.melvolin.driver.R.id.tv_list_null, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public ActivityMine2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMine2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding is observed as field 0, so its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.melvolin.driver.databinding.ActivityMine2ItemBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks header as contained in this binding, so rebinds that the header requests go
        // through this binding.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit. The header is invalidated as well, so both
                // bindings are fully reapplied.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setOnClick reports through notifyPropertyChanged. Any other id
        // is rejected with false.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // This bit makes the next executeBindings push the listener to the header.
            mDirtyFlags |= 0x2L;
        }
        // Observers are told first; the views change only when the queued pass runs
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the header observes lifecycle-aware data with the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.melvolin.driver.databinding.ActivityMine2ItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ActivityMine2ItemBinding Header, int fieldId) {
        // Field id 0 means the header as a whole changed. Other field ids return false, so no
        // rebind is requested.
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
        // Snapshots and resets the flags under the lock. A setter that runs during this pass then
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x6 combines the listener bit and the invalidate bit. After setOnClick the flags are
        // 0x2, and 0x2 & 0x6 = 0x2, so the listener is pushed. A header-only change leaves 0x1,
        // and 0x1 & 0x6 = 0, so the listener is not resent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.header.setOnClick(onClick);
        }
        // Runs the header's pending bindings now, so the listener set above reaches its views in
        // this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
