/*
 * Employer settings screen that wires buttons for the agreements, app rating, contact mail and
 * exit, plus a notification switch whose state lives in Hawk under "key_notification_status".
 * Toggling the switch registers or deletes the Insider token through CommonService; success stores
 * the requested value, and failure re-reads storage to put the switch back. Exit runs a chain of
 * calls: confirmation dialog, badge reset, account state request, notification deletion, Glide
 * cache clearing and then logout. Each asynchronous step in that chain moves on to the next one
 * from both its success and its error callback.
 */
package com.welrero.app.activities.company;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CompoundButton;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.orhanobut.hawk.Hawk;
import com.bumptech.glide.Glide;
import com.welrero.app.R;
import observers.ResponseObserver;
import com.welrero.app.activities.CommonAgreementActivity;
import com.welrero.app.activities.UserTypeChooserActivity;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.model.request.AccountState;
import com.welrero.app.model.request.CommonNotification;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.utils.fromspace.IOAnalyticUtils;
import com.welrero.app.utils.GoogleAnalyticsUtils;
import com.welrero.app.utils.InsiderUtils;
import com.welrero.app.utils.ShareUtils;
import com.welrero.app.utils.UserHelper;

import me.leolin.shortcutbadger.ShortcutBadger;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity;

public class CompanySettingsActivity extends IOBaseActivity {

