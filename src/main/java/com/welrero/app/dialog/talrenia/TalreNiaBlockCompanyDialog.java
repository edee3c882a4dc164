/*
 * Lets the user choose a reason for blocking a company, optionally with free text, and hands the
 * result to a listener. onCreate prepares the tints, typeface and company id. onViewCreated binds
 * the views and starts fetchReasons, whose main-thread callback sizes reasonButtons, hides the
 * progress bar and builds one radio button per reason. Check changes toggle the description field
 * and clear the error styling. The block button validates the choice, fills the shared request and
 * calls the listener. onDestroyView disposes any pending fetch.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Activity;
import android.app.Dialog;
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
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;

import observers.ResponseObserver;
import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Shows block reasons fetched from the server as radio buttons. On confirm it validates the
 * selection and passes a TalreNiaBlockCompany request to the listener.
 */
public class TalreNiaBlockCompanyDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_cancel)
    View cancel;
    @BindView(R.id.reason_view)
    RadioGroup reasonLayout;
    @BindView(R.id.other_text_definition)
    EditText definition;
    @BindView(R.id.select_box_error_title)
    AppCompatTextView errorTitle;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.subtitle)
    AppCompatTextView subtitle;
    @BindView(R.id.textViewBlockCompany)
    AppCompatTextView textViewBlockCompany;

    // Colors for checkboxes
    private ColorStateList enabledTint, errorTint;

    // Request passed to the listener
    private TalreNiaBlockCompany request;

    // List of reasons for blocking Company
    private ArrayList<FeedbackPopupTexts> reasonTexts;

    // Buttons
    private AppCompatRadioButton[] reasonButtons;

    // Interfaces & Listener
    private BlockCompanyListener listener;

    // ids of the checked reasons
    private ArrayList selectedReasonIds;

    // Typeface
    private Typeface typeface;

    // Pending reason fetch, disposed with the view
    private Disposable reasonsDisposable;
    /**
     * Read from the arguments in onCreate; it stays 0 when there are no arguments or the key is
     * missing.
     */
    private int companyId;
    /**
     * reasonTexts and selectedReasonIds start empty and the request object is created once.
     * reasonButtons stays null until the fetch completes.
     */
    public TalreNiaBlockCompanyDialog() {
        super();
        selectedReasonIds = new ArrayList();
        request = new TalreNiaBlockCompany();
        reasonTexts = new ArrayList<>();
    }

    /**
     * Button ids are the server reason ids set in createReasonButtons, so the first checked id
     * becomes the feedback id. The description is sent only while its field is shown.
     */
    private void fillRequest() {
        for (AppCompatRadioButton btn : reasonButtons) {
            if (btn.isChecked()) {
                selectedReasonIds.add(btn.getId());
            }
        }
        request.setCompanyId(companyId);
        request.setDescription(definition.getVisibility() == View.VISIBLE ? definition.getText().toString() : "");
        // The list is raw, so the element is cast back to Integer. Validation has already required
        // a checked button, so index 0 exists.
        request.setFeedbackId((Integer) selectedReasonIds.get(0));
    }

    private void createReasonButtons() {
        // When the fragment has no activity at the time the fetch returns, no buttons are built
        // and the block button is left as it was.
        if (getActivity() == null) return;
        LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(ViewGroup.
                LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lparams.gravity = Gravity.CENTER_VERTICAL;
        for (int i = 0; i < reasonTexts.size(); i++) {
            reasonButtons[i] = new AppCompatRadioButton(getContext());
            reasonButtons[i].setTypeface(typeface);
            reasonButtons[i].setPadding(20, 40, 20, 30);
            reasonButtons[i].setSupportButtonTintList(enabledTint);
            reasonButtons[i].setText(reasonTexts.get(i).getFeedbackText());
            reasonButtons[i].setTextColor(ContextCompat.getColor(getContext(), R.color.title_dialog_color));
            // The id is set before addView so the RadioGroup can track the button by id. This
            // enforces one checked button at a time, so fillRequest normally collects a single id.
            reasonButtons[i].setId(reasonTexts.get(i).getId());
            reasonButtons[i].setOnCheckedChangeListener((compoundButton, b) -> onReasonChecked(compoundButton, b));
            reasonLayout.addView(reasonButtons[i]);
        }
        // The block button is marked enabled only once the reason buttons exist.
        textViewBlockCompany.setEnabled(true);
    }

    private void fetchReasons() {
        // The request runs on the io scheduler and the result arrives on the main thread, where
        // views may be touched. doOnSubscribe captures the Disposable so that onDestroyView can
        // cancel the request.
        TalreNiaApp.getInstance().getCommonService()
                .getTalreNiaBlockCompanyFeedbackTextList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> reasonsDisposable = d)
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        // The raw result is cast to the reason list, and its size fixes the button
                        // array length before createReasonButtons fills it.
                        reasonTexts = (ArrayList<FeedbackPopupTexts>) response.getResult();
                        reasonButtons = new AppCompatRadioButton[reasonTexts.size()];
                        progressBar.setVisibility(View.GONE);
                        createReasonButtons();
                    }
                });
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void onReasonChecked(CompoundButton compoundButton, boolean checked) {
        // Every check change hides the keyboard, including the automatic uncheck of the previously
        // checked button.
        hideKeyboard(getActivity());
        // The button whose lowercased text equals the fixed label reveals the description field.
        // Unchecking it hides the field again, and fillRequest then sends an empty description.
        if ("di\u011fer".equalsIgnoreCase(compoundButton.getText().toString().toLowerCase())) {
            if (checked) {
                setColorToBoxes(enabledTint);
                definition.setVisibility(View.VISIBLE);
                errorTitle.setVisibility(View.GONE);
            } else {
                definition.setVisibility(View.GONE);
            }
        } else {
            // Only a check event clears the error styling; the matching uncheck of the previous
            // button does nothing here.
            if (checked) {
                setColorToBoxes(enabledTint);
                errorTitle.setVisibility(View.GONE);
            }
        }
    }

    public static TalreNiaBlockCompanyDialog newInstance(int companyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("company_id", companyId);
        TalreNiaBlockCompanyDialog talreNiaBlockCompanyDialog = new TalreNiaBlockCompanyDialog();
        talreNiaBlockCompanyDialog.setArguments(bundle);
        return talreNiaBlockCompanyDialog;
    }

    private void collectSelectedReasons() {
        String[] checked = new String[reasonButtons.length];
        for (int i = 0; i < reasonButtons.length; i++) {
            if (reasonButtons[i].isChecked()) {
                checked[i] = reasonButtons[i].getText().toString();
            }
        }
    }

    /**
     * Returns true when at least one button is checked; inside the RadioGroup that means exactly
     * one.
     */
    private boolean checkOnlyOneBoxChecked() {
        boolean status = false;
        int count = 0;
        for (AppCompatRadioButton appCompatCheckBox : reasonButtons) {
            if (appCompatCheckBox.isChecked()) {
                count++;
            }
        }
        if (count >= 1) {
            status = true;
        }
        return status;
    }

    /**
     * Returns true when the fixed-label button is checked but the description is blank after
     * trimming, for example only spaces.
     */
    private boolean checkOtherBox() {
        boolean status = false;
        int checkOtherSelectedControl = 0;
        for (AppCompatRadioButton appCompatCheckBox : reasonButtons) {
            if ("di\u011fer".equalsIgnoreCase(appCompatCheckBox.getText().toString().toLowerCase()) && appCompatCheckBox.isChecked()) {
                if (definition.getText().toString().trim().isEmpty()) {
                    checkOtherSelectedControl++;
                }
            }
        }
        if (checkOtherSelectedControl >= 1) {
            status = true;
        }
        return status;
    }

    /**
     * Used with errorTint to mark a missing selection and with enabledTint to clear that mark
     * again.
     */
    private void setColorToBoxes(ColorStateList colorStateList) {
        for (AppCompatRadioButton appCompatCheckBox : reasonButtons) {
            appCompatCheckBox.setSupportButtonTintList(colorStateList);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_talrenia_block_company_dialog;
    }

    public TalreNiaBlockCompanyDialog setListener(BlockCompanyListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both tints map only the enabled state to a colour: title_blue_color for normal display
        // and color_primary for the missing-selection error.
        enabledTint = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}}, // enabled
                new int[]{ContextCompat.getColor(getContext(), R.color.title_blue_color)}
        );
        errorTint = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_enabled}}, // enabled
                new int[]{ContextCompat.getColor(getContext(), R.color.color_primary)}
        );

        // Loaded once here and applied to the description field and to every reason button.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");
        if (getArguments() != null) {
            companyId = getArguments().getInt("company_id", 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inside this anonymous Dialog, getCurrentFocus and getContext refer to the dialog itself.
        // Every touch first hides the soft keyboard when a view has focus, then dispatches as
        // usual.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return super.dispatchTouchEvent(event);
            }
        };
    }

    @OnClick({R.id.dialog_cancel, R.id.textViewBlockCompany, R.id.close})
    public void onViewClick(View view) {
        // Cancel and close both fall through to default and only dismiss.
        switch (view.getId()) {
            case R.id.textViewBlockCompany:
                // With no selection, every button takes the error tint and the error title
                // appears.
                if (!checkOnlyOneBoxChecked()) {
                    setColorToBoxes(errorTint);
                    errorTitle.setVisibility(View.VISIBLE);
                } else {
                    // A blank description for the fixed-label reason shows the error title with
                    // its text replaced by a fixed string, which the title keeps afterwards.
                    if (checkOtherBox()) {
                        Timber.d("Check other box");
                        errorTitle.setVisibility(View.VISIBLE);
                        errorTitle.setText("*Zorunlu Alan");
                    } else {
                        // fillRequest must run before the listener receives the shared request
                        // object.
                        collectSelectedReasons();
                        fillRequest();
                        listener.onBlockCompany(request);
                        dismiss();
                    }
                }
                break;
            default:
                dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches do not close the dialog, so every exit goes through
        // onViewClick.
        setCancelable(false);
        ButterKnife.bind(this, view);
        definition.setTypeface(typeface);
        // The fetch starts after binding because its callback writes to progressBar and
        // reasonLayout.
        fetchReasons();
    }

    @Override
    public void onDestroyView() {
        // Disposing keeps the fetch callback from touching views of a layout that is being
        // destroyed.
        if (reasonsDisposable != null) {
            reasonsDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * onBlockCompany is called only after both validation checks in onViewClick pass.
     */
    public interface BlockCompanyListener {
        void onBlockCompany(TalreNiaBlockCompany request);
    }
}
