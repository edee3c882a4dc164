/*
 * Lets a company close a job posting by choosing a reason and sending it to the server. Once the
 * view is created it fetches the reason texts, builds one radio button per reason, checks the
 * first one, and shows a free-text box only while the last reason is checked. Each check change
 * stores that reason's server id in a shared Feedback object. submitClose then sends the Feedback
 * with the job id from the arguments and status 3. On success the listener learns whether reason
 * id 1 was chosen; cancel and close only call onCancelled and do not dismiss here.
 */
package com.welrero.app.dialog.company;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.dialog.BaseDialogFragment;
import com.welrero.app.model.raw.Feedback;
import com.welrero.app.model.raw.FeedbackPopupTexts;
import com.welrero.app.model.request.CompanyJobUpdateRequest;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.ErrorUtils;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import observers.ResponseObserver;

public class CompanyCloseJobDialog extends BaseDialogFragment {

    public static CompanyCloseJobDialog newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("job_id", id);

        CompanyCloseJobDialog dialog = new CompanyCloseJobDialog();
        dialog.setArguments(bundle);

        return dialog;
    }

    public interface CloseJobListener {
        void onJobClosed(boolean isCompletedHiring);

        void onCancelled();
    }

    /**
     * Must be set through setListener before any click or completed submit, since both paths call
     * it directly.
     */
    private CloseJobListener listener;
    @BindView(R.id.reason_view)
    LinearLayout reasonLayout;

    @BindView(R.id.other_text_definition)
    EditText definition;
    @BindView(R.id.progress_bar) View progressBar;
    private String jobId;

    /**
     * Shared by onReasonChanged, which sets the feedback id, and submitClose, which sets the
     * description and sends it. One instance lives for the dialog's whole life.
     */
    private Feedback feedback = new Feedback();
    /**
     * Loaded once in onCreate, then applied to the free-text box and to every reason button.
     */
    private Typeface typeface;
    /**
     * Raw list of FeedbackPopupTexts from the server. It is null until loadReasons completes and
     * is indexed by radio button id.
     */
    private ArrayList feedbackTexts;

    public CompanyCloseJobDialog() {
    }

    public void setListener(CloseJobListener listener) {
        this.listener = listener;
    }

    /**
     * The description is sent only while the free-text box is shown; otherwise it is empty.
     */
    private void submitClose() {

        this.feedback.setDescription(definition.getVisibility() == View.VISIBLE ? definition.getText().toString() : "");

        CompanyJobUpdateRequest request = new CompanyJobUpdateRequest();
        request.setFeedback(this.feedback);
        request.setJobId(jobId);
        // The same fixed status is sent for every close, whatever reason was chosen.
        request.setStatus(3);

        // On error the dialog stays open and shows a snackbar, so the user can retry. Only success
        // notifies the listener and dismisses.
        ServiceManager.updateCompanyJobStatus(request).subscribe(new ResponseObserver<GlobalResponse>() {
            @Override
            public void onError(Throwable e) {
                ErrorUtils.showSnackBarNetworkError(getView(), e);
            }

            @Override
            public void onComplete(GlobalResponse value) {
                // Depends on the reason's server id, not its button position: true only when the
                // stored id is 1.
                listener.onJobClosed(feedback.getFeedbackId() == 1);
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needs an attached activity. It runs in onCreate so the typeface is ready before
        // onViewCreated and populateReasons use it.
        this.typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.ttf");

        // A missing job_id becomes an empty string rather than null.
        jobId = getArguments().getString("job_id", "");
    }

    @OnClick
    public void onViewClick(View view) {
        
        // Cancel and close leave dismissing to the listener's onCancelled.
        if (view.getId() == R.id.dialog_cancel || view.getId() == R.id.close) {
            listener.onCancelled();

        } else if (view.getId() == R.id.dialog_close_job) {

            Bundle bundle = new Bundle();
            bundle.putString("item_id", "isveren_popup_ilan_kapat");
            bundle.putString("sebep", definition.getText().toString());

            submitClose();

        } else {
            listener.onCancelled();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        definition.setTypeface(typeface);

        // Called after binding, because populateReasons adds its buttons into reasonLayout.
        loadReasons();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_company_close_job_dialog;
    }

    private void populateReasons() {

        // The response can arrive after the dialog has detached. Without an activity no colors or
        // buttons can be built, so nothing is shown.
        if (getActivity() == null) {
            return;
        }


        // A single enabled-state entry gives the radio buttons the blue tint whenever they are
        // enabled.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_enabled} //enabled
                },
                new int[]{
                        ContextCompat.getColor(getActivity(), R.color.title_blue_color) //enabled
                }
        );

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;

        AppCompatRadioButton[] buttons = new AppCompatRadioButton[feedbackTexts.size()];

        RadioGroup group = new RadioGroup(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < feedbackTexts.size(); i++) {

            buttons[i] = new AppCompatRadioButton(getActivity());
            buttons[i].setTypeface(this.typeface);
            buttons[i].setPadding(20, 30, 20, 30);
            buttons[i].setSupportButtonTintList(colorStateList);
            buttons[i].setText(((FeedbackPopupTexts) feedbackTexts.get(i)).getFeedbackText());
            buttons[i].setTextColor(ContextCompat.getColor(getActivity(), R.color.title_dialog_color));
            // Each button's id equals its list index, so onReasonChanged can use checkedId to
            // index feedbackTexts. For example, the third reason gets id 2.
            buttons[i].setId(i);
            group.addView(buttons[i]);
        }

        // The listener is attached before the check below, so the first check already runs
        // onReasonChanged and fills the feedback id.
        group.setOnCheckedChangeListener(this::onReasonChanged);
        reasonLayout.addView(group);

        // Requires a non-empty reason list, because buttons[0] must exist.
        group.check(buttons[0].getId());
    }

    private void loadReasons() {
        // The request runs on the io scheduler and its result is handled on the main thread, which
        // the view changes in onComplete require.
        TalreNiaApp.getInstance().getCommonService().getPassivationTextList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(GlobalResponse value) {
                        // The items are treated as FeedbackPopupTexts, which is how
                        // populateReasons and onReasonChanged cast them.
                        feedbackTexts = (ArrayList) value.getResult();

                        progressBar.setVisibility(View.GONE);
                        populateReasons();
                    }
                });
    }

    private void onReasonChanged(RadioGroup radioGroup, int checkedId) {
        // Only the last reason shows the free-text box. With 4 reasons, checking id 3 shows it and
        // ids 0 to 2 hide it, which also makes submitClose send an empty description.
        if (checkedId == feedbackTexts.size() - 1) {
            definition.setVisibility(View.VISIBLE);

        } else {
            definition.setVisibility(View.GONE);
        }

        // Stores the reason's server id, not the button index.
        this.feedback.setFeedbackId(((FeedbackPopupTexts) feedbackTexts.get(checkedId)).getId());
    }
}
