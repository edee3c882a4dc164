/*
 * Binds an employer's job postings into a RecyclerView list whose first row is a count header and
 * whose other rows are job cards. bindView splits on holder type; for job cards it loads the image
 * with the shared rounded-corner options, then runs a fixed chain: setActiveJobViews,
 * setDurationDayView, setApplicationCountView, setCompanyJobType and setJobWaitingActivation.
 * Later steps in that chain may overwrite views set by earlier ones. Status flags on CompanyJob
 * select badges, icons, colors and the tap behavior, and showJobInfoDialog builds one of four
 * explanatory dialogs. The requestOptions field is written when a job holder is created and read
 * on every job bind, so holder creation must come before binding.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

import events.ReCreateJobEvent;

import com.bumptech.glide.request.RequestOptions;
import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.ApplicationType;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CompanyHomeAdapter extends IORecyclerAdapter<CompanyJob> {

    /**
     * Rounded-corner Glide options, rebuilt in onCreateItemViewHolder for each job holder using a
     * 3 dp radius converted to pixels for the parent's context; bindView applies them to every job
     * image.
     */
    private RequestOptions requestOptions;

    public CompanyHomeAdapter(List<CompanyJob> items) {
        super(items);
    }


    /**
     * Attaches the view and shows the dialog at once, returning it so callers can fill in the
     * attached views and wire the close buttons afterwards; those changes still appear because the
     * same view instances are on screen.
     */
    private AlertDialog generateDialog(AlertDialog.Builder builder, View view) {
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Sets the status text, badges, colors, icons and row tap for one job card, splitting first on
     * isActive, then hands off to setDurationDayView, which continues the chain. Because the later
     * steps run afterwards, the againPublish visibility chosen here is replaced by the isRepublish
     * check, and the llBottom color is replaced for jobs waiting approval.
     */
    private void setActiveJobViews(final JobSearchViewHolder holder, CompanyJob item) {
        // Uses the job's own status text when it is non-null and non-empty; otherwise a fixed
        // fallback text is shown.
        if (item.getJobStatusText() != null && item.getJobStatusText().length() > 0) {
            holder.advertStatus.setText(item.getJobStatusText());
        } else {
            holder.advertStatus.setText("İlanınız engellendi");
        }
        final Context context = holder.firstTitle.getContext();
        // All three urgent badges are cleared first; each branch below then sets all three
        // explicitly, so a recycled card never shows two at once.
        holder.urgentJobBadge.setVisibility(View.GONE);
        holder.blurUrgentJobBadgeWaiting.setVisibility(View.GONE);
        holder.blurUrgentJobBadgeReject.setVisibility(View.GONE);
        if (!item.isActive()) {
            holder.llBottom.setBackgroundColor(ContextCompat.getColor(holder.llBottom.getContext(), R.color.job_filter_text_color_deactive_color));
            holder.shadow.setVisibility(View.VISIBLE);
            holder.againPublish.setBackgroundColor(ContextCompat.getColor(holder.againPublish.getContext(), android.R.color.white));
            holder.againPublish.setVisibility(View.VISIBLE);
            holder.secondTitle.setVisibility(View.GONE);
            holder.durationDay.setVisibility(View.GONE);
            // Among inactive jobs, only blocked or waiting-approval ones show the question icon,
            // whose listener in bindView opens the matching info dialog.
            if (item.isBlocked() || item.isWaitingApproval()) {

                holder.jobQuestion.setVisibility(View.VISIBLE);

            } else {
                holder.jobQuestion.setVisibility(View.GONE);

            }

            // At most one urgent badge shows: the waiting blur badge if the image is pending, the
            // rejected blur badge if it was declined, otherwise the plain badge. The blur badges
            // sit inside the image overlay containers, so they appear only when setCompanyJobType
            // makes those containers visible.
            if (item.isUrgentJob()){
                if (item.isJobImageWaiting()){
                    holder.urgentJobBadge.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeWaiting.setVisibility(View.VISIBLE);
                    holder.blurUrgentJobBadgeReject.setVisibility(View.GONE);
                } else if (item.isJobImageDecline()){
                    holder.urgentJobBadge.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeWaiting.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeReject.setVisibility(View.VISIBLE);
                } else {
                    holder.urgentJobBadge.setVisibility(View.VISIBLE);
                    holder.blurUrgentJobBadgeWaiting.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeReject.setVisibility(View.GONE);
                }
            } else {
                holder.urgentJobBadge.setVisibility(View.GONE);
                holder.blurUrgentJobBadgeWaiting.setVisibility(View.GONE);
                holder.blurUrgentJobBadgeReject.setVisibility(View.GONE);
            }

            // Waiting approval takes priority for the status icon; for example, a job that is both
            // blocked and waiting gets the waiting icon, not the rejected one.
            if (item.isWaitingApproval()) {
                holder.advertStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_waiting, 0, 0, 0);

            } else if (item.isBlocked() && !item.isWaitingApproval()) {
                holder.advertStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_rejected, 0, 0, 0);

            } else {

                holder.advertStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_grey_icon, 0, 0, 0);

            }

            // Row taps for inactive jobs: a job blocked by the user state or by the system opens
            // the rejection dialog. A job waiting approval or passive by system without a block
            // gets no listener. Any other inactive job opens like an active one.
            if (item.isWaitingApproval() || item.isBlocked() || item.isJobPassiveBySystem() || item.isJobBlockedBySystem()) {

                if (item.isBlocked() || item.isJobBlockedBySystem()) {

                    holder.itemView.setOnClickListener(view -> {
                        showJobInfoDialog(holder.itemView,DialogType.JOB_REJECTED, item);
                    });

                } else {
                    // Clearing the listener matters because holders are recycled and could
                    // otherwise keep a navigation listener from an earlier job.
                    holder.itemView.setOnClickListener(null);
                }

            } else {
                holder.itemView.setOnClickListener(view -> TalreNiaApp.getInstance().getNavigationProvider()
                        .onFeedItemClicked(holder.itemView.getContext(), new IOFeedItemClickEvent<>(item)));
            }

            // Inactive cards always use the passive tick and eye icons, whatever the counts are.
            holder.applicationCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_passive_tick, 0, 0, 0);
            holder.thirdTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_passive_eye, 0, 0, 0);

        } else {

            holder.firstTitle.setTextColor(ContextCompat.getColor(context, android.R.color.black));
            holder.secondTitle.setTextColor(ContextCompat.getColor(context, R.color.title_secondary_color));
            holder.thirdTitle.setTextColor(ContextCompat.getColor(context, R.color.title_secondary_color));
            if (item.isUrgentJob()){
                if (item.isJobImageWaiting()){
                    holder.urgentJobBadge.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeWaiting.setVisibility(View.VISIBLE);
                    holder.blurUrgentJobBadgeReject.setVisibility(View.GONE);
                } else if (item.isJobImageDecline()){
                    holder.urgentJobBadge.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeWaiting.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeReject.setVisibility(View.VISIBLE);
                } else {
                    holder.urgentJobBadge.setVisibility(View.VISIBLE);
                    holder.blurUrgentJobBadgeWaiting.setVisibility(View.GONE);
                    holder.blurUrgentJobBadgeReject.setVisibility(View.GONE);
                }
            } else {
                holder.urgentJobBadge.setVisibility(View.GONE);
                holder.blurUrgentJobBadgeWaiting.setVisibility(View.GONE);
                holder.blurUrgentJobBadgeReject.setVisibility(View.GONE);
            }

            // Active cards restore the white background, hide the shadow and show secondTitle,
            // undoing what the inactive branch sets on this recycled holder.
            holder.llBottom.setBackgroundColor(ContextCompat.getColor(holder.llBottom.getContext(), android.R.color.white));
            holder.shadow.setVisibility(View.GONE);
            holder.secondTitle.setVisibility(View.VISIBLE);
            holder.againPublish.setVisibility(View.GONE);
            holder.advertStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_green_icon, 0, 0, 0);

            // On active cards the question icon appears only for the two image review states, and
            // its tap opens a dialog chosen in bindView.
            if (item.isJobImageWaiting() || item.isJobImageDecline()) {
                holder.jobQuestion.setVisibility(View.VISIBLE);
            } else {
                holder.jobQuestion.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(view -> TalreNiaApp.getInstance().getNavigationProvider()
                    .onFeedItemClicked(holder.itemView.getContext(), new IOFeedItemClickEvent<>(item)));

            // Each count icon switches to its active variant only when its own count is present;
            // for example, a job with applications but no views gets the active tick and the
            // passive eye.
            if (item.hasTotalApplicationCount()) {
                holder.applicationCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_active_tick, 0, 0, 0);

            } else {
                holder.applicationCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_passive_tick, 0, 0, 0);

            }
            if (item.hasShowCount()) {
                holder.thirdTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_active_eye, 0, 0, 0);
            } else {
                holder.thirdTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_company_job_passive_eye, 0, 0, 0);
            }
        }

        // Must run after the branches above, since it overrides againPublish visibility and
        // continues the rest of the binding chain.
        setDurationDayView(holder,item);
    }

    /**
     * Builds the count label from the number plus a suffix chosen by application type; for
     * example, 5 with APPLICATION gives "5 Başvuru". A job with no count gets the fixed text for
     * its type instead of a number.
     */
    private void setApplicationCountView(JobSearchViewHolder holder,CompanyJob item){
        if (item.hasTotalApplicationCount()) {
            String applyType = item.getApplicationType() == ApplicationType.APPLICATION ? " Başvuru" : " Arama";
            IOTextViewUtils.checkAndSetTextGone(holder.applicationCount, String.valueOf(item.getTotalApplicationCount() + applyType));
        } else {
            String applyType = item.getApplicationType() == ApplicationType.APPLICATION ? "Başvuru Yok" : "Arama Yok";
            IOTextViewUtils.checkAndSetTextGone(holder.applicationCount, applyType);

        }
        setCompanyJobType(holder,item);
    }

    /**
     * The image-waiting and image-rejected overlays show only for jobs that are active and not
     * passive, and each is checked on its own flag.
     */
    private void setCompanyJobType(JobSearchViewHolder holder,CompanyJob item){
        if (!item.isJobPassive() && item.isActive() && item.isJobImageWaiting()) {
            holder.llImageWaiting.setVisibility(View.VISIBLE);
        } else {
            holder.llImageWaiting.setVisibility(View.GONE);
        }

        if (!item.isJobPassive() && item.isActive() && item.isJobImageDecline()) {
            holder.llImageRejected.setVisibility(View.VISIBLE);
        } else {
            holder.llImageRejected.setVisibility(View.GONE);

        }
        setJobWaitingActivation(holder,item);
    }

    /**
     * Republish visibility here depends only on isRepublish and replaces whatever
     * setActiveJobViews chose. Its tap posts a ReCreateJobEvent carrying this job on the default
     * EventBus.
     */
    private void setDurationDayView(JobSearchViewHolder holder, CompanyJob job){
        if (job.isRepublish()) {
            holder.againPublish.setVisibility(View.VISIBLE);
            holder.againPublish.setOnClickListener(view -> EventBus.getDefault().post(new ReCreateJobEvent(job)));

        } else {
            holder.againPublish.setVisibility(View.GONE);
        }
        setApplicationCountView(holder,job);
    }

    /**
     * Last step of the chain. Jobs waiting approval get the waiting background even if
     * setActiveJobViews painted them grey as inactive, and active jobs get white. Inactive jobs
     * that are not waiting keep the color set earlier.
     */
    private void setJobWaitingActivation(JobSearchViewHolder holder, CompanyJob item) {

        if (item.isWaitingApproval()) {
            holder.llBottom.setBackgroundColor(ContextCompat.getColor(holder.llBottom.getContext(), R.color.job_waiting_activation));
        } else if (item.isActive()) {
            holder.llBottom.setBackgroundColor(ContextCompat.getColor(holder.llBottom.getContext(), android.R.color.white));
        }
    }

    /**
     * Both dialog layouts are inflated on every call, and all their child views are looked up
     * before the switch, so each case can use whichever it needs; only the chosen layout is passed
     * to generateDialog and shown. The close icons dismiss, while the buttons cancel, which on
     * Android also notifies a cancel listener if one were set.
     */
    private void showJobInfoDialog(View v, DialogType dialogType, CompanyJob item){

        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

        View stateInfoView = LayoutInflater.from(v.getContext())
                .inflate(R.layout.layout_company_job_state_info, null);

        View imageStateInfoView = LayoutInflater.from(v.getContext())
                .inflate(R.layout.layout_company_job_image_state_info, null);

        TextView okButton = stateInfoView.findViewById(R.id.btn_ok);
        AppCompatImageView stateImage = stateInfoView.findViewById(R.id.image);
        TextView stateDescription = stateInfoView.findViewById(R.id.description);
        TextView stateTip = stateInfoView.findViewById(R.id.tip);

        TextView redirectButton = imageStateInfoView.findViewById(R.id.redirect);
        AppCompatImageView currentVisibleImage = imageStateInfoView.findViewById(R.id.current_visible_image);
        TextView dialogTitle = imageStateInfoView.findViewById(R.id.dialog_title);
        TextView imageTopTitle = imageStateInfoView.findViewById(R.id.image_top_title);
        TextView imageBottomInfo = imageStateInfoView.findViewById(R.id.image_bottom_info);

        switch (dialogType){
            case JOB_REJECTED:
                AlertDialog jobRejectedAlertDialog = generateDialog(builder,stateInfoView);

                // The rejection dialog hides the tip line, while the waiting-approval case shows
                // it; both show the job's status description.
                okButton.setText(v.getContext().getString(R.string.dialog_btn_ok));
                stateDescription.setText(item.getJobStatusDescription());
                stateTip.setVisibility(View.GONE);

                stateImage.setImageResource(R.drawable.ic_company_job_rejected_dialog);

                stateInfoView.findViewById(R.id.close).setOnClickListener(view -> jobRejectedAlertDialog.dismiss());
                okButton.setOnClickListener(view -> jobRejectedAlertDialog.cancel());
            break;

            case JOB_WAITING_APPROVAL:
                AlertDialog jobWaitingApprovalAlertDialog = generateDialog(builder,stateInfoView);

                stateImage.setImageResource(R.drawable.ic_company_job_waiting_dialog);
                okButton.setText(v.getContext().getString(R.string.dialog_btn_ok));
                stateDescription.setText(item.getJobStatusDescription());
                stateTip.setVisibility(View.VISIBLE);

                stateInfoView.findViewById(R.id.close).setOnClickListener(view -> jobWaitingApprovalAlertDialog.dismiss());
                okButton.setOnClickListener(view -> jobWaitingApprovalAlertDialog.cancel());

                break;

            // The declined-image dialog keeps the layout's own title and button text, and its
            // redirect opens the job through the navigation provider before closing the dialog.
            case IMAGE_DECLINED:
                AlertDialog imageDeclinedAlertDialog = generateDialog(builder,imageStateInfoView);

                imageTopTitle.setText(v.getContext().getString(R.string.job_info_image_reject_subtitle));

                imageStateInfoView.findViewById(R.id.close).setOnClickListener(view -> imageDeclinedAlertDialog.cancel());
                redirectButton.setOnClickListener(view -> {
                    TalreNiaApp.getInstance().getNavigationProvider()
                            .onFeedItemClicked(view.getContext(), new IOFeedItemClickEvent<>(item));
                    imageDeclinedAlertDialog.cancel();
                });

                // skipMemoryCache makes Glide bypass its memory cache for the currently visible
                // image instead of reusing a bitmap held in memory.
                GlideApp.with(imageStateInfoView.getContext())
                        .load(item.getCurrentlyVisibleImageUrl())
                        .skipMemoryCache(true)
                        .into(currentVisibleImage);
                break;

            case IMAGE_WAITING:
                AlertDialog imageWaitingAlertDialog = generateDialog(builder,imageStateInfoView);

                // The waiting variant reuses the image layout but hides the bottom info, retitles
                // it, and turns the redirect button into a plain OK that only cancels.
                imageBottomInfo.setVisibility(View.GONE);

                dialogTitle.setText(v.getContext().getString(R.string.job_info_image_waiting_title));
                imageTopTitle.setText(v.getContext().getString(R.string.job_info_image_waiting_subtitle));

                imageStateInfoView.findViewById(R.id.close).setOnClickListener(view -> imageWaitingAlertDialog.dismiss());
                redirectButton.setText(redirectButton.getContext().getString(R.string.dialog_btn_ok));
                redirectButton.setOnClickListener(view -> imageWaitingAlertDialog.cancel());

                GlideApp.with(imageStateInfoView.getContext())
                        .load(item.getCurrentlyVisibleImageUrl())
                        .skipMemoryCache(true)
                        .into(currentVisibleImage);

                break;
        }
    }


    /**
     * Maps the card layout and its ids into the base class ItemView; secondTitle points at
     * duration_day, the same view the holder also looks up as durationDay.
     */
    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_company_job)
                .image(R.id.job_image)
                .firstTitle(R.id.job_title)
                .secondTitle(R.id.duration_day)
                .thirdTitle(R.id.show_counter)
                .build();
    }

    /**
     * Job holders also rebuild requestOptions here because the dp-to-pixel conversion needs the
     * parent's context; each new holder replaces the shared field with equivalent options.
     */
    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {
        // 210 is the header view type
        if (viewType == 210) {
            return new HeaderViewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_company_job_count_header, parent, false));
        } else {
            requestOptions = new RequestOptions()
                    .transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(parent.getContext(), 3)));

            return new JobSearchViewHolder(getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false), itemView);
        }
    }

    @Override
    protected void bindView(IOViewHolder iOViewHolder, CompanyJob item) {
        super.bindView(iOViewHolder, item);
        // The header row shows the status description of the item it is bound with, formatted by
        // setData; job rows go through the full status chain.
        if (iOViewHolder instanceof HeaderViewViewHolder) {
            ((HeaderViewViewHolder) iOViewHolder).setData(item.getJobStatusDescription());
        } else {

            final JobSearchViewHolder holder = (JobSearchViewHolder) iOViewHolder;

            // Fills the duration text before setActiveJobViews, which then hides this view for
            // inactive jobs.
            IOTextViewUtils.checkAndSetTextGone(holder.durationDay, item.getSecondTitle());

            // Relies on requestOptions having been set when this holder was created in
            // onCreateItemViewHolder.
            GlideApp.with(holder.itemView.getContext())
                    .load(item.getImageUrl())
                    .placeholder(getPlaceholderResId())
                    .apply(requestOptions)
                    .into(holder.image);

            setActiveJobViews(holder, item);

            // The dialog choice follows a fixed priority: blocked, then waiting approval, then
            // image waiting, then image declined. For example, a blocked job whose image is also
            // waiting shows the rejection dialog, and a job matching none of these does nothing on
            // tap.
            holder.jobQuestion.setOnClickListener(view -> {
                if (item.isBlocked()) {

                    showJobInfoDialog(view,DialogType.JOB_REJECTED,item);

                } else if (item.isWaitingApproval()) {

                    showJobInfoDialog(view,DialogType.JOB_WAITING_APPROVAL,item);

                } else if (!item.isWaitingApproval() && item.isJobImageWaiting()) {

                    showJobInfoDialog(view,DialogType.IMAGE_WAITING,item);

                } else if (item.isJobImageDecline()) {

                    showJobInfoDialog(view,DialogType.IMAGE_DECLINED,item);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // first row is the header (210), the rest are job items (211)
        if (position == 0) {
            // Row type depends on position alone, not on the item at that position.
            return 210;
        }

        return 211;
    }

    /**
     * Selects which layout, texts and buttons showJobInfoDialog sets up.
     */
    public enum DialogType {
        JOB_REJECTED,JOB_WAITING_APPROVAL, IMAGE_DECLINED, IMAGE_WAITING;
    }

    /**
     * Holds the card views beyond those the base holder maps from ItemView; the fields are filled
     * once here and reused on every rebind.
     */
    private static class JobSearchViewHolder extends IORecyclerAdapter.IOViewHolder {
        private View jobQuestion;
        private TextView applicationCount;
        private RelativeLayout llImageRejected;
        private RelativeLayout llImageWaiting;
        private ConstraintLayout llBottom;
        private TextView durationDay;
        private View shadow;
        private TextView advertStatus;
        private TextView againPublish;
        private AppCompatImageView urgentJobBadge;
        private AppCompatImageView blurUrgentJobBadgeWaiting;
        private AppCompatImageView blurUrgentJobBadgeReject;

        private JobSearchViewHolder(View view, ItemView itemView) {
            super(view, itemView);

            jobQuestion = view.findViewById(R.id.img_job_question);
            applicationCount = view.findViewById(R.id.application_count);
            llImageRejected = view.findViewById(R.id.ll_image_rejected);
            llImageWaiting = view.findViewById(R.id.ll_image_waiting);
            llBottom = view.findViewById(R.id.ll_bottom);
            durationDay = view.findViewById(R.id.duration_day);
            shadow = view.findViewById(R.id.shadow_view);
            advertStatus = view.findViewById(R.id.company_advert_status);
            againPublish = view.findViewById(R.id.company_again_publish);
            urgentJobBadge = view.findViewById(R.id.urgentJobBadge);
            // The two blurred badges are looked up inside the image-waiting and image-rejected
            // containers, so each one is visible only while its container is visible.
            blurUrgentJobBadgeWaiting = llImageWaiting.findViewById(R.id.blurUrgentJobBadge);
            blurUrgentJobBadgeReject= llImageRejected.findViewById(R.id.blurUrgentJobBadgeReject);
        }
    }

    private static class HeaderViewViewHolder extends IORecyclerAdapter.IOViewHolder {

        private TextView companyJobsHeader;

        /**
         * Hides the header when the text equals "0" (compared ignoring case); otherwise it shows
         * the text with a listing suffix appended, so "12" becomes "12 ilan listelendi".
         */
        public void setData(String data) {
            if (!data.equalsIgnoreCase("0")) {
                String processedData = data + " ilan listelendi";
                companyJobsHeader.setText(processedData);
                companyJobsHeader.setVisibility(View.VISIBLE);
            } else {
                companyJobsHeader.setVisibility(View.GONE);
            }
        }

        private HeaderViewViewHolder(View view) {
            super(view);
            companyJobsHeader = view.findViewById(R.id.companyJobsHeader);

            ButterKnife.bind(this, view);
        }
    }

}
