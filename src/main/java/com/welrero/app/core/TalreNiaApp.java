/*
 * Sets up process-wide services when the Android application starts: RxJava's global error
 * handler, Crashlytics through Fabric, Adjust attribution, a Google Analytics tracker and an
 * activity lifecycle tracker. The running instance is kept in a static field for getInstance. A
 * NetworkManager for the backend URL is built on first request, and the service getters hand out
 * its services. The lifecycle tracker records the resumed AppCompatActivity and a foreground flag;
 * showRecommendedJobs shows its dialog on that activity, and destroying MainActivity closes the
 * web socket stored by setSocketClient. dataLoaded, sessionActive and socketReady carry no logic
 * here; other code sets them through markDataLoaded and the setters.
 */
package com.welrero.app.core;

import com.welrero.app.BuildConfig;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import io.fabric.sdk.android.Fabric;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.orhanobut.hawk.Hawk;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.GsonBuilder;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.dialog.talrenia.TalreNiaRecommendedJobsDialog;
import com.welrero.app.model.response.BaseListResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.SuggestedJobsResponse;
import com.welrero.app.network.NetworkManager;
import com.welrero.app.network.WebSocketManager;
import observers.ResponseObserver;
import com.welrero.app.services.TalreNiaService;
import com.welrero.app.services.CommonService;
import com.welrero.app.services.CompanyService;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.settings.CoreSettingsFactory;
import com.welrero.app.utils.InsiderUtils;
import com.welrero.app.utils.UserHelper;

import okhttp3.WebSocket;

import net.garderex.space.core.BaseApplication;
import net.garderex.space.settings.SettingsFactory;

public class TalreNiaApp extends BaseApplication {

    /**
     * Assigned at the start of onCreate; getInstance returns null before then, and the lifecycle
     * tracker reaches this object only through this field.
     */
    private static TalreNiaApp instance;
    private Tracker analyticsTracker;
    /**
     * Not opened here; other code stores the connection with setSocketClient, and the reference
     * stays set even after onActivityDestroyed closes the socket.
     */
    private WebSocket socketClient = null;

