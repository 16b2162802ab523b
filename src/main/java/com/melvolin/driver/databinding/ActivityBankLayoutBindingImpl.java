/*
 * Shows three LiveData strings from a BankCardViewModel in three tagged TextViews. setBankcard
 * stores the model and sets flag 0x8. Each LiveData is registered as local field 0, 1 or 2, and
 * when one changes its handler sets flag 0x1, 0x2 or 0x4. executeBindings takes and clears the
 * flags, then refreshes only the TextViews whose mask matches. It registers again each LiveData it
 * reads, so that later changes come back through onFieldChange. invalidateAll sets 0x10, which
 * every mask contains, so all three views are refreshed.
 */
package com.melvolin.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolin.driver.R;

public class ActivityBankLayoutBindingImpl extends ActivityBankLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three id-only views that the abstract class exposes take slots 4 to 6, after the
        // root and the tagged TextViews in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.img_changeBankCard, 5);
        sViewsWithIds.put(R.id.txt_title, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityBankLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: 0 is the root, 1 to 3 are the text views bound to the model, and 4 to
        // 6 are imgBack, imgChangeBankCard and txtTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBankLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData registration slots, which updateLiveDataRegistration fills
        // as indices 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
                // 0x10 is part of all three masks in executeBindings, so this forces every
                // TextView to refresh.
                mDirtyFlags = 0x10L;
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
        // Only BR.bankcard is accepted. A value of any other type fails the cast with
        // ClassCastException.
        if (com.melvolin.driver.BR.bankcard == variableId) {
            setBankcard((com.melvolin.driver.mine.viewmodel.BankCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankcard(@Nullable com.melvolin.driver.mine.viewmodel.BankCardViewModel Bankcard) {
        // A null model is allowed. Each TextView then receives null text, and the LiveData
        // registrations are dropped.
        this.mBankcard = Bankcard;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model refreshes every view and registers that
            // model's LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own bankcard property, as distinct from the views,
        // that it changed.
        notifyPropertyChanged(com.melvolin.driver.BR.bankcard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. A true result makes the
        // base class request a rebind. Unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBankcardBank((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBankcardCardNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBankcardBankAddress((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBankcardBank(androidx.lifecycle.LiveData<java.lang.String> BankcardBank, int fieldId) {
        // LiveData observers report changes with fieldId 0. Any other id is ignored and does not
        // mark the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankcardCardNumber(androidx.lifecycle.LiveData<java.lang.String> BankcardCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBankcardBankAddress(androidx.lifecycle.LiveData<java.lang.String> BankcardBankAddress, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x19 is 0x10, 0x8 and 0x1 together. For example, if only the card number changes, the
        // flags are 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            com.melvolin.driver.mine.viewmodel.BankCardViewModel bankcard = mBankcard;
            androidx.lifecycle.LiveData<java.lang.String> bankcardBank = null;
            java.lang.String bankcardBankGetValue = null;
            if (bankcard != null) {
                // read bankcard.bank
                bankcardBank = bankcard.getBank();
            }
            // This runs even when bankcardBank is null, and a null here removes any observer left
            // at index 0 from an earlier model.
            updateLiveDataRegistration(0, bankcardBank);
            if (bankcardBank != null) {
                // A LiveData with no value yet gives null, which setText receives as is.
                bankcardBankGetValue = bankcardBank.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankcardBankGetValue);
        }
        // 0x1a is 0x10, 0x8 and 0x2 together. In the card-number example, 0x2 & 0x1a is 0x2, so
        // only this block runs.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.melvolin.driver.mine.viewmodel.BankCardViewModel bankcard = mBankcard;
            androidx.lifecycle.LiveData<java.lang.String> bankcardCardNumber = null;
            java.lang.String bankcardCardNumberGetValue = null;
            if (bankcard != null) {
                // read bankcard.cardNumber
                bankcardCardNumber = bankcard.getCardNumber();
            }
            updateLiveDataRegistration(1, bankcardCardNumber);
            if (bankcardCardNumber != null) {
                bankcardCardNumberGetValue = bankcardCardNumber.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankcardCardNumberGetValue);
        }
        // 0x1c is 0x10, 0x8 and 0x4 together. It matches a change to the bank address LiveData, a
        // new model or a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.melvolin.driver.mine.viewmodel.BankCardViewModel bankcard = mBankcard;
            androidx.lifecycle.LiveData<java.lang.String> bankcardBankAddress = null;
            java.lang.String bankcardBankAddressGetValue = null;
            if (bankcard != null) {
                // read bankcard.bankAddress
                bankcardBankAddress = bankcard.getBankAddress();
            }
            updateLiveDataRegistration(2, bankcardBankAddress);
            if (bankcardBankAddress != null) {
                bankcardBankAddressGetValue = bankcardBankAddress.getValue();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bankcardBankAddressGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankcard.bank
        flag 1 (0x2L): bankcard.cardNumber
        flag 2 (0x4L): bankcard.bankAddress
        flag 3 (0x8L): bankcard
        flag 4 (0x10L): null
    flag mapping end*/
}
