/*
 * Turns a list of TalreNiaJob items into RecyclerView rows through SpaceListAdapter, using five
 * holder kinds: plain job rows, urgent job rows, no-result and end-result headers, a search result
 * header and DFP ad banners. getItemViewType picks the kind for each position. When ad units are
 * supplied, it treats fixed positions as ad slots; otherwise it uses the item's urgent flag or UI
 * type. createViewHolderForType maps that type to a layout and holder, and onBindItem dispatches
 * binding by holder class. The view-type call also writes the shared adIndex field, and the ad
 * holder re-runs that call for its own position before it binds. A job click records
 * selectedPosition so that a later updateFavoriteState can copy the stored favorite flag onto that
 * row.
 */
package com.welrero.app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import events.FavoriteChangeEvent;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.model.raw.AdUnitItem;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

import net.garderex.space.adapter.SpaceListAdapter;
import net.garderex.space.adapter.SpaceListAdapter.ItemConfig;
import net.garderex.space.adapter.SpaceListAdapter.SpaceViewHolder;
import com.welrero.app.network.GlideApp;
import net.garderex.space.core.SpaceCore;
import net.garderex.space.navigation.ItemNavigation;
import com.welrero.app.utils.ScreenUtils;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import org.greenrobot.eventbus.EventBus;

public class TalreNiaJobsAdapter extends SpaceListAdapter<TalreNiaJob> {

    /**
     * Adapter position of the last clicked job row. It is 0 until a click sets it, and it can be
     * -1 if the clicked holder had no position at that moment.
     */
    private int selectedPosition;
    /**
     * Name of the host screen. When it equals TalreNiaHomeFragment's simple name, getItemViewType
     * uses the home ad positions. It must be non-null whenever ad units are present, because
     * equals is called on it.
     */
    private String source;
    private int lastItemPosition;
    /**
     * Ad units indexed by adIndex; a null or empty list turns off every ad slot.
     */
    private ArrayList<AdUnitItem> adUnitItems;
    /**
     * Index into adUnitItems for the ad slot most recently classified by getItemViewType. All ad
     * holders share it, so it only holds the right value directly after that call.
     */
    private int adIndex;

    public TalreNiaJobsAdapter(List<TalreNiaJob> items, String source, ArrayList<AdUnitItem> adUnitItems) {
        super(items);
        this.source = source;
        this.adUnitItems = adUnitItems;
    }

    /**
     * Reads the favorite flag stored in Hawk under the job-detail key (false when absent), writes
     * it into the job at selectedPosition and refreshes that row with the job as payload. It
     * returns early on a null or empty list, on position -1, or on a position past the end, for
     * example position 3 with three items.
     */
    public void updateFavoriteState() {
        if (items == null || items.isEmpty()
                || selectedPosition == -1 || items.size() <= selectedPosition) return;
        TalreNiaJob job = items.get(selectedPosition);
        boolean selectedItemFavorite = com.orhanobut.hawk.Hawk.get("key_blue_collar_job_detail_add_favorite", false);
        job.setJobFavorite(selectedItemFavorite);
        notifyItemChanged(selectedPosition, job);
    }

