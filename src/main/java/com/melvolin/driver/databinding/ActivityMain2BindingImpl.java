/*
 * Binds the main screen layout by mapping the inflated view tree into a 24-slot array and passing
 * those views and nine included child bindings to the ActivityMain2Binding constructor. The only
 * variable is a click listener. setOnClick stores it and sets a dirty bit, and the next
 * executeBindings pushes it onto fabAdd, fabAdd2, mainLayout, txtNoticeContentRight and every
 * included binding, then runs each child's own pending bindings. Dirty bits live in mDirtyFlags,
 * guarded by synchronized(this), and included bindings report their changes back through
 * onFieldChange.
 */
package com.melvolin.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMain2BindingImpl extends ActivityMain2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The seven layouts included under the view in slot 3 fill slots 10 to 16. The name, slot
        // and layout arrays must stay aligned position by position.
        sIncludes.setIncludes(3, 
            new String[] {"activity_main2_not_certified", "activity_main2_online_car_certificate_expired", "activity_main2_preference_city", "activity_main2_not_upload_online_car_certificate", "activity_main2_nearby", "activity_main2_intercity", "activity_main2_banner"},
            new int[] {10, 11, 12, 13, 14, 15, 16},
            new int[] {com.melvolin.driver.R.layout.activity_main2_not_certified, com.melvolin.driver.R.layout.activity_main2_online_car_certificate_expired, com.melvolin.driver.R.layout.activity_main2_preference_city, com.melvolin.driver.R.layout.activity_main2_not_upload_online_car_certificate, com.melvolin.driver.R.layout.activity_main2_nearby, com.melvolin.driver.R.layout.activity_main2_intercity, com.melvolin.driver.R.layout.activity_main2_banner});
        // The header include sits under slot 2 (mboundView2) and lands in slot 9, which the super
        // call casts to ActivityMain2HeaderBinding.
        sIncludes.setIncludes(2, 
            new String[] {"activity_main2_header"},
            new int[] {9},
            new int[] {com.melvolin.driver.R.layout.activity_main2_header});
        // The menu include sits under slot 7 and lands in slot 17.
        sIncludes.setIncludes(7, 
            new String[] {"activity_main_menu"},
            new int[] {17},
            new int[] {com.melvolin.driver.R.layout.activity_main_menu});
        // Views found by resource id rather than by binding tag, each with the slot it fills.
        // These slots (8 and 18 to 23) never overlap the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melvolin.driver.R.id.loading, 8);
        sViewsWithIds.put(com.melvolin.driver.R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(com.melvolin.driver.R.id.img_background, 19);
        sViewsWithIds.put(com.melvolin.driver.R.id.appbarLayout, 20);
        sViewsWithIds.put(com.melvolin.driver.R.id.guideline_1, 21);
        sViewsWithIds.put(com.melvolin.driver.R.id.guideline_2, 22);
        sViewsWithIds.put(com.melvolin.driver.R.id.mask, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks root and returns a 24-element array laid out as declared in sIncludes and
     * sViewsWithIds, and the private constructor reads from that array.
     */
    public ActivityMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, one per included binding, matching cases 0
        // to 8 in onFieldChange. Arguments follow the base constructor's parameter order, not slot
        // order, so each cast must match the view type at its slot. Slot 0 is the root
        // DrawerLayout.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.melvolin.driver.views.DragFloatingActionButton) bindings[6]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.melvolin.driver.databinding.ActivityMain2HeaderBinding) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (com.melvolin.driver.databinding.ActivityMain2NotCertifiedBinding) bindings[10]
            , (com.melvolin.driver.databinding.ActivityMain2NotUploadOnlineCarCertificateBinding) bindings[13]
            , (com.melvolin.driver.databinding.ActivityMain2OnlineCarCertificateExpiredBinding) bindings[11]
            , (com.melvolin.driver.databinding.ActivityMain2PreferenceCityBinding) bindings[12]
            , (com.melvolin.driver.databinding.ActivityMain2NearbyBinding) bindings[14]
            , (com.melvolin.driver.databinding.ActivityMain2IntercityBinding) bindings[15]
            , (com.melvolin.driver.databinding.ActivityMain2BannerBinding) bindings[16]
            , (android.view.View) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.melvolin.driver.views.floatbtn.SpeedDialOverlayLayout) bindings[23]
            , (com.melvolin.driver.databinding.ActivityMainMenuBinding) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags of the views that were mapped through binding tags, so those tags no
        // longer hold mapping markers.
        this.body.setTag(null);
        this.drawerContent.setTag(null);
        this.drawerLayout.setTag(null);
        this.fabAdd.setTag(null);
        this.fabAdd2.setTag(null);
        // Makes this binding the container of each included binding, so the children are rebound
        // during this binding's pass.
        setContainedBinding(this.header);
        setContainedBinding(this.layout1);
        setContainedBinding(this.layout2);
        setContainedBinding(this.layout3);
        setContainedBinding(this.layout4);
        setContainedBinding(this.layout5);
        setContainedBinding(this.layout6);
        setContainedBinding(this.layout7);
        this.mainLayout.setTag(null);
        // mboundView2 is the LinearLayout that holds the header include; no base-class field
        // exposes it.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.menu);
        this.txtNoticeContentRight.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies mOnClick, which is
        // still null at this point.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the invalidateAll bit 0x400 rather than OR-ing it in, invalidates
     * every included binding, and then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        header.invalidateAll();
        layout1.invalidateAll();
        layout3.invalidateAll();
        layout4.invalidateAll();
        layout2.invalidateAll();
        layout5.invalidateAll();
        layout6.invalidateAll();
        layout7.invalidateAll();
        menu.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * bindings, returning at the first hit. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layout1.hasPendingBindings()) {
            return true;
        }
        if (layout3.hasPendingBindings()) {
            return true;
        }
        if (layout4.hasPendingBindings()) {
            return true;
        }
        if (layout2.hasPendingBindings()) {
            return true;
        }
        if (layout5.hasPendingBindings()) {
            return true;
        }
        if (layout6.hasPendingBindings()) {
            return true;
        }
        if (layout7.hasPendingBindings()) {
            return true;
        }
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4, the id that setOnClick notifies, is accepted. Any other id leaves state
     * untouched and returns false, and a value that is not an OnClickListener fails at the cast.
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

    /**
     * Stores the listener, sets the onClick bit 0x200 under the lock, notifies observers of id 4
     * and schedules a rebind. Passing null clears the listener from every target on the next pass.
     */
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner down to each included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        layout1.setLifecycleOwner(lifecycleOwner);
        layout3.setLifecycleOwner(lifecycleOwner);
        layout4.setLifecycleOwner(lifecycleOwner);
        layout2.setLifecycleOwner(lifecycleOwner);
        layout5.setLifecycleOwner(lifecycleOwner);
        layout6.setLifecycleOwner(lifecycleOwner);
        layout7.setLifecycleOwner(lifecycleOwner);
        menu.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The ids here do not follow the layoutN numbering: 2 is layout7 and 8 is layout2. An unknown
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((com.melvolin.driver.databinding.ActivityMainMenuBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.melvolin.driver.databinding.ActivityMain2HeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayout7((com.melvolin.driver.databinding.ActivityMain2BannerBinding) object, fieldId);
            case 3 :
                return onChangeLayout1((com.melvolin.driver.databinding.ActivityMain2NotCertifiedBinding) object, fieldId);
            case 4 :
                return onChangeLayout5((com.melvolin.driver.databinding.ActivityMain2NearbyBinding) object, fieldId);
            case 5 :
                return onChangeLayout3((com.melvolin.driver.databinding.ActivityMain2OnlineCarCertificateExpiredBinding) object, fieldId);
            case 6 :
                return onChangeLayout6((com.melvolin.driver.databinding.ActivityMain2IntercityBinding) object, fieldId);
            case 7 :
                return onChangeLayout4((com.melvolin.driver.databinding.ActivityMain2PreferenceCityBinding) object, fieldId);
            case 8 :
                return onChangeLayout2((com.melvolin.driver.databinding.ActivityMain2NotUploadOnlineCarCertificateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its own bit only when fieldId is 0 and then returns true. Bits
     * run from 0x1 for menu to 0x100 for layout2.
     */
    private boolean onChangeMenu(com.melvolin.driver.databinding.ActivityMainMenuBinding Menu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.melvolin.driver.databinding.ActivityMain2HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout7(com.melvolin.driver.databinding.ActivityMain2BannerBinding layout7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout1(com.melvolin.driver.databinding.ActivityMain2NotCertifiedBinding layout1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout5(com.melvolin.driver.databinding.ActivityMain2NearbyBinding layout5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout3(com.melvolin.driver.databinding.ActivityMain2OnlineCarCertificateExpiredBinding layout3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout6(com.melvolin.driver.databinding.ActivityMain2IntercityBinding layout6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout4(com.melvolin.driver.databinding.ActivityMain2PreferenceCityBinding layout4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayout2(com.melvolin.driver.databinding.ActivityMain2NotUploadOnlineCarCertificateBinding layout2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and cleared in one locked step, so changes made during binding set fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;

        // 0x600 is the onClick bit plus the invalidateAll bit. Example: after setOnClick the flags
        // are 0x200, and 0x200 & 0x600 is nonzero, so every target gets the listener. If only menu
        // changed, the flags are 0x1, the AND is zero and the listeners are left as they were.
        if ((dirtyFlags & 0x600L) != 0) {
            this.fabAdd.setOnClickListener(onClick);
            this.fabAdd2.setOnClickListener(onClick);
            this.header.setOnClick(onClick);
            this.layout1.setOnClick(onClick);
            this.layout2.setOnClick(onClick);
            this.layout3.setOnClick(onClick);
            this.layout4.setOnClick(onClick);
            this.layout5.setOnClick(onClick);
            this.layout6.setOnClick(onClick);
            this.layout7.setOnClick(onClick);
            this.mainLayout.setOnClickListener(onClick);
            this.menu.setOnClick(onClick);
            this.txtNoticeContentRight.setOnClickListener(onClick);
        }
        // Included bindings run their pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(header);
        executeBindingsOn(layout1);
        executeBindingsOn(layout3);
        executeBindingsOn(layout4);
        executeBindingsOn(layout2);
        executeBindingsOn(layout5);
        executeBindingsOn(layout6);
        executeBindingsOn(layout7);
        executeBindingsOn(menu);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: menu
        0x2L: header
        0x4L: layout7
        0x8L: layout1
        0x10L: layout5
        0x20L: layout3
        0x40L: layout6
        0x80L: layout4
        0x100L: layout2
        0x200L: onClick
        0x400L: invalidateAll
    */
}
