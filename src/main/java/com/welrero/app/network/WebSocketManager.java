package com.welrero.app.network;

import com.welrero.app.BuildConfig;
import android.util.Log;

import events.ChatConnectEvent;
import events.ChatRemoteMessageEvent;
import events.UnreadCountEvent;

import com.google.gson.Gson;
import com.welrero.app.model.raw.ChatMethodType;
import com.welrero.app.model.raw.ChatUnreadMessageResponse;
import com.welrero.app.model.raw.CommonHasChat;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.SSLSignInHelper;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.IOException;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okio.ByteString;

import observers.ResponseObserver;

import timber.log.Timber;

import okhttp3.Request;
import okhttp3.Cache;
import okhttp3.Response;
import okhttp3.CacheControl;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Process-wide chat socket listener. Connection state and retry count are static, so every caller
 * of getInstance shares them.
 */
public class WebSocketManager extends WebSocketListener {

    private static final String URL = BuildConfig.CHAT_URL;
    private static final String CACHE_CONTROL = "Cache-Control";
    public static final String TAG = "Chat";

    private static WebSocketManager webSocketManager;
    private static boolean isConnected;
    private String tempMessage = "";

    private static int RECONNECT_COUNT;

    private static final Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = chain -> rewriteCacheControl(chain);

    private WebSocketManager() { }

    /**
     * At most three attempts in a row. onOpen resets the count, so the limit counts consecutive
     * failures only.
     */
    private void connect() {
        if (RECONNECT_COUNT < 3) {
            RECONNECT_COUNT += 1;
            createConnection();
        }
    }

    private void checkHasChat() {
        if (UserHelper.getInstance().isCompanyLogin()) {
            ServiceManager.checkCompanyHasChat().subscribe(new ResponseObserver<GlobalResponse<CommonHasChat>>() {
                @Override
                public void onComplete(GlobalResponse<CommonHasChat> globalResponse) {
                    // Connects only when a chat exists, it has unread messages, and no socket is
                    // up.
                    if (globalResponse.getResult().isExist() && globalResponse.getResult().getUnreadMessageCount() > 0 && !WebSocketManager.isConnected) {
                        createConnection();
                    }
                }
            });
        } else if(UserHelper.getInstance().isTalreNiaLogin()) {
            ServiceManager.checkTalreNiaHasChat().subscribe(new ResponseObserver<GlobalResponse<CommonHasChat>>() {
                @Override
                public void onComplete(GlobalResponse<CommonHasChat> globalResponse) {
                    if (globalResponse.getResult().isExist() && globalResponse.getResult().getUnreadMessageCount() > 0 && !WebSocketManager.isConnected) {
                        createConnection();
                    }
                }
            });
        }
    }

    /**
     * The first call creates the instance and asks the server whether to connect. Later calls
     * repeat that check while disconnected, so any call can start a request.
     */
    public static WebSocketManager getInstance() {
        if (webSocketManager == null) {
            Log.e(TAG, "WebSocketManager getInstance");
            webSocketManager = new WebSocketManager();
            webSocketManager.checkHasChat();
        } else if (!isConnected){
            webSocketManager.checkHasChat();
        }
        return webSocketManager;
    }

