/*
 * Shows up to four suggested jobs as fixed rows in a full-screen dialog, lets the user toggle each
 * row in or out of a set of job ids, and sends the chosen ids in one apply request. After the view
 * is inflated and bound, init seeds selectedJobIds from the first four entries of suggestedJobs,
 * and bindJobs fills the rows or closes the dialog. Each row click flips the job's isSelected
 * flag, the row's background, its check icon and its id in selectedJobIds. It then enables the
 * apply button only while the set is non-empty. applyClicked builds the request from that set and
 * shows a progress dialog. On success or failure it hides the progress dialog, dismisses, and
 * reports the result in a snackbar on the host activity.
 */
package com.welrero.app.dialog.talrenia;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.enums.JobSuggestionSourcePage;
import com.welrero.app.model.request.ApplyMultipleSuggestedJobsRequest;
import com.welrero.app.model.response.GlobalResponse;
import com.welrero.app.model.response.SuggestedJobsResponse;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.services.ServiceManager;
import com.welrero.app.utils.DialogUtils;
import com.welrero.app.utils.ErrorUtils;
import com.welrero.app.utils.SnackBarUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import observers.ResponseObserver;
import annotation.ScreenView;

@ScreenView
public class TalreNiaRecommendedJobsDialog extends DialogFragment {

    @BindView(R.id.jobList)
    RecyclerView jobList;

    /**
     * The four row containers map to list indexes 0 to 3 in order. bindJobs sets their visibility,
     * and the matching generalNClicked handler swaps the background between the selected and
     * unselected drawables.
     */
    @BindView(R.id.general1)
    LinearLayout general1;

    @BindView(R.id.general2)
    LinearLayout general2;

    @BindView(R.id.general3)
    LinearLayout general3;

    @BindView(R.id.general4)
    LinearLayout general4;

    /**
     * Check icon per row. Only the row toggles change it: VISIBLE when the row is selected, GONE
     * when it is not.
     */
    @BindView(R.id.imgSelected1)
    AppCompatImageView imgSelected1;
    @BindView(R.id.imgSelected2)
    AppCompatImageView imgSelected2;
    @BindView(R.id.imgSelected3)
    AppCompatImageView imgSelected3;
    @BindView(R.id.imgSelected4)
    AppCompatImageView imgSelected4;

    /**
     * Title, company, distance and location views per row, filled by bindJobs from the job at the
     * same index.
     */
    @BindView(R.id.jobTitle1)
    IOTextView jobTitle1;
    @BindView(R.id.jobTitle2)
    IOTextView jobTitle2;
    @BindView(R.id.jobTitle3)
    IOTextView jobTitle3;
    @BindView(R.id.jobTitle4)
    IOTextView jobTitle4;

    @BindView(R.id.job_company_name1)
    IOTextView companyName1;

    @BindView(R.id.job_company_name2)
    IOTextView companyName2;

    @BindView(R.id.job_company_name3)
    IOTextView companyName3;

    @BindView(R.id.job_company_name4)
    IOTextView companyName4;

    @BindView(R.id.job_distance1)
    IOTextView distance1;

    @BindView(R.id.job_distance2)
    IOTextView distance2;

    @BindView(R.id.job_distance3)
    IOTextView distance3;

    @BindView(R.id.job_distance4)
    IOTextView distance4;

    @BindView(R.id.job_location1)
    IOTextView location1;

    @BindView(R.id.job_location2)
    IOTextView location2;

    @BindView(R.id.job_location3)
    IOTextView location3;

    @BindView(R.id.job_location4)
    IOTextView location4;

    /**
     * Its look and enabled state are switched by enableApplyBtn and disableApplyBtn after every
     * row toggle; a tap calls applyClicked.
     */
    @BindView(R.id.applyBtn)
    IOTextView applyBtn;

    /**
     * Raw list whose elements are cast to SuggestedJobsResponse at each use. Index i drives row
     * i+1, so the list order decides which job appears in which row.
     */
    List suggestedJobs;

    /**
     * Holds the ids that applyClicked sends and that decide the apply button state. Because it
     * holds ids and not rows, two rows with the same id share one entry, so unselecting either row
     * removes it for both.
     */
    HashSet<String> selectedJobIds = new HashSet<>();

    public TalreNiaRecommendedJobsDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.fragment_blue_collar_recommended_jobs_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before init, since init reaches bindJobs, which writes to the bound
        // view fields; those fields are still null before this call.
        ButterKnife.bind(this, view);

