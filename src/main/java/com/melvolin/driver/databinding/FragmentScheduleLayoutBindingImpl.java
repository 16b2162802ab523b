/*
 * Concrete binding for fragment_schedule_layout. It fills the parent's views, including an
 * included loading layout that has its own LoadingBinding, and it accepts a ScheduleViewModel
 * variable. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the loading binding. The dirty bits are 0x1 for a change reported by loading, 0x2 for a newly
 * set view model and 0x4 for a full invalidation. executeBindings clears them and applies nothing
 * to this layout's own views; it only runs the included binding. The parent is told about one
 * observable field, which is loading, handled in onFieldChange as local field 0.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.melvolin.driver.R;

public class FragmentScheduleLayoutBindingImpl extends FragmentScheduleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count. The include entry says that the loading layout sits inside the
        // view at slot 0 and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[] {"loading"}, new int[] {1}, new int[] {R.layout.loading});
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 2 to 13, slot 0 is the root and slot 1 is the included
        // binding.
        sViewsWithIds.put(R.id.guidelineCenter, 2);
        sViewsWithIds.put(R.id.guidelineVLeft, 3);
        sViewsWithIds.put(R.id.guidelineVRight, 4);
        sViewsWithIds.put(R.id.imgExpressOrder, 5);
        sViewsWithIds.put(R.id.imgItinerary, 6);
        sViewsWithIds.put(R.id.line_2, 7);
        sViewsWithIds.put(R.id.recycleSchedule, 8);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.txtExpressOrder, 11);
        sViewsWithIds.put(R.id.txtItinerary, 12);
        sViewsWithIds.put(R.id.txtItineraryLable, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentScheduleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots, 0 through 13, cover the root, the included binding and twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, namely the included loading binding,
        // tracked as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.melvolin.driver.databinding.LoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of loading, so rebind requests from the included layout
        // are routed through this one.
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and the included binding is invalidated
                // alongside it.
                mDirtyFlags = 0x4L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending work here too.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only scheduleViewModel is accepted. Other ids return false, and a value of the wrong
        // type throws ClassCastException.
        if (com.melvolin.driver.BR.scheduleViewModel == variableId) {
            setScheduleViewModel((com.melvolin.driver.home.viewmodel.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleViewModel(@Nullable com.melvolin.driver.home.viewmodel.ScheduleViewModel ScheduleViewModel) {
        // The view model is stored and bit 0x2 is set. No expression in executeBindings reads it.
        this.mScheduleViewModel = ScheduleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.scheduleViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included binding uses the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, and it is the loading binding.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.melvolin.driver.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.melvolin.driver.databinding.LoadingBinding Loading, int fieldId) {
        // fieldId 0 means all properties of loading changed. Any other field id is ignored and
        // returns false.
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
            // The flags are copied and cleared under the lock, so a change that arrives later sets
            // a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the loading binding's own bind pass, whichever bits were set
        // here.
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): scheduleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
