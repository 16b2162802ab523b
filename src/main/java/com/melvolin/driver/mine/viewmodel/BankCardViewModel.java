/*
 * Holds the driver's bank, card number and bank address as LiveData that show "-" until loaded.
 * getBankCard asks MineModel for the card with the app token, creating the Retrofit client once
 * and reusing it. Its callback writes the three values through the setters, which create the
 * LiveData if no getter has run yet.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;

public class BankCardViewModel extends ViewModel {
    private MutableLiveData<String> bank;
    private MutableLiveData<String> cardNumber;
    private MutableLiveData<String> bankAddress;

    private Retrofit retrofit;

    public MutableLiveData<String> getBank() {
        if (bank == null) {
            bank = new MutableLiveData<>();
            bank.setValue("-");
        }
        return bank;
    }

    public MutableLiveData<String> getCardNumber() {
        if(cardNumber == null) {
            cardNumber = new MutableLiveData<>();
            cardNumber.setValue("-");
        }
        return cardNumber;
    }

    public MutableLiveData<String> getBankAddress() {
        if(bankAddress == null) {
            bankAddress = new MutableLiveData<>();
            bankAddress.setValue("-");
        }
        return bankAddress;
    }

    public void setBank(String bank) {
        getBank().setValue(bank);
    }

    public void setCardNumber(String cardNumber) {
        getCardNumber().setValue(cardNumber);
    }

    public void setBankAddress(String bankAddress) {
        getBankAddress().setValue(bankAddress);
    }

    public void getBankCard() {
        if(retrofit == null) retrofit = new Retrofit();
        // Each LiveData is replaced with exactly what the returned object's getters give, with no
        // fallback to the "-" placeholder.
        MineModel.getBankCard(retrofit, DriverApplication.token, data -> {
            setBank(data.getBank());
            setCardNumber(data.getCardNumber());
            setBankAddress(data.getBankAddress());
        });
    }
}
