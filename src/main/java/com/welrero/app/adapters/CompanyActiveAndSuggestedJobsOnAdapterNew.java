/*
 * Shows job cards in a RecyclerView with a load-more footer, and reports list analytics. Each bind
 * fills a JobSearchViewHolder. The first time a job id is bound, it sends a view_item_list event.
 * A tap on a card records its position, navigates through the app's navigation provider and sends
 * a select_item event. Both events read the search id pair from SearchIdManager at send time and
 * put its second value in the payload. updateSingleItem reapplies the favourite flag stored in
 * Hawk to the last tapped row, so it relies on a tap having set clickedItemPosition first.
 */
package com.welrero.app.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.enums.CompanyVerificationStateType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.SearchIdManager;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.utils.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Pair;

public class CompanyActiveAndSuggestedJobsOnAdapterNew extends IORecyclerAdapter<TalreNiaJob> {

    /**
     * Passed unchanged to each holder's setData on every bind.
     */
    private boolean isSuggestedJobPage;
    /**
     * Adapter position of the last tapped card. The click listener writes it and updateSingleItem
     * reads it; it stays 0 until a card is tapped.
     */
    private int clickedItemPosition;

    private ActionListener actionListener;
    /**
     * Job ids that have already produced a view_item_list event. Set.add returns false for an id
     * already present, which keeps a rebind from sending the event again. setUpdatedList does not
     * clear this set, so an id seen before a list swap stays suppressed.
     */
    private Set<String> processedItemIds = new HashSet<>();
    /**
     * Counts every bind of an item that has a job id, rebinds included, and its value at that
     * moment is sent as the event index. For example, binding jobs A, B, then A again leaves it at
     * 3, and events go out only for A (index 1) and B (index 2).
     */
    int itemCount = 0;
    /**
     * Filled from SearchIdManager just before each event is built; only nextSearchId goes into a
     * payload.
     */
    private String currentSearchId,nextSearchId;