    @Override
    protected SpaceViewHolder createNoResultViewHolder(ViewGroup parent, int viewType) {
        // An empty list gets the no-result layout in a HeaderViewHolder, so that layout must hold
        // no_result_title and no_result_desc.
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_talrenia_no_result_nearby, parent, false));
    }

    @Override
    protected SpaceViewHolder createViewHolderForType(ViewGroup parent, ItemConfig config, int viewType) {

        // Types 12 and 13 come from an item's UI type and share HeaderViewHolder with different
        // layouts. 14 is the search header, 192 an ad slot and 4 an urgent job. Any other type
        // gets a JobViewHolder inflated from config.layoutId.
        if (viewType == 12 || viewType == 13) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 12 ? R.layout.layout_talrenia_no_result_nearby : R.layout.layout_talrenia_end_result_nearby, parent, false));
        } else if (viewType == 14) {
            return new TalreNiaJobsAdapter.SearchHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_talrenia_search_result_header_filter_type, parent, false));
        } else if (viewType == 192) {
            return new TalreNiaJobsAdapter.DfpAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dfp_ad_banner, parent, false));
        } else if (viewType == 4) {
            return new UrgentJobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talrenia_urgent_job, parent, false));
        } else {
            return new TalreNiaJobsAdapter.JobViewHolder(getInflater(parent).inflate(config.layoutId, parent, false), config);
        }
    }

    @Override
    protected ItemConfig createViewConfig() {
        // Tells the base holder which ids to use for the first, second and third titles and the
        // image; JobViewHolder later uses the third title and image views mapped here.
        return new ItemConfig.Builder()
                .layout(R.layout.item_talrenia_job)
                .firstTitleId(R.id.job_title)
                .secondTitleId(R.id.job_company_name)
                .thirdTitleId(R.id.job_duration)
                .imageId(R.id.job_image)
                .build();
    }


    @Override
    public int getItemViewType(int position) {

        // The base type is kept unless an ad slot matches first, or the type is -1, which is the
        // only value the item checks below can replace.
        int viewType = super.getItemViewType(position);
        lastItemPosition = position;

        // Fixed positions are ad slots (view type 192); adIndex selects the ad unit for that slot
        if (adUnitItems != null && adUnitItems.size() > 0){
            // On the home screen, slots fall every 11 positions from 5 to 104, ten in all;
            // position 27 gives adIndex (27 - 5) / 11 = 2.
            if (source.equals(TalreNiaHomeFragment.class.getSimpleName())){
                if(position == 5){
                    adIndex = 0;
                    return 192;
                }else if(position == 16){
                    adIndex = 1;
                    return 192;
                }else if(position == 27){
                    adIndex = 2;
                    return 192;
                }else if(position == 38){
                    adIndex = 3;
                    return 192;
                }else if(position == 49){
                    adIndex = 4;
                    return 192;
                }else if(position == 60){
                    adIndex = 5;
                    return 192;
                }else if(position == 71){
                    adIndex = 6;
                    return 192;
                }else if(position == 82){
                    adIndex = 7;
                    return 192;
                }else if(position == 93){
                    adIndex = 8;
                    return 192;
                }else if(position == 104){
                    adIndex = 9;
                    return 192;
                }
            }else{
                // On other screens, slots fall at 1, at 7, then every 11 positions from 18 to 106,
                // giving adIndex 0 to 10; position 40 gives 2 + (40 - 18) / 11 = 4.
                switch (position){
                    case 1:
                        adIndex = 0;
                        return 192;
                    case 7:
                        adIndex = 1;
                        return 192;
                    case 18:
                        adIndex = 2;
                        return 192;
                    case 29:
                        adIndex = 3;
                        return 192;
                    case 40:
                        adIndex = 4;
                        return 192;
                    case 51:
                        adIndex = 5;
                        return 192;
                    case 62:
                        adIndex = 6;
                        return 192;
                    case 73:
                        adIndex = 7;
                        return 192;
                    case 84:
                        adIndex = 8;
                        return 192;
                    case 95:
                        adIndex = 9;
                        return 192;
                    case 106:
                        adIndex = 10;
                        return 192;
                }
            }
        }

        // Only non-ad positions get here. The urgent flag wins over the UI type, so an urgent item
        // with UI type 14 still gets type 4, and UI type 1 keeps the base type. Because &&
        // short-circuits, items is only indexed when the base type is -1.
        if (viewType == -1 && items.get(position).isUrgentJob()) {
            viewType = 4;
        } else if (viewType == -1 && items.get(position).getUiType() != 1) {
            viewType = items.get(position).getUiType();
        }

        return viewType;
    }

    @Override
    protected void onBindItem(SpaceViewHolder holder, TalreNiaJob item) {
        super.onBindItem(holder, item);

        if (holder instanceof JobViewHolder) {
            holder.itemView.setOnClickListener(view -> onJobItemClicked(holder, item, view));
            ((JobViewHolder) holder).bindJobItem(item);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bindHeader(item);
        } else if (holder instanceof TalreNiaJobsAdapter.SearchHeaderViewHolder) {
            ((TalreNiaJobsAdapter.SearchHeaderViewHolder) holder).bindSearchHeader(item);
        } else if (holder instanceof TalreNiaJobsAdapter.DfpAdViewHolder) {
            ((TalreNiaJobsAdapter.DfpAdViewHolder) holder).bindAd();
        } else if (holder instanceof UrgentJobViewHolder) {
            ((UrgentJobViewHolder) holder).bindUrgentJob(item);
        }
    }


    /**
     * Stores the clicked row's current adapter position for updateFavoriteState, then passes the
     * item, wrapped in an ItemNavigation, to SpaceCore's navigator with the row's context.
     */
    private void onJobItemClicked(SpaceViewHolder holder, TalreNiaJob item, View view) {
        selectedPosition = holder.getAdapterPosition();
        ItemNavigation event = new ItemNavigation(item);
        SpaceCore.getInstance().getNavigator().navigate(holder.itemView.getContext(), event);
    }


    /**
     * Holder for both the no-result and the end-result layouts; ButterKnife fills its two fields
     * in the constructor.
     */
    public class HeaderViewHolder extends SpaceViewHolder {

        @BindView(R.id.no_result_title) IOTextView title;
        @BindView(R.id.no_result_desc) IOTextView desc;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindHeader(TalreNiaJob item) {
            // Clears any click handler. getTitleText and getDescText are used as string resource
            // ids here, so they must be valid ids or getString throws.
            itemView.setOnClickListener(null);
            title.setText(itemView.getContext().getString(item.getTitleText()));
            desc.setText(itemView.getContext().getString(item.getDescText()));
        }
    }

    /**
     * Header above search results whose root view is the text view itself.
     */
    public class SearchHeaderViewHolder extends SpaceViewHolder {

        private View rootView;

        private SearchHeaderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        public void bindSearchHeader(TalreNiaJob item) {
            itemView.setOnClickListener(null);
            PublisherAdView adView;
            // The inflated header layout's root must itself be a IOTextView, or this cast
            // throws ClassCastException.
            IOTextView textView = (IOTextView) itemView;
            // The font file is loaded from assets on every bind and must exist there, or Typeface
            // creation throws.
            textView.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Montserrat-Medium.ttf"));
            textView.setTextColor(Color.parseColor("#FF999999"));

            // Sort requests leave the text as it was last set. Otherwise the default header
            // formats the desc value into its template. A filter request formats the stored total
            // count (0 when absent) and then the desc value. Both results are parsed as HTML.
            if (!item.isSortRequest()) {
                int totalJobCount = com.orhanobut.hawk.Hawk.get("key_search_total_count", 0);
                if (!item.isFilterRequest()) {
                    textView.setText(Html.fromHtml(String.format(itemView.getContext().getString(R.string.html_header_filter_default), item.getDescText())));
                } else {
                    textView.setText(Html.fromHtml(String.format(itemView.getContext().getString(R.string.filter_search_result), totalJobCount, item.getDescText())));
                }
            }

            adView = new PublisherAdView(rootView.getContext());

            adView.setAdSizes(AdSize.BANNER);
            adView.setAdUnitId("YOUR_AD_UNIT_ID");
            PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
            adView.loadAd(publisherAdRequest);
        }
    }

    /**
     * Holder for a banner slot; its layout must contain a LinearLayout with id dfp_container,
     * which receives the ad view.
     */
    public class DfpAdViewHolder extends SpaceViewHolder {

        private LinearLayout adContainer;
        private View rootView;

        private DfpAdViewHolder(View itemView) {
            super(itemView);
            adContainer = (LinearLayout) itemView.findViewById(R.id.dfp_container);
            rootView = itemView;
        }

        public void bindAd() {
            // Holders are recycled, so the previous banner is destroyed and removed before a new
            // one is added.
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View child = adContainer.getChildAt(i);
                if (child instanceof PublisherAdView) {
                    ((PublisherAdView) child).destroy();
                }
            }
            adContainer.removeAllViewsInLayout();
            // adIndex is shared, so it is set again from this holder's own position.
            int position = getAdapterPosition();
            // With no position (-1), adIndex keeps whatever the last getItemViewType call left in
            // it.
            if (position >= 0) {
                TalreNiaJobsAdapter.this.getItemViewType(position);
            }
            // The slot stays empty when adIndex is past the list, for example adIndex 10 with only
            // ten ad units.
            if(adUnitItems != null && adUnitItems.size() > adIndex) {
                PublisherAdView adView;
                adView = new PublisherAdView(rootView.getContext());
                // The size is read as "WxH": "300x250" gives AdSize(300, 250). A value without "x"
                // splits into one part and falls back to BANNER. A non-numeric part makes
                // Integer.valueOf throw NumberFormatException.
                String[] sizes = adUnitItems.get(adIndex).getSize().split("x");
                if(sizes.length > 1 && sizes[0] != null && sizes[1] != null){
                    adView.setAdSizes(new AdSize(Integer.valueOf(sizes[0]), Integer.valueOf(sizes[1])));
                }else{
                    adView.setAdSizes(AdSize.BANNER);
                }
                adView.setAdUnitId(adUnitItems.get(adIndex).getAdUnitId());
                PublisherAdRequest publisherAdRequest = new PublisherAdRequest.Builder().build();
                adView.loadAd(publisherAdRequest);
                adContainer.addView(adView);
                // Only failure is handled: the failed view is removed, leaving the container
                // without an ad view.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }


                    @Override
                    public void onAdFailedToLoad(int error) {
                        adContainer.removeView(adView);
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }
                });
            }
        }
    }

    /**
     * Standard job row. The imageView and thirdTitleView it uses are inherited from
     * SpaceViewHolder, which receives the ItemConfig; this class looks up the extra views. It is
     * static, so it cannot read adapter state.
     */
    private static class JobViewHolder extends SpaceViewHolder {

        private TextView distanceText;
        private ImageView favoriteIcon;
        private AppCompatImageView appliedStatusIcon;

        /**
         * Null when the layout has no job_location view; binding checks for that.
         */
        @Nullable private IOTextView locationText;
        private AppCompatImageView durationIcon;
        private TextView descriptionText;
        private com.bumptech.glide.request.RequestOptions requestOptions;

        private JobViewHolder(View itemView, ItemConfig viewConfig) {
            super(itemView, viewConfig);
            distanceText = itemView.findViewById(R.id.job_distance);
            appliedStatusIcon = itemView.findViewById(R.id.applied_status);
            locationText = itemView.findViewById(R.id.job_location);
            durationIcon = itemView.findViewById(R.id.img_job_duration);
            descriptionText = itemView.findViewById(R.id.description);
            favoriteIcon = itemView.findViewById(R.id.favorite);

            requestOptions = new com.bumptech.glide.request.RequestOptions();
            // Corners are rounded by 3dp converted to pixels. The options are built once per
            // holder and reused for every image load.
            requestOptions = requestOptions.transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtils.Companion.dpToPx(itemView.getContext(), 3))});

        }

        public void bindJobItem(TalreNiaJob item) {
            if (TextUtils.isEmpty(item.getDistance())) {
                distanceText.setVisibility(View.GONE);
            } else {
                distanceText.setText(item.getDistance());
                distanceText.setVisibility(View.VISIBLE);
            }

            // The star and its toggle appear only for a logged-in user; otherwise both the icon
            // and the handler are cleared, so a recycled row keeps neither.
            if (UserHelper.getInstance().isTalreNiaLogin()) {
                favoriteIcon.setImageResource(item.isJobFavorite() ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
                favoriteIcon.setOnClickListener(view -> onFavoriteClicked(item, view));
            } else {
                favoriteIcon.setImageDrawable(null);
                favoriteIcon.setOnClickListener(null);
            }

            GlideApp
                    .with(itemView.getContext())
                    .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_placeholder : item.getImageUrl())
                    .apply(requestOptions)
                    .into(imageView);

            if (item.isCandidateApplied()) {
                appliedStatusIcon.setImageResource(R.drawable.ic_applied_tick);
                appliedStatusIcon.setVisibility(View.VISIBLE);
            } else {
                appliedStatusIcon.setVisibility(View.GONE);
            }

            if(locationText != null){
                locationText.setText(item.getJobLocation());
            }

            // Zero or negative days show the fresh icon and disable the third title; positive days
            // show the watch icon and enable it.
            if (item.getDurationDay() <= 0) {
                durationIcon.setImageResource(R.drawable.ic_fresh);
                thirdTitleView.setEnabled(false);
            } else {
                durationIcon.setImageResource(R.drawable.ic_job_release_time_watch);
                thirdTitleView.setEnabled(true);
            }
            descriptionText.setText(item.getDescription());

        }

        /**
         * Posts the new state, the inverse of the current flag, together with whether the row sits
         * in TalreNiaSearchResultActivity, then flips the item and the star. The event must be
         * built before the flip, or it would carry the old state.
         */
        private void onFavoriteClicked(TalreNiaJob item, View view) {
            EventBus.getDefault().post(new FavoriteChangeEvent(item.getJobId(), !item.isJobFavorite(), itemView.getContext() instanceof TalreNiaSearchResultActivity));

            if (item.isJobFavorite()) {
                item.setJobFavorite(false);
                favoriteIcon.setImageResource(R.drawable.ic_star_empty);
            } else {
                item.setJobFavorite(true);
                favoriteIcon.setImageResource(R.drawable.ic_star_filled);
            }
        }
    }

    /**
     * Urgent job row built without an ItemConfig, so it finds its own title, company, duration and
     * image views and fills them during binding.
     */
    private static class UrgentJobViewHolder extends SpaceViewHolder {

        public TextView titleText;
        public TextView companyNameText;
        public TextView durationText;
        public ImageView jobImage;

        private TextView distanceText;
        private ImageView favoriteIcon;
        private AppCompatImageView appliedStatusIcon;

        @Nullable private IOTextView locationText;
        private AppCompatImageView durationIcon;
        private TextView descriptionText;
        private com.bumptech.glide.request.RequestOptions requestOptions;

        private UrgentJobViewHolder(View itemView) {
            super(itemView);
            distanceText = (TextView) itemView.findViewById(R.id.job_distance);
            appliedStatusIcon = (AppCompatImageView) itemView.findViewById(R.id.applied_status);
            locationText = (IOTextView) itemView.findViewById(R.id.job_location);
            durationIcon = (AppCompatImageView) itemView.findViewById(R.id.img_job_duration);
            descriptionText = (TextView) itemView.findViewById(R.id.description);
            favoriteIcon = (ImageView) itemView.findViewById(R.id.favorite);

            titleText = (TextView) itemView.findViewById(R.id.job_title);
            companyNameText = (TextView) itemView.findViewById(R.id.job_company_name);
            durationText = (TextView) itemView.findViewById(R.id.job_duration);
            jobImage = (ImageView) itemView.findViewById(R.id.job_image);

            requestOptions = new com.bumptech.glide.request.RequestOptions();
            requestOptions = requestOptions.transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ScreenUtils.Companion.dpToPx(itemView.getContext(), 3))});

        }

        public void bindUrgentJob(TalreNiaJob item) {
            if (TextUtils.isEmpty(item.getDistance())) {
                distanceText.setVisibility(View.GONE);
            } else {
                distanceText.setText(item.getDistance());
                distanceText.setVisibility(View.VISIBLE);
            }

            if (UserHelper.getInstance().isTalreNiaLogin()) {
                favoriteIcon.setImageResource(item.isJobFavorite() ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
                favoriteIcon.setOnClickListener(view -> onFavoriteClicked(item, view));
            } else {
                favoriteIcon.setImageDrawable(null);
                favoriteIcon.setOnClickListener(null);
            }

            GlideApp
                    .with(itemView.getContext())
                    .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_placeholder : item.getImageUrl())
                    .apply(requestOptions)
                    .into(jobImage);

            // Each title goes to the helper with its own view. The duration enabling below uses
            // durationText, where the plain row uses the inherited third title view.
            IOTextViewUtils.checkAndSetTextGone(titleText, item.getFirstTitle());
            IOTextViewUtils.checkAndSetTextGone(companyNameText, item.getSecondTitle());
            IOTextViewUtils.checkAndSetTextGone(durationText, item.getThirdTitle());

            if (item.isCandidateApplied()) {
                appliedStatusIcon.setImageResource(R.drawable.ic_applied_tick);
                appliedStatusIcon.setVisibility(View.VISIBLE);
            } else {
                appliedStatusIcon.setVisibility(View.GONE);
            }

            if(locationText != null){
                locationText.setText(item.getJobLocation());
            }

            if (item.getDurationDay() <= 0) {
                durationIcon.setImageResource(R.drawable.ic_fresh);
                durationText.setEnabled(false);
            } else {
                durationIcon.setImageResource(R.drawable.ic_job_release_time_watch);
                durationText.setEnabled(true);
            }
            descriptionText.setText(item.getDescription());


        }

        /**
         * Same toggle as the plain row: the event carries the inverse flag, computed before the
         * item and the star are flipped.
         */
        private void onFavoriteClicked(TalreNiaJob item, View view) {
            EventBus.getDefault().post(new FavoriteChangeEvent(item.getJobId(), !item.isJobFavorite(), itemView.getContext() instanceof TalreNiaSearchResultActivity));

            if (item.isJobFavorite()) {
                item.setJobFavorite(false);
                favoriteIcon.setImageResource(R.drawable.ic_star_empty);
            } else {
                item.setJobFavorite(true);
                favoriteIcon.setImageResource(R.drawable.ic_star_filled);
            }

        }
    }

}
