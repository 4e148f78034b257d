/*
 * Keeps one WebSocket push connection open for the logged-in driver and routes incoming JSON
 * pushes to per-event handlers. Each handler posts an EventBus event, sends an ack back on the
 * socket and records a monitor entry. connect() builds the request with token and userid headers.
 * onOpen marks the link up and starts the ping timer and the GPS upload thread. onFailure, or
 * three unanswered pings, schedules a full reconnect through the Handler. The connected flag, the
 * current socket and the ping counter are shared by OkHttp callback threads, the Timer thread, the
 * upload thread and the Handler thread.
 */
package com.dalnolia.pingche.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.util.CrashReportUtil;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.base.CarpoolConstants;
import com.dalnolia.pingche.bean.apibean.LinePlan;
import com.dalnolia.pingche.bean.apibean.PushAssignDriverMsg;
import com.dalnolia.pingche.bean.apibean.PushGrabMsg;
import com.dalnolia.pingche.bean.carpool.CancelOrderEvent;
import com.dalnolia.pingche.bean.localbean.Ack;
import com.dalnolia.pingche.bean.localbean.LineRoute;
import com.dalnolia.pingche.bean.localbean.LocationInfo;
import com.dalnolia.pingche.bean.localbean.LongConnection;
import com.dalnolia.pingche.bean.localbean.PushMessage;
import com.dalnolia.pingche.bean.localbean.RemindStation;
import com.dalnolia.pingche.bean.push.AppointOrderEvent;
import com.dalnolia.pingche.module.carpool.home.PushAssignMessageQueue;
import com.dalnolia.pingche.module.smallbus.PushMessageQueue;
import com.dalnolia.pingche.network.HttpClient;
import com.dalnolia.pingche.network.statistic.MonitorBody;
import com.dalnolia.pingche.upload.UploadUtil;
import com.dalnolia.pingche.utils.PushMsgQueue;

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

/**
 * The same object is both the socket's listener and the client that owns it, so every callback
 * below runs on an OkHttp thread, not on the Handler's thread.
 */
public final class PushClient extends WebSocketListener {
    /**
     * Volatile because the GPS upload loop reads it on its own thread. It is set true only in
     * onOpen, and set false by disConnect, the close and failure callbacks, and a failed
     * connect().
     */
    private volatile boolean mIsConnected = false;
    /**
     * Pings sent since the last "pong". A pong, cancelHeartBeat and a heart-beat-triggered
     * reconnect reset it to 0; when it reaches 3, the timer tears the connection down and
     * reconnects.
     */
    private int mHeartCount = 0;
    private WebSocket mWebSocket;
    private Request mRequest;
    /**
     * Consecutive connection failures, reported in the 10006 event before being incremented.
     * onOpen resets it to 0.
     */
    private int mReconnectCount = 0;
    private OkHttpClient mOkHttpClient;
    private Context mContext;
    /**
     * Created eagerly. destroy() sets it to null so getInstance() builds a fresh client, and the
     * old object's connect() then refuses to run.
     */
    private static PushClient mPushClient = new PushClient();


    /**
     * WHAT_CONNECT does a full teardown followed by connect(), while WHAT_RECONNECT only calls
     * connect(), which returns at once if still marked connected.
     */
    private static final int WHAT_CONNECT = 100;
    private static final int WHAT_RECONNECT = 101;
    private static final int WHAT_HEART_BEAT = 110;
    private static final int WHAT_HEART_BEAT_CANCEL = 111;
    private static final int WHAT_SEND_LOCATION = 122;
    private String TAG = "PushClient";
    public static final int QUEUE_SIZE = 10;
    /**
     * Capacity is QUEUE_SIZE. addLocation evicts the oldest fix when it is full, so the uploader
     * always drains recent positions.
     */
    private LinkedBlockingQueue<LocationInfo> mQueue = new LinkedBlockingQueue<>(QUEUE_SIZE);
    /**
     * Bound to the looper of the thread that constructs the instance. Connect, heart-beat start
     * and stop, and the GPS thread launch requested from socket and timer threads are all
     * serialised there.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_CONNECT:
                    // The timer is stopped first so it cannot queue another WHAT_CONNECT
                    // mid-teardown. disConnect clears mIsConnected, which connect() needs or it
                    // would return immediately.
                    cancelHeartBeat();
                    disConnect();
                    connect();
                    break;
                case WHAT_RECONNECT:
                    connect();
                    break;
                case WHAT_HEART_BEAT_CANCEL:
                    cancelHeartBeat();
                    break;
                case WHAT_SEND_LOCATION:
                    sendLocation();
                    break;

                case WHAT_HEART_BEAT:
                    sendHeartBeat();
                    break;
            }
        }
    };

    /**
     * Returns the shared client, building a new one after destroy() has cleared it.
     */
    public static PushClient getInstance() {
        if (mPushClient == null) {
            mPushClient = new PushClient();
        }
        return mPushClient;
    }

