// Stand-in for the paged voice grid's view contract.
package com.baidu.navisdk.ui.navivoice.abstraction;

import java.util.List;

public interface VoiceListView extends VoiceGridView {
    VoiceBaseFragment.ListData getListData();

    int getState();

    void setState(int state);

    void setItems(List items);

    void showLoading();

    void hideLoading();

    void showLoadFailed();

    void refreshList();
}
