/*
 * Shows a list of job postings in a RecyclerView, built on IORecyclerAdapter, mixed with ad
 * banners, result headers, a search header, a similar-jobs button and a recommended-jobs row.
 * getItemViewType picks each row's type from its position, the ad unit list, and the item's urgent
 * flag and uiType. onCreateItemViewHolder turns that type into a holder, and bindView fills the
 * holder and attaches its tap handlers. As real jobs are bound, each distinct job ID is reported
 * once as a view_item_list analytics event with a running index, until resetViewItemListTracking
 * clears that record. Row taps send select_item and favorite taps send purchase events, choosing
 * the search id and list name by fragmentTag, which must equal the home or search-result
 * fragment's simple name for view and select events to be sent.
 */
package com.welrero.app.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.ButterKnife;

import events.FavoriteChangeEvent;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.welrero.app.R;
import com.welrero.app.activities.talrenia.TalreNiaSearchResultActivity;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.enums.CompanyVerificationStateType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.fragments.talrenia.TalreNiaHomeFragment;
import com.welrero.app.model.raw.AdUnitItem;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.SearchIdManager;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.newarchitecture.utils.extensions.TextViewExtensionsKt;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.welrero.app.utils.SingleClickListener;
import com.welrero.app.utils.UserHelper;
import com.orhanobut.hawk.Hawk;

import app.talrenia.fragments.TalreNiaSearchResultFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.skydoves.balloon.Balloon;

import kotlin.Pair;

/**
 * Relies on the base class for the items list, the ItemView description and the default view type.
 * Holders inherit the firstTitle and image views from IOViewHolder, and JobSearchViewHolder uses
 * them.
 */
public class TalreNiaJobsAdapterNew extends IORecyclerAdapter<TalreNiaJob> {

    /**
     * The tag of the screen this adapter lists for; its job rows read it too. It must not be null:
     * getItemViewType, sendScrolledEvent and the click handlers call equals on it.
     */
    public String fragmentTag;
    /**
     * Receives taps on the recommended-jobs row and the tooltip's close and dismiss. It is set by
     * setServeBannerItemClickListener or replaced by setWorkTypeToolTip, and must be set before a
     * recommended-job row is tapped.
     */
    private ServeBannerItemClickListener serveBannerItemClickListener;
    /**
     * Called when the similar-jobs button is tapped. It must be set through
     * setSimilarViewItemClickListener before that tap happens.
     */
    private SimilarViewItemClickListener listener;
    /**
     * Anchor view that setWorkTypeToolTip shows the balloon under.
     */
    private View serveBannerItemView;
    /**
     * Holds the item view of the most recently bound recommended-jobs row.
     */
    private View recommendedJobItemView;
    /**
     * Holds the last position passed to getItemViewType.
     */
    private int tempPosition;
    /**
     * Index into dfpItems that selects the ad unit for every banner. Nothing in this class changes
     * it from 0, so each banner slot requests the first unit.
     */
    private int dfpPosition = 0;
    /**
     * The count shown in the recommended-jobs row label.
     */
    private int totalRecommendedJobs = 0;
    /**
     * Ad units for the banner rows. When this list is null or empty, getItemViewType creates no
     * banner slots and DfpBannerViewHolder adds no ad view.
     */
    private ArrayList<AdUnitItem> dfpItems;
    /**
     * Adapter position of the last tapped job row, taken at tap time; updateSingleItem refreshes
     * this row.
     */
    private int clickedItemPosition;
    /**
     * currentSearchId goes into home-screen view and select events, and nextSearchId goes into
     * search-result ones; updateSearchIds replaces both.
     */
    String currentSearchId;
    String nextSearchId;
    /**
     * Job IDs already reported by view_item_list. Set.add returns false for an ID already present,
     * so a row that is recycled and rebound while scrolling is not reported again until
     * resetViewItemListTracking clears the set.
     */
    private Set<String> processedItemIds = new HashSet<>();

    /**
     * Running count of distinct jobs reported so far, sent as each job's 1-based index: the third
     * new job bound is reported with index 3.
     */
    int itemCount = 0;
    int itemIndex = 0;


    /**
     * The tag must not be null because several methods call equals on it. searchId and
     * nextSearchId seed the ids used by home and search-result events respectively.
     */
    public TalreNiaJobsAdapterNew(List<TalreNiaJob> list, String tag, ArrayList<AdUnitItem> dfpItems, int totalRecommendedJobsCount,
                                    String searchId, String nextSearchId) {
        super(list);
        fragmentTag = tag;
        this.dfpItems = dfpItems;
        this.totalRecommendedJobs = totalRecommendedJobsCount;
        this.currentSearchId = searchId;
        this.nextSearchId = nextSearchId;
        this.processedItemIds.clear();
        itemCount = 0;
    }

