/*
 * Handles the SMS code step of phone login or registration and decides where the user goes
 * afterwards. activateAccount either calls the activation service first, for the hosts and pending
 * state it checks, or goes straight to getUserToken; a successful activation also ends in
 * getUserToken. startScreen logs the user in, sends login analytics, and sends sign-up analytics
 * only for registration. It then picks the next screen from flags that earlier screens stored in
 * Hawk. Most routes post a sticky EventBus event and finish the activity, so a screen created
 * later still receives the event.
 */
package app.talrenia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import events.TalreNiaCompanyFollowedEvent;
import events.TalreNiaReportCompanyEvent;
import events.BlueCollarReportJobEvent;
import events.BlueCollarFavoriteSelectEvent;
import events.HomeRequestEvent;
import events.TalreNiaMakeOfferEvent;
import events.TalreNiaLoginEvent;
import events.TalreNiaContactUsEvent;
import events.TalreNiaNearHomeEvent;
import events.TalreNiaBlockCompanyEvent;
import events.BlueCollarBlockJobEvent;
import events.BlueCollarHomeEvent;
import events.AfterLoginFullTimeJobEvent;
import events.AfterLoginMakeOfferEvent;

import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.activities.talrenia.TalreNiaSettingsActivity;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.enums.OauthType;
import com.welrero.app.fragments.BaseSmsConfirmationFragment;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.fragments.talrenia.TalreNiaMyJobsFragment;
import com.welrero.app.model.request.CommonSmsRequest;
import com.welrero.app.model.request.TokenRequest;
import com.welrero.app.model.response.TalreNiaActivationResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.TokenResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main.TalreNiaInterviewsFragment;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.main.TalreNiaProfileMainFragment;
import com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main.NAVCommonLoginAndRegisterActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.ReminderHelper;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import observers.ResponseObserver;

public class TalreNiaSmsActivationFragment extends BaseSmsConfirmationFragment {

    /**
     * Results are delivered on the main thread, which both handlers need because they touch views
     * and dialogs.
     */
    private void activateTalreNia(final CommonSmsRequest commonSmsRequest) {
        TalreNiaApp.getInstance().getTalreNiaService()
                .activateTalreNia(commonSmsRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<TalreNiaActivationResponse>>() {
                    @Override
                    public void onComplete(GlobalResponse<TalreNiaActivationResponse> response) {

                        UserHelper.getInstance().loginTalreNia();
                        Hawk.put("key_blue_collar_account_id", response.getResult().getAccountId());

                        getUserToken();

                        DialogUtils.hideProgressDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enables the button and phone field and marks the code input as wrong,
                        // so the user can correct it and try again.
                        finishActivation.setEnabled(true);
                        phoneTextView.setEnabled(true);
                        activationEditText.setErrorBorderColor(true);
                        ErrorUtils.showSnackBarNetworkError(rootView, e);
                        DialogUtils.hideProgressDialog();
                    }
                });

    }

    /**
     * screen_type is read later. getScreenName treats any nonzero value as registration, while
     * setUserVisibleHint switches the button text only for 1.
     */
    public static TalreNiaSmsActivationFragment newInstance(int screenType) {
        Bundle args = new Bundle();
        args.putInt("screen_type", screenType);
        TalreNiaSmsActivationFragment fragment = new TalreNiaSmsActivationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void activateAccount(CommonSmsRequest commonSmsRequest) {
        UserHelper.getInstance().setOauthType(OauthType.ANONYMOUS_BLUE);

        DialogUtils.showProgressDialog(getContext());

        // The service activation runs when the host is the login/register, main or settings
        // activity, or while ReminderHelper reports a pending activation. Any other host goes
        // straight to fetching the token.
        if (getActivity() instanceof NAVCommonLoginAndRegisterActivity || getActivity() instanceof MainActivity || ReminderHelper.getInstance().isWaitingActivation() || getActivity() instanceof TalreNiaSettingsActivity) {
            activateTalreNia(commonSmsRequest);
        } else {
            getUserToken();
        }
    }

    @Override
    public String getScreenName() {
        // Example: screen_type 2 gives the registration screen name, while a missing bundle or 0
        // gives the login one.
        return getArguments() != null && getArguments().getInt("screen_type", 0) != 0 ? "aday_kayit_aktivasyon" : "aday_giris_aktivasyon";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() == null) {
            return;
        }

        getParentFragment();
    }