    public PushClient() {
    }

    public void connect() {
        // A destroyed client (no longer the instance) does not come back through its pending
        // reconnect: it would stay connected beside the new client.
        if (mIsConnected || mPushClient != this) {
            return;
        }
        // Without a login there is no token to send. This returns without scheduling a retry, so a
        // later connect() call must start the link.
        if (!App.getInstance().isLogin()) {
            return;
        }
        try {
            // A new OkHttp client is taken for every attempt, so nothing from a previous socket's
            // client is reused.
            mOkHttpClient = null;
            mOkHttpClient = HttpClient.getWebSocketHClient();
            mRequest = new Request.Builder().addHeader("token", App.getInstance().getToken())
                    .addHeader("userid", String.valueOf(App.getInstance().getDriverId()))
                    .addHeader("cid", "da")
                    .url(CarpoolConstants.WSS).build();
            // newWebSocket returns immediately. The real result arrives later in onOpen or
            // onFailure, and mIsConnected stays false until onOpen.
            mWebSocket = mOkHttpClient.newWebSocket(mRequest, this);
            mOkHttpClient.dispatcher().executorService().shutdown();
            mOkHttpClient.connectionPool().evictAll();
            LogUtils.d("connect>>>", CarpoolConstants.WSS);
            // The "connection started" record is sent while mIsConnected is still false. send()
            // therefore drops the socket copy, and only UploadUtil's log receives it.
            MonitorBody body = new MonitorBody();
            body.type = "建立连接";
            uploadConnectSuccess(body);
        } catch (Exception e) {
            LogUtils.d("connect>>>", e.getMessage());
            mIsConnected = false;
            // Retries in 5 s through WHAT_CONNECT, which also tears down any half-built socket
            // before trying again.
            mHandler.sendEmptyMessageDelayed(WHAT_CONNECT, 5000);
            MonitorBody body = new MonitorBody();
            body.data = e.getMessage();
            body.type = "建立连接异常";
            uploadConnectFailed(body);
        }
    }

    public void disConnect() {
        // The flag is cleared before closing so send() and the GPS loop stop using the socket at
        // once.
        mIsConnected = false;
        try {
            if (mWebSocket != null) {
                // 1000 is the WebSocket normal-closure code. Any exception from close is
                // swallowed, and the finally block still drops the reference.
                mWebSocket.close(1000, "客户端主动关闭连接");
            }
        } catch (Exception e) {
        } finally {
            mWebSocket = null;
        }
    }


