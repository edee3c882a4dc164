/*
 * Presents the first-run choice between two user types. Each button records an Adjust event, sets
 * the OAuth type in UserHelper, and routes to either MainActivity or the common login and register
 * flow. On creation the screen subscribes to the maintenance view model before asking it to check,
 * refreshes the stored account state when a phone is saved, clears the launcher badge and stored
 * filter parameters, and wires both buttons. When maintenance mode is reported, an overlay appears
 * and back closes the whole task.
 */
package com.welrero.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.welrero.app.R;
import com.welrero.app.enums.OauthType;
import com.welrero.app.model.raw.Phone;
import com.welrero.app.model.response.AccountStateResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceState;
import com.welrero.app.newarchitecture.feature.common.ui.maintenance.MaintenanceViewModel;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;
import observers.ResponseObserver;

import java.util.HashMap;

/**
 * User Type Chooser Activity
 */
public class UserTypeChooserActivity extends BaseHiltActivity {
    /**
     * Set once a maintenance-mode state arrives and never cleared here, so from then on back exits
     * the app instead of returning to the previous screen.
     */
    private boolean maintenanceActive = false;
    private MaintenanceViewModel maintenanceViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_type_chooser;
    }

    @Override
    protected String getScreenName() {
        return "user_type_chooser";
    }

    private void onCompanyTypeClicked(@SuppressWarnings("unused") View view) {
        Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_eleman_ariyorum)));
        startCompanyLogin();
    }

    /**
     * Sets the anonymous type before launching MainActivity, then finishes so back from there does
     * not return to this chooser.
     */
    private void onTalreNiaTypeClicked(@SuppressWarnings("unused") View view) {
        Adjust.trackEvent(new AdjustEvent(getString(R.string.adjust_is_ariyorum)));

        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);
        MainActivity.start(this);
        finish();
    }

    /**
     * Unlike the other path, this does not finish the activity, so backing out of login returns to
     * the chooser.
     */
    private void startCompanyLogin() {
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_COMPANY);
        NAVCommonLoginAndRegisterActivity.Companion.start(this, false, false, "");
    }

    /**
     * Only the MaintenanceMode state changes anything; any other state leaves the overlay and flag
     * as they were. The update button is hidden so the overlay shows just the title and message.
     */
    private void showMaintenanceMessage(MaintenanceState state) {
        if (state instanceof MaintenanceState.MaintenanceMode) {
            maintenanceActive = true;

            MaintenanceState.MaintenanceMode maintenanceState = (MaintenanceState.MaintenanceMode) state;
            String title = maintenanceState.getTitle();
            String message = maintenanceState.getMessage();

            IOTextView tvTitle = findViewById(R.id.title_force);
            final IOTextView tvMessage = findViewById(R.id.content);
            IOTextView btnUpdate = findViewById(R.id.force_update_btn_update);
            btnUpdate.setVisibility(View.GONE);

            tvTitle.setText(title);
            tvMessage.setText(message);

            findViewById(R.id.layoutMaintenance).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The observer is attached before the check starts so the state produced by checkMaintenance
     * reaches showMaintenanceMessage; delivery follows this activity's lifecycle.
     */
    private void setupMaintenanceCheck() {
        maintenanceViewModel.getMaintenanceState().observe(this, this::showMaintenanceMessage);
        maintenanceViewModel.checkMaintenance();
    }

    @Override
    public void onBackPressed() {
        if (maintenanceActive) {
            // finishAffinity closes every activity of this task, so the user cannot get behind the
            // maintenance overlay.
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be assigned before setupMaintenanceCheck, which dereferences it.
        maintenanceViewModel = new ViewModelProvider(this).get(MaintenanceViewModel.class);

        setupMaintenanceCheck();

        fetchAccountState();

        // Resets the launcher icon badge count to zero.
        me.leolin.shortcutbadger.ShortcutBadger.applyCount(this, 0);

        TalreNiaApp.getInstance().setApplicationStarted();

        // Drops any saved filter parameters by writing null under their key.
        Hawk.put("key_last_filter_params", null);

        findViewById(R.id.company_type_button).setOnClickListener(view -> onCompanyTypeClicked(view));
        findViewById(R.id.talrenia_type_button).setOnClickListener(view -> onTalreNiaTypeClicked(view));
    }

    @Override
    protected int get6xStatusBarColorResId() {
        return get5xStatusBarColorResId();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Needs a phone saved earlier under key_phone; the default empty Phone gives an empty full
     * number and the method returns without a request. The call runs on the io scheduler and its
     * callbacks on the main thread.
     */
    private void fetchAccountState() {
        Phone phone = Hawk.get("key_phone", new Phone());
        if (TextUtils.isEmpty(phone.getFullPhone())) {
            return;
        }
        TalreNiaApp.getInstance().getCommonService().getAccountInfo(phone.getCountryCallingCode(), phone.getAreaCode(), phone.getNumber(),
                        UserHelper.getInstance().getAccountType())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors only dismiss a progress dialog; the stored account status and
                        // phone stay unchanged.
                        DialogUtils.hideProgressDialog();
                    }

                    @Override
                    public void onComplete(GlobalResponse response) {
                        // Assumes the result is an AccountStateResponse; the returned phone
                        // replaces the stored one.
                        AccountStateResponse result = (AccountStateResponse) response.getResult();
                        ReminderHelper.getInstance().setAccountStatus(result.getAccountStatus());
                        Hawk.put("key_phone", result.getPhone());
                    }
                });
    }

    private static Bundle buildHomeScreenBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("content_group",
                "ana-sayfa");
        bundle.putString("screen_name",
                "ana-sayfa");
        bundle.putString("site_type",
                "diger");
        return bundle;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, UserTypeChooserActivity.class);
        // NEW_TASK lets callers pass a non-activity context; CLEAR_TOP removes activities above an
        // existing instance of this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);

        // Analytics are sent on every call, right after the start request, not when the screen
        // actually appears.
        FirebaseAnalytics.sendScreenViewEvents(buildHomeScreenBundle());
        HashMap<String, Object> eventAttributionMap = new HashMap<>();
        eventAttributionMap.put("page_type", "secim-ekrani");
        DengageAnalytics.INSTANCE.sendDengageEvent("isveren_page_view", eventAttributionMap);
    }
}
