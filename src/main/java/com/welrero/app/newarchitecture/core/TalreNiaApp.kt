/*
 * Sets up the process-wide services when the app starts and gives the rest of the app one shared
 * access point to them. onCreate publishes the singleton first, then sets up local storage,
 * analytics, crash reporting, attribution, push, maps and PDF support in a fixed order. Four
 * NetworkManager instances are created lazily and reused, and the typed service properties read
 * them. Lifecycle callbacks keep lastClosedActivity and isAppBackground current. The dialog and
 * suggestion methods depend on that state, so they only work after an activity has been resumed.
 */
package com.welrero.app.newarchitecture.core

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustDeeplink
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.adjust.sdk.oaid.AdjustOaid
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.chuckerteam.chucker.api.ChuckerCollector
import com.dengage.sdk.util.DengageLifecycleTracker
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.gson.GsonBuilder
import com.welrero.app.BuildConfig
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.activities.SplashActivity
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.model.response.BaseListResponse
import com.welrero.app.model.response.TalreNiaRatingStatesResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.SuggestedJobsResponse
import com.welrero.app.network.NetworkManager
import com.welrero.app.network.WebSocketManager
import com.welrero.app.newarchitecture.core.ui.fromspace.IONavigationProvider
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService
import com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.TalreNiaRecommendedJobsDialogNew
import com.welrero.app.newarchitecture.feature.common.data.remote.ApiCacheService
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService
import com.welrero.app.newarchitecture.utils.SecretKeys
import com.welrero.app.newarchitecture.utils.extensions.isGooglePlayAvailable
import com.welrero.app.newarchitecture.utils.push.DengageInitializer
import com.welrero.app.newarchitecture.utils.push.RelatedUtils
import com.welrero.app.services.ServiceManager
import com.welrero.app.utils.DalviTroManager
import com.welrero.app.utils.RateUsTimer
import com.welrero.app.utils.TcknDirectTimer
import com.welrero.app.utils.UserHelper
import com.orhanobut.hawk.Hawk
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.yandex.mapkit.MapKitFactory
import io.reactivex.plugins.RxJavaPlugins
import io.sentry.android.core.SentryAndroid
import navigation.DefaultNavigationProvider
import observers.ResponseObserver
import app.talrenia.picker.RateUsFirstDialog
import app.talrenia.picker.RateUsSecondDialog
import timber.log.Timber
import okhttp3.WebSocket

class TalreNiaApp : Hilt_TalreNiaApp() {

    /**
     * Created in onCreate. timberLog dereferences it with !!, so logging through that path before
     * onCreate would throw.
     */
    private var chuckerCollector: ChuckerCollector? = null

    /**
     * Each of the four managers starts null, is built the first time its getter is called, and is
     * then reused for the life of the process.
     */
    private var networkManagerApiCache: NetworkManager? = null
    private var networkManagerTalreNia: NetworkManager? = null
    private var networkManagerCompany: NetworkManager? = null
    private var networkManager: NetworkManager? = null

    /**
     * Holds the most recently resumed AppCompatActivity, assigned in onActivityResumed. Nothing
     * shown here clears it, so it can point at an activity that is already finishing, which
     * createSuggestions checks before showing anything.
     */
    private var lastClosedActivity: AppCompatActivity? = null

    var tracker: Tracker? = null
        private set
    var firebaseAnalytics: FirebaseAnalytics? = null
        private set

    var webSocket: WebSocket? = null

    /**
     * Only setApplicationStarted writes this, and it only ever sets it to true.
     */
    var isApplicationStarted: Boolean = false
        private set

    var isCameFromMainActivity: Boolean = false
    var isCameFromTalreNiaSuggestedJob: Boolean = false

    /**
     * Set to true on every pause and back to false on every resume. During a switch between two
     * activities it is briefly true until the next activity resumes.
     */
    var isAppBackground: Boolean = false
        private set

    var isRateUsActive: Boolean? = null

    companion object {
        @JvmStatic
        lateinit var instance: TalreNiaApp
            private set

        // Kotlin callers that use the accessor form TalreNiaApp.getInstance().
        @JvmName("requireInstance")
        fun getInstance(): TalreNiaApp = instance
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any initializer runs, so callbacks and helpers that reach
        // TalreNiaApp.instance during startup already find this object.
        instance = this

        // Hawk must be ready before createSuggestions or showRateUsFirstDialog read their stored
        // keys.
        Hawk.init(this).build()

        firebaseAnalytics = Firebase.analytics

        initInstallReferrerAPI()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // With an empty handler, RxJava errors that have no subscriber to receive them are dropped
        // silently instead of reaching the default handler, which would crash the process.
        RxJavaPlugins.setErrorHandler { }

        MapKitFactory.setApiKey(SecretKeys.getInstance().getYandexMapApiKey())

        tracker = GoogleAnalytics.getInstance(this).newTracker("UA-000000000-1")

        // timberLog needs this collector.
        chuckerCollector = ChuckerCollector(this)

        // These run in order: push, then Sentry, then Adjust, then PDFBox. An exception in an
        // earlier step that is not caught would stop the later ones from running.
        initDengage()
        initSentry()
        initAdjust()
        initializePdfBox()

        initDalviTroSdk()
    }

