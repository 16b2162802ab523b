/*
 * Pushes the six LiveData strings of a DriverLicenseViewModel into the license layout's text
 * views. The constructor resolves views into a 24-slot array, hands the id-mapped ones to the
 * parent class, keeps the rest in private fields and marks everything dirty. setData and each
 * LiveData change set bits in a shared dirty mask under the object's lock and request a rebind.
 * executeBindings later takes and clears that mask, re-reads only the affected LiveData, renews
 * its observation and writes the values to their views.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class FragmentLicenseDriverLicenseLayoutBindingImpl extends FragmentLicenseDriverLicenseLayoutBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 7 to 23; slots 0 to 6 do not appear in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 7);
        sViewsWithIds.put(R.id.img_back, 8);
        sViewsWithIds.put(R.id.img_driverLicenseFront, 9);
        sViewsWithIds.put(R.id.img_driverLicenseObverse, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.line_2, 12);
        sViewsWithIds.put(R.id.line_3, 13);
        sViewsWithIds.put(R.id.line_4, 14);
        sViewsWithIds.put(R.id.line_5, 15);
        sViewsWithIds.put(R.id.guideline_1, 16);
        sViewsWithIds.put(R.id.guideline_2, 17);
        sViewsWithIds.put(R.id.guideline_3, 18);
        sViewsWithIds.put(R.id.guideline_4, 19);
        sViewsWithIds.put(R.id.guideline_5, 20);
        sViewsWithIds.put(R.id.guideline_6, 21);
        sViewsWithIds.put(R.id.guideline_7, 22);
        sViewsWithIds.put(R.id.guideline_8, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views reached only through slots 1, 2, 3 and 6; executeBindings writes name, license
     * number, driving models and file number into them, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentLicenseDriverLicenseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 24 slots, one more than the highest
        // index 23 in the id table. The private constructor then reads every view out of that
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLicenseDriverLicenseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each LiveData slot 0 to 5 handled in onFieldChange. Slot 5
        // becomes txtIdCardDepartment and slot 4 becomes txtIdCardOff, and that choice decides
        // which value each view shows in executeBindings.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only views from slots 0 to 6 get setTag(null), here and for the two text fields below;
        // the id-mapped views keep their tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtIdCardDepartment.setTag(null);
        this.txtIdCardOff.setTag(null);
        // Links the root to this binding so later lookups from the root view return this instance.
        setRootTag(root);
        // Comes after every view field is assigned, because it sets the dirty mask and requests
        // the first rebind.
        invalidateAll();
    }

    /**
     * Bit 0x80 means rebind everything, and every mask in executeBindings includes it, so all six
     * sections and all six setText calls run. Bits 0x1 to 0x20 stand for the six LiveData fields
     * and 0x40 for a newly set model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so during construction it also replaces the
                // all-ones starting value of mDirtyFlags with just 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the mask.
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
     * Only variable id 2, the id setData announces, is accepted; any other id returns false and
     * changes nothing. A non-null value of another type fails the cast with ClassCastException,
     * while null passes and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setData((com.melvolin.driver.mine.viewmodel.DriverLicenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty so the coming bind reads it. Bit 0x40 is in every
     * mask in executeBindings, so all six values are read again from the new model.
     */
    @Override
    public void setData(@Nullable com.melvolin.driver.mine.viewmodel.DriverLicenseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells property observers that id 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Any id outside 0 to 5 returns
     * false and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataFileNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataEffectiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataExpirationData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataDriverLicenseNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataPreDrivingModels((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * All six handlers share this shape. For fieldId 0 they OR in their own bit, 0x1 here and then
     * 0x2, 0x4, 0x8, 0x10 and 0x20 below, and return true; any other fieldId returns false and
     * leaves the mask alone.
     */
    private boolean onChangeDataFileNumber(androidx.lifecycle.LiveData<java.lang.String> DataFileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEffectiveData(androidx.lifecycle.LiveData<java.lang.String> DataEffectiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataExpirationData(androidx.lifecycle.LiveData<java.lang.String> DataExpirationData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDriverLicenseNumber(androidx.lifecycle.LiveData<java.lang.String> DataDriverLicenseNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPreDrivingModels(androidx.lifecycle.LiveData<java.lang.String> DataPreDrivingModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.LiveData<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: a change to the name LiveData leaves dirtyFlags at 0x20. Since 0x20 & 0xe0
     * is nonzero and 0x20 & 0xc1 is zero, only the name section runs and only mboundView1 is
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. Bits set by changes that arrive during
        // this pass stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDriverLicenseNumberGetValue = null;
        java.lang.String dataExpirationDataGetValue = null;
        java.lang.String dataPreDrivingModelsGetValue = null;
        java.lang.String dataEffectiveDataGetValue = null;
        // Read once into a local so every section below uses the same model, even if setData runs
        // during the pass.
        com.melvolin.driver.mine.viewmodel.DriverLicenseViewModel data = mData;
        java.lang.String dataFileNumberGetValue = null;
        java.lang.String dataNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataExpirationData = null;
        androidx.lifecycle.LiveData<java.lang.String> dataName = null;
        androidx.lifecycle.LiveData<java.lang.String> dataEffectiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> dataFileNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> dataDriverLicenseNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> dataPreDrivingModels = null;

        // 0xff covers all eight bits. When the mask is zero nothing is read, and no setText below
        // runs either.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs on 0x80, 0x40 or the file number bit 0x1. With a null model the LiveData stays
            // null, slot 0 loses its registration and the shown value becomes null.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read Data.fileNumber
                    dataFileNumber = null;
                    if (data != null) {
                        // read Data.fileNumber
                        dataFileNumber = data.getFileNumber();
                    }
                    // Runs even when dataFileNumber is null, so a LiveData from a replaced model
                    // stops feeding slot 0; slots 1 to 5 below follow the same rule.
                    updateLiveDataRegistration(0, dataFileNumber);


                    // A LiveData that has not received a value yet also leaves the string null
                    // here.
                    if (dataFileNumber != null) {
                        // read Data.fileNumber.getValue()
                        dataFileNumberGetValue = dataFileNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read Data.effectiveData
                    dataEffectiveData = null;
                    if (data != null) {
                        // read Data.effectiveData
                        dataEffectiveData = data.getEffectiveData();
                    }
                    updateLiveDataRegistration(1, dataEffectiveData);


                    if (dataEffectiveData != null) {
                        // read Data.effectiveData.getValue()
                        dataEffectiveDataGetValue = dataEffectiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read Data.expirationData
                    dataExpirationData = null;
                    if (data != null) {
                        // read Data.expirationData
                        dataExpirationData = data.getExpirationData();
                    }
                    updateLiveDataRegistration(2, dataExpirationData);


                    if (dataExpirationData != null) {
                        // read Data.expirationData.getValue()
                        dataExpirationDataGetValue = dataExpirationData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read Data.driverLicenseNumber
                    dataDriverLicenseNumber = null;
                    if (data != null) {
                        // read Data.driverLicenseNumber
                        dataDriverLicenseNumber = data.getDriverLicenseNumber();
                    }
                    updateLiveDataRegistration(3, dataDriverLicenseNumber);


                    if (dataDriverLicenseNumber != null) {
                        // read Data.driverLicenseNumber.getValue()
                        dataDriverLicenseNumberGetValue = dataDriverLicenseNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read Data.preDrivingModels
                    dataPreDrivingModels = null;
                    if (data != null) {
                        // read Data.preDrivingModels
                        dataPreDrivingModels = data.getPreDrivingModels();
                    }
                    updateLiveDataRegistration(4, dataPreDrivingModels);


                    if (dataPreDrivingModels != null) {
                        // read Data.preDrivingModels.getValue()
                        dataPreDrivingModelsGetValue = dataPreDrivingModels.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read Data.name
                    dataName = null;
                    if (data != null) {
                        // read Data.name
                        dataName = data.getName();
                    }
                    updateLiveDataRegistration(5, dataName);


                    if (dataName != null) {
                        // read Data.name.getValue()
                        dataNameGetValue = dataName.getValue();
                    }
            }
        }
        // Each write uses the same mask as the section that read its value, so a view is written
        // only with a freshly read value and never with the null that a skipped section leaves
        // behind.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataNameGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDriverLicenseNumberGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPreDrivingModelsGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataFileNumberGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Expiration data goes to txtIdCardDepartment and effective data to txtIdCardOff,
            // following the slot order given to the parent constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdCardDepartment, dataExpirationDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIdCardOff, dataEffectiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
