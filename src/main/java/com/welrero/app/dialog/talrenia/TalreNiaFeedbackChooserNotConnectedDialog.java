/*
 * Shows a survey follow-up question as a list of radio buttons and submits the picked answer
 * together with the answer that opened the dialog. Once the views are bound, three requests run
 * one after another on the io scheduler and deliver on the main thread. The question request fills
 * the header, the chain request supplies surveyId, and the answer request builds one radio button
 * per answer. Checking a button stores its id and enables approve. Approving posts surveyId,
 * applicationId and both answer ids, then dismisses, posts a SurveyCompletedEvent and shows a
 * snackbar; a load error shows a network error and dismisses.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.SurveyCompletedEvent;

import com.welrero.app.R;
import com.welrero.app.model.raw.SurveyAnswers;
import com.welrero.app.model.request.TalreNiaCompanyEvaluationSurveyRequest;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyQuestionResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import observers.ResponseObserver;

import io.reactivex.schedulers.Schedulers;

public class TalreNiaFeedbackChooserNotConnectedDialog extends DialogFragment {

    @BindView(R.id.close)
    AppCompatImageView close;

    @BindView(R.id.connectedFields)
    RadioGroup connectedFields;

    @BindView(R.id.approve)
    IOTextView approve;
    @BindView(R.id.firmFeedBackHeader)
    IOTextView firmFeedBackHeader;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private Typeface typeface;
    /**
     * surveyId stays -1 until the chain response arrives, and approve only submits once it has
     * changed. selectedAnswerId stays 0 until a radio button is checked, and answerId and
     * questionId come from the arguments.
     */
    private int surveyId = -1, answerId, selectedAnswerId = 0, questionId;
    /**
     * Rebuilt on every approve tap, so after a tap it holds exactly two entries: answerId first,
     * then selectedAnswerId.
     */
    private ArrayList answerIds = new ArrayList<>();
    private String applicationId;

    /**
     * Built in setUI before any button exists; one is applied to the checked radio circle and the
     * other to every unchecked one.
     */
    private ColorStateList activeTintList;
    private ColorStateList inactiveTintList;

    /**
     * The values go into the fragment arguments, which onCreate reads back, so they survive
     * recreation. questionId is the question to show, and answerId is the answer that led here.
     */
    public static TalreNiaFeedbackChooserNotConnectedDialog newInstance(int questionId, String applicationId, int answerId) {
        TalreNiaFeedbackChooserNotConnectedDialog fragment = new TalreNiaFeedbackChooserNotConnectedDialog();
        Bundle args = new Bundle();
        args.putInt("questionId", questionId);
        args.putString("applicationId", applicationId);
        args.putInt("answerId", answerId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When there are no arguments, the ids stay 0 and applicationId stays null, which later fails
     * the non-empty check in approveAndGoClicked, so nothing is submitted.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            questionId = getArguments().getInt("questionId");
            applicationId = getArguments().getString("applicationId");
            answerId = getArguments().getInt("answerId");
        }
    }

    /**
     * With both cancel flags off, back presses and outside touches do not remove the dialog; only
     * the close button, a load error, a null chain or answer result, or a finished submission
     * dismiss it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_talrenia_feedbackchooser_notconnected_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because setUI and every network callback use the bound fields.
        ButterKnife.bind(this, view);

        init();
    }

    /**
     * First step of the load chain; it is started by init and, on a result with a non-null
     * question list, starts loadQuestionChain.
     */
    private void loadQuestion() {
        TalreNiaApp.getInstance()
                .getTalreNiaService()
                .getCompanyEvaluationSurveyQuestion(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        // Responses can arrive after the fragment has lost its view; returning
                        // early keeps the callback from touching the UI then.
                        if (getView() == null) return;
                        if (response != null && response.getResult() != null && ((TalreNiaCompanyEvaluationSurveyQuestionResponse) response.getResult()).getQuestions() != null) {
                            loadQuestionChain();
                            // An empty list still lets the chain load go ahead; only the header
                            // text is skipped.
                            if (!((TalreNiaCompanyEvaluationSurveyQuestionResponse) response.getResult()).getQuestions().isEmpty())
                                firmFeedBackHeader.setText(((TalreNiaCompanyEvaluationSurveyQuestionResponse) response.getResult()).getQuestions().get(0).getQuestionText());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() == null) return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), throwable);

                        dismiss();
                    }
                });
    }

    /**
     * Third step, started only from a successful chain response; a non-null answer list becomes
     * radio buttons, otherwise the dialog closes.
     */
    private void loadAnswers() {
        TalreNiaApp.getInstance()
                .getTalreNiaService()
                .getCompanyEvaluationSurveyQuestionAnswer(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        if (getView() == null) return;
                        if (response != null && ((TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse) response.getResult()).getAnswers() != null) {
                            createRadioButton(((TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse) response.getResult()).getAnswers());
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() == null) return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), throwable);

                        dismiss();
                    }
                });
    }

    /**
     * Second step; the survey id is read from the chain response, and a result without one closes
     * the dialog instead of loading answers.
     */
    private void loadQuestionChain() {
        TalreNiaApp.getInstance()
                .getTalreNiaService()
                .getCompanyEvaluationSurveyQuestionChain(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        if (getView() == null) return;
                        if (response != null && response.getResult() != null &&
                                ((TalreNiaCompanyEvaluationSurveyQuestionResponse) response.getResult()).getSurveyId() != null) {
                            // Starting loadAnswers before assigning surveyId is harmless: this
                            // callback runs on the main thread, and the answer callback is posted
                            // there too, so surveyId is set before any answer arrives.
                            loadAnswers();
                            surveyId = ((TalreNiaCompanyEvaluationSurveyQuestionResponse) response.getResult()).getSurveyId();
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() == null) return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), throwable);

                        dismiss();
                    }
                });
    }

    /**
     * Called only from approveAndGoClicked, after it has checked surveyId and applicationId and
     * rebuilt answerIds.
     */
    private void submitSurvey() {
        TalreNiaCompanyEvaluationSurveyRequest request = new TalreNiaCompanyEvaluationSurveyRequest();
        request.setSurveyId(surveyId);
        request.setApplicationId(applicationId);
        request.setAnswerIds(answerIds);
        TalreNiaApp.getInstance()
                .getTalreNiaService()
                .postCompanyEvaluationSurvey(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        // Undoes the setClickable(false) from approveAndGoClicked; the error path
                        // does the same.
                        approve.setClickable(true);
                        dismiss();
                        EventBus.getDefault().post(new SurveyCompletedEvent());
                        // The snackbar goes on the activity's content view, because this dialog is
                        // already dismissing and its own view is going away.
                        SnackBarUtils.showSnackBar(requireActivity().findViewById(android.R.id.content), getString(R.string.talrenia_my_jobs_firmfeedback_not_connected_feedback));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        approve.setClickable(true);
                        ErrorUtils.showSnackBarNetworkError(requireActivity().findViewById(android.R.id.content), throwable);

                        dismiss();
                    }
                });
    }

    private void init() {
        // setUI must run before loadQuestion, because createRadioButton later uses the typeface
        // and inactiveTintList it creates.
        setUI();

        loadQuestion();
    }

    private void setUI() {
        deactivateFinish();

        // Loaded once here and shared by every radio button built later.
        typeface = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/Montserrat-Regular.ttf");

        activeTintList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                new int[]{ContextCompat.getColor(requireContext(), R.color.title_blue_color)});

        inactiveTintList = new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}},
                new int[]{ContextCompat.getColor(requireContext(), R.color.title_primary_color)});
    }

    /**
     * RadioGroup unchecks the previous button, which calls this with false. For example, checking
     * answer 7 after answer 5 first sets 5 back to the inactive tint, then stores 7 in
     * selectedAnswerId and gives it the active tint.
     */
    private void onAnswerChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            selectedAnswerId = compoundButton.getId();

            activateFinish();
            ((AppCompatRadioButton) compoundButton).setSupportButtonTintList(activeTintList);
        } else {
            ((AppCompatRadioButton) compoundButton).setSupportButtonTintList(inactiveTintList);
        }
    }

    /**
     * Hides the progress bar and reveals the group and header, then adds the buttons in list
     * order; each element is cast to SurveyAnswers.
     */
    private void createRadioButton(List responses) {
        AppCompatRadioButton[] rbn = new AppCompatRadioButton[responses.size()];
        connectedFields.setOrientation(RadioGroup.VERTICAL);

        progressBar.setVisibility(View.INVISIBLE);
        connectedFields.setVisibility(View.VISIBLE);
        firmFeedBackHeader.setVisibility(View.VISIBLE);

        for (int i = 0; i < responses.size(); i++) {
            rbn[i] = new AppCompatRadioButton(requireActivity());
            rbn[i].setText(((SurveyAnswers) responses.get(i)).getAnswerText());
            // Text size is given in sp, so it scales with the user's font setting; the padding on
            // the next line is in raw pixels.
            rbn[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rbn[i].setTypeface(typeface);
            rbn[i].setPadding(20, 20, 20, 20);
            rbn[i].setTextColor(ContextCompat.getColor(requireContext(), R.color.title_primary_color));
            // the button id carries the answer id
            rbn[i].setId(Objects.requireNonNull(((SurveyAnswers) responses.get(i)).getAnswerId()));
            rbn[i].setSupportButtonTintList(inactiveTintList);
            // Every button reports to onAnswerChecked, which keeps the tint and selectedAnswerId
            // in step with the checked state.
            rbn[i].setOnCheckedChangeListener((compoundButton, b) -> onAnswerChecked(compoundButton, b));

            connectedFields.addView(rbn[i]);
        }
    }

    /**
     * Skips when the fragment is detached or the view is unbound; otherwise it enables approve and
     * swaps its background.
     */
    protected void activateFinish() {
        if (getActivity() != null && approve != null) {
            approve.setEnabled(true);
            approve.setBackgroundResource(R.drawable.button_primary_normal);
        }
    }

    protected void deactivateFinish() {
        if (getActivity() != null && approve != null) {
            approve.setEnabled(false);
            approve.setBackgroundResource(R.drawable.button_primary_selector);
        }
    }

    @OnClick(R.id.close)
    void closeClicked() {
        dismiss();
    }

    @OnClick(R.id.approve)
    void approveAndGoClicked() {
        // Blocks repeat taps while a submission is in flight; submitSurvey's callbacks make it
        // clickable again.
        approve.setClickable(false);

        if (answerIds != null && answerIds.size() > 0) {
            // Clearing first keeps a second tap from growing the list past two ids.
            answerIds.clear();
        }

        // the answer that opened this dialog, followed by the selected one
        if (answerIds != null) {
            answerIds.add(answerId);
            answerIds.add(selectedAnswerId);
        }

        // For example, surveyId still -1 means the chain response has not come in yet, so no
        // request is sent.
        if (surveyId != -1 && applicationId != null && applicationId.length() > 0) {
            submitSurvey();
        }
    }
}