    /**
     * Assigned in onCreate before refreshNotificationSwitch runs, because that method and the
     * error path of updateNotificationSetting dereference it.
     */
    private SwitchCompat notificationSwitch;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CompanySettingsActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_company_settings;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.company_settings_toolbar_title);
    }

    @Override
    public String getScreenName() {
        return "isveren_ayarlar";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        GoogleAnalyticsUtils.sendCompanySettingsPageView();


        //actions
        findViewById(R.id.exit).setOnClickListener(this::onExitClick);
        findViewById(R.id.user_agreement).setOnClickListener(this::onUserAgreementClick);
        findViewById(R.id.gdpr_agreement).setOnClickListener(this::onGdprAgreementClick);
        findViewById(R.id.review_app).setOnClickListener(this::onReviewAppClick);

        setupContactButton();

        notificationSwitch = (SwitchCompat) findViewById(R.id.switch_notification);

        // The switch is set from storage before the listener is attached, so this initial
        // setChecked does not send a request.
        refreshNotificationSwitch();

        // From here on, any setChecked that changes the state, including the one in the error
        // refresh, calls onNotificationToggled again and sends another request.
        notificationSwitch.setOnCheckedChangeListener(this::onNotificationToggled);
    }

    private void onExitClick(View view) {
        showExitDialog();
    }

    private void onUserAgreementClick(View view) {
        IOAnalyticUtils.sendEvent("isveren_kullanici_sozlesmesi");
        CommonAgreementActivity.start(CompanySettingsActivity.this, CommonAgreementActivity.AgreementType.COMPANY_SETTINGS);
    }

    private void onGdprAgreementClick(View view) {
        CommonAgreementActivity.start(CompanySettingsActivity.this, CommonAgreementActivity.AgreementType.COMPANY_KVKK_SETTINGS);
    }

    private void onReviewAppClick(View view) {
        openAppStoreRating();
    }

    private void onNotificationToggled(final CompoundButton buttonView, final boolean isChecked) {
        updateNotificationSetting(isChecked);
    }

    /**
     * Picks the endpoint from the new state: true calls sendIdForNotification and false calls
     * deleteNotificationSetting, both with the current Insider token. Network work runs on the io
     * scheduler, and the callbacks run on the main thread so they can touch the switch.
     */
    private void updateNotificationSetting(final boolean enabled) {
        CommonService service = TalreNiaApp.getInstance().getCommonService();

        CommonNotification request = new CommonNotification(InsiderUtils.getInstance().getToken());
        Observable<GlobalResponse<CommonNotification>> call = enabled ? service.sendIdForNotification(request) : service.deleteNotificationSetting(request);

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonNotification>>() {

                    @Override
                    public void onComplete(GlobalResponse<CommonNotification> response) {
                        saveNotificationStatus(response);
                    }

                    public void saveNotificationStatus(GlobalResponse<CommonNotification> response) {
                        // Stores the requested value captured from the enclosing call; the
                        // response body is not read.
                        Hawk.put("key_notification_status", enabled);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Restores the switch from the last stored value. For example, if false is
                        // stored and enabling fails, the switch goes back to unchecked.
                        refreshNotificationSwitch();
                    }

                });
    }

    // Notifications are on by default until a status has been stored
    private void refreshNotificationSwitch() {
        if (!Hawk.contains("key_notification_status"))
            notificationSwitch.setChecked(true);
        else
            notificationSwitch.setChecked(Hawk.get("key_notification_status", false));
    }

    private void openAppStoreRating() {
        final String appPackageName = getPackageName();

        try {
            // The event is sent once, before either store intent is tried.
            IOAnalyticUtils.sendEvent("isveren_uygulama_degerlendir");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // Used when no installed app handles the market scheme, which makes startActivity
            // throw ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private void setupContactButton() {
        findViewById(R.id.contact_us).setOnClickListener(this::onContactUsClick);
    }

    private void onContactUsClick(View view) {
        ShareUtils.sendMail(this, "");

        IOAnalyticUtils.sendEvent("isveren_bize_ulasin");
    }

    private void showExitDialog(){
        // The ContextThemeWrapper applies the dialog style to the builder without changing the
        // activity theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(CompanySettingsActivity.this, R.style.SpaceAppTheme_Dialog));
        builder.setTitle(getString(R.string.company_profile_exit_dialog_title));
        builder.setCancelable(true);
        builder.setPositiveButton("Evet", this::onExitConfirmed);
        builder.setNegativeButton("Hayır", CompanySettingsActivity::onExitCancelled);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Resets the launcher badge to 0, starts the asynchronous logout chain and dismisses the
     * dialog right away, without waiting for the chain to finish.
     */
    private void onExitConfirmed(DialogInterface dialog, int id) {
        ShortcutBadger.applyCount(CompanySettingsActivity.this, 0);
        requestAccountStateChange();

        IOAnalyticUtils.sendEvent("isveren_cikis");

        dialog.cancel();
    }

    /**
     * Static because it only dismisses the dialog and uses no activity state.
     */
    private static void onExitCancelled(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    private void requestAccountStateChange() {
        // Neither result stops the exit: completion and error both continue to
        // deleteNotificationSettings.
        TalreNiaApp.getInstance().getCommonService().accountState(new AccountState(2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<AccountState>>() {
                    @Override
                    public void onComplete(GlobalResponse<AccountState> response) {
                        onAccountStateChanged(response);
                    }

                    public void onAccountStateChanged(GlobalResponse<AccountState> response) {
                        deleteNotificationSettings();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        deleteNotificationSettings();
                    }
                });
    }

    private void deleteNotificationSettings() {
        // The token is read again here rather than reused from the switch flow. Either result
        // leads to cache clearing and logout.
        TalreNiaApp.getInstance().getCommonService().deleteNotificationSetting(new CommonNotification(InsiderUtils.getInstance().getToken()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<CommonNotification>>() {
                    @Override
                    public void onComplete(GlobalResponse<CommonNotification> response) {
                        onNotificationSettingDeleted(response);
                    }

                    public void onNotificationSettingDeleted(GlobalResponse<CommonNotification> response) {
                        // This callback runs on the main thread, so createGlideClearTask clears
                        // Glide's memory cache there, as Glide requires, while the disk clear
                        // waits for its own subscription.
                        subscribeAndLogout(createGlideClearTask());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        subscribeAndLogout(createGlideClearTask());
                    }

                });
    }

    private void setupToolbar(){
        // The toolbar can be absent. When it is present, getSupportActionBar is assumed to be
        // non-null.
        if (getToolbar() != null) {

            getToolbar().setContentInsetStartWithNavigation(0);
            getToolbar().setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_black_back_arrow);

            getToolbar().setTitleTextColor(Color.BLACK);
            // Replaces the default up arrow with the black arrow so it stays visible on the white
            // background.
            getSupportActionBar().setHomeAsUpIndicator(drawable);

        }
    }

    private void subscribeAndLogout(Observable<String> methodAsObservable) {
        // Subscribing on io makes the deferred clearDiskCache run off the main thread, which Glide
        // requires for disk clearing. Logout then happens on the main thread.
        methodAsObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onComplete(String s) {
                        onGlideCleared(s);
                    }

                    public void onGlideCleared(String s) {
                        performLogout();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed disk clear still logs the user out.
                        performLogout();
                    }
                });
    }

    // Memory cache is cleared right away, disk cache when the returned observable is subscribed
    private Observable<String> createGlideClearTask() {
        Glide.get(this).clearMemory();
        // defer delays clearDiskCache until subscription, so the disk clear runs on the scheduler
        // chosen by subscribeAndLogout instead of the caller's thread.
        return Observable.defer(CompanySettingsActivity::clearGlideCache);
    }

    private static ObservableSource<String> clearGlideCache() throws Exception {
        // Static, so it uses the application instance as the Glide context. The emitted string
        // only signals completion and is ignored downstream.
        Glide.get(TalreNiaApp.getInstance()).clearDiskCache();
        return Observable.just("Glide");
    }

    private void performLogout() {
        if(TalreNiaApp.getInstance().getWebSocket() != null) {
            // Code 1000 is the WebSocket normal closure status.
            TalreNiaApp.getInstance().getWebSocket().close(1000, "logout");
        }

        // Clears the stored company session before the chooser screen opens.
        UserHelper.getInstance().logoutCompany();

        UserTypeChooserActivity.start(this);

        // Called after starting the chooser so that every activity in this task is finished and
        // Back cannot return to logged-in screens.
        finishAffinity();
    }
}
