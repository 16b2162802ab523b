/*
 * Holds one double set at construction, and with no setter it cannot change afterwards.
 */
package com.baidu.navisdk.framework.message.bean;

public class ValueMessage {

    private double value;

    public ValueMessage(double value) {
        this.value = value;
    }

    public double getValue(){
        return value;
    }
}
