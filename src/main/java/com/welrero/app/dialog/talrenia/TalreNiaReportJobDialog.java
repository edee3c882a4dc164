/*
 * Shows a dialog for reporting a job. It loads reasons as radio buttons like the company dialog,
 * but reports through ReportJobListener with a list of feedback ids and an e-mail. A report click
 * first validates the reason. If the profile cached in Hawk under "key_blue_collar_profile" has an
 * e-mail, the request is sent with it at once; otherwise the dialog switches in place to an e-mail
 * step. In that step, the next report click checks the typed address, saves it into the cached
 * profile and sends. emailStepShown tells the two phases apart, the reasons subscription is
 * disposed in onDestroyView, and a page-view analytics event is sent when the view is created.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.dialog.BaseDialogFragment;
import com.welrero.app.model.raw.FeedbackPopupTexts;
import com.welrero.app.model.request.TalreNiaReportJob;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DengageAnalytics;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import observers.ResponseObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public class TalreNiaReportJobDialog extends BaseDialogFragment {

    public interface ReportJobListener {
        void onReportJob(TalreNiaReportJob request, boolean isEmailIncluded);
    }

    /**
     * One request per dialog, filled in place by buildRequest or across the two phases of
     * showEmailStep.
     */
    private TalreNiaReportJob request = new TalreNiaReportJob();

    /**
     * Read from the "job_id" argument in onCreate, defaulting to "" when the key is absent.
     */
    private String jobId;

    @BindView(R.id.other_text_definition)
    EditText definition;

    @BindView(R.id.email_definition)
    View emailTitle;

    @BindView(R.id.dialog_cancel)
    View cancel;

    @BindView(R.id.dialog_report_job)
    AppCompatTextView reportJob;

    @BindView(R.id.email)
    EditText email;

    @BindView(R.id.subtitle)
    androidx.appcompat.widget.AppCompatTextView subtitle;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.reason_view)
    RadioGroup reasonLayout;

    @BindView(R.id.select_box_error_title)
    AppCompatTextView errorTitle;

    @BindView(R.id.email_error_title)
    AppCompatTextView emailErrorTitle;
    private ReportJobListener listener;
    /**
     * False while reasons are shown; onViewClick sets it after the first showEmailStep call, so
     * the next report click goes to e-mail validation.
     */
    private boolean emailStepShown;
    private Typeface typeface;

    private ArrayList reasons = new ArrayList<>();
    private AppCompatRadioButton[] reasonButtons;
    /**
     * Captured in doOnSubscribe so onDestroyView can stop the reasons request from calling back
     * into views that no longer exist.
     */
    private Disposable reasonsDisposable;
    /**
     * Ids of checked reasons, added by buildRequest or by the first phase of showEmailStep; the
     * whole list is sent.
     */
    private ArrayList feedbackIds = new ArrayList<>();

    private ColorStateList blueTint;
    private ColorStateList primaryTint;

    /**
     * Fills the request from the current selection. The e-mail is reset to "" here, so callers
     * that send set it afterwards, as onViewClick does right after this call.
     */
    private void buildRequest() {
        for (AppCompatRadioButton button : reasonButtons) {
            if (button.isChecked()) {
                feedbackIds.add(button.getId());
            }
        }
        request.setDescription(definition.getVisibility() == View.VISIBLE ? definition.getText().toString() : "");
        request.setJobId(jobId);
        request.setFeedbackIdList(feedbackIds);
        request.setEmail("");
    }

    /**
     * Same construction as in the company dialog, with reason ids as button ids. The report view
     * is not enabled here; onViewClick instead ignores report clicks while reasonButtons is null
     * or empty.
     */
    private void addReasonButtons() {
        if (getActivity() == null) {
            return;
        }
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParams.gravity = Gravity.CENTER_VERTICAL;
        for (int i = 0; i < reasons.size(); i++) {
            reasonButtons[i] = new AppCompatRadioButton(getContext());
            reasonButtons[i].setTypeface(typeface);
            reasonButtons[i].setPadding(20, 40, 20, 30);
            reasonButtons[i].setSupportButtonTintList(blueTint);
            reasonButtons[i].setText(((FeedbackPopupTexts) reasons.get(i)).getFeedbackText());
            reasonButtons[i].setTextColor(ContextCompat.getColor(getContext(),R.color.title_dialog_color));
            reasonButtons[i].setId(((FeedbackPopupTexts)reasons.get(i)).getId());
            reasonButtons[i].setOnCheckedChangeListener((buttonView, isChecked) -> onReasonChecked(buttonView, isChecked));
            reasonLayout.addView(reasonButtons[i]);
        }
    }

    /**
     * Reads the job feedback list on the io scheduler and handles it on the main thread. On a null
     * or empty result nothing is built: reasonButtons stays null and the progress bar stays
     * visible. Only after buttons are built is the profile fetched and cached, and only when the
     * Hawk store has none.
     */
    private void loadReasons() {
        TalreNiaApp.getInstance().getCommonService().getTalreNiaFeedbackTextList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> reasonsDisposable = d)
                .subscribe(new ResponseObserver<GlobalResponse<ArrayList<FeedbackPopupTexts>>>() {
                    @Override
                    public void onComplete(GlobalResponse<ArrayList<FeedbackPopupTexts>> baseResponse) {
                        reasons = baseResponse.getResult();
                        if (reasons != null && reasons.size() > 0) {
                            reasonButtons = new AppCompatRadioButton[reasons.size()];
                            progressBar.setVisibility(View.GONE);
                            addReasonButtons();
                            if (Hawk.get("key_blue_collar_profile") == null || !Hawk.contains("key_blue_collar_profile")) {
                                ServiceManager.getTalreNiaProfile().subscribe(new ResponseObserver<GlobalResponse<TalreNiaProfileResponse>>() {
                                    @Override
                                    public void onComplete(GlobalResponse<TalreNiaProfileResponse> baseResponse) {
                                        Hawk.put("key_blue_collar_profile", baseResponse.getResult());
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * Uses the focused view's window token, or a new View when nothing has focus, so
     * getWindowToken can always be called.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Runs for both buttons on a switch, because the RadioGroup unchecks the old one. The "diğer"
     * button firing with false is what hides the free-text field again. Any check recolors all
     * buttons blue and hides the reason error.
     */
    private void onReasonChecked(CompoundButton buttonView, boolean isChecked) {
        hideKeyboard(getActivity());
        String currentText = buttonView.getText().toString().toLowerCase();
        if (currentText.equalsIgnoreCase("diğer")) {
            if (isChecked) {
                setColorToBoxes(blueTint);
                definition.setVisibility(View.VISIBLE);
                errorTitle.setVisibility(View.GONE);
            } else {
                definition.setVisibility(View.GONE);
            }
        } else {
            if (isChecked) {
                setColorToBoxes(blueTint);
                errorTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The id travels in the arguments; the listener must be set with setReportListener.
     */
    public static TalreNiaReportJobDialog newInstance(String jobId) {
        Bundle args = new Bundle();
        args.putString("job_id", jobId);

        TalreNiaReportJobDialog fragment = new TalreNiaReportJobDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Works in two phases, chosen by emailStepShown, which the caller sets only after the first
     * call. The first phase saves the description, swaps the UI to the e-mail input and collects
     * the checked ids. The second phase validates the typed address. When it is valid, it stores
     * the address in the cached profile and the request, sends with isEmailIncluded true, and
     * dismisses.
     */
    private void showEmailStep() {
        if (emailStepShown) {
            if (TextUtils.isEmpty(email.getText().toString()) || !isValidEmail(email.getText().toString())) {
                emailErrorTitle.setText(getString(R.string.talrenia_dialog_report_job_emaiil_error));
                emailErrorTitle.setVisibility(View.VISIBLE);
            } else {
                emailErrorTitle.setVisibility(View.GONE);
                // A new profile is used when none is cached. Storing the e-mail lets a later
                // report click in this dialog take the direct-send branch.
                TalreNiaProfileResponse response = Hawk.get("key_blue_collar_profile", new TalreNiaProfileResponse());
                response.setEmailAddress(email.getText().toString());
                Hawk.put("key_blue_collar_profile", response);
                request.setEmail(email.getText().toString());
                request.setFeedbackIdList(feedbackIds);
                listener.onReportJob(request, true);
                dismiss();
            }
        } else {
            // Switch the dialog from the reason list to the e-mail input
            request.setDescription(definition.getVisibility() == View.VISIBLE ? definition.getText().toString() : "");
            // The description was saved just above, before definition is hidden below, because
            // later reads of the field depend on its visibility.
            subtitle.setText(getString(R.string.text_dialog_report_email));
            emailErrorTitle.setVisibility(View.GONE);
            email.setVisibility(View.VISIBLE);
            reasonLayout.setVisibility(View.GONE);
            cancel.setVisibility(View.GONE);
            emailTitle.setVisibility(View.VISIBLE);
            definition.setVisibility(View.GONE);
            reportJob.setText(getString(R.string.talrenia_dialog_report_job_send_button));
            // The ids are collected here because the send path of the second phase passes
            // feedbackIds directly without running buildRequest.
            for (AppCompatRadioButton button : reasonButtons) {
                if (button.isChecked()) {
                    feedbackIds.add(button.getId());
                }
            }
            request.setJobId(jobId);
        }
    }

    private void collectReasonTexts() {
        String[] texts = new String[reasonButtons.length];
        for (int i = 0; i < reasonButtons.length; i++) {
            if (reasonButtons[i].isChecked()) {
                texts[i] = reasonButtons[i].getText().toString();
            }
        }
    }

    /**
     * Despite its name, returns true as soon as at least one button is checked.
     */
    private boolean checkOnlyOneBoxChecked() {
        int checkedBoxCount = 0;
        for(AppCompatRadioButton checkedButtons : reasonButtons) {
            if (checkedButtons.isChecked()) {
                checkedBoxCount++;
            }
        }
        return checkedBoxCount >= 1 ? true : false;
    }
    /**
     * True when the "diğer" reason is checked and the free-text field is blank after trimming, so
     * a text of only spaces counts as missing.
     */
    private boolean checkOtherBox() {
        int checkOtherCount = 0;
        for (AppCompatRadioButton otherBox : reasonButtons) {
            String buttonText = otherBox.getText().toString().toLowerCase();
            if (buttonText.equalsIgnoreCase("diğer") && otherBox.isChecked() && definition.getText().toString().trim().isEmpty()) {
                checkOtherCount++;
            }
        }
        return checkOtherCount >= 1;
    }

    /**
     * Does nothing until reasons have loaded and buttons exist.
     */
    private void setColorToBoxes(ColorStateList color) {
        if (reasonButtons == null) {
            return;
        }
        if (reasonButtons.length == 0) {
            return;
        }
        for (AppCompatRadioButton button : reasonButtons) {
            button.setSupportButtonTintList(color);
        }
    }

    /**
     * False for null or empty input; otherwise the whole sequence must match the platform e-mail
     * pattern.
     */
    public final boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public TalreNiaReportJobDialog setReportListener(ReportJobListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each tint has a single enabled-state entry; blue marks the normal state and primary
        // marks a missing choice.
        blueTint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                new int[]{ContextCompat.getColor(getContext(),R.color.title_blue_color)});
        primaryTint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                new int[]{ContextCompat.getColor(getContext(), R.color.color_primary)});
        // Loaded here because both addReasonButtons and onViewCreated apply it.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
        if (getArguments() != null) {
            jobId = getArguments().getString("job_id", "");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Any touch inside the dialog first hides the keyboard when a view has focus, then
        // dispatches normally.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return super.dispatchTouchEvent(event);
            }
        };
    }

    /**
     * The report view validates the reason, then sends with the cached e-mail or moves to the
     * e-mail step. Other views dismiss. Until reasons load, report clicks are ignored, while the
     * other views still dismiss.
     */
    @OnClick({R.id.dialog_cancel, R.id.dialog_report_job, R.id.close})
    public void onViewClick(View view) {
        if (view.getId() == R.id.dialog_report_job) {
            if (reasonButtons == null) {
                return;
            }
            if (reasonButtons.length == 0) {
                return;
            }
            if (!checkOnlyOneBoxChecked()) {
                setColorToBoxes(primaryTint);
                errorTitle.setVisibility(View.VISIBLE);
            } else {
                if (checkOtherBox()) {
                    Timber.d("Check other box");
                    errorTitle.setVisibility(View.VISIBLE);
                    // Replaces the reason error text with the required-field message.
                    errorTitle.setText("*Zorunlu Alan");
                } else {
                    // Without a default, Hawk returns null when no profile is cached, which sends
                    // the flow to the e-mail step.
                    TalreNiaProfileResponse response = Hawk.get("key_blue_collar_profile");
                    collectReasonTexts();
                    if (response != null && !TextUtils.isEmpty(response.getEmailAddress())) {
                        buildRequest();
                        email.setText(response.getEmailAddress());
                        request.setEmail(response.getEmailAddress());
                        listener.onReportJob(request, true);
                        dismiss();
                    } else {
                        // Runs while emailStepShown is still false, so it takes the switching
                        // branch; setting the flag afterwards makes the next report click validate
                        // the e-mail.
                        showEmailStep();
                        emailStepShown = true;
                    }
                }
            }
        } else {
            // Before reasons load, cancel and close simply dismiss.
            if (reasonButtons == null) {
                dismiss();
                return;
            }
            if (reasonButtons.length == 0) {
                dismiss();
                return;
            }
            if (emailStepShown) {
                buildRequest();
            }
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches do not dismiss, so the dialog closes only through its
        // clickable views.
        setCancelable(false);
        ButterKnife.bind(this, view);
        definition.setTypeface(typeface);
        // Started after binding because the result callback touches progressBar and reasonLayout.
        loadReasons();
        // Typing any text hides the e-mail error right away; the address itself is checked again
        // only on the next report click.
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    emailErrorTitle.setVisibility(View.GONE);
                }
            }
        });
        // Sends one page_view event each time the view is created, tagged with this page type.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_type", "ilan-sikayet-et");
        DengageAnalytics.INSTANCE.sendDengageEvent("page_view", params);
    }

    @Override
    public void onDestroyView() {
        // Disposal comes before super so the pending reasons callback cannot run against a
        // destroyed view.
        if (reasonsDisposable != null) {
            reasonsDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_talrenia_job_report_dialog;
    }
}
