/*
 * Asks whether a connection happened and opens the matching follow-up dialog. init reads
 * applicationId and the header text from the arguments, then loads the question saved under a Hawk
 * key. When that succeeds it shows the header and loads the answers, keeping the answer response.
 * Yes and cancel both dismiss first. Then each picks the first answer whose text starts with a
 * given letter and opens TalreNiaFeedbackChooserDialog or
 * TalreNiaFeedbackChooserNotConnectedDialog with that answer's chain question id and answer id.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.model.raw.SurveyAnswers;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.ErrorUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Objects;

import observers.ResponseObserver;

import io.reactivex.schedulers.Schedulers;

public class TalreNiaFirmFeedbackChooserDialog extends DialogFragment {

    @BindView(R.id.firmFeedBackHeader)
    IOTextView firmFeedBackHeader;

    @BindView(R.id.firmFeedBackProgress)
    ProgressBar firmFeedBackProgress;

    /**
     * Read from Hawk when the instance is constructed; if the key is absent, -1 is used.
     */
    private int questionId = Hawk.get("key_is_company_evaluation_survey_question_id", -1);
    /**
     * Starting from empty strings means the isEmpty check in init never meets null.
     */
    private String applicationId = "", headerText = "";

    /**
     * Stays null until the answers arrive; a yes or cancel tap before then only dismisses.
     */
    private TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse answerResponse;

    public static TalreNiaFirmFeedbackChooserDialog newInstance(String applicationId, String headerText) {
        TalreNiaFirmFeedbackChooserDialog fragment = new TalreNiaFirmFeedbackChooserDialog();
        Bundle args = new Bundle();
        args.putString("applicationId", applicationId);
        args.putString("headerText", headerText);
        fragment.setArguments(args);
        return fragment;
    }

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
        return inflater.inflate(R.layout.layout_talrenia_firmfeedback_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        init();
    }

    /**
     * The question response itself is not read; success only swaps the progress bar for the header
     * and starts loadAnswers.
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
                        firmFeedBackProgress.setVisibility(View.INVISIBLE);
                        firmFeedBackHeader.setVisibility(View.VISIBLE);

                        loadAnswers();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() == null)
                            return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), throwable);

                        dismiss();
                    }
                });
    }

    private void loadAnswers() {
        TalreNiaApp.getInstance()
                .getTalreNiaService()
                .getCompanyEvaluationSurveyQuestionAnswer(questionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse response) {
                        // The result is stored without being checked; the tap handlers test it and
                        // its answer list for null before use.
                        answerResponse = ((TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse) response.getResult());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (getView() == null)
                            return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), throwable);

                        dismiss();
                    }
                });
    }

    private void init() {
        Bundle args = getArguments();
        if (args != null) {
            // getString with a default returns "" when the key is missing or holds null.
            applicationId = args.getString("applicationId", "");
            headerText = args.getString("headerText", "");
        }
        // An empty header keeps whatever text the layout already has.
        if (!headerText.isEmpty())
            firmFeedBackHeader.setText(headerText);

        loadQuestion();
    }

    @OnClick(R.id.close)
    void closeClicked() {
        dismiss();
    }

    @OnClick(R.id.dialog_yes)
    void yesClicked() {
        // dismiss commits its transaction asynchronously, so the fragment is still attached below
        // and requireActivity still works.
        dismiss();

        // The lowercase comparison ignores case, and break keeps only the first match. For
        // example, with answers whose texts start with "E…" and "H…", yes takes the first;
        // requireNonNull throws if a text, chain question id or answer id is null.
        if (answerResponse != null && answerResponse.getAnswers() != null && answerResponse.getAnswers().size() > 0) {
            for (SurveyAnswers answers : Objects.requireNonNull(answerResponse.getAnswers())) {
                if (answers != null) {
                    // the positive answer is recognized by the first letter of its text
                    if (Objects.requireNonNull(answers.getAnswerText()).toLowerCase().startsWith("e")) {
                        TalreNiaFeedbackChooserDialog
                                .newInstance(Objects.requireNonNull(answers.getChainQuestionId()), applicationId, Objects.requireNonNull(answers.getAnswerId()))
                                .show(requireActivity().getSupportFragmentManager(), "blue_collar_job_feedback_yes_form_dialog");

                        break;
                    }
                }
            }
        }
    }

    @OnClick(R.id.dialog_cancel)
    void cancelClicked() {
        dismiss();

        // Same search as yesClicked, but the match opens the not-connected dialog, which then
        // submits this answer's id together with the one the user picks.
        if (answerResponse != null && answerResponse.getAnswers() != null && answerResponse.getAnswers().size() > 0) {
            for (SurveyAnswers answers : answerResponse.getAnswers()) {
                if (answers != null) {
                    // the negative answer is recognized by the first letter of its text
                    if (Objects.requireNonNull(answers.getAnswerText()).toLowerCase().startsWith("h")) {
                        TalreNiaFeedbackChooserNotConnectedDialog
                                .newInstance(Objects.requireNonNull(answers.getChainQuestionId()), applicationId, Objects.requireNonNull(answers.getAnswerId()))
                                .show(requireActivity().getSupportFragmentManager(), "blue_collar_job_feedback_no_form_dialog");

                        break;
                    }
                }
            }
        }
    }
}