    public void send(String data) {
        // Data is silently dropped while disconnected. Failures are reported to crash reporting
        // only once addLocation has stored a Context.
        if (mWebSocket != null && isConnected()) {
            try {
                mWebSocket.send(data);
            } catch (Exception e) {
                if (mContext != null) {
                    CrashReportUtil.postCatchedException(mContext,
                            new RuntimeException("PushClientSendError"));
                }
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        LogUtils.d("onOpen>>>", "code: " + response.code());
        EventBus.getDefault().post(new EventBusEvent(1003));
        // The flag must be true before the heart beat starts; otherwise the first pings and GPS
        // uploads would be discarded by send().
        mIsConnected = true;
        mReconnectCount = 0;
        // Removes a WHAT_CONNECT still pending from an earlier failure or exception. If it stayed,
        // it would tear down this freshly opened socket 5 or 10 s later.
        cancelReconnect();
        // Posted rather than called directly so the Timer and the upload thread are created on the
        // Handler's thread, not the OkHttp callback thread.
        mHandler.sendEmptyMessage(WHAT_HEART_BEAT);//开启心跳检测
        mHandler.sendEmptyMessage(WHAT_SEND_LOCATION);
        MonitorBody body = new MonitorBody();
        body.type = "连接成功";
        // A successful WebSocket handshake answers with HTTP 101, which is what this record
        // normally carries.
        body.data = "" + response.code();
        uploadConnectSuccess(body);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            // Only the envelope's type and event are read here. Each handler re-parses the full
            // text with its own typed payload, and any exception thrown inside a handler is also
            // caught below and reported as a parse failure.
            PushMessage msg = App.getAppGson().fromJson(text, PushMessage.class);
            doReciverMessage(msg.type, msg.event, text);
        } catch (Exception e) {
            LogUtils.d("onMessage Failure>>>", e.getMessage());
            MonitorBody body = new MonitorBody();
            body.data = text + "--" + e.getMessage();
            body.type = "数据解析失败";
            uploadConnectFailed(body);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        LogUtils.d("onClosing>>>", "code: " + code + "-- reason: " + reason);
        // Callbacks from an older socket are ignored only while a newer one is set. After
        // disConnect has nulled mWebSocket, a stale socket's callbacks still run this code.
        if (mWebSocket != null && webSocket != mWebSocket) return;
        mIsConnected = false;
        // Unlike onFailure, this does not schedule a reconnect. Because the heart beat is stopped
        // too, the timer cannot trigger one either.
        mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);
        MonitorBody body = new MonitorBody();
        body.data = reason;
        body.type = "连接关闭中";
        uploadConnectFailed(body);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        LogUtils.d("onClosed>>>", "code: " + code + "-- reason: " + reason);
        // Same stale-socket guard and the same lack of reconnect as onClosing.
        if (mWebSocket != null && webSocket != mWebSocket) return;
        mIsConnected = false;
        mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);
        MonitorBody body = new MonitorBody();
        body.data = reason;
        body.type = "连接关闭";
        uploadConnectFailed(body);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        LogUtils.d("onFailure>>>", "reason: " + t.getMessage() + "--- code: " + (response == null ? "" : "" + response.code()));
        if (mWebSocket != null && webSocket != mWebSocket) return;
        mIsConnected = false;
        mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);
        // Reconnects in 10 s via WHAT_CONNECT. A successful onOpen before then cancels it through
        // cancelReconnect().
        mHandler.sendEmptyMessageDelayed(WHAT_CONNECT, 10000);
        // The count is posted before the increment, so the first failure reports 0, the second 1,
        // and so on.
        EventBus.getDefault().post(new EventBusEvent(10006,
                new LongConnection(mReconnectCount, -1)));
        mReconnectCount++;

