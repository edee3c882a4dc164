/*
 * Runs a company evaluation survey in a dialog. Three chained requests load the header text from
 * the first question, then the survey id and questions, then the answers, after which a
 * RecyclerView adapter shows them. The adapter reports selections through activateApproveButton,
 * which rebuilds answerIds, and the approve view posts surveyId, applicationId and answerIds. On
 * success the dialog closes, a SurveyCompletedEvent goes to the default EventBus and a success
 * dialog appears; a request error shows a snackbar and closes the dialog.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import events.SurveyCompletedEvent;

import com.welrero.app.R;
import com.welrero.app.adapters.TalreNiaFeedbackChooserDialogAdapter;
import com.welrero.app.model.request.TalreNiaCompanyEvaluationSurveyRequest;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse;
import com.welrero.app.model.response.TalreNiaCompanyEvaluationSurveyQuestionResponse;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import observers.ResponseObserver;

public class TalreNiaFeedbackChooserDialog extends DialogFragment implements TalreNiaFeedbackChooserDialogAdapter.ActivateApproveButtonListener {

    @BindView(R.id.connectedFields)
    RecyclerView connectedFields;
    @BindView(R.id.approve)
    IOTextView approve;
    @BindView(R.id.firmFeedBackHeader)
    IOTextView firmFeedBackHeader;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Questions from the chain request; loadAnswers passes them to the adapter, so loadSurveyChain
     * has to set them first.
     */
    private List questions;
    /**
     * -1 means no survey id has arrived yet; approveClicked does not submit in that state.
     */
    private int surveyId = -1;
    private int companyId;
    /**
     * Starts with defaultAnswerId once activateApproveButton has run, followed by the selected
     * answer ids.
     */
    private ArrayList answerIds = new ArrayList<>();
    private String applicationId;
    private int defaultAnswerId;
    /**
     * Passed to the adapter so it can call activateApproveButton on this dialog.
     */
    TalreNiaFeedbackChooserDialogAdapter.ActivateApproveButtonListener listener = this;

    /**
     * Last step of the load chain; the adapter needs both the questions and the answers from this
     * response.
     */
    private void loadAnswers() {

        TalreNiaApp.getInstance().getTalreNiaService().getCompanyEvaluationSurveyQuestionAnswerChain(this.companyId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        // The response can arrive after the view is destroyed; in that case the UI
                        // updates are skipped.
                        if (getView() == null) return;

                        TalreNiaFeedbackChooserDialogAdapter feedbackAdapter = new TalreNiaFeedbackChooserDialogAdapter(requireActivity(), questions, ((TalreNiaCompanyEvaluationSurveyQuestionAnswerResponse) globalResponse.getResult()).getAnswers());
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
                        feedbackAdapter.setListener(listener);
                        // The spinner is hidden and the list and header are shown only once the
                        // data is ready.
                        progressBar.setVisibility(View.INVISIBLE);
                        connectedFields.setVisibility(View.VISIBLE);
                        firmFeedBackHeader.setVisibility(View.VISIBLE);
                        connectedFields.setLayoutManager(linearLayoutManager);
                        connectedFields.setAdapter(feedbackAdapter);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), e);
                        dismiss();
                    }
                });
    }

    /**
     * First request of the chain that init starts.
     */
    private void loadSurveyQuestion() {

        TalreNiaApp.getInstance().getTalreNiaService().getCompanyEvaluationSurveyQuestion(this.companyId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        if (getView() == null) return;

                        // The chain request starts before the header is set; the header text is
                        // the first question of this response when the list is non-empty.
                        loadSurveyChain();
                        if (globalResponse != null && globalResponse.getResult() != null && ((TalreNiaCompanyEvaluationSurveyQuestionResponse) globalResponse.getResult()).getQuestions() != null && !((TalreNiaCompanyEvaluationSurveyQuestionResponse) globalResponse.getResult()).getQuestions().isEmpty())
                            firmFeedBackHeader.setText(((TalreNiaCompanyEvaluationSurveyQuestionResponse) globalResponse.getResult()).getQuestions().get(0).getQuestionText());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), e);
                        dismiss();
                    }
                });
    }

    /**
     * Stores surveyId and questions, then fetches the answers; a response without a survey id
     * closes the dialog, since nothing could be submitted.
     */
    private void loadSurveyChain() {

        TalreNiaApp.getInstance().getTalreNiaService().getCompanyEvaluationSurveyQuestionChain(this.companyId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {
                        if (getView() == null) return;

                        if (globalResponse != null && globalResponse.getResult() != null && ((TalreNiaCompanyEvaluationSurveyQuestionResponse) globalResponse.getResult()).getSurveyId() != null) {
                            surveyId = ((TalreNiaCompanyEvaluationSurveyQuestionResponse) globalResponse.getResult()).getSurveyId();
                            questions = ((TalreNiaCompanyEvaluationSurveyQuestionResponse) globalResponse.getResult()).getQuestions();

                            loadAnswers();
                        } else {
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getView() == null) return;
                        ErrorUtils.showSnackBarNetworkError(requireView(), e);
                        dismiss();
                    }
                });
    }

    /**
     * The values are set on plain fields and also put in the arguments bundle, which onCreate reads.
     */
    public static TalreNiaFeedbackChooserDialog newInstance(int companyId, String applicationId, int defaultAnswerId) {

        TalreNiaFeedbackChooserDialog fragment = new TalreNiaFeedbackChooserDialog();
        fragment.companyId = companyId;
        fragment.applicationId = applicationId;
        fragment.defaultAnswerId = defaultAnswerId;

        Bundle args = new Bundle();
        args.putInt("companyId", companyId);
        args.putString("applicationId", applicationId);
        args.putInt("defaultAnswerId", defaultAnswerId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Reads the values back from the arguments, which survive fragment recreation unlike the plain
     * fields set in newInstance; a missing int key reads as 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            companyId = args.getInt("companyId");
            applicationId = args.getString("applicationId");
            defaultAnswerId = args.getInt("defaultAnswerId");
        }
    }

    /**
     * Builds the request from state set by loadSurveyChain, the arguments and
     * activateApproveButton.
     */
    private void submitSurvey() {

        TalreNiaCompanyEvaluationSurveyRequest talreNiaCompanyEvaluationSurveyRequest = new TalreNiaCompanyEvaluationSurveyRequest();
        talreNiaCompanyEvaluationSurveyRequest.setSurveyId(surveyId);
        talreNiaCompanyEvaluationSurveyRequest.setApplicationId(applicationId);
        talreNiaCompanyEvaluationSurveyRequest.setAnswerIds(answerIds);

        TalreNiaApp.getInstance().getTalreNiaService().postCompanyEvaluationSurvey(talreNiaCompanyEvaluationSurveyRequest)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse globalResponse) {

                        // Restores the clickability that approveClicked removed before the
                        // request.
                        approve.setClickable(true);
                        dismiss();
                        // Posted on the default EventBus so subscribers elsewhere learn that the
                        // survey finished.
                        EventBus.getDefault().post(new SurveyCompletedEvent());
                        TalreNiaFeedbackSuccessDialog.newInstance().show(requireActivity().getSupportFragmentManager(), "blue_collar_feedback_is_successful_dialog");
                    }

                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        approve.setClickable(true);
                        // The snackbar goes on the activity's content view because this dialog is
                        // being dismissed.
                        ErrorUtils.showSnackBarNetworkError(requireActivity().findViewById(android.R.id.content), e);
                        dismiss();

                    }
                });
    }

    private void init() {
        loadSurveyQuestion();
    }

    /**
     * Called by the adapter when the selection changes. After the default id, the order of the
     * answer ids follows the HashMap's key iteration order, not the order of selection.
     */
    @Override
    public void activateApproveButton(HashMap selectedAnswers) {

        approve.setEnabled(true);
        approve.setClickable(true);

        // The list is rebuilt on each call: the default answer first, then the selected ones. For
        // example, a call with {1→7} gives [defaultAnswerId, 7], and a later call with {1→8} gives
        // [defaultAnswerId, 8].
        if (answerIds != null && answerIds.size() > 0) {
            answerIds.clear();
        }
        answerIds.add(defaultAnswerId);

        for (Integer key : (Set<Integer>) selectedAnswers.keySet()) {
            answerIds.add(selectedAnswers.get(key));
        }
    }

    /**
     * Clicks are turned off before the check, so repeated taps cannot start a second submission
     * while one is in flight; submitting needs a loaded survey id and a non-empty applicationId.
     */
    @OnClick(R.id.approve)
    void approveClicked() {

        approve.setClickable(false);

        if (surveyId != -1 && applicationId != null && applicationId.length() > 0)
            submitSurvey();
    }

    @OnClick(R.id.close)
    void closeClicked() {
        dismiss();
    }

    /**
     * No title, and back presses and outside touches are ignored, so the dialog closes only
     * through close, a load error, a missing survey id or submission.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_talrenia_feedbackchoser, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // init runs after binding because the load callbacks use the bound views.
        init();
    }
}
