/*
 * Concrete binding for the ID card fragment. It fills three untagged text views plus txtIdCardOff
 * and txtIdCardDepartment from five LiveData string properties of an IdCardViewModel set through
 * setData. Each LiveData owns one observer slot and one dirty bit, bit 5 marks a new view model
 * and bit 6 a full invalidate. A LiveData change sets its bit in onFieldChange. executeBindings
 * then reruns only the blocks whose mask matches, re-registering the observer and copying the
 * current value into its text view.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class FragmentLicenseIdCardLayoutBindingImpl extends FragmentLicenseIdCardLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 22 hold the views found by id: eight guidelines, three image views, five
        // plain views and three text views, handed to the base constructor in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
        sViewsWithIds.put(R.id.guideline4, 7);
        sViewsWithIds.put(R.id.guideline5, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
        sViewsWithIds.put(R.id.guideline7, 10);
        sViewsWithIds.put(R.id.guideline8, 11);
        sViewsWithIds.put(R.id.img_back, 12);
        sViewsWithIds.put(R.id.imgIdCardFront, 13);
        sViewsWithIds.put(R.id.imgIdCardObverse, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.line_2, 16);
        sViewsWithIds.put(R.id.line3, 17);
        sViewsWithIds.put(R.id.line4, 18);
        sViewsWithIds.put(R.id.line5, 19);
        sViewsWithIds.put(R.id.txtIdCardDepartment, 20);
        sViewsWithIds.put(R.id.txtIdCardOff, 21);
        sViewsWithIds.put(R.id.txt_title, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 3 are text views with no id, reached only through these private fields;
     * executeBindings writes name, idCardNumber and sex into them.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentLicenseIdCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: the root at 0, the three expression-bound text views at 1 to 3 and the
        // id-mapped views at 4 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseIdCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData, numbered 0 to 4 as in onFieldChange and
        // the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 6 (0x40); since every block mask in executeBindings includes 0x40,
                // one invalidate refreshes all five text views.
                mDirtyFlags = 0x40L;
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
        if (com.melvolin.driver.BR.data == variableId) {
            // An object that is not an IdCardViewModel throws ClassCastException here; a null is
            // accepted and empties all five text views on the next pass.
            setData((com.melvolin.driver.mine.viewmodel.IdCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melvolin.driver.mine.viewmodel.IdCardViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 5 (0x20) is also in every block mask, so replacing the view model rebinds all
            // five fields and moves each observer to the new LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.melvolin.driver.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration; an unknown id returns
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIdCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataSex((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIdCardOff((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataIdCardDepartment((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.LiveData<java.lang.String> DataName, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIdCardNumber(androidx.lifecycle.LiveData<java.lang.String> DataIdCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSex(androidx.lifecycle.LiveData<java.lang.String> DataSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIdCardOff(androidx.lifecycle.LiveData<java.lang.String> DataIdCardOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIdCardDepartment(androidx.lifecycle.LiveData<java.lang.String> DataIdCardDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps a change that arrives during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x61 is bits 6, 5 and 0. Example: when only the name LiveData changes the mask is
        // 0x1, so this block runs and the other four are skipped, because 0x1 & 0x62, 0x64, 0x68
        // and 0x70 are all zero.
        if ((dirtyFlags & 0x61L) != 0) {
            com.melvolin.driver.mine.viewmodel.IdCardViewModel data = mData;
            androidx.lifecycle.LiveData<java.lang.String> dataName = null;
            java.lang.String dataNameGetValue = null;
            if (data != null) {
                // read data.name
                dataName = data.getName();
            }
            // Registering even when dataName is null drops the observer on any previous LiveData
            // in slot 0, so an old view model can no longer set bit 0.
            updateLiveDataRegistration(0, dataName);
            if (dataName != null) {
                dataNameGetValue = dataName.getValue();
            }
            // A null value, whether from a missing view model, a null LiveData or an unset value,
            // leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNameGetValue);
        }
        // Mask 0x62 is bits 6, 5 and 1, so the ID card number is refreshed on an invalidate, a new
        // view model or a change in its own LiveData.
        if ((dirtyFlags & 0x62L) != 0) {
            com.melvolin.driver.mine.viewmodel.IdCardViewModel data = mData;
            androidx.lifecycle.LiveData<java.lang.String> dataIdCardNumber = null;
            java.lang.String dataIdCardNumberGetValue = null;
            if (data != null) {
                // read data.idCardNumber
                dataIdCardNumber = data.getIdCardNumber();
            }
            updateLiveDataRegistration(1, dataIdCardNumber);
            if (dataIdCardNumber != null) {
                dataIdCardNumberGetValue = dataIdCardNumber.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataIdCardNumberGetValue);
        }
        // Mask 0x64 adds bit 2 for the sex LiveData, observed in slot 2.
        if ((dirtyFlags & 0x64L) != 0) {
            com.melvolin.driver.mine.viewmodel.IdCardViewModel data = mData;
            androidx.lifecycle.LiveData<java.lang.String> dataSex = null;
            java.lang.String dataSexGetValue = null;
            if (data != null) {
                // read data.sex
                dataSex = data.getSex();
            }
            updateLiveDataRegistration(2, dataSex);
            if (dataSex != null) {
                dataSexGetValue = dataSex.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSexGetValue);
        }
        // Mask 0x68 adds bit 3; this value goes to the public txtIdCardOff view from the base
        // class rather than to a private field.
        if ((dirtyFlags & 0x68L) != 0) {
            com.melvolin.driver.mine.viewmodel.IdCardViewModel data = mData;
            androidx.lifecycle.LiveData<java.lang.String> dataIdCardOff = null;
            java.lang.String dataIdCardOffGetValue = null;
            if (data != null) {
                // read data.idCardOff
                dataIdCardOff = data.getIdCardOff();
            }
            // Slot 3 matches case 3 in onFieldChange, which sets bit 0x8 that this block's mask
            // tests.
            updateLiveDataRegistration(3, dataIdCardOff);
            if (dataIdCardOff != null) {
                dataIdCardOffGetValue = dataIdCardOff.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdCardOff, dataIdCardOffGetValue);
        }
        // Mask 0x70 adds bit 4 and writes into txtIdCardDepartment, observed through slot 4.
        if ((dirtyFlags & 0x70L) != 0) {
            com.melvolin.driver.mine.viewmodel.IdCardViewModel data = mData;
            androidx.lifecycle.LiveData<java.lang.String> dataIdCardDepartment = null;
            java.lang.String dataIdCardDepartmentGetValue = null;
            if (data != null) {
                // read data.idCardDepartment
                dataIdCardDepartment = data.getIdCardDepartment();
            }
            updateLiveDataRegistration(4, dataIdCardDepartment);
            if (dataIdCardDepartment != null) {
                dataIdCardDepartmentGetValue = dataIdCardDepartment.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdCardDepartment, dataIdCardDepartmentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): data.idCardNumber
        flag 2 (0x4L): data.sex
        flag 3 (0x8L): data.idCardOff
        flag 4 (0x10L): data.idCardDepartment
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
