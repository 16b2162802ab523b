/*
 * Stand-in for the navigation module's route result bottom button bar: keeps the listener of its
 * buttons.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.routetab;

public abstract class AbsRRBottomBar {

    public interface BtnClickListener {
    }

    protected BtnClickListener btnClickListener;

    public void setBtnClickListener(BtnClickListener listener) {
        this.btnClickListener = listener;
    }
}