        String connectData = t.getMessage() + "--- code: " + (response == null ? "" : "" + response.code());
        MonitorBody body = new MonitorBody();
        body.data = connectData;
        body.type = "连接失败";
        uploadConnectFailed(body);
    }


    public void cancelReconnect() {
        if (mHandler != null){
            // Only pending full reconnects are removed; heart-beat and location messages stay
            // queued.
            mHandler.removeMessages(WHAT_CONNECT);
        }
    }


    private void doReciverMessage(String type, String event, String content) {

        // Messages without a type are dropped before being logged. Every other message is posted
        // as event 101010 with its raw text.
        if (TextUtils.isEmpty(type)) return;
        EventBus.getDefault().post(new EventBusEvent(101010, "type = " + type + " --> " + content));
        LogUtils.d("pushClientReceive", "type = " + type + "   event = " + event);
        if (type.equals("pong")) {
            //心跳监测
            LogUtils.d("pushClientReceiveheart", content);
            // Any pong resets the missed-ping counter, so the timer only reconnects after three
            // pings in a row go unanswered.
            mHeartCount = 0;
        }
        // For "bus", the first matching event runs its handler and returns. An unknown or empty
        // event is ignored without an ack.
        if (type.equals("bus")) {
            LogUtils.i("pushClientReceiveonMessage", content);
            // 小巴的推送信息返回解析
            if (TextUtils.isEmpty(event)) return;
            if (event.equals("linePlanUpdate")) {
                //小人推送
                doEventPassenger(content);
                return;
            }
            if (event.equals("startGrabOrder")) {
                //抢单
                doEventGrab(content);
                return;
            }
            if (event.equals("b_empty_car_dispatch")) {
                //小巴空车调度
                doEventSmallBusEmptyDispatch(content);
                return;
            }
            if (event.equals("appointment_order_add")) {
                //小巴的预约单
                doEventSmallBusAppointOrder(content);
                return;
            }
            if (event.equals("linePlanStart")) {
                //机场快巴接单
                doAirportLineStart(content);
                return;
            }
            if (event.equals("linePlanInfoUpdate")) {
                //机场快巴线路更新
                doAirportLineUpdate(content);
                return;
            }
            if (event.equals("citycarpool_cancel_order")) {
                //拼车的取消通知
                doCarpoolCancelOrder(content);
                return;
            }
            if (event.equals("b_carpool_come_new_order")) {
                //拼车的新订单加入
                doCarpoolNewOrderArrival(content);
                return;
            }
            if (event.equals("b_city_carpool_assign_driver")) {
                //派单
                doEventAssignDriver(content);
                return;
            }

        } else if (type.equals("intercityCarpool")) {
            //城际拼车
            if (event != null && !TextUtils.isEmpty(event) && "intercityLinePlanInfoUpdate".equals(event)) {
                doEventCityLineUpdate(content);
            }
        }

    }

    private void doEventCityLineUpdate(String content) {
        // The TypeToken keeps the generic LinePlan payload type so Gson fills msg.data with a
        // LinePlan rather than a map.
        Type type = new TypeToken<PushMessage<LinePlan>>() {
        }.getType();
        PushMessage<LinePlan> msg = App.getAppGson().fromJson(content, type);
        LinePlan linePlan = msg.data;
        LogUtils.d(TAG + "Receive", "pushClientReceive>>--- type = " + type + "   msg = " + content);
        PushMessage<Ack> push = new PushMessage<>();
        push.type = "intercityCarpool";
        push.event = "intercityLinePlanInfoUpdate";
        Ack ack = new Ack();
        ack.ack = "ok";
        // The ack echoes messageId, sequenceNum and linePlanId so the server can match it to this
        // push. If data is missing, the NullPointerException ends up in onMessage's catch and no
        // ack is sent.
        ack.messageId = linePlan.messageId;
        ack.sequenceNum = linePlan.sequenceNum;
        ack.linePlanId = linePlan.linePlanId;
        push.data = ack;
        String reponse = App.getAppGson().toJson(push, PushMessage.class);
        if (mWebSocket != null) {
            send(reponse);
            LogUtils.d(TAG + "Receive", "Reply Event  intercityLinePlanInfoUpdater>>>" + reponse);
        }
        // The ack goes out before the event is posted. newRequest selects event 4003; any other
        // update posts 4002.
        if (linePlan.newRequest){
            EventBus.getDefault().post(new EventBusEvent(4003, null));
        }else {
            EventBus.getDefault().post(new EventBusEvent(4002, null));
        }


    }

    /**
     * 上报线路信息
     */
    public void uploadLinePlan(LineRoute route) {
        // Dropped while disconnected or when the route is null. Serialisation errors are logged
        // and not rethrown.
        if (!mIsConnected)
            return;
        if (route == null || mWebSocket == null) return;
        PushMessage<LineRoute> push = new PushMessage<>();
        push.type = "bus";
        push.event = "driver_push_line_plan";
        push.data = route;
        try {
            String req = App.getAppGson().toJson(push, PushMessage.class);
            send(req);
            LogUtils.d("Upload Route>>>", req);
        } catch (RuntimeException e) {
            LogUtils.d("upload Route>>>: ", e.getMessage());
        }
    }

    private void sendLocation() {
        // A new thread is started on every onOpen. An earlier thread exits on its own because its
        // snapshot of the socket no longer matches mWebSocket.
        new Thread(mUploadRunnable).start();
    }

    /**
     * 上报司机当前位置，放入GPS定位信息队列
     */

    public synchronized void addLocation(Context context, LocationInfo data) {

        // Fixes are dropped while disconnected. The Context is stored before the coordinate check,
        // so crash reports from send() and the upload loop can use it.
        if (!mIsConnected)
            return;
        mContext = context;
        // A missing fix, or one whose lat or lng is zero or negative, is discarded.
        if (data == null || data.lat <= 0 || data.lng <= 0)
            return;

        LogUtils.d("addLocation>>>", data.toString());
        // The queue insert runs on an RxJava io thread, so a waiting put never blocks the caller.
        Observable.just(data).subscribeOn(Schedulers.io()).subscribe(new Consumer<LocationInfo>() {
            @Override
            public void accept(LocationInfo locationInfo) throws Exception {
                if (mQueue != null) {
                    // 队列已满时丢弃最早的位置
                    if (mQueue.size() >= QUEUE_SIZE) {
                        mQueue.poll();
                    }
                    mQueue.put(locationInfo);
                }
                LogUtils.d("addLocation>>>", mQueue.size() + "");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d("addLocation>>>", throwable.getMessage());
                CrashReportUtil.postCatchedException(mContext, new RuntimeException("PushClientAddLocationError"));
            }
        });

    }


    /**
     * Sends at most one fix every 2 s. For example, a full queue of 10 takes about 20 s to drain.
     * The loop ends when the link drops or the socket is replaced.
     */
    private Runnable mUploadRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Snapshot of the socket this thread was started for. A reconnect installs a
                // different socket, which ends this loop even if mIsConnected is true again.
                WebSocket socket = mWebSocket;
                while (isConnected() && socket == mWebSocket) {
                    if (mWebSocket != null && mQueue != null) {
                        LocationInfo locationInfo = mQueue.poll();
                        if (locationInfo != null) {
                            PushMessage<LocationInfo> msg = new PushMessage<>();
                            msg.data = locationInfo;
                            msg.type = "bus";
                            msg.event = "gpsUpload";
                            String req = App.getAppGson().toJson(msg, PushMessage.class);
                            send(req);
                            EventBus.getDefault().post(new EventBusEvent(101010, " 上报高德定位 --> " + req));
                            LogUtils.d("addLocation>>> UploadGPS>>>", req);
                        }
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                LogUtils.d("addLocation>>> Upload GPS Stop>>>", Thread.currentThread().getName());
            } catch (RuntimeException e) {
                LogUtils.d("addLocation>>> uploadGPS: ", e.getMessage());
                if (mContext != null) {
                    CrashReportUtil.postCatchedException(mContext, new RuntimeException("GpsUploadRunnableError"));
                }
            }
        }
    };

    /**
     * Replaced on each sendHeartBeat and cleared by cancelHeartBeat. Its task runs on the Timer's
     * own thread.
     */
    private Timer mSenderHeartTimer;

    /**
     * 开启心跳检测
     */
    private void sendHeartBeat() {
        // Cancelling any previous timer keeps only one ping schedule alive when onOpen fires
        // again.
        if (mSenderHeartTimer != null) {
            mSenderHeartTimer.cancel();
        }
        mSenderHeartTimer = new Timer();
        mSenderHeartTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks are skipped while no socket is set, so the counter does not grow during
                // teardown.
                if (mWebSocket != null) {
                    EventBus.getDefault().post(new EventBusEvent(10006,
                            new LongConnection(mHeartCount, 0)));
                    // The task runs at once and then every 5 s. Pings go out at 0, 5 and 10 s;
                    // with no pong by 15 s the count is 3 and a full reconnect is requested.
                    if (mHeartCount >= 3) {
                        MonitorBody body = new MonitorBody();
                        body.type = "心跳断开重新连接";
                        body.data = "" + mHeartCount;
                        uploadConnectSuccess(body);
                        mHeartCount = 0;
                        EventBus.getDefault().post(new EventBusEvent(10006,
                                new LongConnection(mHeartCount, -1)));
                        // The reconnect is handed to the Handler because teardown cancels this
                        // same timer, which is better done on the Handler's thread than inside the
                        // task.
                        mHandler.sendEmptyMessage(WHAT_CONNECT);
                    } else {
                        PushMessage<String> req = new PushMessage<>();
                        req.type = "ping";
                        String msg = App.getAppGson().toJson(req, PushMessage.class);
                        send(msg);
                        LogUtils.d("send heart>>>", msg + Thread.currentThread().getName());
                        mHeartCount++;
                    }

                }
            }
        }, 0, 5000);
    }

    /**
     * 到站提醒
     */
    public void sendArrivalRemind(LinePlan data) {

        // data must be non-null because its fields are read outside the try. The reminder carries
        // the next station as its target.
        if (!mIsConnected)
            return;
        if (mWebSocket == null) return;
        RemindStation network = new RemindStation();
        network.busId = data.busId;
        network.driverId = data.driverId;
        network.linePlanId = data.linePlanId;
        network.stationId = data.nextStationId;
        network.stationName = data.nextStationName;
        PushMessage<RemindStation> push = new PushMessage<>();
        push.data = network;
        push.type = "bus";
        push.event = "busArrivalRemind";
        try {
            String req = App.getAppGson().toJson(push, PushMessage.class);
            send(req);
            LogUtils.d("send remind success: ", req);
        } catch (Exception e) {
            LogUtils.d("send remind failure: ", e.toString());
        }
    }


    /**
     * 取消心跳检测
     */
    private void cancelHeartBeat() {
        LogUtils.d("cancelHeartBeat>>>", "");
        if (mSenderHeartTimer != null) {
            mSenderHeartTimer.cancel();
            mSenderHeartTimer = null;
        }
        mHeartCount = 0;
    }

    /**
     * 接客的推送信息返回解析
     */
    private void doEventPassenger(String data) {
        // The whole envelope is queued for doSendPassenger, and only the payload is used for the
        // ack. The push's own sequenceNum is passed as the client sequence number.
        Type type = new TypeToken<PushMessage<LinePlan>>() {
        }.getType();
        PushMessage<LinePlan> push = App.getAppGson().fromJson(data, type);
        LinePlan body = push.data;
        LogUtils.i("onPassengerMessage", "接到推送信息：" + "" + data);
        LogUtils.i(TAG, "接到推送信息：" + "" + data);
        // The plan is not posted here. doSendPassenger releases queued plans to subscribers as
        // event 1002 at a limited rate.
        PushMsgQueue.getInstance().enQueue(push);
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);
        replyEventPassenger(body, body.sequenceNum);
    }

    /**
     * Starts at construction time, so nothing is dequeued until 5 s after the client is created.
     */
    private long oldTimes = System.currentTimeMillis();

    public void doSendPassenger() {
        if (!mIsConnected)
            return;
        // Releases at most one plan per 5 s window, and restarts the window only when something
        // was taken. For example, with A and B queued, calls at 6 s and 8 s after the last release
        // give A and then nothing, and a call at 12 s gives B.
        if (System.currentTimeMillis() - oldTimes > 5000) {
            PushMessage pms = PushMsgQueue.getInstance().outQueue();
            if (pms != null) {
                oldTimes = System.currentTimeMillis();
                LogUtils.d("changeLineData ", "取出数据");
                EventBus.getDefault().post(new EventBusEvent(1002, pms.data));
            }
        }
    }

    /**
     * 回复接受推送指令
     */
    public void replyEventPassenger(LinePlan data, long clientSequenceNum) {
        // Callers choose clientSequenceNum, while sequenceNum is always taken from the plan. The
        // reply is recorded for monitoring even when no socket exists to send it.
        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "linePlanUpdate";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        replyData.sequenceNum = data.sequenceNum;
        replyData.linePlanId = data.linePlanId;
        replyData.clientSequenceNum = clientSequenceNum;
        replyData.nextStationChange = data.nextStationChange;
        replyData.requestIds = data.requestIds;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);

        if (mWebSocket != null) {
            LogUtils.i(TAG, "接到单匹配成功回复推送信息：" + reply.toString());
            LogUtils.d("Reply Event Passenger>>>", reply.toString());
            send(reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
    }

    /**
     * 抢单推送
     */
    private void doEventGrab(String data) {
        Type type = new TypeToken<PushMessage<PushGrabMsg>>() {
        }.getType();
        PushMessage<PushGrabMsg> push = App.getAppGson().fromJson(data, type);
        PushGrabMsg body = push.data;
        LogUtils.d("Receive Event Grab>>>", push.toString());
        LogUtils.d("Receive Event Grab>>>>", body.toString());
        // Queued and posted as event 10005 before the ack is sent. The receipt record is uploaded
        // after the reply.
        PushMessageQueue.getInstance().putQueue(push.data);
        EventBus.getDefault().post(new EventBusEvent(10005, push.data));
        replyEventGrab(body);
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);
    }

    /**
     * 回复抢单指令
     */
    private void replyEventGrab(PushGrabMsg data) {
        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "startGrabOrder";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        // The grab ack identifies the push only by ticketId.
        replyData.ticketId = data.ticketId;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            LogUtils.d("Reply Event Grab>>>", reply);
            send(reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
    }

    /**
     * 小巴的预约单
     */
    private void doEventSmallBusAppointOrder(String data) {
        Type type = new TypeToken<PushMessage<AppointOrderEvent>>() {
        }.getType();
        PushMessage<AppointOrderEvent> push = App.getAppGson().fromJson(data, type);

        AppointOrderEvent body = push.data;
        LogUtils.i("pushClientReceiveAppointOrder", "接受数据 ：" + body.toString());
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);

        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "appointment_order_add";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        replyData.sequenceNum = body.sequenceNum;
        ack.data = replyData;
        // ticketId is set both on the envelope and inside the ack body.
        ack.ticketId = body.ticketId;
        replyData.ticketId = body.ticketId;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            send(reply);
            LogUtils.d("pushClientReceiveAppointOrder", "发生回复：" + reply);
        }

        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
        // Subscribers get event 2004 only after the ack and both monitor records have been
        // handled.
        EventBus.getDefault().post(new EventBusEvent(2004, push.data));
    }


    /**
     * 小巴空车调度推送信息
     */
    private void doEventSmallBusEmptyDispatch(String data) {
        Type type = new TypeToken<PushMessage<LinePlan>>() {
        }.getType();
        PushMessage<LinePlan> push = App.getAppGson().fromJson(data, type);
        LinePlan body = push.data;
        LogUtils.d("Receive Event Empty Dispatcher>>>", body.toString());
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);
        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "b_empty_car_dispatch";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        // This ack is matched by messageId alone; event 2001 is posted last.
        replyData.messageId = body.messageId;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            send(reply);
            LogUtils.d("Reply Event Empty Dispatcher>>>", reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
        EventBus.getDefault().post(new EventBusEvent(2001, push.data));
    }

    /**
     * 机场快巴-响应接单
     */
    private void doAirportLineStart(String data) {
        Type type = new TypeToken<PushMessage<LinePlan>>() {
        }.getType();
        PushMessage<LinePlan> push = App.getAppGson().fromJson(data, type);
        LinePlan body = push.data;
        LogUtils.d("Receive Event Airport Start>>>", push.data.toString());

        // Event 3000 is posted before the ack, so subscribers see the plan even if the reply
        // cannot be sent.
        EventBus.getDefault().post(new EventBusEvent(3000, push.data));
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);

        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "linePlanStart";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        replyData.linePlanId = body.linePlanId;
        replyData.sequenceNum = body.sequenceNum;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            send(reply);
            LogUtils.d("Reply Event Airport Start>>>", reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
    }


    /**
     * 机场快巴更新线路
     */
    private void doAirportLineUpdate(String data) {
        Type type = new TypeToken<PushMessage<LinePlan>>() {
        }.getType();
        // This handler sends no ack. The matching linePlanInfoUpdate ack is built by
        // replyEventAirportLineUpdate, which nothing in this class calls.
        PushMessage<LinePlan> push = App.getAppGson().fromJson(data, type);
        LogUtils.d("Receive Event AirportLineUpdate>>>>", push.data.toString());
        EventBus.getDefault().post(new EventBusEvent(3001, push.data));
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);
    }

    /**
     * 回复接受机场快巴线路推送信息
     */
    public void replyEventAirportLineUpdate(LinePlan update, long clientSequenceNum) {
        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "linePlanInfoUpdate";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        // Mirrors replyEventPassenger but sends no requestIds.
        replyData.sequenceNum = update.sequenceNum;
        replyData.linePlanId = update.linePlanId;
        replyData.clientSequenceNum = clientSequenceNum;
        replyData.nextStationChange = update.nextStationChange;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            LogUtils.d("Reply Event AirportLineUpdate>>>", reply.toString());
            send(reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
    }

    /**
     * 拼车的取消通知
     */
    private void doCarpoolCancelOrder(String data) {
        Type type = new TypeToken<PushMessage<CancelOrderEvent>>() {
        }.getType();
        PushMessage<CancelOrderEvent> push = App.getAppGson().fromJson(data, type);
        CancelOrderEvent body = push.data;
        LogUtils.d("Receive Event Carpool cancelOrderEvent>>>>", body.toString());
        // Event 4000 is posted before the ack, which carries only the requestId.
        EventBus.getDefault().post(new EventBusEvent(4000, push.data));
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);
        replyCarpoolEventCancelOrder(body);
    }

    /**
     * 发送取消拼车订单回复信息
     */

    private void replyCarpoolEventCancelOrder(CancelOrderEvent body) {
        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "citycarpool_cancel_order";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        replyData.requestId = body.requestId;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            LogUtils.d("Reply Carpool Event Cancel Order>>>", reply);
            send(reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
    }


    /**
     * 拼车的新订单加入
     */
    private void doCarpoolNewOrderArrival(String data) {
        Type type = new TypeToken<PushMessage<CancelOrderEvent>>() {
        }.getType();
        // The CancelOrderEvent type is reused as the payload here; requestId, linePlanId and
        // messageType are read from it for the ack.
        PushMessage<CancelOrderEvent> push = App.getAppGson().fromJson(data, type);
        CancelOrderEvent body = push.data;
        LogUtils.d("Receive Event Carpool New Order>>>>", body.toString());
        EventBus.getDefault().post(new EventBusEvent(4001, push.data));
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);
        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "b_carpool_come_new_order";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        replyData.requestId = body.requestId;
        replyData.linePlanId = body.linePlanId;
        replyData.messageType = body.messageType;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            LogUtils.d("Reply Carpool Event New Order>>>", reply);
            send(reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
    }

    /**
     * 接到派单信息并回复
     */

    private void doEventAssignDriver(String data) {
        Type type = new TypeToken<PushMessage<PushAssignDriverMsg>>() {
        }.getType();
        PushMessage<PushAssignDriverMsg> push = App.getAppGson().fromJson(data, type);
        PushAssignDriverMsg body = push.data;
        LogUtils.d("Receive Event Carpool Assign Driver>>>>", body.toString());
        // Queued for PushAssignMessageQueue and posted as event 10008 before the ack that carries
        // requestId and messageId.
        PushAssignMessageQueue.getInstance().putQueue(push.data);
        EventBus.getDefault().post(new EventBusEvent(10008, push.data));
        MonitorBody recvData = new MonitorBody();
        recvData.data = data;
        uploadRecvMonitor(recvData);
        PushMessage<Ack> ack = new PushMessage<>();
        ack.type = "bus";
        ack.event = "b_city_carpool_assign_driver";
        Ack replyData = new Ack();
        replyData.ack = "ok";
        replyData.requestId = body.requestId;
        replyData.messageId = body.messageId;
        ack.data = replyData;
        String reply = App.getAppGson().toJson(ack, PushMessage.class);
        if (mWebSocket != null) {
            LogUtils.d("Reply Event Carpool Assign Driver>>>", reply);
            send(reply);
        }
        MonitorBody replyData1 = new MonitorBody();
        replyData1.data = reply;
        uploadReplyMonitor(replyData1);
    }


    /**
     * 上报连接成功
     */

    public void uploadConnectSuccess(MonitorBody data) {
        // Same behaviour as uploadConnectFailed; the two differ only in which records callers
        // pass. Records made while disconnected reach only UploadUtil, because send() drops the
        // socket copy.
        UploadUtil.uploadMonitorLog(data);
        uploadMonitor(data);
    }

    public void uploadConnectFailed(MonitorBody data) {
        UploadUtil.uploadMonitorLog(data);
        uploadMonitor(data);
    }

    /**
     * 上报监控
     */
    public void uploadRecvMonitor(MonitorBody data) {
        // Overwrites any type the caller set, so only data survives from the passed record.
        data.type = "推送接收";
        UploadUtil.uploadMonitorLog(data);
        uploadMonitor(data);
    }

    public void uploadReplyMonitor(MonitorBody data1) {
        // Like uploadRecvMonitor, this replaces the caller's type before uploading.
        data1.type = "推送回复";
        UploadUtil.uploadMonitorLog(data1);
        uploadMonitor(data1);
    }

    /**
     * Every monitor record goes out as a bus "driver_action" message on the push socket. When no
     * socket is set, only UploadUtil has it.
     */
    public void uploadMonitor(MonitorBody data) {
        PushMessage<MonitorBody> req = new PushMessage<>();
        req.data = data;
        req.type = "bus";
        req.event = "driver_action";
        if (mWebSocket != null) {
            try {
                String msg = App.getAppGson().toJson(req, PushMessage.class);
                send(msg);
                LogUtils.d("Upload Monitor>>>", msg);
            } catch (Exception e) {
                LogUtils.d("upload Monitor: ", e.getMessage());
            }
        }
    }


    /**
     * Gps 推送
     */
    private void doEventGps(String data) {
        // Parses a GPS push and only logs it; no ack or event follows.
        Type type = new TypeToken<PushMessage<LocationInfo>>() {
        }.getType();
        PushMessage<LocationInfo> push = App.getAppGson().fromJson(data, type);
        LocationInfo body = push.data;
        LogUtils.d("Receive Event Gps>>>", push.toString());
    }

    /**
     * Reflects the last callback or disconnect, not a live check of the socket.
     */
    public boolean isConnected() {
        return mIsConnected;
    }


    /**
     * The heart-beat cancel is posted to the Handler and runs later, while disConnect runs
     * immediately.
     */
    public void destroy() {
        if (mHandler != null){
            mHandler.sendEmptyMessage(WHAT_HEART_BEAT_CANCEL);
        }
        disConnect();
        // After this, getInstance() builds a new client. A WHAT_CONNECT still queued on this
        // object's Handler ends in a connect() that returns early.
        mPushClient = null;
    }
}