    @Override
    public void onDestroy() {
        // The countdown timer is cancelled before teardown. After super.onDestroy, a logged-in
        // user triggers a TalreNiaLoginEvent carrying an empty string.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
        if (UserHelper.getInstance().isTalreNiaLogin())
            EventBus.getDefault().post(new TalreNiaLoginEvent(""));

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void sendSmsCode() {
        // The phone number comes from the username of a newly built TokenRequest. A reply that is
        // not a success shows its error message in a snackbar.
        ServiceManager.sendSms(new CommonSmsRequest(new TokenRequest().getUsername()))
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse result) {
                        DialogUtils.hideProgressDialog();
                        if (!result.isSuccess()) {
                            Tools.INSTANCE.showSnackBar(getView(), result.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden only while the activity is alive and not finishing,
                        // but the error border and snackbar are applied either way.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            DialogUtils.hideProgressDialog();
                        }
                        activationEditText.setErrorBorderColor(true);
                        ErrorUtils.showSnackBarNetworkError(rootView, e);
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // For screen_type 1, isFromRegister is stored and the button gets the registration
            // text. startScreen later compares that text to decide whether to send sign-up events.
            if (this.requireArguments().getInt("screen_type", 0) == 1) {
                Hawk.put("isFromRegister", true);
                finishActivation.setText(getString(R.string.activation_talrenia_button_text));
            }
            initSmsScreen();
        }
    }

    @Override
    protected void startScreen(TokenResponse getTokenResponse) {

        Bundle bundle = new Bundle();
        UserHelper.getInstance().loginTalreNia();

        bundle.putString("method", "phone");
        bundle.putString("site_type", "aday");
        FirebaseAnalytics.sendTalreNiaLoginWithPhone("login", bundle);
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes");
        FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("site_type", "aday");

        // Login events always go out. Registration events are added only while the button shows
        // the registration text set in setUserVisibleHint.
        if (finishActivation.getText().toString().equalsIgnoreCase(getString(R.string.activation_talrenia_button_text))) {
            DengageAnalytics.INSTANCE.sendDengageEvent("sign_up_success_event", null);
            bundle.putString("method", "phone");
            bundle.putString("site_type", "aday");
            FirebaseAnalytics.sendTalreNiaRegisterWithPhone("sign_up", bundle);
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("login", "yes");
            FirebaseAnalytics.sendUserTypeAndCheckLoginProperty("site_type", "aday");
        }

        // The Hawk flags are checked in a fixed order and the first one set decides the route, so
        // reordering these branches changes where a user lands when several flags are set. The
        // favorite-select and contact-us branches reset their own flag after use.
        if (Hawk.get("key_blue_collar_favorite_select", false)) {
            DialogUtils.hideProgressDialog();
            EventBus.getDefault().postSticky(new BlueCollarFavoriteSelectEvent());

            Hawk.put("key_blue_collar_favorite_select", false);
            requireActivity().finish();

        } else if (Hawk.get("key_blue_collar_followed_company", false)) {

            EventBus.getDefault().postSticky(new TalreNiaCompanyFollowedEvent());
            requireActivity().finish();

        } else if (Hawk.get("key_blue_collar_filter_near_home", false)) {

            // If the from-main-page key is absent or true, the user goes to the main activity's
            // first tab; if it is false, the activity just closes. In both cases the sticky
            // near-home event is posted after finishing.
            if (!Hawk.contains("key_blue_collar_filter_near_home_from_main_page") || Hawk.get("key_blue_collar_filter_near_home_from_main_page", true)) {
                DialogUtils.hideProgressDialog();
                requireActivity().finish();

                MainActivity.startWithTabPosition(getActivity(), 0);

            } else {
                requireActivity().finish();
            }

            EventBus.getDefault().postSticky(new TalreNiaNearHomeEvent(true));

        } else if (Hawk.get("key_blue_collar_contact_us", false)) {
            DialogUtils.hideProgressDialog();
            EventBus.getDefault().postSticky(new TalreNiaContactUsEvent(false, null));

            Hawk.put("key_blue_collar_contact_us", false);
            requireActivity().finish();
            TalreNiaSettingsActivity.start(requireContext());

        } else if (Hawk.get("key_blue_make_offer_to_serve_job", false)) {

            EventBus.getDefault().postSticky(new TalreNiaMakeOfferEvent());

            requireActivity().finish();

        } else if (Hawk.get("key_blue_map_to_make_offer_to_serve_job", false)) {

            EventBus.getDefault().postSticky(new AfterLoginMakeOfferEvent());

            requireActivity().finish();

        } else if (Hawk.get("key_blue_map_to_apply_full_time_or_part_time_job", false)) {

            EventBus.getDefault().postSticky(new AfterLoginFullTimeJobEvent());

            requireActivity().finish();

        } else if (Hawk.get("key_blue_block_company", false)) {

            EventBus.getDefault().postSticky(new TalreNiaBlockCompanyEvent());
            requireActivity().finish();

        } else if (Hawk.get("key_blue_block_job", false)) {

            EventBus.getDefault().postSticky(new BlueCollarBlockJobEvent());
            requireActivity().finish();

        } else if (Hawk.get("key_blue_report_company", false)) {

            EventBus.getDefault().postSticky(new TalreNiaReportCompanyEvent());
            requireActivity().finish();

        } else if (Hawk.get("key_blue_report_job", false)) {

            EventBus.getDefault().postSticky(new BlueCollarReportJobEvent());

            requireActivity().finish();

        } else if (Hawk.contains("key_blue_collar_applied_job_id") && !Hawk.contains("key_blue_collar_info")) {
            DialogUtils.hideProgressDialog();

            requireActivity().finish();

            EventBus.getDefault().postSticky(new BlueCollarHomeEvent());

        } else {
            openHomePage();
        }

    }

    /**
     * APPLICATION is checked before the host activity, so for that type the host does not matter.
     * A MainActivity host swaps fragments in place. Otherwise PHONE posts a home request, and any
     * other type launches MainActivity at the stored tab, which defaults to 3.
     */
    private void openHomePage() {

        UserHelper.getInstance().loginTalreNia();

        if (ReminderHelper.getInstance().getApplicationType() == ApplicationType.APPLICATION) {
            EventBus.getDefault().postSticky(new BlueCollarHomeEvent());
            requireActivity().finish();
        } else if (getActivity() instanceof MainActivity) {
            replaceMainFragment();
        } else if (ReminderHelper.getInstance().getApplicationType() == ApplicationType.PHONE) {
            EventBus.getDefault().postSticky(new HomeRequestEvent(false));
            requireActivity().finish();
        } else {
            MainActivity.startWithTabPosition(getActivity(), Hawk.get("key_blue_collar_selected_tab_position", 3));
            requireActivity().finish();
        }

    }

    private void replaceMainFragment() {

        DialogUtils.hideProgressDialog();

        // The cast holds because openHomePage calls this only when the host is a MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity.bottomBar.getCurrentTabPosition() == 0) {
            mainActivity.replaceMainFragment(TalreNiaHomeFragment.newInstance());
        } else {
            // Example: with no stored position, the default 3 selects tab 3 and shows the profile
            // page. A stored 2 shows interviews, 1 shows my jobs, and any other value shows the
            // home page.
            mainActivity.bottomBar.selectTabAtPosition(Hawk.get("key_blue_collar_selected_tab_position", 3));

            if (Hawk.get("key_blue_collar_selected_tab_position", 3) == 3) {
                mainActivity.replaceMainFragment(TalreNiaProfileMainFragment.newInstance());
            } else if (Hawk.get("key_blue_collar_selected_tab_position", 3) == 2) {
                mainActivity.replaceMainFragment(TalreNiaInterviewsFragment.Companion.newInstance());
            } else if (Hawk.get("key_blue_collar_selected_tab_position", 3) == 1) {
                mainActivity.replaceMainFragment(TalreNiaMyJobsFragment.newInstance());
            } else {
                mainActivity.replaceMainFragment(TalreNiaHomeFragment.newInstance());
            }

        }

    }

}
