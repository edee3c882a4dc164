/*
 * Shows a company's active job listings as recycler rows and sends Firebase analytics events as
 * users see, open and favorite them. On bind, bindView sends a view_item_list event the first time
 * each job id appears, sets a tap handler that opens the job and sends select_item, and hands the
 * row to JobSearchViewHolder.setData to fill it. setData shows or hides each badge, tag and label
 * from the job's flags, and toggles favorites through ActionListener, sending a purchase event
 * only when a job is added. Every event's search_id comes from overrideSearchId when it is set,
 * and otherwise from SearchIdManager.
 */
package com.welrero.app.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.enums.CompanyVerificationStateType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.SearchIdManager;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Pair;

/**
 * The ItemView built in createItemView tells the base adapter which layout to inflate and which
 * views are its title and image slots. The tracking fields below keep state across binds for the
 * adapter's whole life.
 */
public class CompanyProfileActiveJobsAdapter extends IORecyclerAdapter<TalreNiaJob> {

    /**
     * Called from the favorite button in each row; it must not be null for logged-in users, or the
     * tap throws.
     */
    public ActionListener actionListener;
    /**
     * Adapter position of the last row the user tapped. It starts at 0, so updateSingleItem called
     * before any tap updates the first row.
     */
    private int clickedItemPosition;
    /**
     * Job ids that already produced a view_item_list event. Set.add returns false for an id seen
     * before, which blocks a second event when a recycled row is bound again.
     */
    private Set<String> processedItemIds = new HashSet<>();
    private boolean isSuggestedJobPage;
    /**
     * Counts every bind of a job with a non-null id, rebinds included. Its value at a job's first
     * bind becomes that job's list index.
     */
    int itemCount = 0;
    /**
     * When non-null, it replaces the SearchIdManager value as search_id in all three event
     * bundles.
     */
    private String overrideSearchId = null;

    public CompanyProfileActiveJobsAdapter(List<TalreNiaJob> items, ActionListener actionListener, boolean isSuggestedJobPage) {
        super(items);
        this.isSuggestedJobPage = isSuggestedJobPage;
        this.actionListener = actionListener;
        processedItemIds.clear();
        itemCount = 0;
    }

    /**
     * Builds the select_item payload. The top-level bundle carries site_type, and the nested
     * "items" bundle describes the tapped job. If overrideSearchId is null and SearchIdManager has
     * no target pair, search_id is stored as null.
     */
    private Bundle getBundleParams(String jobId, String jobPositionName, String workType, String cityName, String townName, String count, String distance) {
        String searchId = overrideSearchId;
        if(searchId == null) {
            Pair pair = SearchIdManager.INSTANCE.getTargetElementValues();
            searchId = pair != null ? (String) pair.getSecond() : null;
        }

        Bundle bundle = new Bundle();

        bundle.putString("site_type", "aday");

        Bundle items = new Bundle();

        items.putString("search_id", searchId);
        items.putString("item_id", jobId);
        items.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(jobPositionName));
        items.putString("item_list_name", "firma-profil/firmanin-diger-ilanlari");

        // Both branches build location_id from city and town in the same way. Only item_variant
        // depends on whether the work type is SERVE_JOB.
        if (WorkType.SERVE_JOB.getType().equals(workType)) {
            items.putString("item_variant", "hizmet");
            String locationId = FirebaseOpsKt.locationIdOf(cityName, townName);
            items.putString("location_id", locationId);
        } else {
            items.putString("item_variant", "ilan");
            String locationId = FirebaseOpsKt.locationIdOf(cityName, townName);
            items.putString("location_id", locationId);
        }
        // quantity is always "1", and index is the 1-based position string the caller passes in.
        items.putString("quantity", "1");
        items.putString("index", count);

        // item_distance is added only when a distance string exists, so jobs without one send no
        // distance key.
        if (distance != null && !distance.isEmpty()) {
            items.putString("item_distance", FirebaseOpsKt.createDistance(distance));
        }

        bundle.putBundle("items", items);

