// Stand-in for the voice download button's states; each shown status maps onto the button's state.
package com.baidu.navisdk.ui.navivoice.widget;

public interface DownloadButtonStates {
    void setUndownloadedState(String text);

    void setPausedState(int progress);

    void setResumeState(int progress);

    void setReadyState();

    void setUsedState();

    void setWaitingState();

    default void showSize(Object size) {
        setUndownloadedState(String.valueOf(size));
    }

    default void showProgress(int progress) {
        setPausedState(progress);
    }

    default void showPaused(int progress) {
        setResumeState(progress);
    }

    default void showCompleted() {
        setReadyState();
    }

    default void showInUse() {
        setUsedState();
    }

    default void showReplacing() {
        setWaitingState();
    }
}