    /**
     * The list goes to the base adapter. The same listener serves footer taps and is passed to
     * every holder.
     */
    public CompanyActiveAndSuggestedJobsOnAdapterNew(List<TalreNiaJob> dataSet, ActionListener actionListener, boolean isSuggestedJob) {
        super(dataSet);
        this.isSuggestedJobPage = isSuggestedJob;
        this.actionListener = actionListener;
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_suggested_jobs_updated)
                .firstTitle(R.id.jobTitle)
                .secondTitle(R.id.company_name)
                .build();
    }

    /**
     * Inflates the layout named by createItemView and wraps it in a holder that caches the card's
     * views.
     */
    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {
        View view = getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false);
        return new JobSearchViewHolder(view, itemView);
    }

    /**
     * Builds the view_item_list payload: an outer bundle with site_type and a nested items bundle
     * describing the one job. A null pair from SearchIdManager leaves search_id null. item_variant
     * depends on whether the work type equals SERVE_JOB, while location_id is built from city and
     * town the same way in both branches. item_distance is added only for a non-empty distance,
     * and the position argument becomes the index string, e.g. 4 becomes "4".
     */
    @SuppressLint("UnsafeOptInUsageError")
    public void sendScrolledEvent(TalreNiaJob item, int position) {
        // İlk olarak SearchIdManager'dan targetElementValues'ı alıyoruz
        Pair targetModels = SearchIdManager.INSTANCE.getTargetElementValues();

        if (targetModels != null) {
            currentSearchId = (String) targetModels.getFirst();
            nextSearchId = (String) targetModels.getSecond();
        } else {
            currentSearchId = null;
            nextSearchId = null;
        }

        Bundle eventParams = new Bundle();
        eventParams.putString("site_type", "aday");

        Bundle itemBundle = new Bundle();
        itemBundle.putString("search_id", nextSearchId); // nextSearchId'yi ekliyoruz
        itemBundle.putString("item_id", item.getJobId());
        itemBundle.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getPositionName()));
        itemBundle.putString("item_list_name", "ilan-detay/benzer-ilanlar");

        if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
            itemBundle.putString("item_variant", "hizmet");
            itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
        } else {
            itemBundle.putString("item_variant", "ilan");
            itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
        }

        itemBundle.putString("quantity", "1");
        itemBundle.putString("index", String.valueOf(position));

        if(item.getDistance() != null && !item.getDistance().isEmpty()){
            itemBundle.putString("item_distance",FirebaseOpsKt.createDistance(item.getDistance()));
        }

        eventParams.putBundle("items", itemBundle);

        // Etkinlik gönderme işlemi
        FirebaseAnalytics.sendSearchIdEvents("view_item_list", eventParams);
    }


    /**
     * Swaps in the caller's list object instead of copying it, then hides the load-more footer and
     * redraws every row. Because both hold the same list, later edits to streamList show up in the
     * adapter.
     */
    public void setUpdatedList(ArrayList<TalreNiaJob> streamList) {
        items = streamList;
        hideFooter();
        notifyDataSetChanged();
    }

    /**
     * The bounds check covers a list that shrank since the tap. The favourite flag comes from Hawk
     * under the detail-screen key and defaults to false when nothing is stored. The item itself is
     * passed as the change payload.
     */
    public void updateSingleItem() {
        if (!items.isEmpty() && items.size() > clickedItemPosition) {
            TalreNiaJob item = items.get(clickedItemPosition);
            item.setJobFavorite(Hawk.get("key_blue_collar_job_detail_add_favorite", false));
            notifyItemChanged(clickedItemPosition, item);
        }
    }



    @SuppressLint("UnsafeOptInUsageError")
    @Override
    protected void bindView(IOViewHolder holder, TalreNiaJob item) {
        super.bindView(holder, item);

        JobSearchViewHolder jobSearchViewHolder = (JobSearchViewHolder) holder;

        // Items without a job id are neither counted nor reported.
        if(item.getJobId() != null){
            itemCount++;
            if(processedItemIds.add(item.getJobId())) {
                sendScrolledEvent(item, itemCount);
            }
        }

        // The position is read from the holder at tap time, not captured at bind, so it follows
        // later inserts and removals. The list name is set on the item before the item is handed
        // to navigation.
        holder.itemView.setOnClickListener(v -> {
            clickedItemPosition = holder.getAdapterPosition();
            item.setComingFromItemListName(TalreNiaItemListNameEnum.SUGGESTED_JOBS.getType());
            TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(holder.itemView.getContext(), new IOFeedItemClickEvent<>(item));

            // The select_item payload repeats the view_item_list fields, with the current value of
            // itemCount as the index.
            Pair targetModels = SearchIdManager.INSTANCE.getTargetElementValues();

            if (targetModels != null) {
                currentSearchId = (String) targetModels.getFirst();
                nextSearchId = (String) targetModels.getSecond();
            } else {
                currentSearchId = null;
                nextSearchId = null;
            }

            Bundle eventParams = new Bundle();
            eventParams.putString("site_type", "aday");

            Bundle itemBundle = new Bundle();
            itemBundle.putString("search_id", nextSearchId);
            itemBundle.putString("item_id", item.getJobId());
            itemBundle.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getPositionName()));
            itemBundle.putString("item_list_name", "ilan-detay/benzer-ilanlar");

            if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                itemBundle.putString("item_variant", "hizmet");
                itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
            } else {
                itemBundle.putString("item_variant", "ilan");
                itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
            }

            itemBundle.putString("quantity", "1");
            itemBundle.putString("index", String.valueOf(itemCount));

            if(item.getDistance() != null && !item.getDistance().isEmpty()){
                itemBundle.putString("item_distance",FirebaseOpsKt.createDistance(item.getDistance()));
            }

            eventParams.putBundle("items", itemBundle);
            FirebaseAnalytics.sendSearchIdEvents("select_item", eventParams);
        });

        // Called last, after the tap listener is attached, so the holder's own views get this
        // job's data.
        jobSearchViewHolder.setData(item, isSuggestedJobPage, actionListener);
    }

    @Override
    protected void onBindFooterViewHolder(IOViewHolder holder, int position) {
        // Each tap on the footer asks the listener for more items.
        holder.itemView.setOnClickListener(v -> actionListener.onLoadMoreClicked());
    }

    @Override
    protected LoadMoreFooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new LoadMoreFooterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_company_active_jobs_footer, parent, false));
    }

    public class LoadMoreFooterViewHolder extends IOViewHolder {

        private LoadMoreFooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the card's views and their default text colours at construction, so setData can reset
     * recycled cards.
     */
    private class JobSearchViewHolder extends IOViewHolder {
        private TextView distance;
        private IOTextView jobLocation,jobDuration,textViewStar;
        private TextView workTypeView;
        public LinearLayout layoutStar;
        public IOTextView tagDescription;
        private IOTextView tagDot;
        public View greyLineView;

        private AppCompatImageView imageViewBadge;
        private AppCompatImageView imageViewProfile;
        private RequestOptions requestOptions;
        private ColorStateList defaultTagColor, defaultDurationColor;

        /**
         * Each branch sets both text and visibility or colour, because a recycled holder still
         * shows the previous job's values.
         */
        public void setData(TalreNiaJob item, boolean isSuggestedJobPage, ActionListener actionListener) {

            // A null or empty distance hides the view. Otherwise a bullet separator is appended,
            // e.g. "3 km" shows as "3 km  •  ".
            if (TextUtils.isEmpty(item.getDistance())) {
                distance.setVisibility(View.GONE);
            } else {
                distance.setText(item.getDistance() + "  •  ");
                distance.setVisibility(View.VISIBLE);
            }


            if (WorkType.FULL_TIME.getType().equals(item.getWorkType())) {
                workTypeView.setText(itemView.getContext().getString(R.string.job_worktype_fulltime));
            } else if (WorkType.PART_TIME.getType().equals(item.getWorkType())) {
                workTypeView.setText(itemView.getContext().getString(R.string.job_worktype_parttime));
            } else if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                workTypeView.setText(itemView.getContext().getString(R.string.job_worktype_serve));
            }

            // Guarded because the short-address view may not be present in the inflated layout.
            if (jobLocation != null) {
                jobLocation.setText(item.getShortAddress());
            }


            // Urgent takes precedence over sponsored: a job that is both shows only the urgent
            // tag, in red. The sponsored and plain branches restore the colour captured in the
            // constructor, which undoes the red left by a recycled urgent card.
            if (item.isUrgentJob()) {
                tagDescription.setText(" • Acil İlan");
                tagDescription.setVisibility(View.VISIBLE);

                tagDot.setVisibility(View.VISIBLE);
                tagDescription.setTextColor(Color.parseColor("#E0212B"));
            } else if(item.isSponsoredJob()){
                tagDescription.setText(" • Sponsorlu");
                tagDescription.setVisibility(View.VISIBLE);

                tagDot.setVisibility(View.VISIBLE);
                tagDescription.setTextColor(defaultTagColor);
            } else {
                tagDescription.setText("");
                tagDescription.setVisibility(View.GONE);
                tagDot.setVisibility(View.GONE);
                tagDescription.setTextColor(defaultTagColor);
            }

            // Last day takes precedence over new. Otherwise the duration text is shown in the
            // layout's original colour.
            if (item.isLastDay()) {
                jobDuration.setText("Son Gün");
                jobDuration.setTextColor(Color.parseColor("#FF921E"));
            } else if (item.isNew()) {
                jobDuration.setText("Yeni");
                jobDuration.setTextColor(Color.parseColor("#02CBA2"));
            } else {
                jobDuration.setText(item.getDurationDayText());
                jobDuration.setTextColor(defaultDurationColor);
            }


            // Only a null score hides the star row; an empty string still shows it.
            if (item.getEvaluationScore() != null) {
                textViewStar.setText(item.getEvaluationScore());
                layoutStar.setVisibility(View.VISIBLE);
            } else {
                layoutStar.setVisibility(View.GONE);
            }


            // A null or empty URL loads the placeholder drawable directly. The rounded-corner
            // options built in the constructor are applied to every load.
            Glide.with(imageViewProfile.getContext())
                    .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_placeholder : item.getImageUrl())
                    .placeholder(R.drawable.ic_placeholder)
                    .apply(requestOptions)
                    .into(imageViewProfile);


            // The badge shows for either of the two earned-badge verification states and is hidden
            // for all others.
            if (item.getCompanyVerificationStateType() == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.getType() || item.getCompanyVerificationStateType() == CompanyVerificationStateType.EARN_BADGE.getType()) {
                imageViewBadge.setVisibility(View.VISIBLE);
            } else {
                imageViewBadge.setVisibility(View.GONE);
            }

        }

        /**
         * Default colours must be read here, before any setData call recolours the views. The
         * corner radius is 3dp converted to pixels for this view's context.
         */
        private JobSearchViewHolder(View itemView, ItemView itemModel) {
            super(itemView, itemModel);
            layoutStar = itemView.findViewById(R.id.layoutStar);
            distance = itemView.findViewById(R.id.job_distance);
            jobLocation = itemView.findViewById(R.id.job_short_address);
            jobDuration = itemView.findViewById(R.id.jobDuration);
            textViewStar = itemView.findViewById(R.id.textViewStar);
            workTypeView = itemView.findViewById(R.id.job_work_type_view);
            tagDescription = itemView.findViewById(R.id.tagDescription);
            tagDot = itemView.findViewById(R.id.tagDot);
            greyLineView = itemView.findViewById(R.id.greyLineView);
            defaultTagColor = tagDescription.getTextColors();
            defaultDurationColor = jobDuration.getTextColors();

            imageViewBadge = itemView.findViewById(R.id.imageViewBadge);
            imageViewProfile = itemView.findViewById(R.id.imageViewProfile);
            requestOptions = new RequestOptions();
            requestOptions = requestOptions.transform(new RoundedCorners((int)  Tools.INSTANCE.pxFromDp(itemView.getContext(),3)));

        }
    }

    /**
     * Implemented by the hosting screen. onLoadMoreClicked is called from the footer, and the
     * listener is also handed to each holder's setData.
     */
    public interface ActionListener {
        void onLoadMoreClicked();

        void onFavorite(boolean isMirrorFavorite, String jobId);
    }
}
