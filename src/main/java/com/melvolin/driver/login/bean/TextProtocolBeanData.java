/*
 * Holds the protocol text parsed from the text-protocol response. TextProtocolModel passes only
 * protocolText on to its listener.
 */
package com.melvolin.driver.login.bean;

import java.io.Serializable;

public class TextProtocolBeanData implements Serializable {

    private String protocolText;

    public String getProtocolText() {
        return protocolText;
    }

    public void setProtocolText(String protocolText) {
        this.protocolText = protocolText;
    }
}