    /**
     * MultiDex.install runs here, before onCreate, so classes in the secondary dex files can be
     * loaded by the time onCreate and its initializers run.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * The !! cannot fail in practice, because each getter builds its manager when the field is
     * null and then returns it.
     */
    val commonService: CommonService
        get() = getNetworkManager()!!.commonService

    val companyService: CompanyService
        get() = getNetworkManagerCompany()!!.companyService

    val talreNiaService: TalreNiaService
        get() = getNetworkManagerTalreNia()!!.talreNiaService

    val apiCacheService: ApiCacheService
        get() = getNetworkManagerApiCache()!!.apiCacheService

    /**
     * Builds a new DefaultNavigationProvider on every call, so callers do not share one instance.
     */
    fun getNavigationProvider(): IONavigationProvider = DefaultNavigationProvider()

    /**
     * Despite the get prefix, this logs a "screen_view" event with the given bundle. It does
     * nothing if firebaseAnalytics is null.
     */
    fun getFirebaseAnalyticsScreenViewEvent(bundle: Bundle) {
        firebaseAnalytics?.logEvent("screen_view", bundle)
    }

    fun getNetworkManagerCompany(): NetworkManager? {
        if (networkManagerCompany == null) {
            networkManagerCompany = createCompanyNetworkManager()
        }
        return networkManagerCompany
    }

    fun getNetworkManagerTalreNia(): NetworkManager? {
        if (networkManagerTalreNia == null) {
            networkManagerTalreNia = createTalreNiaNetworkManager()
        }
        return networkManagerTalreNia
    }

    fun getNetworkManagerApiCache(): NetworkManager? {
        if (networkManagerApiCache == null) {
            networkManagerApiCache = createApiCacheNetworkManager()
        }
        return networkManagerApiCache
    }

    fun getNetworkManager(): NetworkManager? {
        if (networkManager == null) {
            networkManager = createNetworkManager()
        }
        return networkManager
    }

    /**
     * All four factories build the same configuration: a default Gson and BuildConfig.BACKEND_URL
     * as the base URL. The managers differ only in being separate instances.
     */
    private fun createApiCacheNetworkManager(): NetworkManager {
        return NetworkManager.Builder()
            .gson(GsonBuilder().create())
            .setBaseUrl(BuildConfig.BACKEND_URL)
            .build()
    }

    private fun createTalreNiaNetworkManager(): NetworkManager {
        return NetworkManager.Builder()
            .gson(GsonBuilder().create())
            .setBaseUrl(BuildConfig.BACKEND_URL)
            .build()
    }

    private fun createCompanyNetworkManager(): NetworkManager {
        return NetworkManager.Builder()
            .gson(GsonBuilder().create())
            .setBaseUrl(BuildConfig.BACKEND_URL)
            .build()
    }

    private fun createNetworkManager(): NetworkManager {
        return NetworkManager.Builder()
            .gson(GsonBuilder().create())
            .setBaseUrl(BuildConfig.BACKEND_URL)
            .build()
    }

