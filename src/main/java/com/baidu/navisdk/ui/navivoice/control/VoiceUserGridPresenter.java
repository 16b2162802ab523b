/*
 * Loads one category's voice items page by page and reports the list's loading state to the view.
 * loadData makes the first request with a loading indicator, and loadMore2 fetches later pages
 * only when the list is idle or has failed. Both send the category id and current page built by
 * buildRequestParams, and successful responses go through onDataLoaded, which fills the list and
 * advances the page. The view's list data holds the paging state the methods share.
 */
package com.baidu.navisdk.ui.navivoice.control;

import android.content.Context;

import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseView;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceListView;
import com.baidu.navisdk.ui.navivoice.listener.VoiceStateListener;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpParamBase;

import java.util.ArrayList;
import java.util.List;

public class VoiceUserGridPresenter extends VoiceBaseNormalPresenter {

    private VoiceListView view;

    public VoiceUserGridPresenter(Context context, VoiceBaseView baseView, VoiceListView view) {
        super(context, baseView, view);
        this.view = view;
    }

    /**
     * Refreshes the list before passing a selection on to the inherited stateListener; a
     * deselection is passed on without a refresh.
     */
    public VoiceStateListener dataListener = new VoiceStateListener() {
        @Override
        public void onSelected(VoiceItem item) {
            view.refreshList();
            stateListener.onSelected(item);
        }

        @Override
        public void onDeselected(VoiceItem item) {
            stateListener.onDeselected(item);
        }
    };

    /**
     * Captured once during construction, after the superclass constructor has run; if
     * downloadActionListener is reassigned later, this field keeps the earlier value.
     */
    public Object operationListener = downloadActionListener;
    /**
     * dataListener is declared above, so it is already initialized when this alias is assigned.
     */
    public Object previewListener = dataListener;

    // list states: 0 loading, 1 load failed, 2 no more data, 3 idle
    private void onDataLoaded(String responseStr) {
        // A null or empty result means no more data. For example, a non-empty response for page 1
        // sets state 3 and moves the page to 2 for the next request.
        List<VoiceItem> items = VoiceItem.listFromJson(responseStr);
        if (items == null || items.size() == 0) {
            view.setState(2);
        } else {
            view.setItems(items);
            view.setState(3);
            int page = view.getListData().getPage();
            view.getListData().setPage(page + 1);
        }
        // This is checked after either branch, so a successful page can still end in state 2 when
        // hasMore() reports false.
        if (!view.getListData().hasMore()) {
            view.setState(2);
        }
    }

    /**
     * 加载失败，调用此方法
     */
    private void onLoadFailed(String responseStr) {
        view.setState(1);
    }

    private List<HttpParamBase> buildRequestParams() {
        List<HttpParamBase> requestParams = new ArrayList<>();
        // The page is read when the request is built, before it is sent, so each request asks for
        // the current page, and the page only advances after a non-empty response.
        requestParams.add(new HttpParam("category_id",
                String.valueOf(view.getListData().getCategoryId())));
        requestParams.add(new HttpParam("page",
                String.valueOf(view.getListData().getPage())));
        return requestParams;
    }

    /**
     * 加载数据，进入页面之后调用此方法
     */
    public void loadData() {
        // Without list data there is no URL or page to request, so nothing is loaded.
        if (view.getListData() == null) {
            return;
        }
        view.showLoading();
        VoiceNetRequest.getWithParams(view.getListData().getRequestUrl(), new VoiceNetRequest.VoiceResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("voice_pageVoiceUserGridPresenter", "requestNet() data = " + data);
                }
                view.hideLoading();
                onDataLoaded(data);
            }

            @Override
            public void onFailure(String responseString) {
                // A failed first load shows the failure view instead of setting state 1.
                view.showLoadFailed();
            }
        }, buildRequestParams());
    }

    public void loadMore2() {
        // Only an idle or failed list may load more; setting state 0 first blocks further calls
        // until the response sets state 1, 2 or 3, and a failure leaves state 1 so a retry is
        // allowed.
        if (view.getState() == 3 ||
                view.getState() == 1) {
            view.setState(0);
            VoiceNetRequest.getWithParams(view.getListData().getRequestUrl(), new VoiceNetRequest.VoiceResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (LogUtil.LOGGABLE) {
                        LogUtil.e("voice_pageVoiceUserGridPresenter", "loadMore() data = " + data);
                    }
                    onDataLoaded(data);
                }

                @Override
                public void onFailure(String responseString) {
                    onLoadFailed(responseString);
                }
            }, buildRequestParams());
        }
    }
}
