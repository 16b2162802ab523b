/*
 * Binds an info view model's four LiveData strings (phone, sex, name, vehicle number) to four
 * TextViews in a ConstraintLayout screen. The constructor gathers the inflated views into a
 * 23-slot array, passes them to the superclass, marks everything dirty and requests a first
 * rebind. setInfo and the LiveData callbacks in onFieldChange only set bits in the shared
 * mDirtyFlags under this object's lock. executeBindings later takes and clears those bits, and for
 * each affected field it re-registers the observer and copies the current value into its TextView.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.R;

public class ActivityDriverInfoLayoutBindingImpl extends ActivityDriverInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into slots 5 to 22. Slot 0 is the
        // root, and slots 1 to 4 are filled from the binding tags that mapBindings finds on the
        // layout's views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.img_back, 6);
        sViewsWithIds.put(R.id.img_avatar, 7);
        sViewsWithIds.put(R.id.txt_bank, 8);
        sViewsWithIds.put(R.id.txt_aboutLicense, 9);
        sViewsWithIds.put(R.id.line_1, 10);
        sViewsWithIds.put(R.id.line_2, 11);
        sViewsWithIds.put(R.id.line_3, 12);
        sViewsWithIds.put(R.id.line_4, 13);
        sViewsWithIds.put(R.id.line_5, 14);
        sViewsWithIds.put(R.id.line_6, 15);
        sViewsWithIds.put(R.id.guideline_1, 16);
        sViewsWithIds.put(R.id.guideline_2, 17);
        sViewsWithIds.put(R.id.guideline_3, 18);
        sViewsWithIds.put(R.id.guideline_4, 19);
        sViewsWithIds.put(R.id.guideline_5, 20);
        sViewsWithIds.put(R.id.guideline_6, 21);
        sViewsWithIds.put(R.id.guideline_7, 22);
    }
    /**
     * Taken from slot 0 of the mapped array; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityDriverInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, indexes 0 to 22, and must cover the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDriverInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields. It matches the local ids 0 to 3 passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // -1 sets every bit while the views are wired up; invalidateAll below narrows it to the
        // single full-rebind bit.
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, leaving the tag slot
        // free for other use.
        this.rootLayout.setTag(null);
        this.txtBindVehicle.setTag(null);
        this.txtDriverName.setTag(null);
        this.txtPhone.setTag(null);
        this.txtSex.setTag(null);
        // Links this binding to the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so assigning it alone forces all
                // four TextViews to be refreshed. Because it covers every field, overwriting the
                // pending bits loses no work.
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 3 is handled. Any other id returns false so the caller knows it was not
     * consumed. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "info"
        if (3 == variableId) {
            setInfo((com.melvolin.driver.mine.viewmodel.InfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four read masks, so swapping the view model re-reads every LiveData and
     * moves every observer. A null view model unregisters them all and leaves the four texts null.
     */
    public void setInfo(@Nullable com.melvolin.driver.mine.viewmodel.InfoViewModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is phone, 1 is sex, 2 is
        // name and 3 is vehicle number. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeInfoSex((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeInfoName((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeInfoVehicleNo((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoPhone(MutableLiveData<String> Info, int fieldId) {
        // Only fieldId 0 marks the phone bit. Any other id is ignored and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoSex(MutableLiveData<String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoName(MutableLiveData<String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoVehicleNo(MutableLiveData<String> Info, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoVehicleNoGet = null;
        java.lang.String infoNameGet = null;
        java.lang.String infoPhoneGet = null;
        MutableLiveData<String> infoPhone = null;
        MutableLiveData<String> infoSex = null;
        java.lang.String infoSexGet = null;
        com.melvolin.driver.mine.viewmodel.InfoViewModel Info = mInfo;
        MutableLiveData<String> infoName = null;
        MutableLiveData<String> infoVehicleNo = null;

        // 0x31 is the phone bit 0x1, the view-model bit 0x10 and the full-rebind bit 0x20. For
        // example, if only sex changed, the flags are 0x2, and 0x2 & 0x31 is 0, so phone is
        // neither re-read nor re-observed.
        if ((dirtyFlags & 0x31L) != 0) {



                if (Info != null) {
                    // read Info.phone
                    infoPhone = Info.getPhone();
                }
                // Runs even when the view model is null, so the old observer is removed and none
                // is left attached to a stale LiveData.
                updateLiveDataRegistration(0, infoPhone);


                if (infoPhone != null) {
                    // read Info.phone.getValue()
                    infoPhoneGet = infoPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (Info != null) {
                    // read Info.sex
                    infoSex = Info.getSex();
                }
                updateLiveDataRegistration(1, infoSex);


                if (infoSex != null) {
                    // read Info.sex.getValue()
                    infoSexGet = infoSex.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {



                if (Info != null) {
                    // read Info.name
                    infoName = Info.getName();
                }
                updateLiveDataRegistration(2, infoName);


                if (infoName != null) {
                    // read Info.name.getValue()
                    infoNameGet = infoName.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (Info != null) {
                    // read Info.vehicleNo
                    infoVehicleNo = Info.getVehicleNo();
                }
                updateLiveDataRegistration(3, infoVehicleNo);


                if (infoVehicleNo != null) {
                    // read Info.vehicleNo.getValue()
                    infoVehicleNoGet = infoVehicleNo.getValue();
                }
        }
        // Each setter uses the same mask as its read block above, so a TextView is written only
        // when its value was freshly read and never with a leftover null.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBindVehicle, infoVehicleNoGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDriverName, infoNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, infoPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSex, infoSexGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info.phone
        flag 1 (0x2L): Info.sex
        flag 2 (0x4L): Info.name
        flag 3 (0x8L): Info.vehicleNo
        flag 4 (0x10L): Info
        flag 5 (0x20L): null
    flag mapping end*/
}