    /**
     * Opens a connection to the Play install referrer service only when Google Play is available.
     * Both callbacks are empty, and any exception is swallowed so startup goes on.
     */
    private fun initInstallReferrerAPI() {
        try {
            if (this.isGooglePlayAvailable()) {
                val referrerClient = InstallReferrerClient.newBuilder(this).build()
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {}
                    override fun onInstallReferrerServiceDisconnected() {}
                })
            }
        } catch (_: Exception) {
        }
    }

    private fun initSentry() {
        // Flavor names are compared ignoring case, so "Stage" picks the "stage" environment. Any
        // flavor other than these three leaves Sentry uninitialized.
        if (BuildConfig.FLAVOR.equals("alfa", ignoreCase = true)) {
            SentryAndroid.init(this) {
                it.environment = "test"
            }
        } else if (BuildConfig.FLAVOR.equals("stage", ignoreCase = true)) {
            SentryAndroid.init(this) {
                it.environment = "stage"
            }
        } else if (BuildConfig.FLAVOR.equals("production", ignoreCase = true)) {
            SentryAndroid.init(this) {
                it.environment = "production"
            }
        }
    }

    private fun initDengage() {
        // The lifecycle tracker is registered before the Dengage manager is initialized, so
        // activities created after this point are tracked.
        registerActivityLifecycleCallbacks(DengageLifecycleTracker())
        DengageInitializer.initializeDengageManager(applicationContext, false)
    }

    private fun initDalviTroSdk() {
        DalviTroManager.start(this)
    }

    private fun initAdjust() {

        // Sandbox with verbose logging is the default. Only the production flavor switches to the
        // production environment with logging suppressed.
        var environment = AdjustConfig.ENVIRONMENT_SANDBOX
        var logLevel = LogLevel.VERBOSE

        if (BuildConfig.FLAVOR.equals("production", ignoreCase = true)) {
            environment = AdjustConfig.ENVIRONMENT_PRODUCTION
            logLevel = LogLevel.SUPPRESS
        }

        // The OAID read is set up before initSdk, so the identifier is available when the SDK
        // starts.
        AdjustOaid.readOaid(this)

        val config = AdjustConfig(this, getString(R.string.adjust_token), environment)
        // The default tracker is set to the same string resource that is used as the app token.
        config.setDefaultTracker(getString(R.string.adjust_token))

        config.setLogLevel(logLevel)

        config.setOnDeferredDeeplinkResponseListener(object : OnDeferredDeeplinkResponseListener {
            // Hands the deferred deep link to RelatedUtils.pushControl, then to
            // Adjust.processDeeplink. Returning false tells Adjust not to open the link itself.
            override fun launchReceivedDeeplink(deeplink: Uri): Boolean {
                RelatedUtils.getInstance().pushControl(deeplink, this@TalreNiaApp)
                Adjust.processDeeplink(AdjustDeeplink(deeplink), this@TalreNiaApp)

                return false
            }
        })

        Adjust.initSdk(config)
        // These callbacks drive Adjust.onResume and Adjust.onPause, which the SDK needs in order
        // to track sessions.
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
    }

    private fun initializePdfBox() {
        try {
            // A failure here is logged and not rethrown, so startup continues without PDFBox
            // resources.
            PDFBoxResourceLoader.init(this)
            Timber.d("PDFBoxResourceLoader başarıyla başlatıldı.")
        } catch (e: Exception) {
            Timber.e(e, "PDFBoxResourceLoader başlatılamadı. PDF optimizasyonu bu cihazda çalışmayabilir.")
        }
    }

    private fun timberLog(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Forwards every message whose priority is neither WARN nor ERROR to Chucker through
        // onError, with a new Throwable. The tag and the original throwable are not passed on.
        if (priority != android.util.Log.WARN && priority != android.util.Log.ERROR) {
            chuckerCollector!!.onError(message, Throwable())
        }
    }

    inner class MyDebugTreeForGoogleAnalitics : Timber.DebugTree() {

        override fun createStackElementTag(element: StackTraceElement): String {
            return String.format("%s:%s", super.createStackElementTag(element), element.lineNumber)
        }

        /**
         * Writes to logcat first, then passes the same entry to timberLog.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            super.log(priority, tag, message, t)
            timberLog(priority, tag, message, t)
        }
    }

    private inner class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            try {
                // A failed cast leaves the previous activity in place. The finally block still
                // clears the background flag and resumes Adjust and analytics.
                instance.lastClosedActivity = activity as AppCompatActivity
            } catch (e: ClassCastException) {
                // Activities that are not AppCompatActivity are not remembered
            } finally {
                instance.isAppBackground = false

                Adjust.onResume()

                // Analytics collection is on only while an activity is resumed, and
                // onActivityPaused turns it off again.
                firebaseAnalytics?.setAnalyticsCollectionEnabled(true)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            instance.isAppBackground = true

            Adjust.onPause()

            firebaseAnalytics?.setAnalyticsCollectionEnabled(false)
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {

            // Destroying MainActivity closes the shared WebSocket with status 1000, the
            // normal-closure code, and the reason "logout".
            if (activity is MainActivity) {
                WebSocketManager.getInstance().closeConnection(1000, "logout")
            }
        }
    }

    override fun onTrimMemory(level: Int){
        // TRIM_MEMORY_UI_HIDDEN means the UI has gone to the background. The flag is set only if
        // the last resumed activity was MainActivity.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            val activity = lastClosedActivity
            if (activity is MainActivity) {
                activity.isMemoryTrimmed = true
            }
        }
        super.onTrimMemory(level)
    }

    fun setApplicationStarted(){
        isApplicationStarted = true
    }

    fun createSuggestions(){

        // Both ids come from local storage. The id of a job applied to while logged in takes
        // precedence over the anonymous-apply id.
        val talreNiaLastAppliedJobId = Hawk.get<String>("blue_collar_last_applied_job_id", null)
        val talreNiaLastApplyAnonymousJobId = Hawk.get<String>("blue_collar_last_anonimous_applied_job_id", null)
        
        // Both branches require isTalreNiaLogin, and the anonymous id is tried only when the
        // logged-in id is null or empty. ServiceManager.getRecommendedJobs is called with the job
        // id and the values 1 and 10.
        if(UserHelper.getInstance().isTalreNiaLogin && talreNiaLastAppliedJobId != null && talreNiaLastAppliedJobId.isNotEmpty()){
            ServiceManager.getRecommendedJobs(talreNiaLastAppliedJobId, 1, 10)
                .subscribe(object : ResponseObserver<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>>() {
                    override fun onComplete(response: GlobalResponse<BaseListResponse<SuggestedJobsResponse>>) {
                        // lastClosedActivity is read when the response arrives, not when the
                        // request was made. The dialog appears only for a successful, non-empty
                        // list while that activity is not finishing.
                        if (response.isSuccess
                            && response.result != null && response.result.list != null && response.result.list.size > 0
                            && lastClosedActivity?.isFinishing == false) {
                            
                            val recommendedJobsDialog = TalreNiaRecommendedJobsDialogNew.newInstance(response.result.list)
                            recommendedJobsDialog.show(
                                lastClosedActivity!!.supportFragmentManager,
                                "blue_collor_recommended_jobs"
                            )
                        }
                    }
                })
            
        }else if(UserHelper.getInstance().isTalreNiaLogin && talreNiaLastApplyAnonymousJobId != null && talreNiaLastApplyAnonymousJobId.isNotEmpty()){
            ServiceManager.getRecommendedJobs(talreNiaLastApplyAnonymousJobId, 1, 10)
                .subscribe(object : ResponseObserver<GlobalResponse<BaseListResponse<SuggestedJobsResponse>>>() {
                    override fun onComplete(response: GlobalResponse<BaseListResponse<SuggestedJobsResponse>>) {
                        
                        // Same conditions as the first branch. Only the job id sent in the request
                        // differs.
                        if (response.isSuccess
                            && response.result != null && response.result.list != null && response.result.list.size > 0
                            && lastClosedActivity?.isFinishing == false) {
                            
                            val recommendedJobsDialog = TalreNiaRecommendedJobsDialogNew.newInstance(response.result.list)
                            recommendedJobsDialog.show(
                                lastClosedActivity!!.supportFragmentManager,
                                "blue_collor_recommended_jobs"
                            )
                        }
                    }
                })
        }
    }

    fun showRateUsFirstDialog() {
        // While the splash screen is the last resumed activity, RateUsTimer.createAndStart is
        // called and no dialog is shown on this call.
        if (lastClosedActivity is SplashActivity) {
            RateUsTimer.createAndStart()
            return
        }

        // If nothing is stored yet, a fresh TalreNiaRatingStatesResponse is used, so the first
        // dialog is chosen.
        val info = Hawk.get(
            "key_blue_collar_rate_us_state",
            TalreNiaRatingStatesResponse()
        )

        if (info.isRatingFormDisplayedOnce) {
            val rateUsDialog: BaseDialogFragment = RateUsSecondDialog.createInstance()
            // The !! throws if no AppCompatActivity has been resumed yet.
            rateUsDialog.show(lastClosedActivity!!.supportFragmentManager, "blue_collar_rate_us_second_dialog")
        } else {
            val rateUsDialog: BaseDialogFragment = RateUsFirstDialog.create()
            rateUsDialog.show(lastClosedActivity!!.supportFragmentManager, "blue_collar_rate_us_first_dialog")
        }

        // Both flags are written back as false after either dialog is shown, and the updated state
        // is saved under the same key.
        info.isRatingFormDisplayable = false
        info.isRatingFormDisplayedOnce = false
        Hawk.put("key_blue_collar_rate_us_state", info)
    }

    fun showTcknDirectPopUp(){
        // Only acts when the splash screen is the last resumed activity, where it starts
        // TcknDirectTimer. From any other activity this call does nothing.
        if (lastClosedActivity is SplashActivity) {
            TcknDirectTimer.createAndStart()
            return
        }
    }

    fun showTcknDirectPopUpForCompany(){
        // Same splash-only condition, but it starts the company variant of the timer.
        if (lastClosedActivity is SplashActivity) {
            TcknDirectTimer.createAndStartForCompany()
            return
        }
    }
}
