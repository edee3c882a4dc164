/*
 * Drives app startup: it records any launch deep link, plays a splash animation, then chains a
 * maintenance check, remote config, ad-unit loading and routing. When the animation ends, the
 * maintenance view model reports state; maintenance mode shows a message on the flipper's next
 * view, otherwise remote config is fetched and may show a forced-update view instead of
 * continuing. Ad units are stored in Hawk. proceedToNextScreen then routes company or TalreNia
 * logins through the agreement check and other users to the user type chooser, opening the
 * captured deep link instead when present. For a TalreNia login, rate-us state loads alongside.
 */
package com.welrero.app.activities;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.welrero.app.R;
import com.welrero.app.model.raw.AdUnit;
import com.welrero.app.model.response.AdUnitsResponse;
import com.welrero.app.model.response.AgreementClarificationResponse;
import com.welrero.app.model.response.TalreNiaRateUsStatusResponse;
import com.welrero.app.model.response.TalreNiaRatingStatesResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.newarchitecture.utils.RemoteConfigResponse;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.VersionCompareExtensionKt;
import com.welrero.app.newarchitecture.utils.fromspace.IODeviceUtils;
import com.welrero.app.newarchitecture.utils.helper.MiveTraHelper;
import com.welrero.app.newarchitecture.utils.push.RelatedUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.RateUsTimer;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import observers.ResponseObserver;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SplashActivity extends BaseActivity {

    /**
     * Starts empty, not null, so the length checks work before any intent is seen; onNewIntent
     * fills it once, from the first intent carrying data.
     */
    private String deeplinkUrl = "";
    private MaintenanceViewModel maintenanceViewModel;

    @BindView(R.id.title_force)
    public IOTextView forceTitle;
    @BindView(R.id.content)
    public IOTextView forceDescription;
    @BindView(R.id.force_update_btn_update)
    public IOTextView updateButton;
    @BindView(R.id.user_type_chooser_img_bg)
    public AppCompatImageView forceBg;

    private ViewFlipper viewFlipper;
    private final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Runs only for company or TalreNia logins. Approval goes to the deep link or the main screen
     * and closes the splash; otherwise the agreement screen opens with request code 159, and the
     * splash stays until onActivityResult sees RESULT_OK.
     */
    private void checkAgreementClarification() {
        TalreNiaApp.getInstance().getCommonService().getAgreementClarification(UserHelper.getInstance().getAccountType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<AgreementClarificationResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<AgreementClarificationResponse> response) {
                        boolean isAgreed = response.getResult().isApprovedLatestAgreement();
                        if (isAgreed) {
                            if (deeplinkUrl.length() > 0) {
                                try {
                                    RelatedUtils.getInstance().pushControl(Uri.parse(deeplinkUrl), SplashActivity.this);
                                } catch (UnsupportedEncodingException e) {
                                    MainActivity.start(SplashActivity.this);
                                }
                            } else {
                                MainActivity.start(SplashActivity.this);
                            }
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, GeneralClarificationAgreementActivity.class);
                            startActivityForResult(intent, 159);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed agreement request does not block startup: the user still
                        // reaches the main screen.
                        super.onError(e);
                        MainActivity.start(SplashActivity.this);
                        finish();
                    }
                });
    }

    private void fetchRemoteConfig() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // Fetches within 3600 seconds (one hour) of the last successful one are served from the
        // cache, so repeated launches reuse the stored values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Both listeners are tied to this activity, so they are dropped once it stops. On failure
        // both fire, which is why handleRemoteConfigResult returns early when the task carries an
        // exception.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> handleRemoteConfigResult(mFirebaseRemoteConfig, task))
                .addOnFailureListener(this, this::onRemoteConfigFailure);
    }

    private void loadAdUnits() {
        TalreNiaApp.getInstance().getCommonService().getAdUnits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AdUnitsResponse>() {
                    // This is a helper inside the observer, not an override; onComplete delegates
                    // to it.
                    public void handleAdUnits(AdUnitsResponse adUnits) {
                        // An empty or missing list stores a blank AdUnit under all three keys, so
                        // later readers find a value.
                        if (adUnits.getResult() == null || adUnits.getResult().size() == 0) {
                            AdUnit adUnit = new AdUnit();
                            Hawk.put("key_dfp_home_items", adUnit);
                            Hawk.put("key_dfp_search_header_items", adUnit);
                            Hawk.put("key_dfp_search_items", adUnit);
                        } else {
                            // Each unit goes to the key for its target type. A later unit with the
                            // same type overwrites an earlier one, other types are ignored, and a
                            // key with no matching unit keeps whatever was stored before.
                            for (AdUnit adUnit : adUnits.getResult()) {
                                if (adUnit.getAdTargetType() == 12) //Home
                                {
                                    Hawk.put("key_dfp_home_items", adUnit);
                                } else if (adUnit.getAdTargetType() == 13) //Search header
                                {
                                    Hawk.put("key_dfp_search_header_items", adUnit);
                                } else if (adUnit.getAdTargetType() == 14) //Search
                                {
                                    Hawk.put("key_dfp_search_items", adUnit);
                                }

                            }
                        }

                        // Navigation continues whatever the list held.
                        proceedToNextScreen();
                    }

                    @Override
                    public void onComplete(AdUnitsResponse adUnits) {
                        handleAdUnits(adUnits);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, the same blank defaults are stored and startup continues, so
                        // a network error never stalls the splash.
                        AdUnit adUnit = new AdUnit();
                        Hawk.put("key_dfp_home_items", adUnit);
                        Hawk.put("key_dfp_search_header_items", adUnit);
                        Hawk.put("key_dfp_search_items", adUnit);

                        proceedToNextScreen();
                    }
                });
    }

    private void checkRateUsStatus() {
        // isRateUsActive returns a boxed value that stays null until first fetched. The fetched
        // flag is kept on the application object, so later passes in the same process skip the
        // request.
        if (TalreNiaApp.getInstance().isRateUsActive() == null) {
            TalreNiaApp.getInstance().getCommonService().getRateUsStatus()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseObserver<GlobalResponse<TalreNiaRateUsStatusResponse>>() {
                        @Override
                        public void onComplete(GlobalResponse<TalreNiaRateUsStatusResponse> rateUsStatusResponse) {
                            TalreNiaApp.getInstance().setRateUsActive(rateUsStatusResponse.getResult().isRateUsEnabled());
                            if (TalreNiaApp.getInstance().isRateUsActive()) {
                                loadRateUsState();
                            }
                        }
                    });
        } else {
            if (TalreNiaApp.getInstance().isRateUsActive()) {
                loadRateUsState();
            }
        }
    }

    private void loadRateUsState() {
        TalreNiaApp.getInstance().getTalreNiaService().getRateUsCurrentState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaRatingStatesResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaRatingStatesResponse> talreNiaRatingStatesResponse) {
                        // The whole state result is stored before checking whether the rating form
                        // may show; only then does the timer start.
                        Hawk.put("key_blue_collar_rate_us_state", talreNiaRatingStatesResponse.getResult());
                        if (talreNiaRatingStatesResponse.getResult().isRatingFormDisplayable()) {
                            RateUsTimer.INSTANCE.createAndStart();
                        }
                    }
                });
    }

    /**
     * Each settings flag becomes false when settings or the field is missing. A force update
     * returns before ad units load, leaving the user on the update view. A parse failure falls
     * through to loading ad units; a failed task loads them through the failure listener.
     */
    private void handleRemoteConfigResult(FirebaseRemoteConfig configProvider, Task<Boolean> remoteConfig) {
        if (remoteConfig.isSuccessful()) {
            try {
                Gson gson = new Gson();
                // Reads the JSON string under the android_production key. Gson returns null for a
                // null string, in which case the next line throws and the catch moves on to ad
                // units.
                RemoteConfigResponse configResponse = gson.fromJson(configProvider.getValue("android_production").asString(), RemoteConfigResponse.class);
                Hawk.put("key_is_sentry_enabled", configResponse.getSettings() != null && IntExtensionsKt.orFalse(configResponse.getSettings().isSentryEnabled()));
                Hawk.put("key_is_identity_verification_enabled", configResponse.getSettings() != null && IntExtensionsKt.orFalse(configResponse.getSettings().isIdentityVerificationEnabled()));
                Hawk.put("key_is_vkn_verification_enabled", configResponse.getSettings() != null && IntExtensionsKt.orFalse(configResponse.getSettings().isVknVerificationEnabled()));

                // Force update needs the block, a minimum version and the enabled flag; missing
                // any one of them continues normal startup.
                if (configResponse.getForceUpdate() != null
                        && configResponse.getForceUpdate().getMinimumVersion() != null
                        && IntExtensionsKt.orFalse(configResponse.getForceUpdate().isEnabled())) {
                    String minimumVersion = configResponse.getForceUpdate().getMinimumVersion();
                    // A positive comparison, meaning the configured minimum ranks above the
                    // version string built in here, shows the update view; an equal or lower
                    // minimum continues.
                    if (VersionCompareExtensionKt.compareToVersion(minimumVersion, "5.7.5HMS") > 0) {
                        showForceUpdate(configResponse);
                        return;
                    }
                }
            } catch (Exception ignored) {
                // ad units are loaded once below
            }
        } else if (remoteConfig.getException() != null) {
            return;
        }
        // Reached on success without a force update, after a parse failure, or when the task
        // failed without an exception.
        loadAdUnits();
    }

    private void onRemoteConfigFailure(Exception remoteException) {
        loadAdUnits();
    }

    /**
     * Opens this app's store listing when the update button is tapped.
     */
    private static void onUpdateClicked(View view) {
        IODeviceUtils.openAppInMarket();
    }


    /**
     * Any state other than maintenance mode continues startup, and each further emission runs the
     * remote config step again.
     */
    private void handleMaintenanceState(MaintenanceState state) {
        if (state instanceof MaintenanceState.MaintenanceMode) {
            MaintenanceState.MaintenanceMode maintenanceMode = (MaintenanceState.MaintenanceMode) state;
            showMaintenanceMessage(maintenanceMode.getTitle(), maintenanceMode.getMessage());
        } else {
            fetchRemoteConfig();
        }
    }

    /**
     * Analytics are sent first on every path. Only a company or TalreNia login goes through the
     * agreement check; any other user goes straight to the deep link or the user type chooser, and
     * the splash closes.
     */
    private void proceedToNextScreen() {
        sendUserAnalytics();
        if (UserHelper.getInstance().isCompanyLogin() || UserHelper.getInstance().isTalreNiaLogin()) {
            checkAgreementClarification();
        } else {
            if (deeplinkUrl.length() > 0) {
                try {
                    RelatedUtils.getInstance().pushControl(Uri.parse(deeplinkUrl), this);
                } catch (UnsupportedEncodingException e) {
                    UserTypeChooserActivity.start(this);
                }
            } else {
                UserTypeChooserActivity.start(this);
            }
            finish();
        }
    }


    /**
     * The checks run in order and the first match wins; if none matches, no user properties are
     * sent.
     */
    private void sendUserAnalytics() {
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "aday");
        } else if (UserHelper.getInstance().isAnonymousTalreNia()) {
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "no");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "aday");
        } else if (UserHelper.getInstance().isCompanyLogin()) {
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "isveren");
        } else if (UserHelper.getInstance().isAnonymousCompany()) {
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "no");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("user_type", "isveren");
        }
    }

    private void startSplashAnimation() {
        LottieAnimationView animationView = findViewById(R.id.animation_view);
        animationView.setImageAssetsFolder("images/");
        animationView.setAnimation("splash.json");
        animationView.playAnimation();
        // Only the end callback acts: the maintenance check starts once the animation finishes,
        // and a cancelled animation never triggers it.
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                maintenanceViewModel.checkMaintenance();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    private void showForceUpdate(RemoteConfigResponse response) {
        // A missing title or description shows as empty text rather than null.
        String title = response.getForceUpdate().getTitle() != null ? response.getForceUpdate().getTitle() : "";
        String description = response.getForceUpdate().getDescription() != null ? response.getForceUpdate().getDescription() : "";
        // showNext moves the flipper one child forward from the current one. The update and
        // maintenance views share the same title and text widgets and differ only in the update
        // button.
        viewFlipper.showNext();
        updateButton.setVisibility(View.VISIBLE);
        forceTitle.setText(title);
        forceDescription.setText(description);
    }

    private void showMaintenanceMessage(String title, String description) {
        viewFlipper.showNext();
        updateButton.setVisibility(View.GONE);
        forceTitle.setText(title);
        forceDescription.setText(description);
    }

    /**
     * Replaces absent extras and data with an empty bundle and Uri.EMPTY, so the helper always
     * gets non-null values.
     */
    private void captureIntentParameters() {
        final Intent intent = getIntent();
        final Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        final Uri data = intent.getData() != null ? intent.getData() : Uri.EMPTY;

        MiveTraHelper.INSTANCE.saveTestParameters(this, data, extras);
    }

    private void setupMaintenanceCheck() {
        // The observer is tied to this activity's lifecycle, so states are only delivered while it
        // is at least started.
        maintenanceViewModel.getMaintenanceState().observe(this, this::handleMaintenanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled one, leaves the splash open on its current view.
        if (requestCode == 159 && resultCode == Activity.RESULT_OK) {
            if (deeplinkUrl != null && deeplinkUrl.length() > 0) {
                try {
                    RelatedUtils.getInstance().pushControl(Uri.parse(deeplinkUrl), this);
                } catch (UnsupportedEncodingException e) {
                    MainActivity.start(this);
                }
            } else {
                MainActivity.start(this);
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launch intent goes through the same path as later intents, so a deep link in it is
        // captured before anything else reads deeplinkUrl.
        onNewIntent(getIntent());

        captureIntentParameters();
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        
        maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);

        // Clears saved filter and flag state each time this screen is created.
        Hawk.put("key_last_filter_params", null);
        Hawk.put("key_blue_collar_filter_near_home", false);
        Hawk.put("key_company_published_is_shown", false);

        viewFlipper = findViewById(R.id.splash_view_flipper);
        findViewById(R.id.force_update_btn_update).setOnClickListener(SplashActivity::onUpdateClicked);

        // The observer is registered before the animation starts, so the state requested when it
        // ends is received.
        setupMaintenanceCheck();
        startSplashAnimation();

        // Rate-us loading runs independently of the navigation chain and only for a TalreNia
        // login.
        if (UserHelper.getInstance().isTalreNiaLogin()) {
            checkRateUsStatus();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            if (intent != null) {
                // Only the first deep link is kept: once deeplinkUrl is non-empty, later intents
                // do not replace it, and any exception while reading is ignored.
                if (TextUtils.isEmpty(deeplinkUrl)) {
                    if (intent.getData() != null) {
                        deeplinkUrl = intent.getData().toString();
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