    // Forces the cache while offline and rewrites the response cache headers.
    private static Response rewriteCacheControl(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request = Tools.INSTANCE.isConnectingToInternet() ? request : request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        Response originalResponse = chain.proceed(request);
        if (Tools.INSTANCE.isConnectingToInternet()) {
            int maxAge = 0;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader(CACHE_CONTROL)
                    .header(CACHE_CONTROL, "public, max-age=" + maxAge)
                    .build();
        } else {
            int maxStale = 60 * 60 * 24 * 28;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader(CACHE_CONTROL)
                    .header(CACHE_CONTROL, "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    }

    public void createConnection() {

        // Prevents a second socket while one is already marked connected.
        if (isConnected) {
            return;
        }

        Log.e(TAG, "createConnection");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        SSLSocketFactory sslSocketFactory = new SSLSignInHelper().getSSLSocketFactory();
        X509TrustManager trustManager = new SSLSignInHelper().getTrustManager();

        if (sslSocketFactory != null && trustManager != null)
            builder.sslSocketFactory(sslSocketFactory, trustManager);

        // A new client and cache handle are built on every connection attempt.
        OkHttpClient okHttpClient = builder.authenticator(new AuthenticatorInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .addInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .cache(new Cache(new File(TalreNiaApp.getInstance().getCacheDir(), "okhttpCache"), 10 * 1024 * 1024))
                .build();

        int accountId;
        // A missing account id falls back to 0, which gives "userId=0" in the URL.
        if (UserHelper.getInstance().isCompanyLogin()) {
            accountId = Hawk.get("key_company_account_id", 0);
        } else {
            accountId = Hawk.get("key_blue_collar_account_id", 0);
        }

        okHttpClient.newWebSocket(new Request.Builder()
                .url(URL + accountId)
                .header("Authorization", "Bearer " + Hawk.get("key_access_token", ""))
                .header("Source-Type", "Android")
                .build(), this);

    }

    public boolean isConnected() {
        return isConnected;
    }

    public void closeConnection(int code, String reason) {
        okhttp3.WebSocket webSocket = TalreNiaApp.getInstance().getWebSocket();
        if (webSocket != null) {
            webSocket.close(code, reason);
            TalreNiaApp.getInstance().setWebSocket(null);
        }
        isConnected = false;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        TalreNiaApp.getInstance().setWebSocket(webSocket);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ChatConnectEvent());
        isConnected = true;
        // Reset after a successful open, so a later failure gets three fresh retries.
        RECONNECT_COUNT = 0;
        Log.e(TAG, "onOpen Tx: " + response.message());

    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        isConnected = false;
        TalreNiaApp.getInstance().setWebSocket(webSocket);
        // connect() stops after three attempts, so failures do not reconnect forever.
        connect();
        Timber.tag(TAG).e(t);
        Log.e(TAG, "Error: " + t.getMessage());
    }

    @Override public void onMessage(WebSocket webSocket, String text) {
        Log.e(TAG, "Rx Message: " + text);

        // Parsed first only to read the method type. Malformed JSON makes Gson throw here, before
        // any event is posted.
        ChatMethodType chatMethodType = new Gson().fromJson(text, ChatMethodType.class);


        // Drops an exact repeat of the last forwarded text. Once the stored text contains
        // messageType 7, this branch is skipped and tempMessage stops changing.
        if (!tempMessage.equalsIgnoreCase(text) && !tempMessage.contains("\"messageType\":7")) {
            if (chatMethodType.getMethodType() != 5) {
                tempMessage = text;
                org.greenrobot.eventbus.EventBus.getDefault().post(new ChatRemoteMessageEvent(text));
            }
        }

        // Method type 5 carries the unread count. It is saved and posted as UnreadCountEvent,
        // never as a chat message.
        if (chatMethodType.getMethodType() == 5) {
            ChatUnreadMessageResponse chatUnreadMessageResponse = new Gson().fromJson(text, ChatUnreadMessageResponse.class);
            Hawk.put("key_chat_unread_count", chatUnreadMessageResponse.getData().getUnreadMessageCount());
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new UnreadCountEvent(chatUnreadMessageResponse.getData().getUnreadMessageCount()));
        }

        // After a messageType 7 message is stored, every non-type-5 message is forwarded here,
        // repeats included.
        if (tempMessage.contains("\"messageType\":7") && chatMethodType.getMethodType() != 5) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChatRemoteMessageEvent(text));
        }
    }

    @Override public void onMessage(WebSocket webSocket, ByteString bytes) {
        Log.e(TAG, "Rx bytes: " + bytes.hex());

    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Only clears the flag. Closing does not trigger a reconnect.
        isConnected = false;
        Log.e(TAG, "Closed: " + code + " / " + reason);
    }

}