    private boolean dataLoaded;
    private boolean sessionActive;
    private boolean socketReady;
    private boolean inForeground;
    private NetworkManager networkManager;
    /**
     * The most recently resumed AppCompatActivity, or null once that activity is destroyed; it
     * hosts the recommended jobs dialog.
     */
    private AppCompatActivity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance is non-null for everything that runs after it, including
        // the lifecycle tracker registered in initTrackingSdks.
        instance = this;
        InsiderUtils.getInstance().init(this);
        initTrackingSdks();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Fabric.with(this, new Crashlytics());
        // With a handler installed, errors RxJava cannot deliver to a subscriber go to
        // handleRxError instead of the thread's uncaught exception handler, where they would crash
        // the app.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> handleRxError(throwable));
        analyticsTracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_GA_TRACKING_ID");
    }

    public Tracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    // Errors passed to the global error handler are ignored.
    private static void handleRxError(Throwable throwable) throws Exception {

    }

    public WebSocket getSocketClient() {
        return socketClient;
    }

    public void connectWebSocket() {
        // Only calls WebSocketManager.getInstance and discards the result; socketClient is not
        // touched here.
        WebSocketManager.getInstance();
    }

    public void setSocketReady(boolean socketReady) {
        this.socketReady = socketReady;
    }

    public void setSessionActive(boolean sessionActive) {
        this.sessionActive = sessionActive;
    }

    public boolean isInForeground() {
        return inForeground;
    }

    public boolean isSessionActive() {
        return sessionActive;
    }

    public boolean isSocketReady() {
        return socketReady;
    }

    public void setSocketClient(WebSocket socketClient) {
        this.socketClient = socketClient;
    }

    private void initTrackingSdks() {
        String adjustEnv = "production".equalsIgnoreCase("production") ? AdjustConfig.ENVIRONMENT_PRODUCTION : AdjustConfig.ENVIRONMENT_SANDBOX;
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", adjustEnv);
        // Adjust is configured before the tracker is registered, because the tracker calls
        // Adjust.onResume and Adjust.onPause on every activity resume and pause.
        Adjust.onCreate(adjustConfig);

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    public static TalreNiaApp getInstance() {
        return instance;
    }

    public TalreNiaService getTalreNiaService2() {
        return getNetworkManager().getTalreNiaService();
    }

    public CompanyService getCompanyService2() {
        return getNetworkManager().getCompanyService();
    }

    public CommonService getCommonService2() {
        return getNetworkManager().getCommonService();
    }

    public NetworkManager getNetworkManager() {
        // Built on the first call and reused afterwards, so all three service getters share one
        // NetworkManager.
        if (networkManager == null) {
            networkManager = createNetworkManager();
        }
        return networkManager;
    }

    private NetworkManager createNetworkManager() {
        // Uses a default Gson and BuildConfig.BACKEND_URL as the base URL; the builder's result is
        // cast back to NetworkManager.
        return (NetworkManager) new NetworkManager.Builder()
                .gson(new GsonBuilder().create())
                .setBaseUrl(BuildConfig.BACKEND_URL)
                .build();
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void markDataLoaded() {
        // Only ever set to true; nothing in this class clears it.
        dataLoaded = true;
    }

    @Override
    public SettingsFactory createSettingsFactory() {
        return new CoreSettingsFactory();
    }

    public void showRecommendedJobs() {
        // Both values come from Hawk storage and may be null or empty.
        String recommendedJobList = Hawk.get("blue_collar_last_applied_job_id", null);
        String recommendedAnonymousJobList = Hawk.get("blue_collar_last_anonimous_applied_job_id", null);

        // The first stored value wins. The second is used only when the first is null or empty and
        // UserHelper reports a logged-in user; if neither case holds, no request is made.
        if (recommendedJobList != null && recommendedJobList.length() > 0) {
            ServiceManager.getRecommendedJobs(recommendedJobList, 1, 4)
                    .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>>() {
                        @Override
                        public void onComplete(GlobalResponse<BaseListResponse<SuggestedJobsResponse>> response) {
                            // The activity is checked when the response arrives, not when the
                            // request starts, since the user may have moved on. A failed result,
                            // an empty list, or no live activity means nothing is shown.
                            if (response.isSuccess() && response.getResult() != null &&
                                    response.getResult().getList() != null &&
                                    response.getResult().getList().size() > 0 &&
                                    currentActivity != null && !currentActivity.isFinishing())
                                TalreNiaRecommendedJobsDialog
                                        .newInstance(response.getResult().getList())
                                        .show(currentActivity.getSupportFragmentManager(), "blue_collor_recommended_jobs");
                        }
                    });
        } else if (UserHelper.getInstance().isTalreNiaLogin()) {
            if (recommendedAnonymousJobList != null && recommendedAnonymousJobList.length() > 0)
                ServiceManager.getRecommendedJobs(recommendedAnonymousJobList, 1, 4)
                        .subscribe(new ResponseObserver<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>>() {
                            @Override
                            public void onComplete(GlobalResponse<BaseListResponse<SuggestedJobsResponse>> response) {
                                if (response.isSuccess() && response.getResult() != null &&
                                        response.getResult().getList() != null &&
                                        response.getResult().getList().size() > 0 &&
                                        currentActivity != null && !currentActivity.isFinishing()) {
                                    TalreNiaRecommendedJobsDialog
                                            .newInstance(response.getResult().getList())
                                            .show(currentActivity.getSupportFragmentManager(), "blue_collor_recommended_jobs");
                                }
                            }
                        });
        }
    }

    /**
     * Static, so it holds no reference to the app and reaches all state through the static
     * instance field.
     */
    private final static class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(final Activity activity) {

        }

        @Override
        public void onActivityResumed(final Activity activity) {
            // For an activity that is not an AppCompatActivity the cast throws and is swallowed,
            // so currentActivity keeps its previous value; the finally block still marks the app
            // foreground and resumes Adjust.
            try {
                instance.currentActivity = (AppCompatActivity) activity;
            } catch (ClassCastException ignored) {

            } finally {
                instance.inForeground = true;
                Adjust.onResume();
            }
        }

        @Override
        public void onActivityPaused(final Activity activity) {
            // Going from activity A to B pauses A before B resumes, so inForeground is briefly
            // false during the switch.
            instance.inForeground = false;
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(final Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only when the destroyed activity is the stored one; if B resumed before A is
            // destroyed, A's destroy leaves B in place.
            if (instance.currentActivity == activity) {
                instance.currentActivity = null;
            }
            if (activity instanceof MainActivity) {
                // The socket is closed but the reference is kept, so getSocketClient still returns
                // the closed socket afterwards.
                if (TalreNiaApp.getInstance().getSocketClient() != null) {
                    // 1000 is the normal closure code
                    TalreNiaApp.getInstance().getSocketClient().close(1000, "logout");
                }
            }
        }
    }
}
