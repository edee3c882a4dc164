/*
 * Renders one CompanyJob as a list card. newInstance puts the job into the arguments and onCreate
 * reads it back. Once the view exists, ButterKnife fills the view fields and bindViews copies the
 * job's texts and image into them. Tapping the card moves the hosting CompanyJobPreviewActivity's
 * pager to index 1, its second page.
 */
package com.welrero.app.fragments.company;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyJobPreviewActivity;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseFragment;
import com.welrero.app.newarchitecture.utils.Tools;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CompanyJobPreviewListFragment extends IOBaseFragment {

    @BindView(R.id.job_image) ImageView image;
    @BindView(R.id.job_title) TextView jobTitle;
    @BindView(R.id.job_company_name) TextView companyName;
    @BindView(R.id.img_job_duration) ImageView durationImage;
    @BindView(R.id.job_duration) TextView duration;
    @BindView(R.id.job_distance) TextView distance;
    @BindView(R.id.job_location) TextView location;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.favorite) ImageView favorite;

    /**
     * Must come from newInstance, because bindViews reads it without a null check.
     */
    private CompanyJob job;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_company_job_preview;
    }

    public static CompanyJobPreviewListFragment newInstance(CompanyJob job) {

        Bundle args = new Bundle();
        args.putParcelable("key_job", job);
        CompanyJobPreviewListFragment fragment = new CompanyJobPreviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments were set, so a fragment
        // created without newInstance fails here.
        job = requireArguments().getParcelable("key_job");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields must be bound before bindViews, which writes to every one of them.
        ButterKnife.bind(this, view);
        bindViews();
    }

    private void bindViews() {
        // The favorite star is set visible and empty on every bind, whatever the job holds.
        favorite.setVisibility(View.VISIBLE);
        favorite.setImageResource(R.drawable.ic_star_empty);

        description.setText(job.getDescription());
        jobTitle.setText(job.getFirstTitle());
        companyName.setText(job.getCompanyName());
        duration.setText(job.getOnAirDayText());
        // Distance shows fixed text rather than a value taken from the job.
        distance.setText("1 km");
        location.setText(job.getShortAddress());

        // Only non-null text with no digit gets the fresh icon; both null text and text like "5
        // days" get the watch icon.
        if (job.getOnAirDayText() != null && !job.getOnAirDayText().matches(".*\\d+.*")) {
            durationImage.setImageResource(R.drawable.ic_fresh);
        } else {
            durationImage.setImageResource(R.drawable.ic_job_release_time_watch);
        }

        // The corner radius is 3dp converted by Tools.pxFromDp and truncated by the int cast, so
        // for instance 7.875 becomes 7.
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(requireContext(), 3.0F)));

        GlideApp.with(this)
                .load(job.getCurrentlyVisibleImageUrl())
                .apply(requestOptions)
                .into(image);
    }

    @OnClick(R.id.my_job_card)
    public void onViewClicked(View view) {
        // Only my_job_card is wired to this handler. The cast requires the host to be a
        // CompanyJobPreviewActivity and throws ClassCastException otherwise.
        switch (view.getId()) {
            case R.id.my_job_card:
                CompanyJobPreviewActivity activity = (CompanyJobPreviewActivity) requireActivity();
                activity.getViewPager().setCurrentItem(1);
                break;
        }
    }
}
