/*
 * Holds a code URL string and an int timeExpire, both read and written directly. The class does
 * not interpret the expiry value or its unit.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;

public class QrCodeBeanData implements Serializable {

    private String codeUrl;
    private int timeExpire;

    public String getCodeUrl() {
        return codeUrl;
    }

    public int getTimeExpire() {
        return timeExpire;
    }

    public void setCodeUrl(String codeUrl) {
        this.codeUrl = codeUrl;
    }

    public void setTimeExpire(int timeExpire) {
        this.timeExpire = timeExpire;
    }
}
