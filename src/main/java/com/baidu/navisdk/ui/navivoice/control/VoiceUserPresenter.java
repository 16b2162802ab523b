/*
 * Drives the user's own voice-record page: it fetches the records, deletes one on request and
 * turns publish or cancel-publish results into toasts and record updates. onCreate subscribes to
 * VoiceEvent messages from the MessageCenter and adds a voice listener, and onDestroy removes
 * both, so the two calls must come in pairs. Each incoming event goes to handleOperationResult,
 * which picks a publish state and updates the matching record in the UserView. Record loading and
 * deletion are network requests whose callbacks update that same view.
 */
package com.baidu.navisdk.ui.navivoice.control;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseView;
import com.baidu.navisdk.ui.navivoice.abstraction.UserView;
import com.baidu.navisdk.ui.navivoice.listener.DownloadActionListener;
import com.baidu.navisdk.ui.navivoice.listener.VoiceStateListener;
import com.baidu.navisdk.ui.navivoice.model.VoiceEvent;
import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.utils.VoiceNetRequest;
import com.baidu.navisdk.framework.UserAccount;
import com.baidu.navisdk.framework.interfaces.voice.VoiceListener;
import com.baidu.navisdk.framework.message.MessageBus;
import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.http.HttpUrlConfig;
import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpParamBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceUserPresenter extends VoiceBaseNormalPresenter {

    private UserView view;

    public VoiceUserPresenter(Context context, VoiceBaseView baseView, UserView view) {
        super(context, baseView, view);
        this.view = view;
    }

    public VoiceStateListener dataListener = new VoiceStateListener() {
        @Override
        public void onSelected(VoiceItem item) {
            // Refreshes the records before passing a selection on to the inherited stateListener.
            view.refreshRecords();
            stateListener.onSelected(item);
        }

        @Override
        public void onDeselected(VoiceItem item) {
            stateListener.onDeselected(item);
        }
    };

    /**
     * Both aliases are assigned during construction; dataListener is declared above, and
     * downloadActionListener is read after the superclass constructor has run.
     */
    public VoiceStateListener auditionClickListener = dataListener;
    public DownloadActionListener downloadClickListener = downloadActionListener;

    private VoiceListener voiceListener = new VoiceListener() {

    };

    /**
     * Add the message Listener
     */
    private MessageCenter.MessageListener messageListener = new MessageCenter.MessageListener() {
        @Override
        public void onMessage(Object message) {
            // Other message types sent to this listener are ignored.
            if (message instanceof VoiceEvent) {
                handleOperationResult((VoiceEvent) message);
            }
        }
    };

    /**
     * We regist ourself to the message center
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister and removeVoiceListener calls in onDestroy; without them,
        // events would keep reaching this presenter after destruction.
        MessageCenter.getInstance().register(messageListener, VoiceEvent.class);
        addVoiceListener(voiceListener);
    }

    /**
     * Shows the result of a publish or cancel-publish operation and updates the record.
     *
     * @param event
     */
    private void handleOperationResult(VoiceEvent event) {
        if (event == null) {
            return;
        }
        if (view != null) {
            // Publish state starts at 0 and is changed only by the branches below; the case with
            // failed false and success true keeps 0.
            int publishState = 0;
            if (event.failed && event.success) {
                view.showToast("");
                publishState = 1;
            } else if (event.failed && !event.success) {
                publishState = 1;
                try {
                    // For a failed, unsuccessful event, the JSON in event.data supplies the errmsg
                    // text and data.is_published, which replaces the default state of 1.
                    JSONObject result = new JSONObject(event.data);
                    String errMsg = result.getString("errmsg");
                    JSONObject data = result.getJSONObject("data");
                    publishState = data.getInt("is_published");
                    if (!TextUtils.isEmpty(errMsg)) {
                        view.showToast(errMsg);
                    } else {
                        view.showToast("");
                    }
                } catch (JSONException e) {
                    // getString, getJSONObject and getInt throw when a key is missing, so a
                    // missing errmsg, data or is_published ends here and reports state 2.
                    e.printStackTrace();
                    view.showToast("");
                    publishState = 2;
                }
            } else if (!event.failed && event.success) {
                view.showToast("取消发布成功");
            } else if (!event.failed && !event.success) {
                view.showToast("");
                publishState = 1;
            }
            // Every non-null event reaches this update when a view exists, with the state chosen
            // above and the event's own success flag.
            view.updateRecordStatus(event.id, publishState, event.success);
        }
    }


    @Override
    public void onDestroy() {
        // Undoes onCreate: the message listener is unregistered through the MessageBus cast and
        // voiceListener is removed.
        super.onDestroy();
        ((MessageBus) MessageCenter.getInstance()).unregister(messageListener);
        removeVoiceListener(voiceListener);
    }

    public void loadRecords() {
        // When the user is not logged in, no request is made and the view is left unchanged.
        if (!UserAccount.isLogin()) {
            return;
        }
        VoiceNetRequest.get2(HttpUrlConfig.getInstance().getUrl("voiceUserRecord"), new VoiceNetRequest.VoiceResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("VoiceUserPresenter", "requestNet(), data = " + data);
                }
                if (view != null) {
                    view.setRecords(VoiceItem.fromJson(data));
                }
            }

            @Override
            public void onFailure(String responseString) {
                // A failed load is only logged; the records already shown stay as they are.
                if (LogUtil.LOGGABLE) {
                    LogUtil.e("VoiceUserPresenter", "requestNet(), responseString = " + responseString);
                }
            }
        });
    }

    public void deleteRecord(final String id) {
        List<HttpParamBase> deleteRequestParameters = new ArrayList<HttpParamBase>();
        deleteRequestParameters.add(new HttpParam("", id));
        // The loading indicator goes up before the request, and both callbacks hide it again.
        view.showLoading("");
        VoiceNetRequest.post2(HttpUrlConfig.getInstance().getUrl("voiceMeRecordDel"),
                new VoiceNetRequest.VoiceResponseCallback() {
                    @Override
                    public void onSuccess(String data) {
                        // The controller handles the response before the record is removed from
                        // the view; on success the removal happens whatever the response contains.
                        getController().handleDeleteResult(data);
                        view.removeRecord(id);
                        view.showToast("");
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(String responseString) {
                        view.showToast("");
                        view.hideLoading();
                    }
                },
                deleteRequestParameters);
    }

}
