/*
 * Shows a company's own job postings in a RecyclerView built on IORecyclerAdapter, with a
 * job-count header in the first row, an optional HTML banner in the third row and a job card in
 * every other row. getItemViewType picks the row kind from the position and item,
 * onCreateItemViewHolder inflates the matching layout, and bindView sends each holder to its own
 * setData or to initViews. initViews reads the company profile stored in Hawk and uses the job's
 * flags, its work type and the profile's type id to set visibility, colours, text and the click
 * targets that open detail screens, the copy popup or a state dialog. Copy and banner actions
 * leave through the two listeners passed to setAdapterItemListener, which must be set before those
 * rows are clicked.
 */
package com.welrero.app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.welrero.app.R;
import com.welrero.app.activities.company.CompanyJobDetailNew;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.CompanyJob;
import com.welrero.app.model.response.CompanyProfileResponse;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel;
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.applicantprofile.CompanyServeApplicantUserProfileActivity;
import com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main.CompanyServeJobDetailActivity;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.utils.SnackBarUtils;
import com.orhanobut.hawk.Hawk;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Adapter over CompanyJob items in which item 0 feeds the header row rather than a job card, so
 * the list must hold that leading entry for the header to show anything.
 */
public class CompanyHomeAdapterNew extends IORecyclerAdapter<CompanyJob> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateItemViewHolder; they only
     * need to differ from each other.
     */
    private static final int TYPE_HEADER = 210;
    private static final int TYPE_ITEM = 211;
    private static final int TYPE_BANNER = 222;

    /**
     * Set again from Hawk on every job-card bind; the click lambdas read this field when clicked,
     * so they see the profile loaded by the latest bind.
     */
    CompanyProfileResponse companyProfileResponse;
    private GarderexBannerClickListener garderexBannerClickListener;
    private CopyJobClickListener copyJobClickListener;

    public CompanyHomeAdapterNew(List<CompanyJob> companyJobs) {
        super(companyJobs);
    }

    /**
     * Shows the dialog before returning it; callers fill the layout's views afterwards, and
     * because the views are live those later changes still appear.
     */
    private AlertDialog generateDialog(AlertDialog.Builder builder, View layout) {
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }

    /**
     * Describes the default job-card layout; JobSearchViewHolder receives this spec and looks up
     * its own views in the same layout.
     */
    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_company_job_new)
                .firstTitle(R.id.jobTitle)
                .build();
    }

    /**
     * Chooses the row kind from the position alone, except the banner, which also needs the item's
     * ui type.
     */
    @Override
    public int getItemViewType(int position) {
        // The first row is always the header, whatever item sits there.
        if (position == 0) {
            return TYPE_HEADER;
        }
        // The banner is recognised only at position 2 and only when that item's ui type is 88; an
        // item with ui type 88 at any other position is drawn as a normal job card.
        if (position == 2 && items.get(position).getUiType() == 88) {
            return TYPE_BANNER;
        }
        return TYPE_ITEM;
    }

    /**
     * Header and banner use fixed layouts inflated from the parent's context; job cards use the
     * layout id carried by the ItemView spec.
     */
    @Override
    protected IORecyclerAdapter.IOViewHolder onCreateItemViewHolder(ViewGroup group, ItemView itemView, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewViewHolder(LayoutInflater.from(group.getContext())
                    .inflate(R.layout.layout_company_job_count_header, group, false));
        } else if (viewType == TYPE_BANNER) {
            return new GarderexBannerViewHolder(LayoutInflater.from(group.getContext())
                    .inflate(R.layout.layout_company_garderex_banner_item, group, false));
        } else {
            return new JobSearchViewHolder(getLayoutInflater(group).inflate(itemView.layoutResId, group, false),
                    itemView);
        }
    }

    /**
     * Stores both listeners and returns the adapter for chaining; the banner and copy clicks call
     * them without a null check, so this must run before those rows can be tapped.
     */
    public CompanyHomeAdapterNew setAdapterItemListener(GarderexBannerClickListener garderexBannerClickListener, CopyJobClickListener copyJobClickListener) {
        this.garderexBannerClickListener = garderexBannerClickListener;
        this.copyJobClickListener = copyJobClickListener;
        return this;
    }

    /**
     * Runs the base binding first, then dispatches on the holder's class, which follows from the
     * view type chosen for the position.
     */
    @Override
    protected void bindView(IORecyclerAdapter.IOViewHolder rawViewHolder, CompanyJob item) {
        super.bindView(rawViewHolder, item);
        // For the header the item only supplies its status description, which HeaderViewViewHolder
        // treats as a count.
        if (rawViewHolder instanceof HeaderViewViewHolder) {
            HeaderViewViewHolder holder = (HeaderViewViewHolder) rawViewHolder;
            holder.setData(item.getJobStatusDescription());
            // Clears any click listener the base binding may have attached, so tapping the header
            // does nothing.
            holder.itemView.setOnClickListener(null);
        } else if (rawViewHolder instanceof GarderexBannerViewHolder) {
            GarderexBannerViewHolder holder = (GarderexBannerViewHolder) rawViewHolder;
            // Banner text comes from Hawk rather than from the item; when the key is absent an
            // empty string is passed on.
            holder.setData(Hawk.get("GARDEREX_BANNER_DESCRIPTION", ""));
        } else {
            JobSearchViewHolder holder = (JobSearchViewHolder) rawViewHolder;
            initViews(holder, item);
        }
    }

    /**
     * Binds one job card. Holders are recycled, so the first steps put visibility, address colour
     * and title back to a known state before the branches below change them by the job's state.
     */
    private void initViews(JobSearchViewHolder holder, CompanyJob item) {
        // Hidden by default; only the branches that call setupMoreOptionsMenu show it again, for
        // full-time or part-time jobs.
        holder.imageViewMoreOptions.setVisibility(View.GONE);
        holder.jobApplyCountRoot.setVisibility(View.VISIBLE);
        holder.jobWorktypeView.setVisibility(View.VISIBLE);
        // Restores the colour captured when the holder was built, because the passive and waiting
        // branches grey the address and a recycled holder would keep that grey otherwise.
        holder.jobAdress.setTextColor(holder.jobAdressDefaultColors);
        holder.jobAdress.setText(item.getShortAddress());
        Context context = holder.firstTitle.getContext();
        // When no profile is stored, a new empty CompanyProfileResponse is used, so the type-id
        // checks below run against its default value.
        companyProfileResponse = Hawk.get("key_company_profile", new CompanyProfileResponse());

        // Jobs held back by the company-name restriction show the verification hint and hide both
        // counters; the separator becomes INVISIBLE rather than GONE so it still takes up its
        // space.
        if (item.getWaitingApprovalReasonTypeList().contains("RestrictionCompanyName")){
            holder.verificationStateRelativeLayout.setVisibility(View.VISIBLE);
            holder.jobDisplayCountView.setVisibility(View.GONE);
            holder.jobApplyCountView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.verificationStateRelativeLayout.setVisibility(View.GONE);
            holder.jobDisplayCountView.setVisibility(View.VISIBLE);
            holder.jobApplyCountView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // The urgent badge appears only when the job is urgent and the company type id is neither
        // 4 nor 5; for types 4 and 5 it is always hidden.
        if (companyProfileResponse.getCompanyTypeId() != 4 &&
                companyProfileResponse.getCompanyTypeId() != 5) {
            if (item.isUrgentJob()) {
                holder.jobUrgentView.setVisibility(View.VISIBLE);
            } else {
                holder.jobUrgentView.setVisibility(View.GONE);
            }
        } else {
            holder.jobUrgentView.setVisibility(View.GONE);
        }

        // Matches the work type without regard to case against the three known types; any other
        // value, null included, hides the label, which was made visible at the start of this
        // method.
        if (WorkType.PART_TIME.getType().equalsIgnoreCase(item.getWorkType())) {
            holder.jobWorktypeView.setText(holder.itemView.getContext().getString(R.string.job_worktype_parttime));
        } else if (WorkType.FULL_TIME.getType().equalsIgnoreCase(item.getWorkType())) {
            holder.jobWorktypeView.setText(holder.itemView.getContext().getString(R.string.job_worktype_fulltime));
        } else if (WorkType.SERVE_JOB.getType().equalsIgnoreCase(item.getWorkType())) {
            holder.jobWorktypeView.setText(holder.itemView.getContext().getString(R.string.job_worktype_serve_daily));
        } else {
            holder.jobWorktypeView.setVisibility(View.GONE);
        }

        // Adds a disabled icon after the title of disabled jobs by rebuilding the title as a
        // SpannableString.
        if(item.isDisabledJob()){
            Drawable i = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.ic_disabled_blue);
            i.setBounds(0, 0, i.getIntrinsicWidth(), i.getIntrinsicHeight());
            // Reads the text currently in jobTitle rather than the item's name, so the icon is
            // appended to whatever title the view already shows.
            String title = holder.jobTitle.getText().toString();
            int textLength = title.length();
            // Three spaces are appended and the image replaces only the middle one: for a title of
            // 4 characters the string has length 7 and the span covers index 5, leaving one space
            // on each side of the icon.
            SpannableString sp = new SpannableString(title + "   ");
            sp.setSpan(new ImageSpan(i, ImageSpan.ALIGN_BASELINE), textLength + 1,
                    textLength + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.jobTitle.setText(sp);
        }

        // The display count sits left of an eye icon drawn at the end, with 4 dp of padding
        // converted to pixels by Tools.pxFromDp and truncated to an int.
        holder.jobDisplayCountView.setText(String.valueOf(item.getTotalShowCount()));
        holder.jobDisplayCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_grey_display_count_eye,0);
        holder.jobDisplayCountView.setCompoundDrawablePadding(
                (int) Tools.INSTANCE.pxFromDp(holder.itemView.getContext(), 4));

        // A serve job with status 9 shows a fixed label instead of the application count text
        // supplied by the item.
        if (Objects.equals(item.getWorkType(), WorkType.SERVE_JOB.getType()) && item.getStatus() == 9){
            holder.jobApplyCountView.setText("SEÇTİĞİM TEKLİFİ GÖR");
        } else {
            holder.jobApplyCountView.setText(item.getTotalApplicationCountText());
        }

        holder.jobIsSponsoredView.setVisibility(View.GONE);

        // Default click for the counter; the passive branches below replace it, and the check at
        // the end of this method can remove it, so this order of assignments decides what finally
        // runs.
        holder.jobApplyCountView.setOnClickListener(v -> {
            // A serve job with status 9 opens the chosen applicant's profile, fetched remotely by
            // bid id; without a bid id it falls through to the job detail screens.
            if (Objects.equals(item.getWorkType(), WorkType.SERVE_JOB.getType()) && item.getStatus() == 9 && item.getBidId() != null) {
                CompanyServeJobApplicantModel model = new CompanyServeJobApplicantModel();
                model.setShouldFetchFromRemote(true);
                model.setBidId(item.getBidId());
                CompanyServeApplicantUserProfileActivity.start(holder.itemView.getContext(), model);
            } else {
                // Serve jobs open the serve job detail screen; every other work type opens the
                // compose detail screen with 0 as its last argument.
                if (Objects.equals(item.getWorkType(), WorkType.SERVE_JOB.getType()))
                    CompanyServeJobDetailActivity.start(holder.itemView.getContext(), item.getJobId(), item.getPositionName(), false, true, false);
                else {
                    CompanyJobDetailComposeActivity.Companion.start(holder.itemView.getContext(), item.getJobId(), 0);
                }
            }
        });

        // The state branches are checked in this order, so a job flagged both passive and active
        // takes the passive branch, and the draft case is reached only when none of the earlier
        // flags hold and the job is not waiting for approval.
        if (item.isJobPassive()) {
            // Passive jobs whose applications can still be seen are styled like active jobs:
            // primary colours and a turquoise counter once there is at least one application.
            if (item.isSeeApplications()) {
                //item job otherlari ile ayni goruntulenecek
                setWorkTypeColors(context, holder, R.color.title_primary_color);
                holder.firstTitle.setTextColor(ContextCompat
                        .getColor(context,R.color.title_header_color));
                if (item.getTotalApplicationCount() == 0) {
                    holder.jobApplyCountView.setTextColor(ContextCompat
                            .getColor(context,R.color.title_secondary_color));
                } else {
                    holder.jobApplyCountView.setTextColor(ContextCompat
                            .getColor(context,R.color.title_turquoise_color));
                }
                // Only company type 4 gets the more-options menu here, and only for full-time or
                // part-time jobs.
                if (companyProfileResponse.getCompanyTypeId() == 4) {
                    if (!WorkType.FULL_TIME.getType().equals(item.getWorkType()) && !WorkType.PART_TIME.getType().equals(item.getWorkType())) {
                        holder.imageViewMoreOptions.setVisibility(View.GONE);
                    } else {
                        holder.imageViewMoreOptions.setVisibility(View.VISIBLE);
                    }
                    setupMoreOptionsMenu(holder, context, item);
                }
                // Replaces the counter listener set earlier, so for these passive rows the counter
                // opens the compose detail screen only for company type 4 and does nothing for
                // other types.
                holder.jobApplyCountView.setOnClickListener(v -> {
                    if (companyProfileResponse.getCompanyTypeId() == 4) {
                        CompanyJobDetailComposeActivity.Companion.start(holder.itemView.getContext(), item.getJobId(), 0);
                    }
                });

                // Tapping the card opens the job detail screen for any company type.
                holder.itemView.setOnClickListener(v -> {
                    CompanyJobDetailNew.Launcher.launch(holder.itemView.getContext(), item.getJobId());
                });
            } else {
                // Passive jobs without visible applications are greyed: work type, title, counter
                // and address all take the secondary colour.
                setWorkTypeColors(context, holder, R.color.title_secondary_color);
                holder.firstTitle.setTextColor(ContextCompat
                        .getColor(context,R.color.title_secondary_color));
                holder.jobApplyCountView.setTextColor(ContextCompat
                        .getColor(context,R.color.title_secondary_color));
                holder.jobAdress.setTextColor(ContextCompat
                        .getColor(context,R.color.title_secondary_color));

                // Unlike the other branches, this one shows the more-options menu for full-time
                // and part-time jobs without checking the company type.
                if (!WorkType.FULL_TIME.getType().equals(item.getWorkType()) && !WorkType.PART_TIME.getType().equals(item.getWorkType())) {
                    holder.imageViewMoreOptions.setVisibility(View.GONE);
                } else {
                    holder.imageViewMoreOptions.setVisibility(View.VISIBLE);
                }

                setupMoreOptionsMenu(holder, context, item);
                // This listener stays only for company type 4; for other types the final check of
                // this method clears it because the job's applications are not visible.
                holder.jobApplyCountView.setOnClickListener(v -> {
                    if (companyProfileResponse.getCompanyTypeId() == 4) {
                        CompanyJobDetailComposeActivity.Companion.start(holder.itemView.getContext(), item.getJobId(), 0);
                    }
                });
                // The card opens the job detail screen only for company type 4; for other types
                // the listener is set but does nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (companyProfileResponse.getCompanyTypeId() == 4) {
                        CompanyJobDetailNew.Launcher.launch(holder.itemView.getContext(), item.getJobId());
                    }
                });
            }
        } else if (item.isActive()) {
            //item job otherlari ile ayni goruntulenecek
            setWorkTypeColors(context, holder, R.color.title_primary_color);
            holder.firstTitle.setTextColor(ContextCompat
                    .getColor(context,R.color.title_header_color));
            if (item.getTotalApplicationCount() == 0) {
                holder.jobApplyCountView.setTextColor(ContextCompat
                        .getColor(context,R.color.title_secondary_color));
            } else {
                holder.jobApplyCountView.setTextColor(ContextCompat
                        .getColor(context,R.color.title_turquoise_color));
            }
            // Same more-options rule as the passive branch above: company type 4 only, and only
            // for full-time or part-time jobs.
            if (companyProfileResponse.getCompanyTypeId() == 4) {
                if (!WorkType.FULL_TIME.getType().equals(item.getWorkType()) && !WorkType.PART_TIME.getType().equals(item.getWorkType())) {
                    holder.imageViewMoreOptions.setVisibility(View.GONE);
                } else {
                    holder.imageViewMoreOptions.setVisibility(View.VISIBLE);
                }
                setupMoreOptionsMenu(holder, context, item);
            }
        } else if (item.isBlocked() || item.isJobBlockedBySystem()) {
            //reddedildi goruntusu gelecek
            setWorkTypeColors(context, holder, R.color.title_primary_color);
            holder.firstTitle.setTextColor(ContextCompat
                    .getColor(context,R.color.title_header_color));
            holder.jobApplyCountView.setTextColor(ContextCompat
                    .getColor(context,R.color.title_secondary_color));
            // Rejected jobs, whether blocked by the company or by the system, open the rejection
            // dialog showing the job's status description.
            holder.itemView.setOnClickListener(v -> showJobInfoDialog(holder.itemView, CompanyHomeAdapter.DialogType.JOB_REJECTED, item));
        } else {
            // Jobs waiting for approval or held by the company-name restriction are greyed, and a
            // tap shows an alert snackbar instead of opening anything.
            if (item.isWaitingApproval() || item.getWaitingApprovalReasonTypeList().contains("RestrictionCompanyName")) {
                setWorkTypeColors(context, holder, R.color.title_secondary_color);
                holder.firstTitle.setTextColor(ContextCompat
                        .getColor(context,R.color.title_secondary_color));
                holder.jobApplyCountView.setTextColor(ContextCompat
                        .getColor(context,R.color.title_secondary_color));
                holder.jobAdress.setTextColor(ContextCompat
                        .getColor(context,R.color.title_secondary_color));

                holder.itemView.setOnClickListener(v -> {
                    SnackBarUtils.showAlertSnackBar(v, context.getString(R.string.company_home_alert_snackbar_working_times));
                });
            } else {
                // Drafts hide the counter row and get the copy menu only for company type 4;
                // tapping the card asks the copy listener to copy the job for any company type.
                if (item.isDraftJob()) {
                    if (companyProfileResponse.getCompanyTypeId() == 4) {
                        holder.jobApplyCountRoot.setVisibility(View.GONE);
                        if (!WorkType.FULL_TIME.getType().equals(item.getWorkType()) && !WorkType.PART_TIME.getType().equals(item.getWorkType())) {
                            holder.imageViewMoreOptions.setVisibility(View.GONE);
                        } else {
                            holder.imageViewMoreOptions.setVisibility(View.VISIBLE);
                        }
                        setupMoreOptionsMenu(holder, context, item);
                    }
                    holder.itemView.setOnClickListener(v -> {
                        copyJobClickListener.copyJobClick(item);
                    });

                }
            }
        }
        // Last step: unless the applications are visible or the company type is 4, the counter
        // gets no click listener, whatever the branches above assigned.
        if (!item.isSeeApplications() && companyProfileResponse.getCompanyTypeId() != 4) {
            holder.jobApplyCountView.setOnClickListener(null);
        }
    }

    /**
     * Colours only the work-type label; title, counter and address colours are set separately by
     * the callers.
     */
    private void setWorkTypeColors(Context context, JobSearchViewHolder holder, @ColorRes int resId) {
        holder.jobWorktypeView.setTextColor(ContextCompat
                .getColor(context,resId));
    }

    /**
     * Attaches a click handler to the more-options icon that builds a fresh popup on every tap,
     * anchored to the icon.
     */
    private void setupMoreOptionsMenu(JobSearchViewHolder holder, final Context context, CompanyJob item) {
        holder.imageViewMoreOptions.setOnClickListener(v -> {
            final ListPopupWindow listPopupWindow = new ListPopupWindow(context);
            // The popup has exactly one entry, the copy text, so any item click means copy and the
            // position is not consulted.
            listPopupWindow.setAdapter(
                    new ArrayAdapter<>(context, R.layout.popup_menu_item_copy_job, Collections.singletonList(context.getString(R.string.job_detail_modal_copy_text))));
            listPopupWindow.setAnchorView(holder.imageViewMoreOptions);
            listPopupWindow.setModal(true);
            listPopupWindow.setWidth(
                    context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.item_copy_job_popup_min_width)
            );
            // The transparent background leaves only the item layout's own drawing visible, and
            // the same dimension is used for both the window width and the content width.
            listPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            listPopupWindow.setContentWidth(
                    context
                            .getResources()
                            .getDimensionPixelSize(R.dimen.item_copy_job_popup_min_width)
            );
            // Calls the copy listener before dismissing the popup.
            listPopupWindow.setOnItemClickListener((parent, view, position, id) -> {
                copyJobClickListener.copyJobClick(item);
                listPopupWindow.dismiss();
            });
            listPopupWindow.show();
        });
    }

    /**
     * Builds a state dialog for a job. All three layouts are inflated and searched up front, then
     * the switch picks one layout by dialog type and fills only its views; within this adapter the
     * only call passes JOB_REJECTED.
     */
    private void showJobInfoDialog(View view, CompanyHomeAdapter.DialogType dialogType, CompanyJob item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

        View stateLayout = LayoutInflater.from(view.getContext()).inflate(R.layout
                .layout_company_job_state_info, null);
        View imageLayout = LayoutInflater.from(view.getContext()).inflate(R.layout
                .layout_company_job_image_state_info, null);
        View rejectedLayout = LayoutInflater.from(view.getContext()).inflate(R.layout
                .layout_company_job_rejected_dialog, null);

        TextView buttonOk = stateLayout.findViewById(R.id.btn_ok);
        AppCompatImageView imageViewReason = stateLayout.findViewById(R.id.image);
        TextView description = stateLayout.findViewById(R.id.description);
        TextView tipTextView = stateLayout.findViewById(R.id.tip);
        TextView errorBody = rejectedLayout.findViewById(R.id.errorBody);
        TextView imageRedirectRts = imageLayout.findViewById(R.id.redirect);
        AppCompatImageView currentVisibleImage = imageLayout.findViewById(R.id.current_visible_image);
        TextView dialogTitle = imageLayout.findViewById(R.id.dialog_title);
        TextView imageTopTitle = imageLayout.findViewById(R.id.image_top_title);
        TextView imageBottomInfo = imageLayout.findViewById(R.id.image_bottom_info);

        // A dialog type with no case here shows nothing, because each case creates its own dialog.
        switch (dialogType) {
            case IMAGE_WAITING:
                // Close dismisses the dialog, while the OK button cancels it, which also fires any
                // cancel listener before dismissing.
                AlertDialog dialogImageWaiting = generateDialog(builder, imageLayout);
                imageBottomInfo.setVisibility(View.GONE);
                dialogTitle.setText(view.getContext().getString(R.string.job_info_image_waiting_title));
                imageTopTitle.setText(view.getContext().getString(R.string.job_info_image_waiting_subtitle));
                imageLayout.findViewById(R.id.close).setOnClickListener(view1 -> dialogImageWaiting.dismiss());
                imageRedirectRts.setText(imageRedirectRts.getContext().getString(R.string.dialog_btn_ok));
                imageRedirectRts.setOnClickListener(view1 -> dialogImageWaiting.cancel());
                // skipMemoryCache makes Glide skip its in-memory cache for the currently visible
                // image, so a replaced image at the same address is not taken from memory.
                GlideApp.with(imageLayout.getContext())
                        .load(item.getCurrentlyVisibleImageUrl())
                        .skipMemoryCache(true)
                        .into(currentVisibleImage);
                break;
            case IMAGE_DECLINED:
                AlertDialog dialogImageDeclined = generateDialog(builder, imageLayout);
                imageTopTitle.setText(view.getContext().getString(R.string.job_info_image_reject_subtitle));
                imageLayout.findViewById(R.id.close).setOnClickListener(view1 -> dialogImageDeclined.cancel());
                imageRedirectRts.setOnClickListener(view1 -> {
                    // The redirect wraps the job in a feed click event for the app's navigation
                    // provider, then closes the dialog.
                    TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(view1.getContext(), new IOFeedItemClickEvent<>(item));
                    dialogImageDeclined.cancel();
                });
                GlideApp.with(imageLayout.getContext())
                        .load(item.getCurrentlyVisibleImageUrl())
                        .skipMemoryCache(true)
                        .into(currentVisibleImage);
                break;
            // Uses the generic state layout with the waiting icon and the job's status
            // description, and shows the tip text.
            case JOB_WAITING_APPROVAL:
                AlertDialog dialogJobWaitingApproval = generateDialog(builder, stateLayout);
                imageViewReason.setImageResource(R.drawable.ic_company_job_waiting_dialog);
                buttonOk.setText(view.getContext().getString(R.string.dialog_btn_ok));
                description.setText(item.getJobStatusDescription());
                tipTextView.setVisibility(View.VISIBLE);
                stateLayout.findViewById(R.id.close).setOnClickListener(view1 -> dialogJobWaitingApproval.dismiss());
                buttonOk.setOnClickListener(view1 -> dialogJobWaitingApproval.cancel());
                break;
            // The rejection layout has only a body text and a close control, which dismisses the
            // dialog.
            case JOB_REJECTED:
                AlertDialog dialog = generateDialog(builder, rejectedLayout);
                errorBody.setText(item.getJobStatusDescription());
                rejectedLayout.findViewById(R.id.close).setOnClickListener(view1 ->
                        dialog.dismiss());
                break;
        }
    }

    /**
     * Receives the banner's raw HTML description as its string argument when the banner card is
     * tapped.
     */
    public interface GarderexBannerClickListener {
        void onGarderexBannerClick(String link);
    }

    /**
     * Called with the job to copy, from the draft card tap or from the single entry of the
     * more-options popup.
     */
    public interface CopyJobClickListener {
        void copyJobClick(CompanyJob item);
    }

    /**
     * Header row holder; its view field is found in an instance initializer, which Java runs after
     * the super constructor has set itemView.
     */
    private static class HeaderViewViewHolder extends IORecyclerAdapter.IOViewHolder {
        private TextView companyJobsHeader = itemView.findViewById(R.id.companyJobsHeader);

        HeaderViewViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null title or the text "0", matched without regard to case, hides the header; any
         * other value is shown followed by a fixed suffix.
         */
        void setData(String title) {
            if (title == null || title.equalsIgnoreCase("0")) {
                companyJobsHeader.setVisibility(View.GONE);
            } else {
                String text = title + " ilan listelendi";
                companyJobsHeader.setText(text);
                companyJobsHeader.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Non-static so it can read the adapter's garderexBannerClickListener when the card is tapped.
     */
    private class GarderexBannerViewHolder extends IORecyclerAdapter.IOViewHolder {
        private CardView cardViewGarderexBanner = itemView.findViewById(R.id.cardViewGarderexBanner);
        private IOTextView textViewBannerDescription = itemView.findViewById(R.id.textViewBannerDescription);

        GarderexBannerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * From Android N (API 24) the HTML is parsed with FROM_HTML_MODE_LEGACY; older versions
         * use the single-argument fromHtml.
         */
        void setData(String description) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textViewBannerDescription.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY));
            } else {
                textViewBannerDescription.setText(Html.fromHtml(description));
            }

            // The listener receives the unparsed description string, not the rendered text.
            cardViewGarderexBanner.setOnClickListener(v -> garderexBannerClickListener.onGarderexBannerClick(description));
        }
    }

    /**
     * Job card holder that looks up every view once in its constructor so initViews can reach them
     * directly on each bind.
     */
    private static class JobSearchViewHolder extends IORecyclerAdapter.IOViewHolder {
        private TextView jobTitle;
        private TextView jobAdress;
        private TextView jobWorktypeView;
        private TextView jobUrgentView;
        private TextView jobIsSponsoredView;
        private TextView jobApplyCountView;
        private ConstraintLayout jobApplyCountRoot;
        private TextView jobDisplayCountView;
        private RelativeLayout verificationStateRelativeLayout;
        private TextView companyVerificationStateHintText;
        private AppCompatImageView companyVerificationStateHintIcon;
        private AppCompatImageView imageViewMoreOptions;
        private View lineView;
        /**
         * The address's original colour list, kept so initViews can undo the grey applied by
         * earlier binds.
         */
        private ColorStateList jobAdressDefaultColors;

        JobSearchViewHolder(View itemView, ItemView itemSpec) {
            super(itemView, itemSpec);
            jobTitle = itemView.findViewById(R.id.jobTitle);
            jobAdress = itemView.findViewById(R.id.job_address);
            jobWorktypeView = itemView.findViewById(R.id.job_work_type_view);
            jobUrgentView = itemView.findViewById(R.id.job_urgent_view);
            jobIsSponsoredView = itemView.findViewById(R.id.job_is_sponsored);
            jobApplyCountView = itemView.findViewById(R.id.work_apply_count);
            jobApplyCountRoot = itemView.findViewById(R.id.work_apply_count_root);
            jobDisplayCountView = itemView.findViewById(R.id.work_display_count);
            verificationStateRelativeLayout = itemView.findViewById(R.id.company_verification_state_hint_root);
            companyVerificationStateHintText = itemView.findViewById(R.id.company_verification_state_hint_text);
            companyVerificationStateHintIcon = itemView.findViewById(R.id.company_verification_state_hint_icon);
            imageViewMoreOptions = itemView.findViewById(R.id.imageViewMoreOptions);
            lineView = itemView.findViewById(R.id.grey_line_seperator);
            // Captured before any bind can recolour the address, so it holds the layout's own
            // colours.
            jobAdressDefaultColors = jobAdress.getTextColors();
        }
    }
}
