package com.welrero.app.network;

import android.util.Log;

import events.ChatConnectedEvent;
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

import qq.h_2;

import observer.ResponseObserver;

import timber.log.Timber;

import xp.b0_2;
import xp.c_2;
import xp.d0_2;
import xp.d_2;
import xp.h0_2;
import xp.i0_2;
import xp.w_2;
import xp.z_2;

/**
 * Process-wide chat socket listener. Connection state and retry count are static, so every caller
 * of getInstance shares them.
 */
public class WebSocketManager extends i0_2 {

    private static final String URL = "wss://chat-api.company.example/chat?userId=";
    private static final String CACHE_CONTROL = "Cache-Control";
    public static final String TAG = "Chat";

    private static WebSocketManager webSocketManager;
    private static boolean isConnected;
    private String tempMessage = "";

    private static int RECONNECT_COUNT;

    private static final w_2 REWRITE_CACHE_CONTROL_INTERCEPTOR = chain -> rewriteCacheControl(chain);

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
    private static d0_2 rewriteCacheControl(w_2.a_2 chain) throws IOException {
        b0_2 request = chain.request();
        request = Tools.INSTANCE.isConnectingToInternet() ? request : request.i().c(d_2.o).b();
        d0_2 originalResponse = chain.a(request);
        if (Tools.INSTANCE.isConnectingToInternet()) {
            int maxAge = 0;
            return originalResponse.B()
                    .r("Pragma")
                    .r(CACHE_CONTROL)
                    .j("Cache-Control", "public, max-age=" + maxAge)
                    .c();
        } else {
            int maxStale = 60 * 60 * 24 * 28;
            return originalResponse.B()
                    .r("Pragma")
                    .r(CACHE_CONTROL)
                    .j("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .c();
        }
    }

    public void createConnection() {

        // Prevents a second socket while one is already marked connected.
        if (isConnected) {
            return;
        }

        Log.e(TAG, "createConnection");
        z_2.a_2 builder = new z_2.a_2();

        SSLSocketFactory sslSocketFactory = new SSLSignInHelper().getSSLSocketFactory();
        X509TrustManager trustManager = new SSLSignInHelper().getTrustManager();

        if (sslSocketFactory != null && trustManager != null)
            builder.X(sslSocketFactory, trustManager);

        // A new client and cache handle are built on every connection attempt.
        z_2 okHttpClient = builder.c(new AuthenticatorInterceptor())
                .a(new HeaderInterceptor())
                .b(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .a(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                .e(new c_2(new File(TalreNiaApp.getInstance().getCacheDir(), "okhttpCache"), 10 * 1024 * 1024))
                .d();

        int accountId;
        // A missing account id falls back to 0, which gives "userId=0" in the URL.
        if (UserHelper.getInstance().isCompanyLogin()) {
            accountId = Hawk.get("key_company_account_id", 0);
        } else {
            accountId = Hawk.get("key_blue_collar_account_id", 0);
        }

        okHttpClient.b(new b0_2.a_2()
                .n(URL + accountId)
                .g("Authorization", "Bearer " + Hawk.get("key_access_token", ""))
                .g("Source-Type", "Android")
                .b(), this);

    }

    public boolean isConnected() {
        return isConnected;
    }

    @Override
    public void onOpen(h0_2 webSocket, d0_2 response) {
        TalreNiaApp.getInstance().setWebSocket(webSocket);
        ar.c_2.c().l(new ChatConnectedEvent());
        isConnected = true;
        // Reset after a successful open, so a later failure gets three fresh retries.
        RECONNECT_COUNT = 0;
        Log.e(TAG, "onOpen Tx: " + response.y());

    }

    @Override
    public void onFailure(h0_2 webSocket, Throwable t, d0_2 response) {
        isConnected = false;
        TalreNiaApp.getInstance().setWebSocket(webSocket);
        // connect() stops after three attempts, so failures do not reconnect forever.
        connect();
        Timber.tag(TAG).e(t);
        Log.e(TAG, "Error: " + t.getMessage());
    }

    @Override public void onMessage(h0_2 webSocket, String text) {
        Log.e(TAG, "Rx Message: " + text);

        // Parsed first only to read the method type. Malformed JSON makes Gson throw here, before
        // any event is posted.
        ChatMethodType chatMethodType = new Gson().fromJson(text, ChatMethodType.class);


        // Drops an exact repeat of the last forwarded text. Once the stored text contains
        // messageType 7, this branch is skipped and tempMessage stops changing.
        if (!tempMessage.equalsIgnoreCase(text) && !tempMessage.contains("\"messageType\":7")) {
            if (chatMethodType.getMethodType() != 5) {
                tempMessage = text;
                ar.c_2.c().l(new ChatRemoteMessageEvent(text));
            }
        }

        // Method type 5 carries the unread count. It is saved and posted as UnreadCountEvent,
        // never as a chat message.
        if (chatMethodType.getMethodType() == 5) {
            ChatUnreadMessageResponse chatUnreadMessageResponse = new Gson().fromJson(text, ChatUnreadMessageResponse.class);
            Hawk.put("key_chat_unread_count", chatUnreadMessageResponse.getData().getUnreadMessageCount());
            ar.c_2.c().o(new UnreadCountEvent(chatUnreadMessageResponse.getData().getUnreadMessageCount()));
        }

        // After a messageType 7 message is stored, every non-type-5 message is forwarded here,
        // repeats included.
        if (tempMessage.contains("\"messageType\":7") && chatMethodType.getMethodType() != 5) {
            ar.c_2.c().l(new ChatRemoteMessageEvent(text));
        }
    }

    @Override public void onMessage(h0_2 webSocket, h_2 bytes) {
        Log.e(TAG, "Rx bytes: " + bytes.k());

    }

    @Override
    public void onClosing(h0_2 webSocket, int code, String reason) {
        // Only clears the flag. Closing does not trigger a reconnect.
        isConnected = false;
        Log.e(TAG, "Closed: " + code + " / " + reason);
    }

}
