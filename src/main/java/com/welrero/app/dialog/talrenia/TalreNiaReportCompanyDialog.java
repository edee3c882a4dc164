/*
 * Shows a dialog for reporting a company. When the view is created it asks the common service for
 * the report reasons and turns each one into a radio button inside the reason RadioGroup. A report
 * click then validates the choice, fills a TalreNiaBlockCompany and hands it to the listener
 * before dismissing. The company id goes from newInstance through the fragment arguments into
 * companyId in onCreate. The tints and typeface built in onCreate must exist before
 * addReasonButtons runs. The validation and request helpers all walk reasonButtons, so they depend
 * on the reasons having loaded.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.welrero.app.model.request.TalreNiaBlockCompany;
import com.welrero.app.model.response.TalreNiaProfileResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.services.ServiceManager;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Dialog for reporting a company. The user picks a reason from a list loaded from the server, and
 * the listener receives a filled TalreNiaBlockCompany. reasonButtons stays null until that list
 * has loaded.
 */
public class TalreNiaReportCompanyDialog extends BaseDialogFragment {

    /**
     * Filled by buildRequest with the ids of checked buttons; only element 0 becomes the request's
     * feedback id.
     */
    private ArrayList feedbackIds = new ArrayList<>();

    /**
     * Read from the "company_id" argument in onCreate; it stays 0 when there are no arguments or
     * the key is absent.
     */
    private int companyId;

    @BindView(R.id.dialog_cancel)
    View cancel;

    @BindView(R.id.other_text_definition)
    EditText definition;

    @BindView(R.id.select_box_error_title)
    AppCompatTextView errorTitle;

    @BindView(R.id.progress_bar)
    View progressBar;

    @BindView(R.id.subtitle)
    androidx.appcompat.widget.AppCompatTextView subtitle;

    @BindView(R.id.textViewReportCompany)
    androidx.appcompat.widget.AppCompatTextView textViewReportCompany;

    @BindView(R.id.reason_view)
    RadioGroup reasonLayout;

    private Typeface typeface;
    private ColorStateList blueTint;
    private ColorStateList primaryTint;

    /**
     * Holds one button per loaded reason, in the same order as reasons; the array is sized to
     * reasons.size() in the load callback just before addReasonButtons fills it.
     */
    private AppCompatRadioButton[] reasonButtons;

    private ReportCompanyListener listener;

    private TalreNiaBlockCompany request;

    /**
     * Raw list replaced by the server result in loadReasons; every element is cast to
     * FeedbackPopupTexts where it is read.
     */
    private ArrayList reasons = new ArrayList<>();

    public TalreNiaReportCompanyDialog() {
        // One request object is made per dialog and filled in place by buildRequest.
        request = new TalreNiaBlockCompany();
    }

    /**
     * Turns the current selection into the request. The buttons sit in one RadioGroup, so at most
     * one is checked. The description is taken only while the free-text field is visible, which
     * onReasonChecked allows only while the "diğer" reason is checked; otherwise an empty string
     * is sent.
     */
    private void buildRequest() {
        for (AppCompatRadioButton button : reasonButtons) {
            if (button.isChecked()) {
                feedbackIds.add(button.getId());
            }
        }
        request.setCompanyId(companyId);
        request.setDescription(definition.getVisibility() == View.VISIBLE ? definition.getText().toString() : "");
        // Needs at least one checked button, or get(0) throws; onViewClick calls this only after
        // checkOnlyOneBoxChecked has returned true.
        request.setFeedbackId((int)feedbackIds.get(0));
    }

    /**
     * Builds one radio button per reason and does nothing once the fragment has no activity. Each
     * button's view id is set to the server's reason id, which is how buildRequest recovers the
     * feedback id from whichever button is checked.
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
            // Every button shares the same listener, so checking any reason runs onReasonChecked.
            reasonButtons[i].setOnCheckedChangeListener((buttonView, isChecked) -> onReasonChecked(buttonView, isChecked));
            reasonLayout.addView(reasonButtons[i]);
        }
        // The report view is enabled only once the reason buttons exist.
        textViewReportCompany.setEnabled(true);
    }

    /**
     * Fetches the reasons on the io scheduler and handles the result on the main thread, where the
     * views may be touched. The array is created before addReasonButtons because that method
     * writes into it by index. After the buttons are built, the user profile is fetched and cached
     * under "key_blue_collar_profile" if the Hawk store has none; the job report dialog reads its
     * e-mail from there.
     */
    private void loadReasons() {
        TalreNiaApp.getInstance().getCommonService().getReportCompanyReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse<ArrayList<FeedbackPopupTexts>>>() {
                    @Override
                    public void onComplete(GlobalResponse<ArrayList<FeedbackPopupTexts>> baseResponse) {
                        reasons = baseResponse.getResult();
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
                });
    }

