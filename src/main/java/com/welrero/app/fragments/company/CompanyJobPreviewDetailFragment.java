/*
 * Displays a CompanyJob in the job-detail layout and bindings inherited from
 * CompanyJobDetailFragment. newInstance stores the job in the arguments under key_job.
 * onViewCreated binds views through ButterKnife, marks benefits editable and calls the inherited
 * reloadJobDetail, and the overridden bindJobDetail fills the views from a CompanyJob. That
 * override hides the edit button, the state switch, the share-and-preview row and the contact row,
 * and it shows the call or the apply button depending on the job's application type.
 */
package com.welrero.app.fragments.company;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrero.app.R;
import com.welrero.app.adapters.CompanyBenefitsGridAdapter;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.orhanobut.hawk.Hawk;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CompanyJobPreviewDetailFragment extends CompanyJobDetailFragment {

    /**
     * callBtn and applyBtn exist only in this subclass;
     * CompanyJobPreviewDetailFragment_ViewBinding fills them after the parent binding has run.
     */
    @BindView(R.id.call) View callBtn;

    @BindView(R.id.apply) View applyBtn;

    public static CompanyJobPreviewDetailFragment newInstance(CompanyJob job) {

        Bundle args = new Bundle();
        args.putParcelable("key_job", job);

        CompanyJobPreviewDetailFragment fragment = new CompanyJobPreviewDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ButterKnife.bind picks the binding class from the runtime class, so this uses the
        // preview binding, and its Unbinder goes into the inherited binding field.
        binding = ButterKnife.bind(this, view);

        benefitsEditable = true;

        reloadJobDetail();
    }

    @Override
    protected void bindJobDetail(CompanyJob job) {
        // Returns early when no activity is attached, since the requireContext calls further down
        // would throw.
        if (getActivity() == null) {
            return;
        }

        // Stores the job in Hawk under key_blue_collar_job_detail on every bind, replacing any
        // earlier value under that key.
        Hawk.put("key_blue_collar_job_detail", job);
        // DiskCacheStrategy.NONE keeps the large image out of Glide's disk cache, so each bind
        // loads it again.
        GlideApp.with(this)
                .load(job.getCurrentlyVisibleLargeImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(image);

        IOTextViewUtils.checkAndSetTextGone(position, job.getPositionName());
        IOTextViewUtils.checkAndSetTextGone(description, job.getDescription());
        IOTextViewUtils.checkAndSetTextGone(companyName, job.getCompanyName());
        IOTextViewUtils.checkAndSetTextGone(location, job.getShortAddress());
        IOTextViewUtils.checkAndSetTextGone(jobPublicationTime, job.getOnAirDayText());

        jobShowCount.setText(String.valueOf(job.getTotalShowCount()));
        jobApplyCount.setText(String.valueOf(job.getTotalApplicationCount()));

        contactNumberContainer.setVisibility(View.GONE);
        switchContainer.setVisibility(View.GONE);
        shareAndPreviewContainer.setVisibility(View.GONE);
        jobEdit.setVisibility(View.GONE);
        // Removes the map click listener that the parent binding installed, so tapping the map row
        // does nothing on this screen.
        showOnMapContainer.setOnClickListener(null);
        // A PHONE job shows only the call button and an APPLICATION job shows only apply; any
        // other type hides both.
        callBtn.setVisibility(job.getApplicationType() == ApplicationType.PHONE ? View.VISIBLE : View.GONE);
        applyBtn.setVisibility(job.getApplicationType() == ApplicationType.APPLICATION ? View.VISIBLE : View.GONE);

        location.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_with_black, 0, 0, 0);
        showJobOnMap.getCompoundDrawables()[0].setColorFilter(
                new PorterDuffColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.color_primary),
                        PorterDuff.Mode.SRC_IN));

        // Publication text containing any digit counts as a duration. For example, "5 days" gets
        // the watch icon and two lines, while "today" or null gets the fresh icon inline and one
        // line.
        if (job.getOnAirDayText() == null || !job.getOnAirDayText().matches(".*\\d+.*")) {
            jobPublicationTime.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_fresh),
                    null,
                    null,
                    null
            );

            jobPublicationTime.setMaxLines(1);
            jobReleaseTimeIcon.setVisibility(View.GONE);
        } else {
            jobPublicationTime.setMaxLines(2);
            jobReleaseTimeIcon.setVisibility(View.VISIBLE);
            jobReleaseTimeIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_job_release_time_watch));
            jobReleaseTimeIcon.setColorFilter(
                    new PorterDuffColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.title_black_color),
                            PorterDuff.Mode.SRC_IN
                    )
            );

            jobPublicationTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // getContactPhone is read only for PHONE jobs; jobs of any other type never touch it.
        if (job.getApplicationType() == ApplicationType.PHONE) {
            contactNumber.setText(job.getContactPhone().getFullPhone());
        } else {
            contactNumberContainer.setVisibility(View.GONE);
        }

        // disabledJob is only ever made visible here; a job that is not disabled leaves it as the
        // layout set it.
        if (job.isDisabledJob()) {
            disabledJob.setVisibility(View.VISIBLE);
        }

        // benefitsEditable, set to true in onViewCreated, goes to the adapter as its third
        // argument, with false as the second.
        gridView.setAdapter(new CompanyBenefitsGridAdapter(job.getFringeBenefitList(), false, benefitsEditable));
    }

    /**
     * Returns a fixed screen name for this fragment in place of the parent's.
     */
    @Override
    public String getScreenName() {
        return "isveren_ilanım_nasıl_görünüyor_detay";
    }
}