    /**
     * Builds the select_item payload: an outer bundle with site_type holding an items sub-bundle.
     * Callers pass the city as location_id and the town as quantity_value, and both are given to
     * FirebaseOpsKt.locationIdOf. index is already a string, so it is stored as given, and
     * item_distance is added only when it is non-empty.
     */
    private Bundle getBundleParams(String collection_id, String product_id, String title, String variant, String location_id, String quantity_value, String index, String item_distance, String itemType) {
        Bundle bundle = new Bundle();
        bundle.putString("site_type", "aday");

        Bundle itemBundle = new Bundle();
        itemBundle.putString("search_id", collection_id);
        itemBundle.putString("item_id", product_id);
        itemBundle.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(title));
        itemBundle.putString("item_list_name", itemType);
        // The work type is compared with equals against SERVE_JOB's type, so a null work type
        // takes the else branch. Both branches compute location_id the same way; only item_variant
        // differs.
        if (WorkType.SERVE_JOB.getType().equals(variant)) {
            itemBundle.putString("item_variant", "hizmet");
            itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(location_id, quantity_value));
        } else {
            itemBundle.putString("item_variant", "ilan");
            itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(location_id, quantity_value));
        }
        itemBundle.putString("quantity", "1");
        itemBundle.putString("index", index);
        if (item_distance != null && !item_distance.isEmpty()) {
            itemBundle.putString("item_distance", FirebaseOpsKt.createDistance(item_distance));
        }
        bundle.putBundle("items", itemBundle);


        return bundle;
    }

    /**
     * Describes the default row: its layout and the IDs that the base holder binds for the two
     * titles and the image. Every view type without a dedicated holder in onCreateItemViewHolder
     * uses it.
     */
    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_job_new_design)
                .firstTitle(R.id.job_title)
                .secondTitle(R.id.job_company_name)
                .image(R.id.job_image)
                .build();
    }

    /**
     * Applies a favorite change made on another screen to the matching row. The item is passed as
     * the notifyItemChanged payload, so only that row rebinds. A null jobId, an empty list or no
     * matching ID changes nothing.
     */
    public void favoriteStateChangedFromOtherScreens(String jobId, boolean isFavoriteChanged) {
        if (items != null && !items.isEmpty()) {
            if (jobId != null) {
                int indexIfChangedAtJobList = -1;
                // The loop never breaks, so if the same job ID appears twice, the last matching
                // index is the one updated.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getJobId() != null && jobId.equals(items.get(i).getJobId())) {
                        indexIfChangedAtJobList = i;
                    }
                }
                if (indexIfChangedAtJobList != -1) {
                    TalreNiaJob talreNiaJob = items.get(indexIfChangedAtJobList);
                    talreNiaJob.setJobFavorite(isFavoriteChanged);
                    notifyItemChanged(indexIfChangedAtJobList, talreNiaJob);
                }
            }

        }

    }

    /**
     * Resolves a row's type in this order: banner slot, urgent job, the item's own uiType, then
     * the base type. Example: with ad units present and the home tag, position 12 gives 192
     * whatever item sits there, while an urgent item at position 3 whose base type is -1 gives 4.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public int getItemViewType(int position) {
        int itemViewType = super.getItemViewType(position);
        tempPosition = position;

        // Banner slots exist only for the home and search-result tags, and both use positions 6,
        // 12 and 18. Any other tag gets no banners even when ad units are present.
        if (dfpItems != null && dfpItems.size() > 0) {
            if (fragmentTag.equals(TalreNiaHomeFragment.class.getSimpleName())) {
                if (position == 6) {
                    Hawk.get("key_dfp_home_items");
                    return 192;
                } else if (position == 12) {
                    return 192;
                } else if (position == 18) {
                    return 192;
                }
            } else if (fragmentTag.equals(TalreNiaSearchResultFragment.class.getSimpleName())) {
                if (position == 6) {
                    return 192;
                } else if (position == 12) {
                    return 192;
                } else if (position == 18) {
                    return 192;
                }
            }
        }

        // The overrides apply only when the base type is -1. An item with uiType 1 keeps -1, and
        // any other uiType is returned directly as the view type.
        if (itemViewType == -1 && items.get(position).isUrgentJob()) {
            return 4;
        } else if (itemViewType == -1 && items.get(position).getUiType() != 1) {
            return items.get(position).getUiType();
        }


        return itemViewType;
    }

    /**
     * Gives the item's 1-based position among real job rows, meaning items whose uiType is not a
     * special type and that have a job ID, and saves it in Hawk under job_list_index. Example: for
     * [search header 14, job A, banner item 192, job B], the filtered list is [A, B], so B gives
     * 2. Matching uses TalreNiaJob.equals, and an item not found gives 0 because indexOf returns
     * -1.
     */
    public int indexOfFilteredItem(List<TalreNiaJob> items, TalreNiaJob item) {
        List<TalreNiaJob> filteredItems = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredItems = items.stream()
                    .filter(i -> !shouldIgnoreItemType(i.getUiType()) && i.getJobId() != null)
                    .collect(Collectors.toList());
        }

        // Find the index of the item in the filtered list
        int jobListIndex = filteredItems.indexOf(item) + 1;
        Hawk.put("job_list_index", jobListIndex);
        return jobListIndex;
    }


    /**
     * 12 and 13 share HeaderViewHolder but use different layouts. 192 gives the ad banner, 14 the
     * search header, 96 the recommended-jobs row and 15 the similar-jobs button. Every other type,
     * including the 4 returned for urgent jobs, gets a JobSearchViewHolder inflated from the
     * createItemView layout.
     */
    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {
        if (viewType == 12 || viewType == 13) {
            return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 12 ?
                    R.layout.layout_talrenia_no_result_nearby :
                    R.layout.layout_talrenia_end_result_nearby, parent, false));
        } else if (viewType == 192) {
            return new DfpBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dfp_ad_banner, parent, false));
        } else if (viewType == 14) {
            return new SearchHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_talrenia_search_result_header_filter_type, parent, false));
        } else if (viewType == 96) {
            return new RecommendedJobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blue_collar_type_recommended_job, parent, false));
        } else if (viewType == 15) {
            return new SimilarJobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_talrenia_job_similar, parent, false));
        }

        return new JobSearchViewHolder(getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false), itemView);
    }

    /**
     * Call this when the list is reloaded, so rows bound afterwards are reported as new views with
     * indexes starting again at 1.
     */
    public void resetViewItemListTracking() {
        processedItemIds.clear();
        itemCount = 0;
    }

    /**
     * Sends one view_item_list event for a job. The search-result tag uses nextSearchId and the
     * list name arama-sonuclari, the home tag uses currentSearchId and ilan-listeleme, and any
     * other tag sends nothing. The payload keys match getBundleParams; here index is the running
     * view count and is converted to text.
     */
    @SuppressLint("UnsafeOptInUsageError")
    public void sendScrolledEvent(TalreNiaJob item, int index) {
        if (fragmentTag.equals(TalreNiaSearchResultFragment.class.getSimpleName())) {

            Bundle bundle = new Bundle();
            bundle.putString("site_type", "aday");

            Bundle itemBundle = new Bundle();
            itemBundle.putString("search_id", nextSearchId);
            itemBundle.putString("item_id", item.getJobId());
            itemBundle.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getPositionName()));
            itemBundle.putString("item_list_name", "arama-sonuclari");
            if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                itemBundle.putString("item_variant", "hizmet");
                itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
            } else {
                itemBundle.putString("item_variant", "ilan");
                itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
            }
            itemBundle.putString("quantity", "1");
            itemBundle.putString("index", String.valueOf(index));
            if (item.getDistance() != null && !item.getDistance().isEmpty()) {
                itemBundle.putString("item_distance", FirebaseOpsKt.createDistance(item.getDistance()));
            }
            bundle.putBundle("items", itemBundle);

            FirebaseAnalytics.sendSearchIdEvents("view_item_list", bundle);

        }
        if (fragmentTag.equals(TalreNiaHomeFragment.class.getSimpleName())) {
            Bundle bundle = new Bundle();
            bundle.putString("site_type", "aday");

            Bundle itemBundle = new Bundle();
            itemBundle.putString("search_id", currentSearchId);
            itemBundle.putString("item_id", item.getJobId());
            itemBundle.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getPositionName()));
            itemBundle.putString("item_list_name", "ilan-listeleme");
            if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                itemBundle.putString("item_variant", "hizmet");
                itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
            } else {
                itemBundle.putString("item_variant", "ilan");
                itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
            }
            itemBundle.putString("quantity", "1");
            itemBundle.putString("index", String.valueOf(index));
            if (item.getDistance() != null && !item.getDistance().isEmpty()) {
                itemBundle.putString("item_distance", FirebaseOpsKt.createDistance(item.getDistance()));
            }
            bundle.putBundle("items", itemBundle);

            FirebaseAnalytics.sendSearchIdEvents("view_item_list", bundle);

        }
    }

    public void setServeBannerItemClickListener(ServeBannerItemClickListener clickListener) {
        serveBannerItemClickListener = clickListener;
    }

    public void setSimilarViewItemClickListener(SimilarViewItemClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * Replaces the serve-banner listener with clickListener, then shows the balloon under
     * serveBannerItemView when part of that view is on screen. The close icon and the balloon's
     * dismiss listener both call showCardViewShowInMap before dismissing.
     */
    public void setWorkTypeToolTip(Balloon mComplainToolTip, ServeBannerItemClickListener clickListener) {
        serveBannerItemClickListener = clickListener;
        // If serveBannerItemView is null, post throws, the empty catch swallows it and no tooltip
        // is shown. The close and dismiss handlers below are still attached.
        try {
            // The visibility check runs later from the view's message queue, not during this call,
            // so it reads the view's bounds as they are then.
            serveBannerItemView.post(() -> {

                Rect r = new Rect();
                serveBannerItemView.getHitRect(r);
                // getLocalVisibleRect returns false when no part of the view is visible, so an
                // anchor scrolled off screen gets no tooltip.
                if (serveBannerItemView.getLocalVisibleRect(r)) {
                    mComplainToolTip.showAlignBottom(serveBannerItemView);
                }

            });
        } catch (Exception e) { }

        mComplainToolTip.getContentView().findViewById(R.id.imageViewClose).setOnClickListener(view -> {
            clickListener.showCardViewShowInMap();
            mComplainToolTip.dismiss();
        });

        mComplainToolTip.setOnBalloonDismissListener(() -> {
            clickListener.showCardViewShowInMap();
            mComplainToolTip.dismiss();
        });
    }


    /**
     * Affects only events sent later by the adapter. JobSearchViewHolder keeps its own ids, which
     * it refills from SearchIdManager.
     */
    public void updateSearchIds(String searchId, String nextSearchId) {
        this.currentSearchId = searchId;
        this.nextSearchId = nextSearchId;
    }

    /**
     * Reads the favorite flag stored in Hawk under key_blue_collar_job_detail_add_favorite,
     * defaulting to false, and applies it to the last tapped row.
     */
    public void updateSingleItem() {
        if (items == null || items.isEmpty()) {
            return;
        }

        // Skips the update when the stored position is -1 (no adapter position at tap time) or
        // when the list has shrunk so that the position is no longer inside it.
        if (clickedItemPosition != -1 && items.size() > clickedItemPosition) {
            TalreNiaJob it = items.get(clickedItemPosition);
            it.setJobFavorite(Hawk.get("key_blue_collar_job_detail_add_favorite", false));
            notifyItemChanged(clickedItemPosition, it);
        }
    }


    /**
     * Runs the base binding, reports the job once for view tracking, then does the holder-specific
     * binding. Listeners are attached on every bind so that each one captures the item currently
     * shown, not the one shown before the holder was recycled.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @Override
    protected void bindView(IOViewHolder holder, TalreNiaJob item) {
        super.bindView(holder, item);

        // Only real jobs count: items with a special uiType or without a job ID are never reported
        // or counted. This checks the item's uiType field, so an urgent job whose uiType is not 4
        // is still reported.
        if (!shouldIgnoreItemType(item.getUiType()) && item.getJobId() != null
                && processedItemIds.add(item.getJobId())) {
            itemCount++;
            sendScrolledEvent(item, itemCount);
        }

        if (holder instanceof JobSearchViewHolder) {
            // Tapping a row sends select_item with the job's 1-based index among real jobs,
            // records the tapped position, tags the item with the listing name and opens it
            // through the app's navigation provider.
            holder.itemView.setOnClickListener(v -> {


                // The two tag checks are independent. A tag matching neither sends no select_item
                // event but still navigates.
                if (fragmentTag.equals(TalreNiaHomeFragment.class.getSimpleName())) {
                    int jobListIndex = indexOfFilteredItem(items, item);

                    FirebaseAnalytics.sendSearchIdEvents(
                            "select_item",
                            getBundleParams(
                                    currentSearchId,
                                    item.getJobId(),
                                    item.getPositionName(),
                                    item.getWorkType(),
                                    item.getCityName(),
                                    item.getTownName(),
                                    String.valueOf(jobListIndex),
                                    item.getDistance(),
                                    "ilan-listeleme"
                            )
                    );
                }
                if (fragmentTag.equals(TalreNiaSearchResultFragment.class.getSimpleName())) {
                    int jobListIndex = indexOfFilteredItem(items, item);

                    FirebaseAnalytics.sendSearchIdEvents(
                            "select_item",
                            getBundleParams(
                                    nextSearchId,
                                    item.getJobId(),
                                    item.getPositionName(),
                                    item.getWorkType(),
                                    item.getCityName(),
                                    item.getTownName(),
                                    String.valueOf(jobListIndex),
                                    item.getDistance(),
                                    "arama-sonuclari"
                            )
                    );
                }


                // Read at tap time rather than bind time, so it reflects moves since binding. It
                // can be -1 when the row has no position, and updateSingleItem then skips it.
                clickedItemPosition = holder.getAdapterPosition();
                item.setComingFromItemListName(TalreNiaItemListNameEnum.LISTING.getType());
                TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(holder.itemView.getContext(), new IOFeedItemClickEvent<>(item));
            });
            JobSearchViewHolder jobSearchHolder = (JobSearchViewHolder) holder;
            // The full list is passed so the favorite handler can compute the row's index among
            // counted items.
            jobSearchHolder.setData(item, items);

        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder noResultViewHolder = (HeaderViewHolder) holder;
            noResultViewHolder.setData(item);
        } else if (holder instanceof SearchHeaderViewHolder) {
            SearchHeaderViewHolder headerViewHolder = (SearchHeaderViewHolder) holder;
            headerViewHolder.setData(item);
        } else if (holder instanceof DfpBannerViewHolder) {
            DfpBannerViewHolder headerViewHolder = (DfpBannerViewHolder) holder;
            // The position is passed, but the ad unit comes from dfpPosition.
            headerViewHolder.setData(holder.getAdapterPosition());
        } else if (holder instanceof UrgentJobViewHolder) {
            UrgentJobViewHolder urgentJobViewHolder = (UrgentJobViewHolder) holder;
            urgentJobViewHolder.setData(item);
        } else if (holder instanceof SimilarJobViewHolder) {
            SimilarJobViewHolder similarJobViewHolder = (SimilarJobViewHolder) holder;
            // setSimilarViewItemClickListener must have been called before this tap, or listener
            // is null when the handler runs.
            similarJobViewHolder.similarTextView.setOnClickListener(view -> {
                listener.similarItemViewClicked();
            });
        } else if (holder instanceof RecommendedJobViewHolder) {
            // Overwritten on each bind of a recommended row, so it holds the latest one.
            recommendedJobItemView = holder.itemView;
            RecommendedJobViewHolder recommendedJobViewHolder = (RecommendedJobViewHolder) holder;
            recommendedJobViewHolder.setData(totalRecommendedJobs);
            // The container and the search button both call recommendedJobsClicked.
            recommendedJobViewHolder.constraintLayoutApplyContainer.setOnClickListener(view -> {
                serveBannerItemClickListener.recommendedJobsClicked();
            });
            recommendedJobViewHolder.buttonSearchRecommendedJobs.setOnClickListener(view -> {
                serveBannerItemClickListener.recommendedJobsClicked();
            });

            // Makes the rest of the row clickable with no action, replacing any listener a
            // recycled view still carries.
            recommendedJobViewHolder.itemView.setOnClickListener(view -> {
            });
        }
    }

    /**
     * Header rows requested by the base class always use the no-result nearby layout.
     */
    @Override
    protected IOViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_talrenia_no_result_nearby, parent, false));
    }

    /**
     * These uiType values mark rows that are not job postings, and they are excluded from view
     * counting and list indexes. 4 is the value getItemViewType returns for urgent jobs, but it is
     * excluded here only when it is the item's stored uiType.
     */
    private boolean shouldIgnoreItemType(int itemType) {
        return itemType == 15 ||
                itemType == 14 ||
                itemType == 13 ||
                itemType == 4 ||
                itemType == 192 ||
                itemType == 96 ||
                itemType == 12;
    }

    public interface ServeBannerItemClickListener {
        /**
         * Called by a tap on the recommended-jobs container or its search button.
         */
        void recommendedJobsClicked();

        /**
         * Called when the work-type tooltip is closed by its icon or dismissed.
         */
        void showCardViewShowInMap();
    }

    public interface SimilarViewItemClickListener {
        /**
         * Called by a tap on the similar-jobs button.
         */
        void similarItemViewClicked();
    }

    /**
     * Finds its views by ID in the recommended-jobs layout. bindView sets the text through setData
     * and attaches the tap handlers.
     */
    static class RecommendedJobViewHolder extends IOViewHolder {
        IOTextView buttonApply;
        IOTextView textViewApplyMultipleJobs;
        ConstraintLayout constraintLayoutApplyContainer;
        IOTextView buttonSearchRecommendedJobs;

        private RecommendedJobViewHolder(View v) {
            super(v);
            buttonApply = v.findViewById(R.id.buttonRecommendedJobApply);
            textViewApplyMultipleJobs = v.findViewById(R.id.textViewApplyMultipleJobs);
            constraintLayoutApplyContainer = v.findViewById(R.id.constraintLayoutApplyContainerItem);
            buttonSearchRecommendedJobs = v.findViewById(R.id.buttonSearchRecommendedJobs);

        }


        /**
         * Puts the count in front of a fixed label; for example, 5 gives text that starts with "5
         * ".
         */
        @SuppressLint("SetTextI18n")
        public void setData(int totalRecommendedJobsCount) {
            textViewApplyMultipleJobs.setText(totalRecommendedJobsCount + " \u0130lana Ba\u015fvur");
        }
    }

    /**
     * Inner holder: it reads its adapter's fragmentTag. Its currentSearchId and nextSearchId are
     * its own copies, separate from the adapter's fields, and are refilled from SearchIdManager on
     * each favorite.
     */
    private class JobSearchViewHolder extends IOViewHolder {
        private TextView distance;
        private AppCompatImageView applyStatus;
        private IOTextView jobLocation;
        public IOTextView thirdTitle;
        private IOTextView workTypeTv;
        private ImageView favorite;
        public IOTextView tagDescription;
        public IOTextView score;
        public CardView tagDescriptionCv;
        public ConstraintLayout tagFields;
        public ConstraintLayout rootRelativeView;
        public IOTextView urgentOrSponsoredTV;
        String currentSearchId;
        String nextSearchId;
        private RequestOptions requestOptions;
        /**
         * Recomputed on every setData. It is true only when the company verification state is
         * EARN_BADGE_FIRST_DISPLAY or EARN_BADGE.
         */
        public boolean isBadgeEarned;
        /**
         * Holds the last index computed by indexOfFilteredItem.
         */
        int itemIndex = 0;


        private JobSearchViewHolder(View view, ItemView itemView) {
            super(view, itemView);
            distance = view.findViewById(R.id.job_distance);
            applyStatus = view.findViewById(R.id.applied_status);
            jobLocation = view.findViewById(R.id.job_location);
            thirdTitle = view.findViewById(R.id.job_duration);
            workTypeTv = view.findViewById(R.id.job_work_type_view);
            favorite = view.findViewById(R.id.favorite);
            tagDescription = view.findViewById(R.id.tagDescription);
            score = view.findViewById(R.id.job_company_score);
            tagDescriptionCv = view.findViewById(R.id.tagDescriptionCv);
            tagFields = view.findViewById(R.id.tagFields);
            rootRelativeView = view.findViewById(R.id.rootRelativeView);
            urgentOrSponsoredTV = view.findViewById(R.id.job_work_urgent_or_sponsored);

            requestOptions = new RequestOptions();
            // A 3dp corner radius converted to pixels, built once per holder and applied to every
            // image load. The int cast truncates, so a pixel value of 8.25 becomes 8.
            requestOptions = requestOptions.transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(view.getContext(), 3f)));

        }

        /**
         * Unlike the adapter's method, this does not drop items without a job ID, so an ID-less
         * item with a counted uiType shifts later indexes. For [ID-less item with uiType 1, job
         * A], A gets 2 here but 1 in the adapter.
         */
        public int indexOfFilteredItem(List<TalreNiaJob> items, TalreNiaJob item) {
            List<TalreNiaJob> filteredItems = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                filteredItems = items.stream()
                        .filter(i -> !shouldIgnoreItemType(i.getUiType()))
                        .collect(Collectors.toList());
            }

            // Find the index of the item in the filtered list
            itemIndex = filteredItems.indexOf(item) + 1;
            // Saves to the same Hawk key that the adapter's version writes.
            Hawk.put("job_list_index", itemIndex);
            return itemIndex;
        }


        /**
         * Each branch below sets visibility in both directions, because a recycled holder
         * otherwise keeps the previous job's state.
         */
        public void setData(TalreNiaJob item, List<TalreNiaJob> items) {
            if (TextUtils.isEmpty(item.getDistance())) {
                distance.setVisibility(View.GONE);
            } else {
                distance.setText(item.getDistance());
                distance.setVisibility(View.VISIBLE);
            }

            // Logged-out users and ID-less items get no favorite icon. Clearing the listener stops
            // a recycled row from toggling a different job.
            if (!UserHelper.getInstance().isTalreNiaLogin() || item.getJobId() == null) {
                favorite.setImageDrawable(null);
                favorite.setOnClickListener(null);
            } else {
                favorite.setImageResource(item.isJobFavorite() ? R.drawable.ic_applicant_saved_full_icon : R.drawable.ic_applicant_saved_empty_icon);
                favorite.setOnClickListener(new SingleClickListener() {
                    @SuppressLint({"UnsafeOptInUsageError", "DefaultLocale"})
                    @Override
                    public void onSingleClick(View v) {
                        // isSearch tells subscribers whether the tap happened inside the search
                        // result activity.
                        boolean isSearch = (itemView.getContext() instanceof TalreNiaSearchResultActivity);
                        // The event carries the toggled value, computed before the item's flag is
                        // changed below.
                        EventBus.getDefault().post(new FavoriteChangeEvent(item.getJobId(), !item.isJobFavorite(), isSearch, item.getFirstTitle()));
                        // Removing a favorite sends no analytics; only adding one sends a purchase
                        // event.
                        if (item.isJobFavorite()) {
                            item.setJobFavorite(false);
                            favorite.setImageResource(R.drawable.ic_applicant_saved_empty_icon);
                        } else {
                            item.setJobFavorite(true);

                            // The home tag uses currentSearchId and ilan-listeleme. Every other
                            // tag, not only search results, takes the else branch with
                            // nextSearchId and arama-sonuclari.
                            if (fragmentTag.equals(TalreNiaHomeFragment.class.getSimpleName())) {

                                SearchIdManager manager = SearchIdManager.INSTANCE;
                                // The ids come from SearchIdManager's current pair, not from the
                                // adapter. A null pair sets both to null, and search_id is then
                                // sent as null.
                                Pair pair = manager.getTargetElementValues();
                                if (pair != null) {
                                    currentSearchId = (String) pair.getFirst();
                                    nextSearchId = (String) pair.getSecond();
                                } else {
                                    currentSearchId = null;
                                    nextSearchId = null;
                                }

                                Bundle bundle = new Bundle();
                                // A new transaction id is generated for each favorite event.
                                bundle.putString("transaction_id", manager.generateTransactionId());
                                bundle.putString("currency", "TRY");
                                // Formatted with Locale.US, so the decimal separator is always
                                // a dot: "0.00".
                                bundle.putString("value", String.format(Locale.US, "%.2f", 0d));
                                bundle.putString("site_type", "aday");

                                Bundle itemBundle = new Bundle();
                                itemBundle.putString("search_id", currentSearchId);
                                itemBundle.putString("item_id", item.getJobId());
                                itemBundle.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getPositionName()));
                                itemBundle.putString("item_list_name", "ilan-listeleme");
                                if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                                    itemBundle.putString("item_variant", "hizmet");
                                    itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
                                } else {
                                    itemBundle.putString("item_variant", "ilan");
                                    itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
                                }
                                itemBundle.putString("quantity", "1");
                                itemBundle.putString("affiliation", "kaydet");
                                // The index counts items of non-special uiType, computed with this
                                // holder's indexOfFilteredItem, and it is also saved in Hawk.
                                itemBundle.putString("index", String.valueOf(indexOfFilteredItem(items, item)));
                                if (item.getDistance() != null && !item.getDistance().isEmpty()) {
                                    itemBundle.putString("item_distance", FirebaseOpsKt.createDistance(item.getDistance()));
                                }
                                bundle.putBundle("items", itemBundle);

                                FirebaseAnalytics.sendSearchIdEvents("purchase", bundle);
                            } else {
                                SearchIdManager manager = SearchIdManager.INSTANCE;
                                Pair pair = manager.getTargetElementValues();
                                if (pair != null) {
                                    currentSearchId = (String) pair.getFirst();
                                    nextSearchId = (String) pair.getSecond();
                                } else {
                                    currentSearchId = null;
                                    nextSearchId = null;
                                }

                                Bundle bundle = new Bundle();
                                bundle.putString("transaction_id", manager.generateTransactionId());
                                bundle.putString("currency", "TRY");
                                bundle.putString("value", String.format(Locale.US, "%.2f", 0d));
                                bundle.putString("site_type", "aday");

                                Bundle itemBundle = new Bundle();
                                itemBundle.putString("search_id", nextSearchId);
                                itemBundle.putString("item_id", item.getJobId());
                                itemBundle.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getPositionName()));
                                itemBundle.putString("item_list_name", "arama-sonuclari");
                                if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                                    itemBundle.putString("item_variant", "hizmet");
                                    itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
                                } else {
                                    itemBundle.putString("item_variant", "ilan");
                                    itemBundle.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(), item.getTownName()));
                                }
                                itemBundle.putString("affiliation", "kaydet");
                                itemBundle.putString("quantity", "1");
                                itemBundle.putString("affiliation", "kaydet");
                                itemBundle.putString("index", String.valueOf(indexOfFilteredItem(items, item)));
                                if (item.getDistance() != null && !item.getDistance().isEmpty()) {
                                    itemBundle.putString("item_distance", FirebaseOpsKt.createDistance(item.getDistance()));
                                }
                                bundle.putBundle("items", itemBundle);

                                FirebaseAnalytics.sendSearchIdEvents("purchase", bundle);
                            }
                            // The full icon is set after the event is sent, whichever branch ran.
                            favorite.setImageResource(R.drawable.ic_applicant_saved_full_icon);
                        }
                    }
                });
            }

            IOTextViewUtils.checkAndSetTextGone(score, item.getEvaluationScore());
            // Appends three spaces to the current title and places the icon over the middle one,
            // keeping a space on each side. For a 10-character title the span covers index 11
            // only. It builds on the text already in firstTitle, which the base binding sets.
            if (item.isDisabledJob()) {
                Drawable engelliDrawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_engelli_new);
                // ImageSpan draws the drawable within its bounds, which are empty until set, so
                // the intrinsic size is applied here.
                engelliDrawable.setBounds(0, 0, engelliDrawable.getIntrinsicWidth(), engelliDrawable.getIntrinsicHeight());

                String firstTitleString = firstTitle.getText().toString();
                int startIndexOfLogo = firstTitleString.length();
                String firstTitlePlusLogoSymbol = firstTitleString + "   ";
                SpannableString spannableString = new SpannableString(firstTitlePlusLogoSymbol);

                ImageSpan span = new ImageSpan(engelliDrawable, ImageSpan.ALIGN_BASELINE);

                // The span covers exactly one character, from length+1 up to but not including
                // length+2.
                spannableString.setSpan(span, startIndexOfLogo + 1, startIndexOfLogo + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                firstTitle.setText(spannableString);

            }

            // An urgent job takes precedence over a sponsored one, and each has its own color and
            // style.
            if (item.isUrgentJob()) {
                urgentOrSponsoredTV.setVisibility(View.VISIBLE);
                urgentOrSponsoredTV.setTextColor(Color.parseColor("#E0212B"));
                urgentOrSponsoredTV.setTypeface(null, Typeface.NORMAL);
                urgentOrSponsoredTV.setText("Acil \u0130lan");
            } else if (item.isSponsoredJob()) {
                urgentOrSponsoredTV.setVisibility(View.VISIBLE);
                urgentOrSponsoredTV.setTextColor(Color.parseColor("#666666"));
                urgentOrSponsoredTV.setTypeface(null, Typeface.ITALIC);
                urgentOrSponsoredTV.setText("Sponsorlu");
            } else {
                // Resets the typeface so a recycled row that was sponsored does not stay italic.
                urgentOrSponsoredTV.setTypeface(null, Typeface.NORMAL);
                urgentOrSponsoredTV.setVisibility(View.GONE);
            }

            // When the candidate has not applied, thirdTitle shows the last-day label, the new
            // label or the day-count text, in that order of priority, and the tag card is hidden.
            // When the candidate has applied, the tag description card replaces thirdTitle.
            if (!item.isCandidateApplied()) {
                if (item.isLastDay()) {
                    thirdTitle.setVisibility(View.VISIBLE);
                    tagDescriptionCv.setVisibility(View.GONE);
                    thirdTitle.setTextColor(Color.parseColor("#FF921E"));

                    thirdTitle.setText("Son G\u00fcn");
                } else if (item.isNew()) {
                    thirdTitle.setVisibility(View.VISIBLE);
                    tagDescriptionCv.setVisibility(View.GONE);
                    thirdTitle.setTextColor(Color.parseColor("#02CBA2"));
                    thirdTitle.setText("Yeni");
                } else {
                    thirdTitle.setVisibility(View.VISIBLE);
                    tagDescriptionCv.setVisibility(View.GONE);
                    thirdTitle.setTextColor(Color.parseColor("#999999"));

                    thirdTitle.setText(item.getDurationDayText());
                }

            } else {
                // contains is a substring test, unlike the equals tests used further down. Both
                // branches style the tag identically.
                if (item.getWorkType().contains(WorkType.SERVE_JOB.getType())) {

                    tagDescription.setText(item.getTagDescription());
                    tagDescription.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.title_header_color));
                    tagDescriptionCv.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.item_talrenia_job_new_design_new_badge_inside));
                    TextViewExtensionsKt.setBackground(tagDescription, R.drawable.talrenia_item_badge_layout_new);
                    thirdTitle.setVisibility(View.GONE);
                    tagDescriptionCv.setVisibility(View.VISIBLE);
                } else {


                    tagDescription.setText(item.getTagDescription());
                    tagDescription.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.title_header_color));
                    tagDescriptionCv.setCardBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.item_talrenia_job_new_design_new_badge_inside));
                    TextViewExtensionsKt.setBackground(tagDescription, R.drawable.talrenia_item_badge_layout_new);
                    thirdTitle.setVisibility(View.GONE);
                    tagDescriptionCv.setVisibility(View.VISIBLE);

                }

            }

            // Serve jobs use a dedicated fallback image both when the URL is empty and when the
            // load fails. Other work types, and a null work type, use ic_placeholder only when the
            // URL is empty.
            if (item.getWorkType() != null) {
                if (item.getWorkType().equals(WorkType.SERVE_JOB.getType())) {
                    GlideApp.with(itemView.getContext())
                            .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.hizmet_gorsel_1 : item.getImageUrl())
                            .error(R.drawable.hizmet_gorsel_1)
                            .apply(requestOptions)
                            .into(image);
                } else {
                    GlideApp.with(itemView.getContext())
                            .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_placeholder : item.getImageUrl())
                            .apply(requestOptions)
                            .into(image);
                }
            } else {
                GlideApp.with(itemView.getContext())
                        .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_placeholder : item.getImageUrl())
                        .apply(requestOptions)
                        .into(image);
            }
            // The check icon follows the company's badge state, not whether the candidate applied.
            isBadgeEarned = item.getCompanyVerificationStateType() == CompanyVerificationStateType.EARN_BADGE_FIRST_DISPLAY.getType()
                    || item.getCompanyVerificationStateType() == CompanyVerificationStateType.EARN_BADGE.getType();
            if (isBadgeEarned) {
                applyStatus.setImageResource(R.drawable.ic_applied_tick_new);
                applyStatus.setVisibility(View.VISIBLE);
            } else {
                applyStatus.setVisibility(View.GONE);
            }

            // jobLocation is null-checked here. An empty address uses INVISIBLE, which keeps the
            // view's layout space.
            if (jobLocation != null && item.getShortAddress() != null && item.getShortAddress().length() > 0) {
                jobLocation.setText(item.getShortAddress());
                jobLocation.setVisibility(View.VISIBLE);
            } else if (jobLocation != null) {
                jobLocation.setVisibility(View.INVISIBLE);
            }
            // A duration of zero or less disables thirdTitle; a positive one enables it again on a
            // recycled row.
            if (item.getDurationDay() <= 0) {
                thirdTitle.setEnabled(false);
            } else {
                thirdTitle.setEnabled(true);
            }
            // Only exact matches with FULL_TIME or PART_TIME get their labels; every other value,
            // including null, shows the serve-daily label.
            if (WorkType.FULL_TIME.getType().equals(item.getWorkType())) {
                workTypeTv.setText(itemView.getContext().getString(R.string.job_worktype_fulltime));
            } else if (WorkType.PART_TIME.getType().equals(item.getWorkType())) {
                workTypeTv.setText(itemView.getContext().getString(R.string.job_worktype_parttime));
            } else {
                workTypeTv.setText(itemView.getContext().getString(R.string.job_worktype_serve_daily));
            }
        }


        /**
         * Holds the same set of uiType values as the adapter's method, listed in a different
         * order.
         */
        private boolean shouldIgnoreItemType(int itemType) {

            return itemType == 15 ||
                    itemType == 14 ||
                    itemType == 4 ||
                    itemType == 13 ||
                    itemType == 192 ||
                    itemType == 96 ||
                    itemType == 12;
        }
    }

    /**
     * A lighter job holder: its favorite tap sends no purchase event, and its check icon follows
     * isCandidateApplied rather than the badge state.
     */
    private static class UrgentJobViewHolder extends IOViewHolder {
        private TextView distance;
        private AppCompatImageView applyStatus;
        private IOTextView jobLocation;
        public TextView thirdTitle;
        private ImageView favorite;
        public TextView firstTitle;
        public TextView secondTitle;
        public ImageView image;
        private RequestOptions requestOptions;


        private UrgentJobViewHolder(View view) {
            super(view);
            distance = view.findViewById(R.id.job_distance);
            applyStatus = view.findViewById(R.id.applied_status);
            jobLocation = view.findViewById(R.id.job_location);
            favorite = view.findViewById(R.id.favorite);
            firstTitle = view.findViewById(R.id.job_title);
            secondTitle = view.findViewById(R.id.job_company_name);
            thirdTitle = view.findViewById(R.id.job_duration);
            image = view.findViewById(R.id.job_image);
            requestOptions = new RequestOptions();
            requestOptions = requestOptions.transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(view.getContext(), 3f)));

        }

        /**
         * Sets its own title texts through checkAndSetTextGone and loads the image with the same
         * rounded-corner options.
         */
        public void setData(TalreNiaJob item) {


            if (TextUtils.isEmpty(item.getDistance())) {
                distance.setVisibility(View.GONE);
            } else {
                distance.setText(item.getDistance());
                distance.setVisibility(View.VISIBLE);
            }

            // Gated by the same login and job-ID check as JobSearchViewHolder, with the listener
            // cleared for recycled rows.
            if (!UserHelper.getInstance().isTalreNiaLogin() || item.getJobId() == null) {
                favorite.setImageDrawable(null);
                favorite.setOnClickListener(null);
            } else {
                favorite.setImageResource(item.isJobFavorite() ? R.drawable.ic_applicant_saved_full_icon : R.drawable.ic_applicant_saved_empty_icon);
                favorite.setOnClickListener(v -> {
                    boolean isSearch = (itemView.getContext() instanceof TalreNiaSearchResultActivity);
                    EventBus.getDefault().post(new FavoriteChangeEvent(item.getJobId(), !item.isJobFavorite(), isSearch, item.getFirstTitle()));
                    if (item.isJobFavorite()) {
                        item.setJobFavorite(false);
                        favorite.setImageResource(R.drawable.ic_applicant_saved_empty_icon);
                    } else {
                        item.setJobFavorite(true);
                        favorite.setImageResource(R.drawable.ic_applicant_saved_full_icon);
                    }
                });
            }
            GlideApp.with(itemView.getContext())
                    .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_placeholder : item.getImageUrl())
                    .apply(requestOptions)
                    .into(image);
            IOTextViewUtils.checkAndSetTextGone(firstTitle, item.getFirstTitle());
            IOTextViewUtils.checkAndSetTextGone(secondTitle, item.getSecondTitle());
            // Shows the applied check only when the candidate has applied.
            if (item.isCandidateApplied()) {
                applyStatus.setImageResource(R.drawable.ic_applied_tick_new);
                applyStatus.setVisibility(View.VISIBLE);
            } else {
                applyStatus.setVisibility(View.GONE);
            }

            if (jobLocation != null && item.getShortAddress() != null && item.getShortAddress().length() > 0) {
                jobLocation.setText(item.getShortAddress());
                jobLocation.setVisibility(View.VISIBLE);
            } else if (jobLocation != null) {
                jobLocation.setVisibility(View.INVISIBLE);
            }

            // A duration of zero or less disables thirdTitle; a positive one enables it again.
            if (item.getDurationDay() <= 0) {
                thirdTitle.setEnabled(false);
            } else {
                thirdTitle.setEnabled(true);
            }
        }
    }

    /**
     * Its fields are assigned by the ButterKnife binding class in this package, so they must stay
     * non-private.
     */
    public class HeaderViewHolder extends IOViewHolder {
        @BindView(R.id.no_result_title)
        IOTextView title;
        @BindView(R.id.no_result_desc)
        IOTextView desc;

        private HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * getTitleText and getDescText are used as string resource IDs, and getString throws
         * Resources.NotFoundException for an ID that does not exist. The click listener is cleared
         * so a recycled job row's tap handler does not carry over.
         */
        public void setData(TalreNiaJob item) {
            itemView.setOnClickListener(null);
            title.setText(itemView.getContext().getString(item.getTitleText()));
            desc.setText(itemView.getContext().getString(item.getDescText()));
        }
    }

    /**
     * An inner class, so it reads the adapter's dfpItems, dfpPosition and fragmentTag.
     */
    public class DfpBannerViewHolder extends IOViewHolder {
        private LinearLayout dfpContainer;
        private View root;
        private CardView cardView;


        private DfpBannerViewHolder(View v) {
            super(v);
            dfpContainer = v.findViewById(R.id.dfp_container);
            root = v;

        }

        @SuppressLint("UnsafeOptInUsageError")
        public void setData(int position) {
            // Destroys every ad view left from the previous bind before removing it, so a recycled
            // banner does not keep an old ad running. A fresh AdManagerAdView is created on each
            // bind.
            for (int i = 0; i < dfpContainer.getChildCount(); i++) {
                View child = dfpContainer.getChildAt(i);
                if (child instanceof AdManagerAdView) {
                    ((AdManagerAdView) child).destroy();
                }
            }
            // Removes the old children without requesting a layout pass; the addView below
            // requests one.
            dfpContainer.removeAllViewsInLayout();
            if (dfpItems != null && dfpItems.size() > 0) {
                AdManagerAdView dfpAdView = new AdManagerAdView(root.getContext());
                // Offering three sizes lets the slot be filled by a standard banner, a medium
                // rectangle or a large banner.
                dfpAdView.setAdSizes(AdSize.BANNER, AdSize.MEDIUM_RECTANGLE, AdSize.LARGE_BANNER);
                dfpAdView.setAdUnitId(dfpItems.get(dfpPosition).getAdUnitId());
                dfpAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failed load removes the ad view, leaving the container empty.
                        dfpContainer.removeView(dfpAdView);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                });
                AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
                dfpAdView.loadAd(adRequest);
                // The view is added before the ad arrives and shows the ad once it has loaded.
                dfpContainer.addView(dfpAdView);
                if (fragmentTag.equals(TalreNiaSearchResultFragment.class.getSimpleName())) {

                } else if (fragmentTag.equals(TalreNiaHomeFragment.class.getSimpleName())) {

                }


            }
        }
    }

    /**
     * Holds only the button; bindView attaches its listener.
     */
    static class SimilarJobViewHolder extends IOViewHolder {
        private TextView similarTextView;

        private SimilarJobViewHolder(View v) {
            super(v);
            similarTextView = v.findViewById(R.id.similar_job_btn);
        }
    }

    /**
     * The inflated root must itself be an IOTextView, because setData casts itemView to one.
     */
    public class SearchHeaderViewHolder extends IOViewHolder {
        private View root;

        private SearchHeaderViewHolder(View v) {
            super(v);
            root = v;
        }

        public void setData(TalreNiaJob item) {
            itemView.setOnClickListener(null);
            // Throws ClassCastException if the header layout's root is not an IOTextView.
            IOTextView headerTV = (IOTextView) itemView;
            // Loads the font from assets on every bind; createFromAsset throws if the asset file
            // is missing.
            headerTV.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/Montserrat-Light.ttf"));
            headerTV.setTextColor(Color.parseColor("#FF999999"));
            // The resource string is used as a format pattern with getDescText as its argument,
            // and the result is parsed as HTML so markup in it is rendered.
            headerTV.setText(Html.fromHtml(String.format(itemView.getContext().getString(R.string.html_header_filter_default), item.getDescText())));
        }
    }

}