    /**
     * Hides the soft keyboard for the activity's focused view; when nothing has focus, a new View
     * is used so getWindowToken can still be called.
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
     * A RadioGroup unchecks the previous button when another is picked, so this runs twice on a
     * switch. Example: moving from "diğer" to another reason first fires "diğer" with false, which
     * hides the free-text field, then fires the new reason with true. Any check recolors all
     * buttons blue and hides the error, which clears the primary tint set by a failed report
     * click.
     */
    private void onReasonChecked(CompoundButton buttonView, boolean isChecked) {
        hideKeyboard(getActivity());
        String currentText = buttonView.getText().toString().toLowerCase();
        // Matched against the button text, ignoring case.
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
     * Stores the id in the arguments so it survives fragment recreation; the listener has to be
     * set separately with setReportListener.
     */
    public static TalreNiaReportCompanyDialog newInstance(int companyId) {
        Bundle args = new Bundle();
        args.putInt("company_id", companyId);

        TalreNiaReportCompanyDialog fragment = new TalreNiaReportCompanyDialog();
        fragment.setArguments(args);
        return fragment;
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
        return checkedBoxCount >= 1;
    }
    /**
     * True when the "diğer" reason is checked while the free-text field is blank after trimming,
     * so a text of only spaces also counts as missing.
     */
    private boolean checkOtherBox() {
        int checkOtherCount = 0;
        for (AppCompatRadioButton otherBox : reasonButtons) {
            String buttonText = otherBox.getText().toString().toLowerCase();
            if (buttonText.equalsIgnoreCase("diğer") && otherBox.isChecked() && definition.getText().toString 
            ().trim().isEmpty()) {
                checkOtherCount++;
            }
        }
        return checkOtherCount >= 1;
    }

    /**
     * Applies one tint to every reason button; onViewClick uses the primary tint to mark a missing
     * choice, and onReasonChecked restores blue.
     */
    private void setColorToBoxes(ColorStateList color) {
        for (AppCompatRadioButton button : reasonButtons) {
            button.setSupportButtonTintList(color);
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public TalreNiaReportCompanyDialog setReportListener(TalreNiaReportCompanyDialog.ReportCompanyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each tint has a single entry for the enabled state, and setColorToBoxes swaps whole
        // lists between the two.
        blueTint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                new int[]{ContextCompat.getColor(getContext(),R.color.title_blue_color)});
        primaryTint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                new int[]{ContextCompat.getColor(getContext(), R.color.color_primary)});
        // Loaded here, before the view exists, because both addReasonButtons and onViewCreated
        // apply it.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
        if (getArguments() != null) {
            companyId = getArguments().getInt("company_id", 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Any touch inside the dialog first hides the keyboard if a view has focus, then
        // dispatches normally so the touch still reaches its target.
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
     * Cancel and close just dismiss. The report view checks in two stages: with no reason chosen,
     * it tints every button with the primary tint and shows the error. With "diğer" chosen but
     * blank text, it shows the error with the required-field text. Only when both checks pass is
     * the request built and handed to the listener.
     */
    @OnClick({R.id.dialog_cancel, R.id.textViewReportCompany, R.id.close})
    public void onViewClick(View view) {
        if (view.getId() == R.id.textViewReportCompany) {
            if (!checkOnlyOneBoxChecked()) {
                setColorToBoxes(primaryTint);
                errorTitle.setVisibility(View.VISIBLE);
            } else {
                if (checkOtherBox()) {
                    Timber.d("Check other box");
                    errorTitle.setVisibility(View.VISIBLE);
                    errorTitle.setText("*Zorunlu Alan");
                } else {
                    collectReasonTexts();
                    buildRequest();
                    // The listener must have been set with setReportListener before the user can
                    // get here.
                    listener.onReportCompany(request);
                    dismiss();
                }
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches do not close the dialog, so only the clickable views
        // dismiss it.
        setCancelable(false);
        // Binding must come before any use of the bound views, such as definition on the next
        // line.
        ButterKnife.bind(this, view);
        definition.setTypeface(typeface);
        // Started after binding because the result callback touches progressBar, reasonLayout and
        // textViewReportCompany.
        loadReasons();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_talrenia_report_company_dialog;
    }

    /**
     * Receives the filled request; the dialog dismisses itself right after this call.
     */
    public interface ReportCompanyListener {
        void onReportCompany(TalreNiaBlockCompany request);
    }
}
