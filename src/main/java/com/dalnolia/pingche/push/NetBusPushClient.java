/*
 * Keeps one WebSocket push connection for the logged-in driver. connect() opens it with token
 * headers, and the listener callbacks track the connection flag, schedule retries and, once the
 * socket opens, start a 5-second ping timer and a 2-second location upload thread. Incoming text
 * frames are parsed as PushMessage and routed by type and event to order, cancel and message
 * handlers, which post EventBus events and report back over the same socket. Connection events are
 * wrapped as "driver_action" monitor messages by uploadMonitor, which sends only while connected.
 * Location points enter through addLocation into a bounded queue that the upload thread drains,
 * and destroy() sets the quit flag that stops that loop and the automatic retries, then clears the
 * singleton.
 */
package com.dalnolia.pingche.push;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.bean.CancelOrderBean;
import com.sydefen.bus.driver.bean.NetRunningOrderBean;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.bean.localbean.Ack;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.LongConnection;
import com.dalnolia.pingche.bean.localbean.PushMessage;
import com.dalnolia.pingche.network.HttpClient;
import com.dalnolia.pingche.network.statistic.MonitorBody;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public final class NetBusPushClient extends WebSocketListener {
    /**
     * Handler message codes. WHAT_CONNECT tears down the heartbeat and the socket before
     * connecting, while WHAT_RECONNECT only calls connect(), which returns early if the flag still
     * says connected.
     */
    private static final int WHAT_CONNECT = 100;
    private static final int WHAT_RECONNECT = 101;
    private static final int WHAT_HEART_BEAT = 110;
    private static final int WHAT_SEND_LOCATION = 122;
    private static final int WHAT_HEART_BEAT_CANCEL = 111;

    /**
     * Both flags are volatile because the upload thread, the heartbeat Timer thread and OkHttp
     * callback threads read them while other threads write them.
     */
    private volatile boolean mQuit = false; //退出标志
    private volatile boolean mIsConnected = false;
    private Thread mUploadThread;
    private WebSocket mWebSocket;
    private OkHttpClient mOkHttpClient;
    private Request mRequest;
    /**
     * Counts pings sent since the last "pong". It is reset on pong and in cancelHeartBeat, and
     * reaching 3 forces a reconnect.
     */
    private int mHeartCount = 0;
    /**
     * Increases by one on each onFailure and is reset to 0 in onOpen, so it counts consecutive
     * failed attempts.
     */
    private int mReconnectCount = 0;
    private Timer mSenderHeartTimer;
    private String TAG = "NetBusPushClient";
    public static final int QUEUE_SIZE = 10;
    /**
     * Holds at most QUEUE_SIZE points. addLocation drops the oldest point to make room, so only
     * the latest 10 wait for upload.
     */
    private LinkedBlockingQueue<LocationInfo> mQueue = new LinkedBlockingQueue<>(QUEUE_SIZE);
    /**
     * Created when the class loads; destroy() sets it to null and the next getInstance() builds a
     * fresh client with its own handler and queue.
     */
    private static NetBusPushClient mPushClient = new NetBusPushClient();

    /**
     * Bound to the looper of the thread that builds the instance, so connect and heartbeat steps
     * posted from OkHttp or Timer threads run there one after another.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_CONNECT:  // 建立连接
                    // The heartbeat is stopped and the flag cleared first because connect()
                    // returns at once while isConnected() is true.
                    cancelHeartBeat();
                    disConnect();
                    connect();
                    break;
                case WHAT_RECONNECT:
                    connect();
                    break;
                case WHAT_HEART_BEAT:
                    sendHeartBeat();
                    break;
                case WHAT_SEND_LOCATION:
                    sendLocation();
                    break;
                case WHAT_HEART_BEAT_CANCEL:
                    cancelHeartBeat();
                    break;
            }
        }
    };
    private long oldTimes = System.currentTimeMillis();

    /**
     * Recreates the client after destroy() has cleared the static field.
     */
    public static NetBusPushClient getInstance() {
        if (mPushClient == null) {
            mPushClient = new NetBusPushClient();
        }
        return mPushClient;
    }

    /**
     * 必须在已经登录的状态下使用 start or connect
     * 已经连接上 return
     */
    public void connect() {
        //判断连接
        if (isConnected()) {
            return;
        }

        //未登录
        if (!App.getInstance().isLogin()) {
            return;
        }

        try {
            mOkHttpClient = null;
            mOkHttpClient = HttpClient.getWebSocketHClient();

            // The user id header comes from getClientId(), and "cid" is a fixed value.
            mRequest = new Request.Builder()
                    .addHeader("token", App.getInstance().getToken())
                    .addHeader("userid", String.valueOf(App.getInstance().getClientId()))
                    .addHeader("cid", "da")
                    .url(CarpoolConstants.NetWSS)
                    .build();
            // newWebSocket returns before the handshake; the result arrives later in onOpen or
            // onFailure on this listener, so mIsConnected stays false until then.
            mWebSocket = mOkHttpClient.newWebSocket(mRequest, this);
            mOkHttpClient.dispatcher().executorService().shutdown();
            mOkHttpClient.connectionPool().evictAll();
            LogUtils.d(TAG, CarpoolConstants.NetWSS);
            // mIsConnected is still false here, so uploadMonitor drops this report rather than
            // sending it.
            MonitorBody monitorBody = new MonitorBody();
            monitorBody.type = "建立连接";
            uploadConnectSuccess(monitorBody);
        } catch (Exception e) {
            LogUtils.d(TAG, e.getMessage());
            mIsConnected = false;
            // A synchronous failure while building the request or client is retried after 5 s
            // through the full WHAT_CONNECT teardown path.
            mHandler.sendEmptyMessageDelayed(WHAT_CONNECT, 5 * 1000);
            MonitorBody monitorBody = new MonitorBody();
            monitorBody.data = e.getMessage();
            monitorBody.type = "建立连接异常";
            uploadConnectFailed(monitorBody);
        }
    }

    public void disConnect() {
        mIsConnected = false;
        if (mWebSocket != null) {
            mWebSocket.close(1000, "客户端主动关闭连接");
        }
    }

    public void send(String msg) {
        if (mWebSocket != null && isConnected()) {
            mWebSocket.send(msg);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        //链接成功
        LogUtils.d("onOpen>>>", "code: " + response.code());
        EventBus.getDefault().post(new EventBusEvent(1003));
        // The flag is set before the heartbeat and location messages are posted, since both loops
        // check isConnected() before sending.
        mIsConnected = true;
        mQuit = false;
        mReconnectCount = 0;
        // Removes any delayed WHAT_CONNECT left by an earlier onFailure, so a pending retry cannot
        // tear down the connection that just opened.
        cancelReconnect();
        mHandler.sendEmptyMessage(WHAT_HEART_BEAT); //心跳
        // Starts the upload thread unless one is already alive.
        mHandler.sendEmptyMessage(WHAT_SEND_LOCATION); // 位置信息

        MonitorBody monitorBody = new MonitorBody();
        monitorBody.type = "连接成功";
        monitorBody.data = response.code() + "";
        uploadConnectSuccess(monitorBody);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            // The frame is read as a raw PushMessage only to get type and event; the full text
            // goes on so each handler can parse its own typed data. Any exception, including one
            // thrown by a handler, is caught below and reported.
            PushMessage msg = App.getAppGson().fromJson(text, PushMessage.class);
            doReciverMessage(msg.type, msg.event, text);
        } catch (Exception e) {
            LogUtils.d("onMessage Failure>>>", e.getMessage());
            MonitorBody monitorBody = new MonitorBody();
            monitorBody.data = text + "--" + e.getMessage();
            monitorBody.type = "数据解析失败";
            uploadConnectFailed(monitorBody);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        LogUtils.d("onClosing>>>", "code: " + code + "-- reason: " + reason);
        // Callbacks from a socket already replaced by a newer connect() are ignored, so a late
        // close of the old socket cannot clear the state of the current one.
        if (webSocket != mWebSocket) return;
        mIsConnected = false;
        // The timer is cancelled through the handler, so mSenderHeartTimer is only touched on the
        // handler's thread.
        mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);
        MonitorBody monitorBody = new MonitorBody();
        monitorBody.data = reason;
        monitorBody.type = "连接关闭中";
        uploadConnectFailed(monitorBody);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        LogUtils.d("onClosed>>>", "code: " + code + "-- reason: " + reason);
        // Closing and closed callbacks only clear state and report; neither schedules a reconnect,
        // only onFailure does.
        if (webSocket != mWebSocket) return;
        mIsConnected = false;
        mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);
        MonitorBody monitorBody = new MonitorBody();
        monitorBody.data = reason;
        monitorBody.type = "连接关闭";
        uploadConnectFailed(monitorBody);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // The same stale-socket check as in onClosing runs before anything else, including
        // logging.
        if (webSocket != mWebSocket) return;
        LogUtils.d("onFailure>>>", "reason: " + t.getMessage() + "--- code: " +
                (response == null ? "" : (response.code() + "")) + " quit: " + isQuit());
        mIsConnected = false;

        mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);

        // Retries every 10 s while quit is not set; destroy() sets quit first, so failures it
        // triggers do not reconnect.
        if (!isQuit()) {
            mHandler.sendEmptyMessageDelayed(WHAT_CONNECT, 10 * 1000);
        }

        // The count is posted before it is incremented, so the first failure after an open reports
        // 0 and the next one reports 1.
        EventBus.getDefault().post(new EventBusEvent(10006,
                new LongConnection(mReconnectCount, -1)));
        mReconnectCount++;
        String failMsg = t.getMessage() + "--- code: " +
                (response == null ? "" : (response.code() + ""));
        MonitorBody monitorBody = new MonitorBody();
        monitorBody.data = failMsg;
        monitorBody.type = "连接失败";
        uploadConnectFailed(monitorBody);
    }

    /**
     * Removes only pending WHAT_CONNECT messages; heartbeat, location and WHAT_RECONNECT messages
     * stay queued.
     */
    public void cancelReconnect() {
        if (mHandler != null) {
            mHandler.removeMessages(WHAT_CONNECT);
        }
    }

    /**
     * 消息监听
     */
    private void doReciverMessage(String type, String event, String text) {
        // A frame with no event is ignored entirely, whatever its type.
        if (TextUtils.isEmpty(event)) return;
        LogUtils.d("pushClientReceive", "type = " + type + "   event = " + event);
        // A pong of any type resets the missed-ping counter that the heartbeat task checks.
        if (event.equals("pong")) {
            LogUtils.d("pushClientReceiveheart", text);
            mHeartCount = 0;
        }
        if (type.equals("taxi")) {
            LogUtils.i("pushClientReceiveonMessage", text);
            if (TextUtils.isEmpty(event)) {
                return;
            }

            // Only these three events of type "taxi" are handled; any other event is logged and
            // dropped.
            if (event.equals("newOrderTips")) {
                doOrderUpdate(text);
            } else if (event.equals("userCancelTips")) {
                doCancelOrder(text);
            } else if (event.equals("newMessageTips")) {
                doNewMsg(text);
            }
        }
    }

    /**
     * 位置上传
     */
    private void sendLocation() {
        // connect() does not clear mQuit, only onOpen does, so while quit is set a newly started
        // upload thread exits at its first loop check.
        if (isQuit()) {//断开连接了需要重新连接
            disConnect();
            connect();
        }

        // Ensures at most one upload thread; a thread that ended after quit was set is replaced by
        // a new one.
        if (mUploadThread == null || !mUploadThread.isAlive()) {
            mUploadThread = new Thread(mUploadRunnable);
            mUploadThread.start(); //开启runnable任务
        }
    }

    /**
     * Each pass sends at most one queued point and then sleeps 2 s, so a full queue of 10 takes
     * about 20 s to drain. Points stay queued while disconnected. The loop ends only when quit is
     * set; an interrupt is just printed and the loop goes on.
     */
    private Runnable mUploadRunnable = new Runnable() {
        @Override
        public void run() {
            while (!isQuit()) {
                if (mWebSocket != null && isConnected() && mQueue != null) {
                    LocationInfo info = mQueue.poll();
                    if (info != null) {
                        PushMessage<LocationInfo> message = new PushMessage<>();
                        message.data = info;
                        message.type = "taxi";
                        message.event = "gpsUpload";
                        try {
                            String json = App.getAppGson().toJson(message, PushMessage.class);
                            mWebSocket.send(json);
                            LogUtils.d("UploadGPS>>>", json);
                        } catch (RuntimeException e) {
                            LogUtils.d("uploadGPS: ", e.getMessage());
                        }
                    }
                }

                try {
                    Thread.sleep(2 * 1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            LogUtils.d("Upload GPS Stop>>>", Thread.currentThread().getName());
        }
    };

    /**
     * 添加位置上传
     *
     * @param info
     */
    public synchronized void addLocation(LocationInfo info) {
        // Points with a latitude or longitude at or below zero are dropped; for example lat 31.2
        // with lng 0.0 never reaches the queue.
        if (info == null) return;
        if (info.lat <= 0 || info.lng <= 0) return;
        // The queue insert runs later on an RxJava io thread, so the size check and put happen
        // outside this method's lock.
        Observable.just(info).subscribeOn(Schedulers.io()).subscribe(new Consumer<LocationInfo>() {
            @Override
            public void accept(LocationInfo locationInfo) throws Exception {
                if (mQueue != null) {
                    // When 10 points are already queued, the oldest is removed before the new one
                    // is added, so the queue still holds 10.
                    if (mQueue.size() >= QUEUE_SIZE) {
                        mQueue.poll();
                    }
                    mQueue.put(locationInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d(TAG, "addLocation  --  " + throwable.getMessage());
            }
        });
    }

    /**
     * 心跳
     */
    private void sendHeartBeat() {
        // Any earlier timer is cancelled so that only one ping task runs at a time.
        if (mSenderHeartTimer != null) {
            mSenderHeartTimer.cancel();
        }
        mSenderHeartTimer = new Timer();
        mSenderHeartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mWebSocket != null && isConnected()) {
                    // The count rises after each ping, so pings at 0, 5 and 10 s with no pong
                    // bring it to 3, and the 15 s run reconnects instead of pinging.
                    if (mHeartCount >= 3) {
                        MonitorBody monitorBody = new MonitorBody();
                        monitorBody.type = "心跳断开重新连接";
                        monitorBody.data = "" + mHeartCount;
                        uploadConnectSuccess(monitorBody);

                        mHeartCount = 0;
                        // The reconnect goes through the handler so the teardown, which cancels
                        // this timer, runs on the handler thread rather than inside the timer
                        // task.
                        mHandler.sendEmptyMessage(WHAT_CONNECT);
                        return;
                    }

                    PushMessage<NetRunningOrderBean> pushMessage = new PushMessage<>();
                    pushMessage.event = "ping";
                    pushMessage.type = "taxi";
                    String json = App.getAppGson().toJson(pushMessage, PushMessage.class);
                    mWebSocket.send(json);
                    LogUtils.d(TAG, json + Thread.currentThread().getName());
                    mHeartCount++;
                }
            }
        }, 0, 5000);
    }

    private void cancelHeartBeat() {
        LogUtils.d(TAG, "cancelHeartBeat---- ");
        if (mSenderHeartTimer != null) {
            mSenderHeartTimer.cancel();
            mSenderHeartTimer = null;
        }

        // Reset so that a new connection starts counting missed pongs from zero.
        mHeartCount = 0;
    }

    /**
     * 发送新消息 type = taxi  event = newMessageTips
     */
    private void doNewMsg(String text) {
        if (TextUtils.isEmpty(text)) return;
        // If parsing fails, msg stays null and event 92502 is still posted, with null data.
        MessageBean msg = null;
        try {
            msg = App.getAppGson().fromJson(text, MessageBean.class);
        } catch (Exception e) {
        }
        EventBus.getDefault().post(new EventBusEvent(92502, msg));

        MonitorBody monitorBody = new MonitorBody();
        monitorBody.data = text;
        uploadRecvMonitor(monitorBody);
    }

    /**
     * 订单信息
     */
    private void doOrderUpdate(String text) {
        LogUtils.d(TAG, text);
        Type type = new TypeToken<PushMessage<NetRunningOrderBean>>() {
        }.getType();

        // A parse failure or missing data throws here or at toString() below; onMessage catches
        // it, so event 92500 is not posted for that frame.
        PushMessage<NetRunningOrderBean> msg = App.getAppGson().fromJson(text, type);
        NetRunningOrderBean orderBean = msg.data;
        LogUtils.d(TAG, orderBean.toString());
        EventBus.getDefault().post(new EventBusEvent(92500, msg.data));

        MonitorBody monitorBody = new MonitorBody();
        monitorBody.data = text;

        uploadRecvMonitor(monitorBody);
    }

    /**
     * 取消订单
     */
    private void doCancelOrder(String text) {
        LogUtils.d(TAG, text);
        Type type = new TypeToken<PushMessage<CancelOrderBean>>() {
        }.getType();

        // As with new orders, a frame without data throws before event 92501 is posted and before
        // the acknowledgement is sent.
        PushMessage<CancelOrderBean> msg = App.getAppGson().fromJson(text, type);
        CancelOrderBean cancelOrderBean = msg.data;

        LogUtils.d(TAG, cancelOrderBean.toString());
        EventBus.getDefault().post(new EventBusEvent(92501, msg.data));

        MonitorBody monitorBody = new MonitorBody();
        monitorBody.data = text;

        replyEventCancelOrder(cancelOrderBean);
    }

    /**
     * 回复乘客取消订单的事件
     */
    private void replyEventCancelOrder(CancelOrderBean cancelOrderBean) {
        // The acknowledgement reuses the "taxi" type and the "userCancelTips" event with ack "ok";
        // it is sent whenever a socket object exists, without checking isConnected().
        PushMessage<Ack> pushMessage = new PushMessage<>();
        pushMessage.type = "taxi";
        pushMessage.event = "userCancelTips";
        Ack ack = new Ack();
        ack.ack = "ok";
        pushMessage.data = ack;

        String json = App.getAppGson().toJson(pushMessage, PushMessage.class);
        if (mWebSocket != null) {
            LogUtils.d("Reply Carpool Event Cancel Order>>>", json);
            mWebSocket.send(json);
        }

        MonitorBody monitorBody = new MonitorBody();
        monitorBody.data = json;
        uploadReplyMonitor(monitorBody);
    }

    /**
     * 连接成功监控
     */
    public void uploadConnectSuccess(MonitorBody monitorBody) {
        // All four upload* wrappers pass the body to uploadMonitor unchanged; callers pick one by
        // the kind of report.
        uploadMonitor(monitorBody);
    }

    /**
     * 连接失败监控
     */
    public void uploadConnectFailed(MonitorBody monitorBody) {
        uploadMonitor(monitorBody);
    }

    /**
     * 接收消息监控
     */
    public void uploadRecvMonitor(MonitorBody monitorBody) {
        uploadMonitor(monitorBody);
    }

    /**
     * 回复乘客取消订单监控
     */
    public void uploadReplyMonitor(MonitorBody monitorBody) {
        uploadMonitor(monitorBody);
    }

    /**
     * 监控上传内容
     */
    public void uploadMonitor(final MonitorBody monitorBody) {
        // Reports are wrapped as type "taxi" and event "driver_action". When not connected they
        // are neither sent nor buffered, and serialization or send errors are only logged.
        PushMessage<MonitorBody> pushMessage = new PushMessage<>();
        pushMessage.data = monitorBody;
        pushMessage.type = "taxi";
        pushMessage.event = "driver_action";
        if (mWebSocket != null && isConnected()) {
            try {
                String json = App.getAppGson().toJson(pushMessage, PushMessage.class);
                mWebSocket.send(json);
                LogUtils.d(TAG, json);
            } catch (Exception e) {
                LogUtils.d(TAG, e.getMessage());
            }
        }
    }

    /**
     * true stops the upload loop and the retries from onFailure; apart from setQuit(false), only
     * onOpen clears it.
     */
    public void setQuit(boolean quit) {
        mQuit = quit;
    }

    public boolean isQuit() {
        return mQuit;
    }

    public boolean isConnected() {
        return mIsConnected;
    }

    public void destroy() {
        LogUtils.d("destroy>>>", "quit");
        // Quit is set before closing, so callbacks fired by the close do not schedule a new retry;
        // cancelReconnect then drops any retry that is already pending.
        setQuit(true);//退出
        cancelReconnect();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);
        }

        disConnect();
        // Clearing the singleton means the next getInstance() builds a new client rather than
        // reusing this closed one.
        mPushClient = null;
    }

}