        init();
    }

    private void init() {

        // Every shown suggested job (the first four) starts out selected. The set drops duplicate job ids, so two rows
        // with one id count once. This loop does not set each job's own isSelected flag, which the
        // row toggles read.
        setUI();

        if(suggestedJobs != null && suggestedJobs.size() > 0) {
            // The subList bound caps seeding at four rows. With six jobs, min(4, 6) = 4 takes
            // indexes 0 to 3; with two jobs it takes indexes 0 and 1.
            for (SuggestedJobsResponse job : ((List <SuggestedJobsResponse>)suggestedJobs).subList(0, Math.min(4, suggestedJobs.size()))) {
                selectedJobIds.add(job.getJobId());
            }
        }

        bindJobs(suggestedJobs);
    }

    private void setUI() {

    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        RelativeLayout dialogRootViewGroup = new RelativeLayout(getActivity());
        dialogRootViewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Dialog dialog = new Dialog(requireActivity());
        // A plain Dialog with no title bar. Its window gets a custom enter/exit animation style, a
        // transparent background and full-screen size.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // windowAnimations is set on the window attributes before the dialog is shown, so it
        // applies to the first appearance.
        Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(dialogRootViewGroup);
        // The transparent drawable replaces the default dialog frame, so only the backgrounds in
        // the inflated layout are drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT in both directions makes the window fill the screen instead of wrapping its
        // content.
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getContainer();
        return dialog;

    }

    /**
     * Toggles the first row (list index 0). For example, if the job's isSelected flag is true, the
     * flag is cleared, the row gets the unselected background, the icon is hidden and the id is
     * removed from the set. Otherwise the reverse happens.
     */
    @OnClick
    void general1Clicked(){
        // The branch follows the job's own isSelected flag; selectedJobIds is only updated to
        // match it.
        if(suggestedJobs == null || ((SuggestedJobsResponse)suggestedJobs.get(0)).isSelected()) {
            ((SuggestedJobsResponse)suggestedJobs.get(0)).setSelected(false);
            general1.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
            imgSelected1.setVisibility(View.GONE);
            selectedJobIds.remove(((SuggestedJobsResponse) suggestedJobs.get(0)).getJobId());
        } else {
            ((SuggestedJobsResponse)suggestedJobs.get(0)).setSelected(true);
            general1.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
            imgSelected1.setVisibility(View.VISIBLE);
            selectedJobIds.add(((SuggestedJobsResponse) suggestedJobs.get(0)).getJobId());

        }

        // The button follows the set size, not this row alone. With two ids selected, unselecting
        // one leaves 1 and the button stays enabled. Unselecting the second leaves 0 and disables
        // it.
        if(this.selectedJobIds.size() > 0) {
            enableApplyBtn();
        } else {
            disableApplyBtn();
        }


    }

    /**
     * Same toggle as general1Clicked for list index 1. bindJobs leaves this row INVISIBLE unless
     * the list has at least two entries, and an invisible view gets no touches, so get(1) is
     * reached only when index 1 exists.
     */
    @OnClick
    void general2Clicked(){
        if(suggestedJobs == null || ((SuggestedJobsResponse)suggestedJobs.get(1)).isSelected()) {
            ((SuggestedJobsResponse)suggestedJobs.get(1)).setSelected(false);
            general2.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
            imgSelected2.setVisibility(View.GONE);
            selectedJobIds.remove(((SuggestedJobsResponse) suggestedJobs.get(1)).getJobId());
        } else {
            ((SuggestedJobsResponse)suggestedJobs.get(1)).setSelected(true);
            general2.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
            imgSelected2.setVisibility(View.VISIBLE);
            selectedJobIds.add(((SuggestedJobsResponse) suggestedJobs.get(1)).getJobId());
        }

        if(this.selectedJobIds.size() > 0) {
            enableApplyBtn();

        } else {
            disableApplyBtn();

        }

    }

    /**
     * Same toggle for list index 2. The row is visible, and so clickable, only when the list has
     * at least three entries.
     */
    @OnClick
    void general3Clicked(){
        if(suggestedJobs == null || ((SuggestedJobsResponse)suggestedJobs.get(2)).isSelected()) {
            ((SuggestedJobsResponse)suggestedJobs.get(2)).setSelected(false);
            general3.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
            imgSelected3.setVisibility(View.GONE);
            selectedJobIds.remove(((SuggestedJobsResponse) suggestedJobs.get(2)).getJobId());
        } else {
            ((SuggestedJobsResponse)suggestedJobs.get(2)).setSelected(true);
            general3.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
            imgSelected3.setVisibility(View.VISIBLE);
            selectedJobIds.add(((SuggestedJobsResponse) suggestedJobs.get(2)).getJobId());
        }

        if(this.selectedJobIds.size() > 0) {
            enableApplyBtn();
        } else {
            disableApplyBtn();
        }


    }

    /**
     * Same toggle for list index 3. The row is visible only when the list has four or more
     * entries.
     */
    @OnClick
    void general4Clicked(){
        if(suggestedJobs == null || ((SuggestedJobsResponse)suggestedJobs.get(3)).isSelected()) {
            ((SuggestedJobsResponse)suggestedJobs.get(3)).setSelected(false);
            general4.setBackgroundResource(R.drawable.talrenia_education_unselected_bg);
            imgSelected4.setVisibility(View.GONE);
            selectedJobIds.remove(((SuggestedJobsResponse) suggestedJobs.get(3)).getJobId());
        } else {
            ((SuggestedJobsResponse)suggestedJobs.get(3)).setSelected(true);
            general4.setBackgroundResource(R.drawable.talrenia_education_selected_bg);
            imgSelected4.setVisibility(View.VISIBLE);
            selectedJobIds.add(((SuggestedJobsResponse) suggestedJobs.get(3)).getJobId());
        }

        if(this.selectedJobIds.size() > 0) {
            enableApplyBtn();
        } else {
            disableApplyBtn();
        }


    }

    @OnClick
    void applyClicked(){
        // The progress dialog is shown before the request is built and sent. Both callbacks hide
        // it again.
        DialogUtils.showProgressDialog(getActivity());
        ApplyMultipleSuggestedJobsRequest request = new ApplyMultipleSuggestedJobsRequest();
        // new ArrayList copies the set, so later toggles do not change the request. The list order
        // is the HashSet iteration order, not the row order.
        request.setJobIdList(new ArrayList<>(selectedJobIds));
        request.setAnonymousId(Tools.INSTANCE.getDeviceId());
        request.setSourcePage(JobSuggestionSourcePage.NONE.getType());

        ServiceManager.applyRecommendedJobs(request)
                .subscribe(new ResponseObserver<GlobalResponse>() {
                    @Override
                    public void onComplete(@NonNull GlobalResponse globalResponse) {
                        // The progress dialog is hidden before the activity check, so it is
                        // cleared even when the fragment is no longer attached. With no activity
                        // there is no content view for the snackbar, so the method returns early.
                        DialogUtils.hideProgressDialog();
                        if(getActivity() == null) {
                            return;
                        }

                        // The snackbar is attached to the activity's content view, not to the
                        // dialog, so it stays visible after dismiss.
                        dismiss();
                        SnackBarUtils.showSnackBar(getActivity().findViewById(android.R.id.content), getString(R.string.snackbar_successful_recommended_job));

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The base observer's error handling runs first, then the steps for this
                        // dialog.
                        super.onError(e);
                        // After a failure the error snackbar is shown on the activity's content view,
                        // and the dialog then closes. The user does not stay on the selection.
                        DialogUtils.hideProgressDialog();
                        if(getActivity() == null) {
                            return;
                        }

                        dismiss();
                        ErrorUtils.showSnackBarNetworkError(getActivity().findViewById(android.R.id.content), e);

                    }
                });

    }

    /**
     * Closes without sending a request. The selection held in this fragment is discarded with it.
     */
    @OnClick void closeClicked() {
        dismiss();
    }

    /**
     * Shows at most four rows. Entries past index 3 are never shown and cannot be toggled, and
     * init does not add their ids to selectedJobIds. A null or empty list closes the dialog at
     * once.
     */
    private void bindJobs(List jobs) {
        if(jobs == null || jobs.size() == 0) {
            dismiss();
            return;
        }

        // The branch is chosen by list size. Rows past the count are set INVISIBLE rather than
        // GONE, so they keep their space in the layout and the dialog height does not change with
        // the count.
        if(jobs.size() == 1) {
            general1.setVisibility(View.VISIBLE);
            general2.setVisibility(View.INVISIBLE);
            general3.setVisibility(View.INVISIBLE);
            general4.setVisibility(View.INVISIBLE);

            SuggestedJobsResponse j1 = (SuggestedJobsResponse) jobs.get(0);
            jobTitle1.setText(j1.getPositionName());

            companyName1.setText(j1.getCompanyName());
            distance1.setText(j1.getDistance());
            location1.setText(j1.getShortAddress());

            // Removing the compound drawables hides the icon next to an empty distance text.
            // Nothing in this class adds the icon back.
            if(j1.getDistance() == null || j1.getDistance().length() == 0){
                distance1.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        } else if(jobs.size() == 2) {
            general1.setVisibility(View.VISIBLE);
            general2.setVisibility(View.VISIBLE);
            general3.setVisibility(View.INVISIBLE);
            general4.setVisibility(View.INVISIBLE);

            SuggestedJobsResponse j1 = (SuggestedJobsResponse) jobs.get(0);
            SuggestedJobsResponse j2 = (SuggestedJobsResponse) jobs.get(1);

            jobTitle1.setText(j1.getPositionName());
            companyName1.setText(j1.getCompanyName());
            distance1.setText(j1.getDistance());
            location1.setText(j1.getShortAddress());

            jobTitle2.setText(j2.getPositionName());
            companyName2.setText(j2.getCompanyName());
            distance2.setText(j2.getDistance());
            location2.setText(j2.getShortAddress());

            if(j1.getDistance() == null || j1.getDistance().length() == 0){
                distance1.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            if(j2.getDistance() == null || j2.getDistance().length() == 0){
                distance2.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        } else if(jobs.size() == 3) {
            general1.setVisibility(View.VISIBLE);
            general2.setVisibility(View.VISIBLE);
            general3.setVisibility(View.VISIBLE);
            general4.setVisibility(View.INVISIBLE);

            SuggestedJobsResponse j1 = (SuggestedJobsResponse) jobs.get(0);
            SuggestedJobsResponse j2 = (SuggestedJobsResponse) jobs.get(1);
            SuggestedJobsResponse j3 = (SuggestedJobsResponse) jobs.get(2);

            jobTitle1.setText(j1.getPositionName());
            companyName1.setText(j1.getCompanyName());
            distance1.setText(j1.getDistance());
            location1.setText(j1.getShortAddress());

            jobTitle2.setText(j2.getPositionName());
            companyName2.setText(j2.getCompanyName());
            distance2.setText(j2.getDistance());
            location2.setText(j2.getShortAddress());

            jobTitle3.setText(j3.getPositionName());
            companyName3.setText(j3.getCompanyName());
            distance3.setText(j3.getDistance());
            location3.setText(j3.getShortAddress());

            if(j1.getDistance() == null || j1.getDistance().length() == 0){
                distance1.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            if(j2.getDistance() == null || j2.getDistance().length() == 0){
                distance2.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            if(j3.getDistance() == null || j3.getDistance().length() == 0){
                distance3.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        } else {
            // Covers four or more entries. With six jobs, rows 1 to 4 show indexes 0 to 3.
            general1.setVisibility(View.VISIBLE);
            general2.setVisibility(View.VISIBLE);
            general3.setVisibility(View.VISIBLE);
            general4.setVisibility(View.VISIBLE);

            SuggestedJobsResponse j1 = (SuggestedJobsResponse) jobs.get(0);
            SuggestedJobsResponse j2 = (SuggestedJobsResponse) jobs.get(1);
            SuggestedJobsResponse j3 = (SuggestedJobsResponse) jobs.get(2);
            SuggestedJobsResponse j4 = (SuggestedJobsResponse) jobs.get(3);

            jobTitle1.setText(j1.getPositionName());
            companyName1.setText(j1.getCompanyName());
            distance1.setText(j1.getDistance());
            location1.setText(j1.getShortAddress());

            jobTitle2.setText(j2.getPositionName());
            companyName2.setText(j2.getCompanyName());
            distance2.setText(j2.getDistance());
            location2.setText(j2.getShortAddress());

            jobTitle3.setText(j3.getPositionName());
            companyName3.setText(j3.getCompanyName());
            distance3.setText(j3.getDistance());
            location3.setText(j3.getShortAddress());

            jobTitle4.setText(j4.getPositionName());
            companyName4.setText(j4.getCompanyName());
            distance4.setText(j4.getDistance());
            location4.setText(j4.getShortAddress());

            if(j1.getDistance() == null || j1.getDistance().length() == 0){
                distance1.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            if(j2.getDistance() == null || j2.getDistance().length() == 0){
                distance2.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            if(j3.getDistance() == null || j3.getDistance().length() == 0){
                distance3.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
            if(j4.getDistance() == null || j4.getDistance().length() == 0){
                distance4.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            }
        }
    }

    /**
     * Background, enabled and clickable are changed together, so the button's look matches whether
     * taps reach applyClicked. requireActivity throws if the fragment is not attached.
     */
    private void enableApplyBtn() {
        applyBtn.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_primary_normal));
        applyBtn.setEnabled(true);
        applyBtn.setClickable(true);
    }

    /**
     * Mirror of enableApplyBtn, called when the last selected id leaves the set.
     */
    private void disableApplyBtn() {
        applyBtn.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.button_primary_disabled));
        applyBtn.setEnabled(false);
        applyBtn.setClickable(false);
    }


}
