/*
 * Concrete binding for activity_main_layout that owns three included bindings and gives one click
 * listener to its own views and to each child. The 11-slot bindings array holds the drawer root in
 * slot 0 and the included header, certified and menu bindings in slots 6 to 8. Invalidation,
 * pending checks, lifecycle owner and execution all fan out to the three children. In mDirtyFlags,
 * bits 0x1 to 0x4 mark child changes, 0x8 marks the listener and 0x10 marks a full invalidate.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.BR;
import com.melvolin.driver.R;

public class ActivityMainLayoutBindingImpl extends ActivityMainLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the mainLayout view, contains the header and certified layouts, placed in slots
        // 6 and 7; slot 5 contains the menu layout, placed in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"activity_main_header", "certified"},
            new int[] {6, 7},
            new int[] {R.layout.activity_main_header,
                R.layout.certified});
        sIncludes.setIncludes(5, 
            new String[] {"activity_main_menu"},
            new int[] {8},
            new int[] {R.layout.activity_main_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.overScrollView, 9);
        sViewsWithIds.put(R.id.banner, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public ActivityMainLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMainLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields and matches ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[10]
            , (com.melvolin.driver.databinding.CertifiedBinding) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.melvolin.driver.databinding.ActivityMainHeaderBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melvolin.driver.databinding.ActivityMainMenuBinding) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registering each included binding as contained ties it to this binding, so rebinds that
        // the child requests run through this one.
        setContainedBinding(this.certified);
        this.drawerLayout.setTag(null);
        this.fabAdd.setTag(null);
        setContainedBinding(this.header);
        this.mainLayout.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.menu);
        this.txtCity.setTag(null);
        this.txtExit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone replaces the initial all-ones value. The children are invalidated
                // too, so the next pass rebinds them as well.
                mDirtyFlags = 0x10L;
        }
        this.header.invalidateAll();
        this.certified.invalidateAll();
        this.menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, this binding still counts as pending while any child has
        // work; the children are checked in header, certified, menu order.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (certified.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the listener, is accepted. Other ids return false, and a value of another
        // type fails the cast.
        if (4 == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the three included bindings on the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        certified.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // 0x8 is the OnClick bit of the mapping below. notifyPropertyChanged(4) reports the
            // change, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for menu, header and certified; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((com.melvolin.driver.databinding.ActivityMainMenuBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.melvolin.driver.databinding.ActivityMainHeaderBinding) object, fieldId);
            case 2 :
                return onChangeCertified((com.melvolin.driver.databinding.CertifiedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(com.melvolin.driver.databinding.ActivityMainMenuBinding Menu, int fieldId) {
        // Only a notification for all fields (BR._all) sets the menu bit. A change to a single
        // named field returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.melvolin.driver.databinding.ActivityMainHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCertified(com.melvolin.driver.databinding.CertifiedBinding Certified, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so a listener set while the views
            // are updated raises a new bit and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // 0x18 covers the listener bit and the invalidate bit. Example: after the constructor the
        // flags are 0x10, so the current listener is applied. Flags of 0x2 from a header change
        // skip this block, and only the children below run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.certified.setOnClick(onClick);
            this.fabAdd.setOnClickListener(onClick);
            this.header.setOnClick(onClick);
            this.mainLayout.setOnClickListener(onClick);
            this.menu.setOnClick(onClick);
            this.txtCity.setOnClickListener(onClick);
            this.txtExit.setOnClickListener(onClick);
        }
        // Each included binding then runs its own pending bindings, in header, certified, menu
        // order, after this binding's views are set.
        executeBindingsOn(header);
        executeBindingsOn(certified);
        executeBindingsOn(menu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): header
        flag 2 (0x4L): certified
        flag 3 (0x8L): OnClick
    flag mapping end*/
}
