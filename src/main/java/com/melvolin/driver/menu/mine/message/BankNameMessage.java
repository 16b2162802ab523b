/*
 * Carries the bank name and line number chosen in BankNameDialogActivity, posted on the default
 * EventBus for any subscriber registered on that bus.
 */
package com.melvolin.driver.menu.mine.message;

public class BankNameMessage {
    private String bankName;
    private String lineNumber;

    public BankNameMessage(String bankName, String lineNumber) {
        this.bankName = bankName;
        this.lineNumber = lineNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }
}
