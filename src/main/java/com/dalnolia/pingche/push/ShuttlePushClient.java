/*
 * Keeps a second WebSocket connection, to a schedule message URL built from the logged-in driver's
 * id, and turns each incoming text frame into a MessageBean posted on EventBus as event 91100.
 * Unlike NetBusPushClient it has no heartbeat, location upload or monitor reports; its state is a
 * plain flag set in onOpen and cleared in the close and failure callbacks. Failures retry through
 * a handler message that disconnects and reconnects after 10 s, and destroy() clears every pending
 * handler message, closes the socket and drops the singleton.
 */
package com.dalnolia.pingche.push;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mdroid.lib.core.eventbus.EventBusEvent;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.Constants;
import com.sydefen.bus.driver.bean.apibean.User;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.MessageBean;
import com.dalnolia.pingche.network.HttpClient;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;

public class ShuttlePushClient extends WebSocketListener {
    /**
     * Created lazily in getInstance(); destroy() clears it so the next call builds a fresh client.
     */
    private static ShuttlePushClient mPushClient;

    private static final int WHAT_CONNECT = 100;// 建立连接
    private static final int WHAT_RECONNECT = 101;//重新连接


    private boolean mQuit = false; //退出标志
    private boolean mIsConnected = false;
    private WebSocket mWebSocket;
    String TAG = "ShuttlePushClient";

    /**
     * Bound to the looper of the thread that creates the instance; the delayed reconnect steps run
     * there.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_CONNECT:  // 建立连接
                    LogUtils.d(TAG, " WHAT_CONNECT------  ");
                    // Disconnecting first clears the flag so connect() does not return early, and
                    // closes the previous socket.
                    disConnect();
                    connect();
                    break;
                case WHAT_RECONNECT:
                    connect();
                    break;
            }
        }
    };

    public static ShuttlePushClient getInstance() {
        if (mPushClient == null) {
            mPushClient = new ShuttlePushClient();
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
            OkHttpClient mOkHttpClient = HttpClient.getWebSocketHClient();

            // For a driver id of 42 the query part reads
            // "type=schedule&userId=42&userType=driver", appended straight after
            // Constants.MSG_WSS. If there is no login user, the exception is caught below and
            // retried.
            User user = App.getInstance().getLoginUser();
            String wss = Constants.MSG_WSS + "type=schedule" + "&userId=" + user.driverId + "&userType=driver";
            Request mRequest = new Request.Builder()
                    .addHeader("token", App.getInstance().getToken())
                    .addHeader("userid", "" + user.driverId)
                    .addHeader("cid", "da")
                    .url(wss.trim())
                    .build();


            // The handshake finishes later; mIsConnected is only set once onOpen runs.
            mWebSocket = mOkHttpClient.newWebSocket(mRequest, this);
            mOkHttpClient.dispatcher().executorService().shutdown();
            mOkHttpClient.connectionPool().evictAll();
            LogUtils.d(TAG, "建立连接---  " + wss);

        } catch (Exception e) {
            LogUtils.d(TAG, "建立连接异常 --- " + e.getMessage());
            mIsConnected = false;
            // A failure while building the request is retried after 10 s through WHAT_CONNECT,
            // which disconnects first.
            mHandler.sendEmptyMessageDelayed(WHAT_CONNECT, 10 * 1000);
        }
    }


    public boolean isConnected() {
        return mIsConnected;
    }

    public void disConnect() {
        LogUtils.d(TAG, "  客户端主动关闭连接------  ");
        mIsConnected = false;
        try {
            if (mWebSocket != null) {
                mWebSocket.close(1000, "客户端主动关闭连接");
            }
        } catch (Exception e) {
        } finally {
            // The field is cleared even if close() throws, so the next connect() always creates a
            // new socket.
            mWebSocket = null;
        }
    }


    public void cancelReconnect() {
        if (mHandler != null) {
            LogUtils.d(TAG, " 移除 removeMessages------  ");
            // Only WHAT_CONNECT messages are removed here; destroy() clears every message kind
            // instead.
            mHandler.removeMessages(WHAT_CONNECT);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        //链接成功
        LogUtils.d(TAG, "success--->code: " + response.code());
        mIsConnected = true;
        mQuit = false;
        // Drops any delayed retry left by an earlier failure, so it cannot tear down the new
        // connection.
        cancelReconnect();
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            LogUtils.d(TAG, "接收到消息 --- " + text);
            doDetailMsg(text);
        } catch (Exception e) {
            LogUtils.d(TAG, "数据解析失败 --- " + e.getMessage());
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        LogUtils.d("onClosing>>>", "code: " + code + "-- reason: " + reason);
        // These callbacks do not check which socket they come from, and neither close callback
        // schedules a reconnect.
        mIsConnected = false;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        LogUtils.d("onClosed>>>", "code: " + code + "-- reason: " + reason);
        mIsConnected = false;
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        LogUtils.d(TAG, "reason: " + t.getMessage() + "--- code: " +
                (response == null ? "" : (response.code() + "  message=" + response.message())) + " quit: " + isQuit());
        mIsConnected = false;
        // Retries every 10 s unless mQuit is set. destroy() removes these pending messages.
        if (!mQuit) {
            mHandler.sendEmptyMessageDelayed(WHAT_CONNECT, 10 * 1000);
        }
    }

    private void doDetailMsg(String text) {
        // Empty frames are ignored. A frame that fails to parse still posts event 91100, with null
        // data.
        if (TextUtils.isEmpty(text)) return;
        MessageBean msg = null;
        try {
            msg = App.getAppGson().fromJson(text, MessageBean.class);
        } catch (Exception e) {
        }
        EventBus.getDefault().post(new EventBusEvent(91100, msg));
    }

    public boolean isQuit() {
        return mQuit;
    }

    public void destroy() {
        LogUtils.d(TAG, "destroy>>>quit 销毁");
        // Quit is set before disconnecting, so a failure callback caused by the close does not
        // schedule a retry; removeCallbacksAndMessages(null) then drops every pending message of
        // both kinds.
        mQuit = true;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        disConnect();
        mPushClient = null;
    }

}
