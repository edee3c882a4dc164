/*
 * Shows a confirmation screen for a paid job: newInstance packs the CompanyJob into the fragment
 * arguments, onCreate reads it back, and onViewCreated binds the views with ButterKnife and then
 * fills them from the job. Once layout is done, the close icon gets a widened touch area on its
 * parent. The close icon and the main page button both finish the activities in this task that
 * share the current affinity, then open MainActivity.
 */
package com.welrero.app.fragments.company;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.welrero.app.R;
import com.welrero.app.activities.MainActivity;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.AppIOBaseFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CompanyPaymentSuccessfulFragment extends AppIOBaseFragment {

    /**
     * Argument key under which newInstance stores the job and onCreate reads it back.
     */
    private static final String KEY_JOB = "key_job";

    @BindView(R.id.close) ImageView close;
    @BindView(R.id.jobImage) ImageView jobImage;
    @BindView(R.id.favoriteJob) ImageView favoriteJob;
    @BindView(R.id.jobTitle) IOTextView jobTitle;
    @BindView(R.id.companyName) IOTextView companyName;
    @BindView(R.id.jobDescription) IOTextView jobDescription;
    @BindView(R.id.job_distance) IOTextView jobDistance;
    @BindView(R.id.job_location) IOTextView jobLocation;
    @BindView(R.id.job_duration) IOTextView jobDuration;
    @BindView(R.id.img_job_duration) AppCompatImageView durationImage;

    /**
     * May be null after onCreate, in which case bindJobData leaves the job views untouched.
     */
    private CompanyJob job;

    private void bindJobData() {
        View parent = (View) close.getParent();
        CompanyPaymentSuccessfulFragment fragment = this;
        // Posting defers setup until after layout, when the close icon's hit rect holds real
        // bounds. It runs before the null check, so the wider target exists even without a job.
        parent.post(() -> fragment.setupTouchDelegate(parent));
        if (job == null) {
            return;
        }

        favoriteJob.setImageResource(R.drawable.ic_star_empty);
        jobDescription.setText(job.getDescription());
        jobTitle.setText(job.getFirstTitle());
        companyName.setText(job.getCompanyName());
        jobDuration.setText(job.getOnAirDayText());
        jobDistance.setText("1 km");
        String location = job.getTownName()+", " +job.getCityName();
        jobLocation.setText(String.valueOf(location));
        // A duration text without digits marks a fresh job
        if (job.getOnAirDayText() == null || job.getOnAirDayText().matches(".*\\d+.*")) {
            durationImage.setImageResource(R.drawable.ic_job_release_time_watch);
        } else {
            durationImage.setImageResource(R.drawable.ic_fresh);
        }

        // The 3 dp radius is converted to pixels and truncated by the int cast;
        // GlideApp.with(this) ties the load to the fragment lifecycle.
        RequestOptions options = new RequestOptions().transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(requireContext(), 3)));
        GlideApp.with(this)
                .load(job.getCurrentlyVisibleImageUrl())
                .apply(options)
                .into(jobImage);

    }


    // Enlarges the touch area of the close button
    private void setupTouchDelegate(View parent) {
        Rect bounds = new Rect();
        close.getHitRect(bounds);
        // Pixels, not dp, added on every side: a hit rect of (10,10,58,58) becomes
        // (-90,-90,158,158) in the parent.
        int touchTolerance = 100;
        bounds.top -= touchTolerance;
        bounds.left -= touchTolerance;
        bounds.bottom += touchTolerance;
        bounds.right += touchTolerance;
        TouchDelegate touchDelegate = new TouchDelegate(bounds, close);
        // A view holds one TouchDelegate, so this replaces any earlier one on the parent.
        parent.setTouchDelegate(touchDelegate);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_payment_successful;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    public static CompanyPaymentSuccessfulFragment newInstance(CompanyJob job) {
        Bundle args = new Bundle();
        CompanyPaymentSuccessfulFragment fragment = new CompanyPaymentSuccessfulFragment();
        args.putParcelable(KEY_JOB, job);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.close)
    void closeClicked(){
        // The activity still serves as a context here, because finishing completes later.
        requireActivity().finishAffinity();
        MainActivity.start(requireActivity());
    }

    @OnClick(R.id.mainPageButton)
    void mainPageClicked(){
        requireActivity().finishAffinity();
        MainActivity.start(requireActivity());
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        // requireArguments throws if no arguments were set, so the fragment must come from
        // newInstance; the job is assigned before super.onCreate runs.
        job = arguments.getParcelable(KEY_JOB);

        super.onCreate(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before bindJobData, which dereferences close and the text fields.
        ButterKnife.bind(this, view);

        bindJobData();
    }
}