        return bundle;
    }

    /**
     * Formatted with Locale.US, so value always reads "0.00", whatever the device's locale.
     */
    @SuppressLint("DefaultLocale")
    private Bundle getBundleParamsSearchId(String jobId, String jobPositionName, String workType, String cityName, String townName, String count, String distance) {
        // Builds the purchase payload sent when a job is favorited. It carries the same item
        // fields as select_item, plus a new transaction id, a currency, a zero value and an
        // affiliation.
        String searchId = overrideSearchId;
        if(searchId == null) {
            Pair pair = SearchIdManager.INSTANCE.getTargetElementValues();
            searchId = pair != null ? (String) pair.getSecond() : null;
        }

        Bundle bundle = new Bundle();

        // A fresh transaction id is requested from SearchIdManager on every call, so each favorite
        // tap gets its own id.
        bundle.putString("transaction_id", SearchIdManager.INSTANCE.generateTransactionId());
        bundle.putString("currency", "TRY");
        bundle.putString("value", String.format(Locale.US, "%.2f", 0.0));

        bundle.putString("site_type", "aday");

        Bundle items = new Bundle();

        items.putString("search_id", searchId);
        items.putString("item_id", jobId);
        items.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(jobPositionName));
        items.putString("item_list_name", "firma-profil/firmanin-diger-ilanlari");

        if (WorkType.SERVE_JOB.getType().equals(workType)) {
            items.putString("item_variant", "hizmet");
            String locationId = FirebaseOpsKt.locationIdOf(cityName, townName);
            items.putString("location_id", locationId);
        } else {
            items.putString("item_variant", "ilan");
            String locationId = FirebaseOpsKt.locationIdOf(cityName, townName);
            items.putString("location_id", locationId);
        }

        items.putString("affiliation", "kaydet");
        items.putString("quantity", "1");

        if (distance != null && !distance.isEmpty()) {
            items.putString("item_distance", FirebaseOpsKt.createDistance(distance));
        }

        items.putString("index", count);

        bundle.putBundle("items", items);

        return bundle;
    }

    @Override
    protected ItemView createItemView() {
        // Maps the row layout's views to the base class slots. thirdTitle and the holder's
        // jobDuration both point at R.id.job_duration.
        return new ItemView.Builder()
                .layout(R.layout.item_company_profile_blue_collar_job_new)
                .firstTitle(R.id.job_title)
                .secondTitle(R.id.job_company_name)
                .thirdTitle(R.id.job_duration)
                .image(R.id.job_image)
                .build();
    }

    /**
     * The footer layout is static, so there is nothing to bind into it.
     */
    @Override
    protected void onBindFooterViewHolder(IOViewHolder viewHolder, int index) {
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent,
                                                  ItemView itemViewInfo, int viewType) {
        return new JobSearchViewHolder(getLayoutInflater(parent).inflate(itemViewInfo.layoutResId, parent, false), itemViewInfo);
    }

    @SuppressLint("UnsafeOptInUsageError")
    public void sendScrolledEvent(TalreNiaJob job, int itemPosition){
        String searchId = overrideSearchId;
        if(searchId == null) {
            Pair pair = SearchIdManager.INSTANCE.getTargetElementValues();
            searchId = pair != null ? (String) pair.getSecond() : null;
        }

        Bundle bundle = new Bundle();

        bundle.putString("site_type", "aday");

        Bundle items = new Bundle();

        items.putString("search_id", searchId);
        items.putString("item_id", job.getJobId());
        items.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(job.getPositionName()));
        items.putString("item_list_name", "firma-profil/firmanin-diger-ilanlari");

        if (WorkType.SERVE_JOB.getType().equals(job.getWorkType())) {
            items.putString("item_variant", "hizmet");
            String locationId = FirebaseOpsKt.locationIdOf(job.getCityName(), job.getTownName());
            items.putString("location_id", locationId);
        } else {
            items.putString("item_variant", "ilan");
            String locationId = FirebaseOpsKt.locationIdOf(job.getCityName(), job.getTownName());
            items.putString("location_id", locationId);
        }

        items.putString("quantity", "1");
        items.putString("index", String.valueOf(itemPosition));

        if (job.getDistance() != null && !job.getDistance().isEmpty()) {
            items.putString("item_distance", FirebaseOpsKt.createDistance(job.getDistance()));
        }
        bundle.putBundle("items", items);
        FirebaseAnalytics.sendSearchIdEvents("view_item_list", bundle);
    }

    /**
     * Must be set before rows bind to affect their events. Events that were already sent keep
     * their old search_id.
     */
    public void setOverrideSearchId(String overrideSearchId) {
        this.overrideSearchId = overrideSearchId;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list are what the adapter reads. It also hides the load-more footer and redraws
     * every row.
     */
    public void setUpdatedList(ArrayList<TalreNiaJob> updatedList){
        this.items = updatedList;
        hideFooter();
        notifyDataSetChanged();
    }

    /**
     * Refreshes the favorite state of the last tapped row after returning from the job detail
     * screen. That screen's result is read from Hawk under the given key, which defaults to false.
     * The size check skips the update when the list has shrunk below the stored position.
     */
    public void updateSingleItem(){
        if(!items.isEmpty()) {
            if (items.size() > clickedItemPosition) {
                TalreNiaJob job = items.get(clickedItemPosition);
                job.setJobFavorite(Hawk.get("key_blue_collar_job_detail_add_favorite", false));
                // The job is passed as the change payload, so only that row is rebound.
                notifyItemChanged(clickedItemPosition, job);
            }
        }
    }
    @Override
    protected void bindView(IOViewHolder viewHolder, final TalreNiaJob job) {
        // The base class binds first, so the title is already on screen when setData may append
        // the disabled-job icon to it.
        super.bindView(viewHolder,job);

        // The list view event is sent only once per job id
        if (job.getJobId() != null){
            // Example: if the first three binds are jobs A, B and C, and then A is bound again
            // after scrolling, the counter reaches 4. No second event is sent for A, and C was
            // reported with index 3.
            itemCount++;
            if (processedItemIds.add(job.getJobId())){
                sendScrolledEvent(job, itemCount);
            }
        }

        // The listener is set again on every bind, so it always holds the job currently shown in
        // this recycled row.
        viewHolder.itemView.setOnClickListener(view -> {
            // The position is stored before navigating so that updateSingleItem can find this row
            // when the detail screen returns.
            clickedItemPosition = viewHolder.getAdapterPosition();

            job.setComingFromItemListName(TalreNiaItemListNameEnum.COMPANY_PROFILE.getType());
            TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(
                    viewHolder.itemView.getContext(),
                    new IOFeedItemClickEvent<>(job)
            );

            // indexOf matches by equals and adds 1 for a 1-based index. For example, the third job
            // gives "3". A job missing from items gives -1 + 1 = 0.
            int itemPosition = items.indexOf(job) + 1;

            FirebaseAnalytics.sendSearchIdEvents(
                    "select_item",
                    getBundleParams(job.getJobId(),job.getPositionName(),job.getWorkType(),job.getCityName(),job.getTownName(),String.valueOf(itemPosition),job.getDistance()));
        });

        // The cast holds because onCreateItemViewHolder creates only JobSearchViewHolder for item
        // rows.
        JobSearchViewHolder jobSearchViewHolder = (JobSearchViewHolder) viewHolder;
        jobSearchViewHolder.setData(job, isSuggestedJobPage);
    }

    @Override
    protected LoadMoreFooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // Footer rows get their own layout. Whether the footer shows is controlled through the
        // base class, for example by hideFooter in setUpdatedList.
        return new LoadMoreFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_company_active_jobs_footer, parent, false));
    }

    /**
     * Caches the row's views once per inflated layout, and rewrites each one on every setData
     * because recycled rows still show the previous job's state.
     */
    private class JobSearchViewHolder extends IOViewHolder {
        public LinearLayout layoutStar, linearLocation;
        private TextView distance;
        private IOTextView jobLocation, textViewStar, jobDuration, workTypeTv;
        public IOTextView tagDescription;
        private ImageView favorite;
        public ConstraintLayout rootRelativeView;
        private IOTextView tagDot;
        private AppCompatImageView imageViewProfile;
        private AppCompatImageView imageViewBadge;
        private RequestOptions requestOptions;
        private ColorStateList defaultTagColors, defaultDurationColors;

        public View scoreView;
        public View greyLineView;

        private JobSearchViewHolder(View view, ItemView itemViewInfo) {
            super(view, itemViewInfo);

            layoutStar = (LinearLayout) view.findViewById(R.id.layoutStar);
            linearLocation = (LinearLayout) view.findViewById(R.id.linearLocation);

            distance = (TextView) view.findViewById(R.id.job_distance);
            jobLocation = (IOTextView) view.findViewById(R.id.job_short_address);
            jobDuration = (IOTextView) view.findViewById(R.id.job_duration);
            textViewStar = (IOTextView) view.findViewById(R.id.job_company_score);
            tagDescription = view.findViewById(R.id.tagDescription);
            workTypeTv = (IOTextView) view.findViewById(R.id.job_work_type_view);
            favorite = (ImageView) view.findViewById(R.id.favorite);
            rootRelativeView = view.findViewById(R.id.rootRelativeView);
            tagDot = view.findViewById(R.id.tagDot);
            greyLineView = view.findViewById(R.id.greyLineView);
            imageViewBadge = view.findViewById(R.id.imageViewBadge);
            imageViewProfile = view.findViewById(R.id.job_image);
            // The layout's original text colors are saved here so that setData can restore them
            // after a red, orange or green highlight from an earlier job.
            defaultTagColors = tagDescription.getTextColors();
            defaultDurationColors = jobDuration.getTextColors();

            requestOptions = new RequestOptions();
            // The image is rounded with a 3dp corner radius, converted to pixels for this device's
            // density.
            RoundedCorners transformation = new RoundedCorners((int) Tools.INSTANCE.pxFromDp(view.getContext(), 3.0F));
            requestOptions = requestOptions.transform(transformation);
        }

        public void setData(TalreNiaJob job, boolean isSuggestedJobPage) {

            // A distance is shown followed by a dot separator, so it reads as a prefix to the
            // short address shown next to it.
            if (TextUtils.isEmpty(job.getDistance())) {
                distance.setVisibility(View.GONE);
            } else {
                StringBuilder distanceBuilder = new StringBuilder();
                distanceBuilder.append(job.getDistance()).append("  •  ");
                distance.setText(distanceBuilder.toString());
                distance.setVisibility(View.VISIBLE);
            }

            // The whole location row is hidden only when both the distance and the short address
            // are empty. If either one exists, the row stays.
            if(TextUtils.isEmpty(job.getDistance()) && (job.getShortAddress() == null || job.getShortAddress().length() == 0)){
                linearLocation.setVisibility(View.GONE);
            } else {
                linearLocation.setVisibility(View.VISIBLE);
            }

            // Logged-out users get no favorite icon. For logged-in users, the icon reflects the
            // job's current flag.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                favorite.setImageResource(job.isJobFavorite() ? R.drawable.ic_favorite_filled_new : R.drawable.ic_favorite_new);
                favorite.setOnClickListener(view -> {
                    // The job's flag is flipped before the listener is told, so a rebind during
                    // the callback shows the new state.
                    if (job.isJobFavorite()) {
                        job.setJobFavorite(false);
                        actionListener.onFavorite(false, job.getJobId(), job.getFirstTitle());
                        favorite.setImageResource(R.drawable.ic_favorite_new);
                    } else {
                        job.setJobFavorite(true);
                        // Only adding a favorite sends a purchase event. Removing one just
                        // notifies the listener and swaps the icon.
                        int itemPosition = items.indexOf(job) + 1;
                        FirebaseAnalytics.sendSearchIdEvents(
                                "purchase",
                                getBundleParamsSearchId(job.getJobId(),job.getPositionName(),job.getWorkType(),job.getCityName(),job.getTownName(),String.valueOf(itemPosition),job.getDistance())
                        );
                        actionListener.onFavorite(true, job.getJobId(), job.getFirstTitle());
                        favorite.setImageResource(R.drawable.ic_favorite_filled_new);
                    }
                });
            } else favorite.setImageDrawable(null);


            // Disabled job: append a warning icon after the title
            if (job.isDisabledJob()) {
                // ContextCompat.getDrawable returns a drawable without bounds. An ImageSpan needs
                // them set, or the icon draws at zero size.
                Drawable warningDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_disabled_blue);
                warningDrawable.setBounds(0, 0, warningDrawable.getIntrinsicWidth(), warningDrawable.getIntrinsicHeight());

                // Example: "Garson" has length 6 and becomes "Garson   ", length 9. The span
                // covers [7, 8), the middle space, so one space sits on each side of the icon.
                String firstTitle = this.firstTitle.getText().toString();
                int originalContentStartIndex = firstTitle.length();
                SpannableString contentWithSpan = new SpannableString(firstTitle + "   ");
                contentWithSpan.setSpan(new ImageSpan(warningDrawable, ImageSpan.ALIGN_BASELINE), originalContentStartIndex + 1, originalContentStartIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                this.firstTitle.setText(contentWithSpan);
            }

            //Set placeholders.
            GlideApp.with(itemView.getContext()).load(TextUtils.isEmpty(job.getImageUrl()) ? R.drawable.ic_placeholder : job.getImageUrl())
                    .apply(requestOptions)
                    .into(image);

            // The verification badge appears for two states: the first display of an earned badge,
            // and an earned badge after that.
            if (job.getCompanyVerificationStateType() == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.getType() ||
                    job.getCompanyVerificationStateType() == CompanyVerificationStateType.EARN_BADGE.getType())
                imageViewBadge.setVisibility(View.VISIBLE);
            else
                imageViewBadge.setVisibility(View.GONE);

            // Urgent wins over sponsored. A job with both flags shows only the urgent tag, in red.
            if (job.isUrgentJob()) {
                tagDescription.setText(" • Acil İlan");
                tagDescription.setVisibility(View.VISIBLE);
                tagDot.setVisibility(View.VISIBLE);
                tagDescription.setTextColor(Color.parseColor("#E0212B"));
            } else if (job.isSponsoredJob()) {
                tagDescription.setText(" • Sponsorlu");
                tagDescription.setVisibility(View.VISIBLE);
                tagDot.setVisibility(View.VISIBLE);
                // Restores the saved default color, because a recycled row may still have the red
                // urgent color.
                tagDescription.setTextColor(defaultTagColors);
            } else {
                tagDescription.setVisibility(View.GONE);
                tagDot.setVisibility(View.GONE);
            }

            // Last-day wins over new. Only when neither flag is set does the row show the
            // remaining-days text, in the default color.
            if (job.isLastDay()){
                jobDuration.setText("Son Gün");
                jobDuration.setTextColor(Color.parseColor("#FF921E"));
            } else if (job.isNew()){
                jobDuration.setText("Yeni");
                jobDuration.setTextColor(Color.parseColor("#02CBA2"));
            } else {
                jobDuration.setText(job.getDurationDayText());
                jobDuration.setTextColor(defaultDurationColors);
            }

            // An empty address uses INVISIBLE rather than GONE, so the address still takes up its
            // space in the layout.
            if(jobLocation != null && job.getShortAddress() != null && job.getShortAddress().length() > 0) {
                jobLocation.setText(job.getShortAddress());
                jobLocation.setVisibility(View.VISIBLE);
            } else if(jobLocation != null) {
                jobLocation.setVisibility(View.INVISIBLE);
            }

            // Zero or negative remaining days disables the duration view, which is thirdTitle in
            // this layout, so it can use its disabled style.
            if (job.getDurationDay() <=0){
                thirdTitle.setEnabled(false);
            } else {
                thirdTitle.setEnabled(true);
            }

            // Any work type other than part-time or serve, including null, falls back to the
            // full-time label.
            if (WorkType.FULL_TIME.getType().equals(job.getWorkType())) {
                workTypeTv.setText(itemView.getContext().getString(R.string.job_worktype_fulltime));
            } else if (WorkType.PART_TIME.getType().equals(job.getWorkType())) {
                workTypeTv.setText(itemView.getContext().getString(R.string.job_worktype_parttime));
            } else if (WorkType.SERVE_JOB.getType().equals(job.getWorkType())) {
                workTypeTv.setText(itemView.getContext().getString(R.string.job_worktype_serve_daily));
            } else {
                workTypeTv.setText(itemView.getContext().getString(R.string.job_worktype_fulltime));
            }

            // The star score row appears only when the job has company evaluation info.
            if (job.getCompanyEvaluationInfo() != null) {
                textViewStar.setText(job.getCompanyEvaluationInfo().getCompanyScore());
                layoutStar.setVisibility(View.VISIBLE);
            } else {
                layoutStar.setVisibility(View.GONE);
            }
        }
    }

    public class LoadMoreFooterViewHolder extends IOViewHolder {
        private LoadMoreFooterViewHolder(View view) {
            super(view);
        }
    }

    public interface ActionListener {
        /**
         * isFavorite is the job's new state after the tap. title is the job's getFirstTitle value,
         * not its position name.
         */
        void onFavorite(boolean isFavorite, String jobId, String title);
    }
}
