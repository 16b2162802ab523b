/*
 * Manages the signed-in user's recorded voices: loading the list, deleting entries, telling the
 * server about items that can be updated, and reacting to publish or unpublish results. Publish
 * results arrive as VoiceEvent messages through MessageCenter, so they are only handled between
 * onStart, which registers the listener, and onStop, which removes it. After a list loads
 * successfully, the records are shown and then passed to notifyUpdates. handlePublishResult
 * records statistics first and then turns each outcome into a toast and a publish-state code for
 * the view.
 */
package com.baidu.navisdk.ui.navivoice.control;

import android.text.TextUtils;

import com.baidu.navisdk.ui.navivoice.model.VoiceEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceRecordPresenter extends com.baidu.navisdk.ui.navivoice.control.BaseVoicePresenter {
    private com.baidu.navisdk.ui.navivoice.abstraction.VoiceRecordView view;

    public VoiceRecordPresenter(
            android.content.Context context,
            com.baidu.navisdk.ui.navivoice.abstraction.VoiceTaskHandler handler,
            com.baidu.navisdk.ui.navivoice.abstraction.VoiceRecordView baseView) {
        super(context, handler, baseView);
        this.view = baseView;
    }

    /**
     * Checked by loadRecordList to skip a new request; both of its callbacks clear it.
     */
    private boolean recordRequesting = false;

    private com.baidu.navisdk.framework.interfaces.voice.VoiceStateListener voiceListener = new com.baidu.navisdk.framework.interfaces.voice.VoiceStateListener() {
    };

    private com.baidu.navisdk.framework.message.MessageCenter.MessageListener messageListener = new com.baidu.navisdk.framework.message.MessageCenter.MessageListener() {
        @Override
        public void onMessage(Object o) {
            if (o instanceof VoiceEvent) {
                handlePublishResult((VoiceEvent) o);
            }
        }
    };

    /**
     * 处理发布后的页面逻辑
     */
    private void handlePublishResult(VoiceEvent item) {
        if (item == null) {
            return;
        }
        if (item.isPublish) {
            com.baidu.navisdk.util.statistic.userop.StatisticManager.getInstance().onEvent(
                    "", item.id, com.baidu.navisdk.ui.navivoice.control.VoiceTipDialogHelper.selectedCategory, item.success ? " 1" : "");
        } else {
            com.baidu.navisdk.util.statistic.userop.StatisticManager.getInstance().onEvent("", item.id, "", "");
            com.baidu.navisdk.util.statistic.userop.StatisticManager.getInstance().onEvent("", item.id, "1", item.success ? "1" : "");
        }
        if (view == null) {
            return;
        }

        int is_publish = 1;
        if (item.isPublish && item.success) {
            view.showToast("");
        } else if (item.isPublish) {
            // A failed publish carries the server reply in item.response; a non-empty errmsg is
            // shown as the toast, and any missing key or bad JSON lands in the catch below.
            try {
                JSONObject object = new JSONObject(item.response);
                String errmsg = object.getString("errmsg");
                JSONObject subObj = object.getJSONObject("data");
                is_publish = subObj.getInt("is_published");
                if (!TextUtils.isEmpty(errmsg)) {
                    view.showToast(errmsg);
                } else {
                    view.showToast("");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                is_publish = 2;
                view.showToast("");
            }
        } else if (!item.isPublish && item.success) {
            is_publish = 0;
            view.showToast("取消发布成功");
        } else if (!item.isPublish && !item.success) {
            view.showToast("取消发布失败");
        }
        view.updatePublishState(item.id, is_publish, item.success);
    }

    /**
     * 对可更新的录音通知服务端更新
     */
    public void notifyUpdates(java.util.List<com.baidu.navisdk.ui.navivoice.model.VoiceItem> updates) {
        if (updates == null) {
            return;
        }

        for (int i = 0; i < updates.size(); i++) {
            java.util.List<com.baidu.navisdk.util.http.center.HttpParamBase> params = new java.util.ArrayList<com.baidu.navisdk.util.http.center.HttpParamBase>();
            // Final so the anonymous callback can read the id of the item that this particular
            // request belongs to.
            final com.baidu.navisdk.ui.navivoice.model.VoiceItem item = updates.get(i);
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("", item.getId()));
            params.add(new com.baidu.navisdk.util.http.center.HttpParam("type", "2"));
            if (item.canUpdate()) {

                String url = com.baidu.navisdk.util.http.HttpUrlConfig.getInstance().getUrl("voiceUpdate");
                com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.post2(url, new com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.VoiceResponseCallback() {
                    @Override
                    public void onSuccess(String data) {

                        com.baidu.navisdk.util.statistic.userop.StatisticManager.getInstance().onEvent(
                                "3.12.3.6",
                                item.getId(), "2", "1");
                        if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                            com.baidu.navisdk.util.common.LogUtil.e("null", "notifyUpdate(), success id = " + item.getId());
                        }
                    }

                    @Override
                    public void onFailure(String failData) {
                        com.baidu.navisdk.util.statistic.userop.StatisticManager.getInstance().onEvent(
                                "3.12.3.6",
                                item.getId(), "2", "2");
                        if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                            com.baidu.navisdk.util.common.LogUtil.e("null", "notifyUpdate(), fail id = " + item.getId());
                        }
                    }
                }, params);
            }
        }
    }

    /**
     * 请求用户录制列表
     */
    public void loadRecordList(final boolean showLoading) {
        // When the user is not logged in, the view is switched to the not-logged-in state and no
        // request is made.
        if (com.baidu.navisdk.framework.UserAccount.isLogin()) {
        } else {
            view.showNotLogin(0);
            return;
        }

        if (recordRequesting) {
            return;
        }

        // With showLoading false a failure below only logs and leaves the view as it was, while a
        // success still hides the loading view and replaces the records.
        if (showLoading) {
            view.showLoading();
        }
        String url = com.baidu.navisdk.util.http.HttpUrlConfig.getInstance().getUrl("voiceMeRecordList");
        com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.get2(url, new com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.VoiceResponseCallback() {
            @Override
            public void onSuccess(String data) {
                recordRequesting = false;
                if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                    com.baidu.navisdk.util.common.LogUtil.e("voice_pageVoiceRecordPresenter", "requestNet() ,success data = " + data);
                }
                view.hideLoading();
                java.util.List<com.baidu.navisdk.ui.navivoice.model.VoiceItem> list = com.baidu.navisdk.ui.navivoice.model.VoiceItem.listFromJson(data);
                view.showRecords(list);
                // Runs after the list is shown so the server-side update requests never delay
                // displaying the records.
                notifyUpdates(list);
            }

            @Override
            public void onFailure(String failData) {
                recordRequesting = false;
                if (com.baidu.navisdk.util.common.LogUtil.LOGGABLE) {
                    com.baidu.navisdk.util.common.LogUtil.e("voice_pageVoiceRecordPresenter", "requestNet() , fail data = " + failData);
                }
                if (showLoading) {
                    view.showError();
                }
            }
        });
    }

    /**
     * Shows a progress indicator for the POST and dismisses it on both outcomes. On success the
     * task handler receives the raw response before the view removes the row for id.
     */
    public void deleteRecord(final String id) {
        java.util.List<com.baidu.navisdk.util.http.center.HttpParamBase> params = new java.util.ArrayList<com.baidu.navisdk.util.http.center.HttpParamBase>();
        params.add(new com.baidu.navisdk.util.http.center.HttpParam("", id));
        view.showProgress("");
        String url = com.baidu.navisdk.util.http.HttpUrlConfig.getInstance().getUrl("voiceMeRecordDel");
        com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.post2(url, new com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest.VoiceResponseCallback() {
            @Override
            public void onSuccess(String data) {
                getTaskHandler().onRecordDeleted(data);
                view.removeRecord(id);
                view.showToast("");
                view.dismissProgress();
            }

            @Override
            public void onFailure(String failData) {
                view.showToast("");
                view.dismissProgress();
            }
        }, params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens only for VoiceEvent messages; onStop must undo this so publish results are not
        // delivered after the page stops.
        com.baidu.navisdk.framework.message.MessageCenter.getInstance().register(
                messageListener, com.baidu.navisdk.ui.navivoice.model.VoiceEvent.class, new Class[0]);
        getTaskHandler().addVoiceStateListener(voiceListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((com.baidu.navisdk.framework.message.MessageBus) com.baidu.navisdk.framework.message.MessageCenter.getInstance())
                .unregister(messageListener);
        getTaskHandler().removeVoiceStateListener(voiceListener);
    }

    /**
     * Always passes true, so a refresh shows the loading view and a failed load shows the error
     * view.
     */
    public void refresh() {
        loadRecordList(true);
    }
}
