/*
 * Shows a dialog that cannot be cancelled by back press, where the user picks one server-supplied
 * reason for blocking a company, may type a description, and hands the result to BlockJobListener.
 * onCreate prepares the tint lists, the font and the company id. onViewCreated binds the views and
 * starts loadFeedbackTexts, whose result fills reasonButtons with one radio button per reason
 * inside the RadioGroup. Tapping the block view validates the checked buttons, fills blockCompany
 * through collectFormData, calls the listener and dismisses. reasonButtons is null until the load
 * completes, and the subscription is disposed in onDestroyView.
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

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import observers.ResponseObserver;
import timber.log.Timber;

/**
 * Dialog that builds a TalreNiaBlockCompany request (company id, free-text description, one
 * feedback id) and hands it to BlockJobListener. The reason options come from the server and are
 * added as radio buttons at runtime.
 */
public class TalreNiaBlockJobDialog extends BaseDialogFragment {

    @BindView(R.id.dialog_cancel)
    View cancel;
    @BindView(R.id.reason_view)
    RadioGroup reasonLayout;
    /**
     * Description field, visible only while the button labelled "diğer" is checked;
     * collectFormData reads its text only when it is visible.
     */
    @BindView(R.id.other_text_definition)
    EditText definition;
    /**
     * Error label shown when validation on the block view fails; onReasonChecked hides it again
     * once a reason is checked.
     */
    @BindView(R.id.select_box_error_title)
    AppCompatTextView errorTitle;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.subtitle)
    AppCompatTextView subtitle;
    /**
     * Block action; addReasonButtons enables it once the reason buttons exist.
     */
    @BindView(R.id.textViewBlockCompany)
    AppCompatTextView textViewBlockCompany;
    private Typeface typeface;
    private BlockJobListener listener;
    /**
     * Ids of the checked buttons, which are the server feedback ids set in addReasonButtons;
     * collectFormData appends to it and sends only the first entry.
     */
    private ArrayList selectedReasonIds = new ArrayList<>();
    private int companyId;
    private TalreNiaBlockCompany blockCompany = new TalreNiaBlockCompany();
    /**
     * Blue is the normal button tint; primary marks the buttons when the user tries to block with
     * none checked.
     */
    private ColorStateList blueTintList, primaryTintList;
    /**
     * One button per entry of feedbackTexts, at the same index; null until loadFeedbackTexts
     * completes.
     */
    private AppCompatRadioButton reasonButtons[];
    private ArrayList feedbackTexts = new ArrayList();
    /**
     * Kept so onDestroyView can cancel a pending request.
     */
    private Disposable feedbackDisposable;

    public TalreNiaBlockJobDialog() {
    }

    /**
     * Stores the company id under "company_id"; onCreate reads it back and uses 0 when it is
     * absent.
     */
    public static TalreNiaBlockJobDialog newInstance(int companyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("company_id", companyId);
        TalreNiaBlockJobDialog fragment = new TalreNiaBlockJobDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onReasonChecked calls this on every check change, so picking a reason closes the keyboard
     * that the description field may have opened.
     */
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

    private void collectReasonLabels() {

        String[] texts = new String[reasonButtons.length];

        for (int i = 0; i < reasonButtons.length; i++) {

            if (reasonButtons[i].isChecked())
                texts[i] = reasonButtons[i].getText().toString();
        }
    }

    /**
     * Returns true when at least one reason button is checked: counts of 1 or 2 both give true,
     * and 0 gives false.
     */
    private boolean checkOnlyOneBoxChecked() {

        int count = 0;
        boolean isCheckedOnlyOneBox = false;
        for (AppCompatRadioButton reasonButton : reasonButtons) {
            if (reasonButton.isChecked())
                count++;
        }
        if (count >= 1)
            isCheckedOnlyOneBox = true;

        return isCheckedOnlyOneBox;
    }

    /**
     * Returns true only when the button labelled "diğer" (case ignored) is checked and the
     * description is blank after trimming, so text such as "  " counts as blank; onViewClick then
     * shows the required-field error instead of submitting.
     */
    private boolean checkOtherBox() {

        int count = 0;
        boolean isCheckedOtherBox = false;
        for (AppCompatRadioButton button : reasonButtons) {
            if (button.getText().toString().toLowerCase().equalsIgnoreCase("diğer"))
                if (button.isChecked()) {
                    if (definition.getText().toString().trim().isEmpty()) {
                        count++;
                    }
                }
        }
        if (count >= 1)
            isCheckedOtherBox = true;

        return isCheckedOtherBox;
    }

    private void setColorToBoxes(ColorStateList colorStateList) {

        for (AppCompatRadioButton button : reasonButtons) {
            button.setSupportButtonTintList(colorStateList);
        }
    }

    /**
     * Returns this so the call can be chained after newInstance; the listener has to be set before
     * the block view is tapped, because onViewClick calls it directly.
     */
    public TalreNiaBlockJobDialog setListener(BlockJobListener listener) {
        this.listener = listener;
        return this;
    }

    private void loadFeedbackTexts() {

        // The request runs on the io scheduler and delivers on the main thread, so the callback
        // can touch views; doOnSubscribe keeps the Disposable for onDestroyView.
        TalreNiaApp.getInstance().getCommonService().getTalreNiaBlockCompanyFeedbackTextList()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> feedbackDisposable = d)
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {

                        // The result is treated as a list of FeedbackPopupTexts, and the button
                        // array is sized to match so addReasonButtons can fill it by index.
                        feedbackTexts = (ArrayList) globalResponse.getResult();
                        reasonButtons = new AppCompatRadioButton[feedbackTexts.size()];

                        progressBar.setVisibility(View.GONE);
                        addReasonButtons();
                    }
                });
    }

    /**
     * Reads back the ids of the checked buttons, which are the server feedback ids. For example,
     * with reasons whose ids are 3, 5 and 9 and the second one checked, selectedReasonIds becomes
     * [5] and the feedback id is 5. The description is sent only while its field is visible;
     * otherwise it is sent as an empty string.
     */
    private void collectFormData() {

        for (AppCompatRadioButton reasonButton : reasonButtons) {
            if (reasonButton.isChecked()) {
                selectedReasonIds.add(reasonButton.getId());
            }
        }
        blockCompany.setCompanyId(companyId);
        blockCompany.setDescription(definition.getVisibility() == View.VISIBLE ? definition.getText().toString() : "");
        // onViewClick calls this only after checkOnlyOneBoxChecked returned true, so index 0
        // exists.
        blockCompany.setFeedbackId((Integer) selectedReasonIds.get(0));
    }

    private void addReasonButtons() {

        // The response can arrive after the fragment is detached; without an activity no buttons
        // are created.
        if (getActivity() == null)
            return;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;

        for (int i = 0; i < feedbackTexts.size(); i++) {

            reasonButtons[i] = new AppCompatRadioButton(getContext());
            reasonButtons[i].setTypeface(typeface);
            reasonButtons[i].setPadding(20, 40, 20, 30);
            reasonButtons[i].setSupportButtonTintList(blueTintList);
            reasonButtons[i].setText((((FeedbackPopupTexts) feedbackTexts.get(i)).getFeedbackText()));
            reasonButtons[i].setTextColor(ContextCompat.getColor(getContext(), R.color.title_dialog_color));
            // Using the server id as the view id lets collectFormData read it back with getId; the
            // RadioGroup also tracks its checked child by this id.
            reasonButtons[i].setId(((FeedbackPopupTexts) feedbackTexts.get(i)).getId());

            reasonButtons[i].setOnCheckedChangeListener(this::onReasonChecked);

            reasonLayout.addView(reasonButtons[i]);
        }
        // Enabled only now, after reasonButtons is filled, because the click checks iterate that
        // array.
        textViewBlockCompany.setEnabled(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every touch inside the dialog first hides the soft keyboard if a view has focus, then is
        // dispatched as usual.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (getCurrentFocus() != null) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
                return super.dispatchTouchEvent(event);
            }
        };
    }

    @OnClick({R.id.dialog_cancel, R.id.textViewBlockCompany, R.id.close})
    public void onViewClick(View view) {

        // With no reason checked, the buttons take the primary tint and the error shows. With
        // "diğer" checked and a blank description, the required-field text shows. Otherwise the
        // form is collected, passed to the listener and the dialog closes. The cancel and close
        // views only dismiss.
        if (view.getId() == R.id.textViewBlockCompany) {
            if (checkOnlyOneBoxChecked()) {
                if (checkOtherBox()) {
                    Timber.d("Check other box");
                    errorTitle.setVisibility(View.VISIBLE);
                    errorTitle.setText("*Zorunlu Alan");
                } else {
                    collectReasonLabels();
                    collectFormData();
                    listener.onBlockJob(blockCompany);
                    dismiss();
                }
            } else {
                setColorToBoxes(primaryTintList);
                errorTitle.setVisibility(View.VISIBLE);
            }
        } else {
            dismiss();
        }
    }

    /**
     * Runs for both the newly checked button and the one the RadioGroup unchecks, so moving away
     * from "diğer" hides the description field again.
     */
    private void onReasonChecked(CompoundButton buttonView, boolean isChecked) {

        hideKeyboard(getActivity());

        if (buttonView.getText().toString().toLowerCase().equalsIgnoreCase("diğer")) {
            if (isChecked) {
                setColorToBoxes(blueTintList);
                definition.setVisibility(View.VISIBLE);
                errorTitle.setVisibility(View.GONE);
            } else {
                definition.setVisibility(View.GONE);
            }
        } else {
            if(isChecked){
                setColorToBoxes(blueTintList);
                errorTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each ColorStateList has a single entry for the enabled state, which gives one fixed
        // color.
        int[][] colorList = new int[][]{{android.R.attr.state_enabled}};
        blueTintList = new ColorStateList(colorList, new int[]{ContextCompat.getColor(getContext(), R.color.title_blue_color)});
        colorList = new int[][]{{android.R.attr.state_enabled}};
        primaryTintList = new ColorStateList(colorList, new int[]{ContextCompat.getColor(getContext(), R.color.color_primary)});

        // Loaded here, before onViewCreated applies it to the description field and
        // addReasonButtons applies it to each button.
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");

        if (getArguments() != null)
            companyId = getArguments().getInt("company_id", 0);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_talrenia_block_job_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back presses and outside touches do not close the dialog; only the cancel, close or
        // block views dismiss it.
        setCancelable(false);
        // Binding has to come before the lines below, which use bound views.
        ButterKnife.bind(this, view);
        definition.setTypeface(typeface);
        loadFeedbackTexts();
    }

    @Override
    public void onDestroyView() {
        // Cancels a still-running reason request so its callback does not touch views after they
        // are gone.
        if (feedbackDisposable != null)
            feedbackDisposable.dispose();
        super.onDestroyView();
    }

    /**
     * Receives the filled request when the user confirms; the dialog is dismissed right after this
     * call.
     */
    public interface BlockJobListener {
        void onBlockJob(TalreNiaBlockCompany blockCompany);
    }
}
