/*
 * Singleton that configures a connection through WebSocketHandler, receives its callbacks as the
 * response dispatcher, and turns pushed JSON into EventBus events and notifications. init must run
 * first, since it creates the manager that start, reconnect, disConnect, destroy and send all use.
 * Once connected, MyHandler sends a ping JSON every 30 000 ms by re-posting its own message.
 * Incoming text is parsed into MessageBeanData and routed by pushType and contentType to numeric
 * event codes posted as BaseEvent.
 */
package com.melvolin.driver.websocket.manager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.melvolin.driver.base.BaseEvent;
import com.melvolin.driver.service.PollingService;
import com.melvolin.driver.tools.LogUtils;
import com.melvolin.driver.tools.NotificationChannelUtils;
import com.melvolin.driver.tools.Utils;
import com.melvolin.driver.websocket.bean.MessageBeanData;
import com.zhangke.websocket.dispatcher.IResponseDispatcher;
import com.zhangke.websocket.dispatcher.ResponseDelivery;
import com.zhangke.websocket.response.ErrorResponse;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketSetting;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.framing.Framedata;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WebSocketManager implements IResponseDispatcher {
    private static final String TAG = "WebSocketManager";
    /**
     * 连接超时时间
     */
    public static final int CONNECT_TIMEOUT = 1000 * 30;
    /**
     * 心跳间隔时间
     */
    public static final int CONNECTION_LOST_TIMEOUT = 30;
    /**
     * 自动重连频率
     */
    public static final int RECONNECT_FREQUENCY = 30;

    public static WebSocketManager mInstance;
    /**
     *socket设置
     */
    public WebSocketSetting socketSetting;
    /**
     *管理者
     */
    public com.zhangke.websocket.WebSocketManager manager;
    /**
     * 事件
     */
    public BaseEvent event;
    /**
     * Set to EventBus.getDefault() only in onConnected, and every sendEvent posts to it.
     */
    public EventBus eventBus;

    private Timer timer;
    private TimerTask timerTask;
    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that first calls
     * getInstance.
     */
    private MyHandler handler = new MyHandler();


    /**
     * Ping body built by send on first use; it keeps the driverId current at that moment, so a
     * later init with another id leaves it unchanged.
     */
    Map<String, String > map = null;

    private String driverId = "";

    public static WebSocketManager getInstance() {
        if (mInstance == null) {
            synchronized (WebSocketManager.class) {
                if (mInstance == null) {
                    mInstance = new WebSocketManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 重连
     */
    public WebSocketManager reconnect() {
        LogUtils.dTag(TAG, "正在重连...");

        manager.reconnect();
        return this;
    }

    /**
     * 销毁连接
     */
    public WebSocketManager destroy() {
        LogUtils.dTag(TAG, "连接已销毁");
         manager.destroy();

        return this;
    }


    /**
     * 开始连接
     */
    public WebSocketManager start() {
        LogUtils.dTag(TAG, "正在连接..");
        manager.start();
        return this;
    }

    /**
     * 断开连接
     */
    public WebSocketManager disConnect() {
        LogUtils.dTag(TAG, "断开连接...");
        manager.disConnect();
        return this;
    }





    /**
     * Handles pushType 1: content type 1 posts 30000 with the order id, type 2 posts 50001 when
     * the itinerary status is 2 and 50002 otherwise, and type 3 posts 88888; other types are
     * ignored.
     */
    private void message(int type, String message, MessageBeanData entity) {
        switch (type) {
            case 1:
                // Types 1 and 2 both dereference extendParam, so the JSON must carry it for them.
                sendEvent(30000, message, entity.getExtendParam().getItineraryOrderId());
                break;
            case 2:
                if (entity.getExtendParam().getItineraryStatus() == 2) {
                    // Stored before posting, so the id is already set when 50001 is delivered.
                    PollingService.entityName = entity.getExtendParam().getId();
                    sendEvent(50001, message);
                } else {
                    sendEvent(50002, message);
                }
                break;
            case 3:
                sendEvent(88888, message);
                break;
            default:
                break;
        }
    }

    /**
     * Handles pushType 2: passes the message to NotificationChannelUtils with a new-order title
     * for type 1 or an order-cancelled title for type 2, then posts 30002 or 30003; other types
     * are ignored.
     */
    private void notification(int type, String message) {
        switch (type) {
            case 1:
                NotificationChannelUtils.createNotificationChannel(Utils.getApp(), "新订单通知", message,   1);
                sendEvent(30002, message);
                break;
            case 2:
                NotificationChannelUtils.createNotificationChannel(Utils.getApp(), "订单已取消", message,   1);
                sendEvent(30003, message);
                break;
            default:
                break;
        }
    }

    /**
     * Drives the ping loop: each message with what 30000 sends a ping and schedules the next one
     * 30 000 ms later, so the loop runs until the message is removed.
     */
    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==30000){
                //轮询时间到,重新发送数据
                send();
                handler.sendEmptyMessageDelayed(30000, 30000);
            }

        }
    }


    /**
     * 发送
     */
    private void send() {
        if (map==null){
            map = new HashMap<>();
            map.put("toUserId", driverId);
            map.put("contentText", "ping");
        }
        String json = JSON.toJSONString(map);

        manager.send(json);
    }

    /**
     * Stores driverId, reuses or creates the setting object, registers this as dispatcher and
     * replaces manager with the one WebSocketHandler.init returns.
     */
    public WebSocketManager init(String url, String driverId) {
        Log.e(TAG, url);
        this.driverId = driverId;

        if (socketSetting == null) {
            socketSetting = new WebSocketSetting();
        }

        //设置请求url地址
        socketSetting.setConnectUrl(url);
        //设置心跳间隔时间
        socketSetting.setConnectionLostTimeout(CONNECTION_LOST_TIMEOUT);
        //设置连接超时时间
        socketSetting.setConnectTimeout(CONNECT_TIMEOUT);
        //设置重连频率
        socketSetting.setReconnectFrequency(RECONNECT_FREQUENCY);
        // Network changes trigger no reconnect here; onConnectFailed and onPong call reconnect
        // instead.
        socketSetting.setReconnectWithNetworkChanged(false);
        socketSetting.setProcessDataOnBackground(true);

        //设置连接状态监听
        socketSetting.setResponseProcessDispatcher(this);

        // Passed as HTTP headers, separate from the map field that send uses as the ping body.
        Map<String, String> map = new HashMap<>();
        map.put("toUserId", driverId);
        map.put("contentText", "ping");

        socketSetting.setHttpHeaders(map);
        manager = WebSocketHandler.init(socketSetting);
        return this;
    }


    @Override
    public void onConnected(ResponseDelivery connection) {
        LogUtils.dTag(TAG, "连接成功");
        if (eventBus == null) {
            eventBus = EventBus.getDefault();
        }
        if (handler == null) {
            handler= new MyHandler();
        }
        //第一次开启轮询
        handler.removeMessages(30000);
        handler.sendEmptyMessageDelayed(30000, 30000);
    }

    @Override
    public void onDisconnect(ResponseDelivery connection) {
        LogUtils.dTag(TAG, "连接已断开");

    }

    @Override
    public void onConnectFailed(Throwable e, ResponseDelivery connection) {
        LogUtils.dTag(TAG,  "连接失败");
        reconnect();
    }

    @Override
    public void onMessage(String text, ResponseDelivery connection) {
        LogUtils.d("onMessage: " + text);

        if ("ping!".equals(text)){
            LogUtils.dTag(TAG, text);
            return;
        }

        LogUtils.dTag(TAG, text);
        MessageBeanData entity = JSON.parseObject(text, MessageBeanData.class);

        int pushType = entity.getPushType();
        int type = entity.getContentType();
        String message = entity.getTitle();
        switch (pushType) {
            case 1:
                message(type, message, entity);
                break;
            case 2:
                notification(type, message);
                break;
            default:
                break;
        }

    }

    @Override
    public void onMessage(ByteBuffer bytes, ResponseDelivery connection) {
        LogUtils.dTag(TAG,  bytes.toString());
    }


    @Override
    public void onSendDataError(ErrorResponse errorEvent, ResponseDelivery connection) {
        LogUtils.dTag(TAG, errorEvent.getErrorCode() + "\n" + errorEvent.getCause() + "\n" + errorEvent.getDescription());
    }


    @Override
    public void onPong(Framedata pongframe, ResponseDelivery connection) {
        LogUtils.dTag(TAG, pongframe.getPayloadData());
        // A pong that arrives while manager reports no connection triggers a reconnect.
        if (!manager.isConnect()) {
            reconnect();
        }
    }


    @Override
    public void onPing(Framedata pingframe, ResponseDelivery connection) {
        LogUtils.dTag(TAG,  pingframe.getPayloadData());

    }

    public void sendEvent(int type) {
        sendEvent(type, "");
    }

    /**
     * Each overload builds a fresh BaseEvent, keeps it in the public event field and posts it;
     * eventBus is null until onConnected runs, so posting earlier throws NullPointerException.
     */
    public void sendEvent(int type, String message) {
        event = new BaseEvent();
        event.setType(type);
        event.setMessage(message);
        eventBus.post(event);
    }

    /**
     * Adds the itinerary order id; only content type 1 in message uses this form.
     */
    public void sendEvent(int type, String message,String id) {
        event = new BaseEvent();
        event.setType(type);
        event.setMessage(message);
        event.setItineraryOrderId(id);
        eventBus.post(event);
    }
}
