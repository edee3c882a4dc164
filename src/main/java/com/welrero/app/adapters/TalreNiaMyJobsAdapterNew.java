/*
 * Binds one row per job in a RecyclerView list and reports list analytics to Firebase. bindView
 * fills a JobSearchViewHolder through four helpers, and setGlobalViews picks its branch by the
 * item's runtime type: saved item, applied job, or any other item. The adapter keeps state shared
 * across binds: the set of reported job ids, a running itemCount, and two flags that remember
 * which list kind was last bound. Together these make each job count once per list kind. The
 * search ids are read from SearchIdManager in the constructor and again before each purchase
 * event, and all three event builders read currentSearchId.
 */
package com.welrero.app.adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.BidStatusType;
import com.welrero.app.enums.WorkType;
import com.welrero.app.listener.TalreNiaMyJobsClickListener;
import com.welrero.app.listener.TalreNiaMyJobsLongClickListener;
import com.welrero.app.model.raw.TalreNiaAppliedJob;
import com.welrero.app.model.raw.TalreNiaMyJobsBaseItem;
import com.welrero.app.model.raw.TalreNiaSavedJobsItem;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.SearchIdManager;
import com.welrero.app.newarchitecture.utils.Tools;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.newarchitecture.utils.extensions.IntExtensionsKt;
import com.welrero.app.newarchitecture.utils.extensions.TextViewExtensionsKt;
import com.welrero.app.newarchitecture.utils.fromspace.IOTextViewUtils;
import com.welrero.app.utils.FirebaseAnalytics;
import com.orhanobut.hawk.Hawk;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.Pair;

/**
 * Binds the saved-jobs and applied-jobs lists. Saved rows are TalreNiaSavedJobsItem, applied
 * rows are TalreNiaAppliedJob, and any other item type goes through the bid-status branch. Each
 * newly seen job fires one "view_item_list" event, a tap fires "select_item", and adding a
 * favorite fires "purchase".
 */
public class TalreNiaMyJobsAdapterNew extends IORecyclerAdapter<TalreNiaMyJobsBaseItem> {
    /**
     * Receives taps on the contact-firm strip; assigned only through setFeedbackListener and read
     * inside the click handler installed by setFeedbackStatus.
     */
    private TalreNiaMyJobsLongClickListener       feedbackListener;
    private boolean                                 isSurveyEnabled;
    /**
     * Receives favorite-button taps from setButtonStates; assigned through setListener.
     */
    private TalreNiaMyJobsClickListener           listener;
    /**
     * Both flags start false. setGlobalViews sets the flag matching the bound item's type and
     * clears the other, and that switch also resets processedItemIds and itemCount.
     */
    boolean openAppliedScreen = false ;
    boolean openSavedScreen = false ;
    // Job ids already reported in a "view_item_list" event for the current screen
    private Set<String> processedItemIds;

    /**
     * Copied from SearchIdManager in the constructor and refreshed in sendPurchaseEvent; only
     * currentSearchId is written into event bundles, under search_id.
     */
    String currentSearchId;
    String nextSearchId;
    /**
     * Index for the next view_item_list event. It is incremented only when a job id is first added
     * to processedItemIds, so it counts distinct jobs, not binds.
     */
    int itemCount ;
    public TalreNiaMyJobsAdapterNew(List<TalreNiaMyJobsBaseItem> items) {
        super(items);
        this.processedItemIds = new HashSet<>();

        // Company-evaluation flag read once from Hawk, false when the key is absent;
        // setFeedbackStatus needs it true to show the contact strip.
        this.isSurveyEnabled= Hawk.get("key_is_company_evaluation_enabled", Boolean.FALSE).booleanValue();
        // When getTargetElementValues returns null both ids stay null, and search_id is then put
        // as null in later bundles.
        Pair targetElementValues = SearchIdManager.INSTANCE.getTargetElementValues();
        if (targetElementValues != null) {
            this.currentSearchId = (String) targetElementValues.getFirst();
            this.nextSearchId = (String) targetElementValues.getSecond();
        } else {
            this.currentSearchId = null;
            this.nextSearchId = null;
        }
        processedItemIds.clear();
        itemCount = 0 ;

    }

    @Override
    protected ItemView createItemView() {
        // These ids configure the base IOViewHolder; image uses job_image, the same view
        // JobSearchViewHolder looks up as imageView.
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_my_jobs_new)
                .firstTitle(R.id.job_title)
                .secondTitle(R.id.job_company_name)
                .image(R.id.job_image)
                .build();
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup containerView, ItemView itemView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; bindView casts the
        // returned holder back to JobSearchViewHolder.
        return new JobSearchViewHolder(getLayoutInflater(containerView).inflate(itemView.layoutResId, containerView, false), itemView);
    }


    @Override
    protected void bindView(final IOViewHolder holder, final TalreNiaMyJobsBaseItem item) {
        super.bindView(holder, item);

        // The cast holds because onCreateItemViewHolder only ever creates JobSearchViewHolder.
        JobSearchViewHolder jobSearchViewHolder = (JobSearchViewHolder) holder;

        // First image load, using rounded corners from the holder's requestOptions and
        // ic_placeholder for a null or empty URL. For saved and non-applied items, setGlobalViews
        // later starts a second load into the same job_image view, and Glide replaces this request
        // with that one.
        GlideApp.with(jobSearchViewHolder.itemView.getContext())
                .load(TextUtils.isEmpty(item.getImageUrl()) ? R.drawable.ic_placeholder : item.getImageUrl())
                .apply(jobSearchViewHolder.requestOptions)
                .into(jobSearchViewHolder.image);


        // Each helper writes its own group of views; setGlobalViews handles everything that
        // depends on the item type, including the row click listener and the analytics sent the
        // first time a job is seen.
        setFeedbackStatus(jobSearchViewHolder, item);
        setButtonStates(jobSearchViewHolder, item);
        setJobLocation(jobSearchViewHolder, item);
        setGlobalViews(jobSearchViewHolder, item);
    }

    private void setGlobalViews(final JobSearchViewHolder jobSearchViewHolder, final TalreNiaMyJobsBaseItem item) {


        // On the first saved item after construction or after an applied item, the reported set
        // and counter are reset, so switching list kinds restarts the indices at 1.
        if (item instanceof TalreNiaSavedJobsItem) {
            if (!openSavedScreen)
            {
                openSavedScreen  = true ;
                openAppliedScreen  = false ;
                processedItemIds.clear();
                itemCount = 0;
            }
            // Set.add returns false for an id already reported, so rebinding a recycled row fires
            // nothing. Example: binding jobs A, B, then A again sends events with index 1 and 2
            // only. A null job id is never counted.
            if (item.getJobId() != null && processedItemIds.add(item.getJobId())) {
                itemCount++;
                sendScrolledEvent(item,itemCount,item.getPositionName(), "kaydedilenler",item.getCityName() ,item.getTownName());
            }
            jobSearchViewHolder.tagFields.setVisibility(View.VISIBLE);
            // Saved rows reload the image with hizmet_gorsel_1 both as the fallback for an empty
            // URL and as the placeholder.
            RequestBuilder<Drawable> requestBuilder = Glide.with(jobSearchViewHolder.imageView.getContext())
                    .load(!TextUtils.isEmpty(item.getImageUrl()) ? item.getImageUrl() : R.drawable.hizmet_gorsel_1).placeholder(R.drawable.hizmet_gorsel_1);
            requestBuilder.into(jobSearchViewHolder.imageView);

        } else if (item instanceof TalreNiaAppliedJob) {

            // Same reset as for saved rows. An applied item after saved ones clears the set, so a
            // job already reported in the saved list is reported again here with its own index.
            if (!openAppliedScreen)
            {
                openAppliedScreen  = true ;
                openSavedScreen  = false ;
                processedItemIds.clear();
                itemCount = 0;

            }
            jobSearchViewHolder.tagFields.setVisibility(View.VISIBLE);
            // Applied jobs read the job-prefixed getters for name, city and town, and keep the
            // image loaded in bindView.
            if (item.getJobId() != null && processedItemIds.add(item.getJobId())) {
                itemCount++;
                sendScrolledEvent(item,itemCount,item.getJobPositionName(), "basvurular",item.getJobCityName() ,item.getJobTownName());
            }

        } else {
            RequestBuilder<Drawable> requestBuilder = Glide.with(jobSearchViewHolder.imageView.getContext())
                    .load(!TextUtils.isEmpty(item.getJobImageUrl()) ? item.getJobImageUrl(): R.drawable.hizmet_gorsel_1).placeholder(R.drawable.hizmet_gorsel_1);
            requestBuilder.into(jobSearchViewHolder.imageView);

            // Other items show a badge chosen by bid status. Example: a BIDDEN item with bid price
            // 250 gets the text Teklif Verdin: 250 TL.
            if (item.getBidStatusType() == BidStatusType.BIDDEN.getType()) {
                jobSearchViewHolder.tagFields.setVisibility(View.VISIBLE);
                jobSearchViewHolder.tagDescription.setText("Teklif Verdin: " + item.getBidPrice() + " TL");
                jobSearchViewHolder.tagDescription.setTextColor(ContextCompat.getColor(jobSearchViewHolder.itemView.getContext(), R.color.title_black_color));
                jobSearchViewHolder.tagDescriptionCv.setCardBackgroundColor(ContextCompat.getColor(jobSearchViewHolder.itemView.getContext(),R.color.item_talrenia_job_new_design_new_badge_inside));
                TextViewExtensionsKt.setBackground(jobSearchViewHolder.tagDescription,R.drawable.talrenia_item_badge_layout_new);
                jobSearchViewHolder.tagDescriptionCv.setVisibility(View.VISIBLE);
                jobSearchViewHolder.offeredPrice.setVisibility(View.GONE);

            } else if (item.getBidStatusType() == BidStatusType.CHOSEN.getType()) {
                // CHOSEN puts the chosen-job string in the badge and also in
                // offeredPriceDescription, rendered through Html.fromHtml, while offeredPrice
                // itself stays hidden.
                jobSearchViewHolder.tagFields.setVisibility(View.VISIBLE);
                jobSearchViewHolder.tagDescription.setText(R.string.job_detail_chosen_job_text);

                jobSearchViewHolder.tagDescription.setTextColor(ContextCompat.getColor(jobSearchViewHolder.itemView.getContext(), R.color.company_job_quality_high_color));


                jobSearchViewHolder.tagDescriptionCv.setCardBackgroundColor(ContextCompat.getColor(jobSearchViewHolder.itemView.getContext(),R.color.colorLightGreen));
                jobSearchViewHolder.tagDescriptionCv.setVisibility(View.VISIBLE);
                TextViewExtensionsKt.setBackground(jobSearchViewHolder.tagDescription,R.drawable.talrenia_serve_item_badge_new);
                jobSearchViewHolder.offeredPrice.setVisibility(View.GONE);
                jobSearchViewHolder.offeredPriceDescription.setText(Html.fromHtml(jobSearchViewHolder.itemView.getContext().getString(R.string.job_detail_chosen_job_text)));

            } else {
                // Any other bid status only hides offeredPrice; tagFields and the badge keep
                // whatever state they already had on this holder.
                jobSearchViewHolder.offeredPrice.setVisibility(View.GONE);
            }
        }

        // isSeeJobDetail is a nullable Boolean. Only an explicit false blocks the detail screen
        // and shows a toast; null or true opens the job.
        if (item.isSeeJobDetail() != null && !item.isSeeJobDetail()) {
            jobSearchViewHolder.itemView.setOnClickListener(v -> {
                Toast.makeText(jobSearchViewHolder.itemView.getContext(), jobSearchViewHolder.itemView.getContext().getString(R.string.job_detail_applied_job_not_release_text), Toast.LENGTH_SHORT).show();
            });

        } else {
            // Each bind installs a new listener, replacing the one left by the holder's previous
            // item.
            jobSearchViewHolder.itemView.setOnClickListener(v -> {

                // The position comes from items.indexOf at tap time, so removals made since the
                // bind are reflected. indexOf relies on equals and returns the first equal item,
                // and 1 is added for a 1-based index. Any non-saved item is reported under
                // basvurular with the job-prefixed getters.
                if (item instanceof TalreNiaSavedJobsItem) {
                    FirebaseAnalytics.sendSearchIdEvents("select_item",
                            getBundleParams(item.getJobId(),
                                    item.getPositionName(),
                                    item.getWorkType(),
                                    item.getShortAddress(),
                                    String.valueOf(items.indexOf(item)+1),
                                    "kaydedilenler",
                                    item.getDistance(),
                                    item.getCityName(),
                                    item.getTownName()));

                }else {
                    FirebaseAnalytics.sendSearchIdEvents("select_item",
                            getBundleParams(item.getJobId(),
                                    item.getJobPositionName(),
                                    item.getWorkType(),
                                    item.getShortAddress(),
                                    String.valueOf(items.indexOf(item)+1),
                                    "basvurular",
                                    item.getDistance(),
                                    item.getJobCityName(),
                                    item.getJobTownName()));
                }

                // Navigation runs after the event, whichever list the item belongs to.
                TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(jobSearchViewHolder.itemView.getContext(), new IOFeedItemClickEvent<>(item));
            });
        }


        // A null work type shows the full-time label; a non-null type that matches none of the
        // three leaves the text as it was.
        if (item.getWorkType() != null) {
            if (WorkType.PART_TIME.getType().equals(item.getWorkType())) {
                jobSearchViewHolder.jobWorkTypeView.setText(jobSearchViewHolder.jobWorkTypeView.getContext().getString(R.string.job_worktype_parttime));

            } else if (WorkType.FULL_TIME.getType().equals(item.getWorkType())) {
                jobSearchViewHolder.jobWorkTypeView.setText(jobSearchViewHolder.jobWorkTypeView.getContext().getString(R.string.job_worktype_fulltime));
            }else if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                jobSearchViewHolder.jobWorkTypeView.setText(jobSearchViewHolder.jobWorkTypeView.getContext().getString(R.string.job_worktype_serve_daily));
            }
        } else {
            jobSearchViewHolder.jobWorkTypeView.setText(jobSearchViewHolder.jobWorkTypeView.getContext().getString(R.string.job_worktype_fulltime));
        }

        if (item instanceof TalreNiaSavedJobsItem) {

            // For saved rows nothing in this block runs when durationDayText is null or empty, so
            // jobDuration and the urgent label keep their earlier state.
            if (item.getDurationDayText() != null && item.getDurationDayText().length() > 0) {
                // Hidden first so that a job that is neither urgent nor sponsored shows no label;
                // urgent wins when both flags are set.
                jobSearchViewHolder.urgentOrSponsoredTV.setVisibility(View.GONE);
                if (item.isUrgentJob()) {
                    jobSearchViewHolder.urgentOrSponsoredTV.setVisibility(View.VISIBLE);
                    jobSearchViewHolder.urgentOrSponsoredTV.setTextColor(Color.parseColor("#E0212B"));
                    jobSearchViewHolder.urgentOrSponsoredTV.setTypeface(null, Typeface.NORMAL);
                    jobSearchViewHolder.urgentOrSponsoredTV.setText("Acil \u0130lan");
                } else if (item.isSponsoredJob()) {
                    jobSearchViewHolder.urgentOrSponsoredTV.setVisibility(View.VISIBLE);
                    jobSearchViewHolder.urgentOrSponsoredTV.setTextColor(Color.parseColor("#666666"));
                    jobSearchViewHolder.urgentOrSponsoredTV.setTypeface(null, Typeface.ITALIC);
                    jobSearchViewHolder.urgentOrSponsoredTV.setText("Sponsorlu");
                }
                // Before the candidate applies, the duration line shows last day, new, or the
                // duration text, in that priority, and the tag row is hidden.
                if (!item.isCandidateApplied()) {
                    if (item.isLastDay()) {
                        jobSearchViewHolder.jobDuration.setTextColor(Color.parseColor("#FF921E"));
                        jobSearchViewHolder.jobDuration.setText("Son G\u00fcn");
                        jobSearchViewHolder.tagFields.setVisibility(View.GONE);
                        jobSearchViewHolder.jobDuration.setVisibility(View.VISIBLE);
                    } else if (item.isNew()) {

                        jobSearchViewHolder.jobDuration.setTextColor(Color.parseColor("#02CBA2"));
                        jobSearchViewHolder.jobDuration.setText("Yeni");
                        jobSearchViewHolder.tagFields.setVisibility(View.GONE);
                        jobSearchViewHolder.jobDuration.setVisibility(View.VISIBLE);

                    } else {
                        jobSearchViewHolder.jobDuration.setText(item.getDurationDayText());
                        jobSearchViewHolder.jobDuration.setVisibility(View.VISIBLE);
                        jobSearchViewHolder.tagFields.setVisibility(View.GONE);
                    }
                } else {
                    // After the candidate applies, the duration line is hidden and tagFields shows
                    // tagDescription only when it is non-empty.
                    if (item.getTagDescription() != null && item.getTagDescription().length() > 0) {
                        jobSearchViewHolder.tagDescription.setText(item.getTagDescription());
                        jobSearchViewHolder.tagDescription.setTextColor(ContextCompat.getColor(jobSearchViewHolder.itemView.getContext(), R.color.title_header_color));
                        jobSearchViewHolder.tagDescriptionCv.setCardBackgroundColor(ContextCompat.getColor(jobSearchViewHolder.itemView.getContext(),R.color.item_talrenia_job_new_design_new_badge_inside));
                        TextViewExtensionsKt.setBackground(jobSearchViewHolder.tagDescription,R.drawable.talrenia_item_badge_layout_new);
                        jobSearchViewHolder.tagFields.setVisibility(View.VISIBLE);
                    } else {
                        jobSearchViewHolder.tagFields.setVisibility(View.GONE);
                    }
                    jobSearchViewHolder.jobDuration.setVisibility(View.GONE);
                }
            }
        } else {


            // Non-saved rows show the duration in the tagDescription badge instead of jobDuration;
            // serve jobs skip the badge and hide jobDuration.
            if (item.getJobDurationDayText() != null && item.getJobDurationDayText().length() > 0) {
                if (WorkType.SERVE_JOB.getType().equals(item.getWorkType())) {
                    jobSearchViewHolder.jobDuration.setVisibility(View.GONE);
                } else {
                    // Same urgent-over-sponsored rule as for saved rows.
                    jobSearchViewHolder.urgentOrSponsoredTV.setVisibility(View.GONE);
                    if (item.isUrgentJob()) {
                        jobSearchViewHolder.urgentOrSponsoredTV.setVisibility(View.VISIBLE);
                        jobSearchViewHolder.urgentOrSponsoredTV.setTextColor(Color.parseColor("#E0212B"));
                        jobSearchViewHolder.urgentOrSponsoredTV.setTypeface(null, Typeface.NORMAL);
                        jobSearchViewHolder.urgentOrSponsoredTV.setText("Acil \u0130lan");
                    } else if (item.isSponsoredJob()) {
                        jobSearchViewHolder.urgentOrSponsoredTV.setVisibility(View.VISIBLE);
                        jobSearchViewHolder.urgentOrSponsoredTV.setTextColor(Color.parseColor("#666666"));
                        jobSearchViewHolder.urgentOrSponsoredTV.setTypeface(null, Typeface.ITALIC);
                        jobSearchViewHolder.urgentOrSponsoredTV.setText("Sponsorlu");


                    }
                    // The priority is last day, then new, then the raw jobDurationDayText in grey;
                    // the badge card is made visible in every branch.
                    if (item.isLastDay()) {
                        jobSearchViewHolder.tagDescriptionCv.setVisibility(View.VISIBLE);
                        jobSearchViewHolder.tagDescription.setTextColor(Color.parseColor("#FF921E"));
                        jobSearchViewHolder.tagDescription.setText("Son G\u00fcn");

                    } else if (item.isNew()) {
                        jobSearchViewHolder.tagDescriptionCv.setVisibility(View.VISIBLE);
                        jobSearchViewHolder.tagDescription.setTextColor(Color.parseColor("#02CBA2"));
                        jobSearchViewHolder.tagDescription.setText("Yeni");
                    } else {
                        jobSearchViewHolder.tagDescriptionCv.setVisibility(View.VISIBLE);
                        jobSearchViewHolder.tagDescription.setTextColor(Color.parseColor("#999999"));
                        jobSearchViewHolder.tagDescription.setText(item.getJobDurationDayText());
                    }
                }
            }

        }

        // Only the exact value 7 shows the appliedStatus icon; every other value hides it, which
        // also resets a recycled row.
        if (item.getCompanyVerificationStateType() == 7) {
            jobSearchViewHolder.appliedStatus.setVisibility(View.VISIBLE);
        } else {
            jobSearchViewHolder.appliedStatus.setVisibility(View.GONE);
        }

        // The icon reflects isJobFavorite at bind time; the favorite click handler in
        // setButtonStates does not change it directly.
        if (item.isJobFavorite()) {
            jobSearchViewHolder.favorite.setImageResource(R.drawable.ic_favorite_filled_new);
        } else {
            jobSearchViewHolder.favorite.setImageResource(R.drawable.ic_favorite_new);
        }

        // The score text and its view are handed to IOTextViewUtils.checkAndSetTextGone.
        IOTextViewUtils.checkAndSetTextGone(jobSearchViewHolder.score, item.getEvaluationScore());

    }

    /**
     * A null or empty short address hides the location and clears its compound drawables;
     * otherwise the text is set and shown.
     */
    private void setJobLocation(final JobSearchViewHolder jobSearchViewHolder, final TalreNiaMyJobsBaseItem item) {
        if (item.getShortAddress() != null && item.getShortAddress().length() > 0) {
            jobSearchViewHolder.jobLocation.setText(item.getShortAddress());
            jobSearchViewHolder.jobLocation.setVisibility(View.VISIBLE);
        } else {
            jobSearchViewHolder.jobLocation.setVisibility(View.GONE);
            jobSearchViewHolder.jobLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    private void setFeedbackStatus(final JobSearchViewHolder jobSearchViewHolder, final TalreNiaMyJobsBaseItem item) {
        // True only when banner info exists and its flag, passed through orFalse, is true; without
        // banner info the strip stays hidden.
        final boolean isShownFeedback =
                item.getEvaluationBannerInfo() != null && IntExtensionsKt.orFalse(item.getEvaluationBannerInfo().isShowEvaluationBanner());


        // Needs both the Hawk flag read in the constructor and the item's own banner flag.
        if (isSurveyEnabled && isShownFeedback == true) {
            jobSearchViewHolder.contactFirmView.setVisibility(View.VISIBLE);

            jobSearchViewHolder.contactFirm.setTextColor(ContextCompat.getColor(jobSearchViewHolder.contactFirm.getContext(), R.color.company_create_job_current_position_blue));
            jobSearchViewHolder.contactFirm.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_blue_right_arrow, 0);
            jobSearchViewHolder.contactFirm.setText(jobSearchViewHolder.contactFirm.getContext().getString(R.string.talrenia_my_jobs_did_you_contact_text));

            // The typeface is created from the asset on every bind of a row that shows the strip.
            jobSearchViewHolder.contactFirm.setTypeface(Typeface.createFromAsset(jobSearchViewHolder.itemView.getContext().getAssets(),"fonts/Montserrat-Regular.ttf"));


            // A plain tap forwards to onItemLongClick with the adapter position read at tap time.
            jobSearchViewHolder.contactFirmView.setOnClickListener(v -> {
                feedbackListener.onItemLongClick(item, jobSearchViewHolder.contactFirmView, jobSearchViewHolder.getAdapterPosition());
            });
            jobSearchViewHolder.contactFirmView.setBackgroundColor(Color.parseColor("#e8f6fd"));
        } else {
            jobSearchViewHolder.contactFirmView.setVisibility(View.GONE);
            // Clearing the listener stops a recycled row from forwarding taps for the item it
            // showed before.
            jobSearchViewHolder.contactFirmView.setOnClickListener(null);
        }
    }

    private void setButtonStates(final JobSearchViewHolder jobSearchViewHolder, final TalreNiaMyJobsBaseItem item) {
        jobSearchViewHolder.favorite.setVisibility(View.VISIBLE);
        // A purchase event is sent only when the item is not yet a favorite, that is when the tap
        // adds it, and it is sent before the listener is called. Removing a favorite sends
        // nothing.
        jobSearchViewHolder.favorite.setOnClickListener(v -> {
            if (!item.isJobFavorite())
            {
                // The position is read at tap time and sendPurchaseEvent adds 1, so adapter
                // position 2 is reported as index 3.
                sendPurchaseEvent(item,jobSearchViewHolder.getAdapterPosition());

            }
            listener.onItemClick(item, jobSearchViewHolder.remove, jobSearchViewHolder.getAdapterPosition());


        });

        // A null or empty distance hides the view and clears its drawables.
        if (TextUtils.isEmpty(item.getDistance())) {
            jobSearchViewHolder.distance.setVisibility(View.GONE);
            jobSearchViewHolder.distance.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            jobSearchViewHolder.distance.setText(item.getDistance());
            jobSearchViewHolder.distance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both setters return this so they can be chained after construction.
     */
    public TalreNiaMyJobsAdapterNew setFeedbackListener(TalreNiaMyJobsLongClickListener listener) {
        feedbackListener = listener;
        return this;
    }

    public TalreNiaMyJobsAdapterNew setListener(TalreNiaMyJobsClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The match ignores case and the loop does not stop early, so when several items share the id
     * the last one is removed, and only that one. A null id or an empty or null list does nothing.
     */
    public void jobRemovedFromFavoriteFromOtherScreens(String id) {
        if (items != null && !items.isEmpty() && id != null) {
            int removeItemIndex = -1;
            for (int i = 0; i < items.size(); i++) {
                if (id.equalsIgnoreCase(items.get(i).getJobId())) {
                    removeItemIndex = i;
                }
            }
            if (removeItemIndex != -1) {
                removeItem(removeItemIndex);
            }
        }
    }

    /**
     * Removes the item from the backing list and notifies RecyclerView of that one position, so
     * later rows shift down by one. The caller must pass an index inside the list.
     */
    public void removeItem(int position){
        if(!items.isEmpty()){
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The view lookups run once per inflated row, so each bind only sets values.
     */
    private static class JobSearchViewHolder extends IOViewHolder {
        private ImageView        dateLeftDrawableIcon;
        private ImageView        remove;
        private IOTextView       jobDuration;
        private IOTextView       jobWorkTypeView;
        private IOTextView       score;
        private AppCompatImageView       favorite;
        private IOTextView       contactFirm;
        private ConstraintLayout contactFirmView;
        private View             bottomLayout;
        private View             shadow;
        public AppCompatImageView imageView;
        private IOTextView       jobLocation;
        public ConstraintLayout  rootRelativeView;
        private AppCompatImageView      applyStatus;
        private IOTextView              distance;
        private RequestOptions   requestOptions;
        public  IOTextView       tagDescription;
        public CardView          tagDescriptionCv;
        public IOTextView urgentOrSponsoredTV;
        public AppCompatImageView appliedStatus ;
        public ConstraintLayout tagFields;
        public ConstraintLayout offeredPrice;
        public IOTextView offeredPriceDescription;
        public CardView offeredPriceCardView;

        private RelativeLayout     bottomInfoView;
        private JobSearchViewHolder(View itemView, ItemView itemViewConfig) {
            super(itemView, itemViewConfig);

            // A 3 dp corner radius converted to pixels for the device density, used by the first
            // image load in bindView.
            requestOptions = new RequestOptions().transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(itemView.getContext(), 3.0F)));
            tagDescription = (IOTextView)itemView.findViewById(R.id.tagDescription);
            urgentOrSponsoredTV = (IOTextView)itemView.findViewById(R.id.job_work_urgent_or_sponsored);

            tagDescriptionCv = (CardView)itemView.findViewById(R.id.tagDescriptionCv);
            tagFields = (ConstraintLayout) itemView.findViewById(R.id.tagFields);
            offeredPrice = (ConstraintLayout) itemView.findViewById(R.id.offeredPrice);
            offeredPriceDescription = (IOTextView)itemView.findViewById(R.id.offeredPriceDescription);
            offeredPriceCardView = (CardView)itemView.findViewById(R.id.offeredPriceCardView);
            rootRelativeView = (ConstraintLayout) itemView.findViewById(R.id.rootRelativeView);
            jobDuration = (IOTextView)itemView.findViewById(R.id.job_duration);
            imageView = (AppCompatImageView)itemView.findViewById(R.id.job_image);
            favorite = (AppCompatImageView)itemView.findViewById(R.id.favorite);
            jobLocation = (IOTextView)itemView.findViewById(R.id.job_location);
            distance = (IOTextView)itemView.findViewById(R.id.job_distance);
            contactFirmView = (ConstraintLayout) itemView.findViewById(R.id.contactFirmView);
            contactFirm = (IOTextView)itemView.findViewById(R.id.contactFirm);
            jobWorkTypeView = (IOTextView)itemView.findViewById(R.id.job_work_type_view);
            score = (IOTextView)itemView.findViewById(R.id.job_company_score);
            appliedStatus = (AppCompatImageView)itemView.findViewById(R.id.applied_status);
        }
    }

    /**
     * Refreshes the search ids from SearchIdManager and keeps them on the adapter, so later view
     * and select events also carry the new search_id.
     */
    private void sendPurchaseEvent(TalreNiaMyJobsBaseItem item, int adapterPosition) {
        Pair targetElementValues = SearchIdManager.INSTANCE.getTargetElementValues();
        if (targetElementValues != null) {
            this.currentSearchId = (String) targetElementValues.getFirst();
            this.nextSearchId = (String) targetElementValues.getSecond();
        } else {
            this.currentSearchId = null;
            this.nextSearchId = null;
        }

        // The top-level bundle holds a new transaction id and a fixed zero value in TRY; the job
        // itself goes in a nested items bundle.
        Bundle generalParams = new Bundle();
        generalParams.putString("transaction_id",SearchIdManager.INSTANCE.generateTransactionId());
        generalParams.putString("currency","TRY");
        // Formatted with Locale.US, so the decimal separator is always a dot: "0.00".
        generalParams.putString("value",String.format(Locale.US, "%.2f", 0.0));
        generalParams.putString("site_type", "aday");

        Bundle params = new Bundle();
        params.putString("search_id", this.currentSearchId);
        params.putString("item_id", item.getJobId());

        // Saved items use the plain getters and kaydedilenler; every other item type uses the
        // job-prefixed getters and basvurular.
        if (item instanceof TalreNiaSavedJobsItem) {
            params.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getPositionName()));
            params.putString("item_list_name", "kaydedilenler");
            params.putString("location_id", FirebaseOpsKt.locationIdOf(item.getCityName(),item.getTownName()));

        }else {
            params.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(item.getJobPositionName()));
            params.putString("item_list_name","basvurular");
            params.putString("location_id", FirebaseOpsKt.locationIdOf(item.getJobCityName(),item.getJobTownName()));
        }

        // item_variant depends only on whether the work type equals SERVE_JOB; null or any other
        // type gives ilan.
        if (WorkType.SERVE_JOB.getType().equals(item.getWorkType()))
        {
            params.putString("item_variant","hizmet");
        }else {
            params.putString("item_variant","ilan");
        }


        // affiliation is always kaydet and quantity is always 1; index is the adapter position
        // plus one.
        params.putString("affiliation","kaydet");
        params.putString("quantity","1");
        params.putString("index",String.valueOf(adapterPosition+1));
        // item_distance is added only for a non-empty distance, formatted by createDistance.
        if (item.getDistance() != null && !item.getDistance().isEmpty()) {
            params.putString("item_distance",FirebaseOpsKt.createDistance(item.getDistance()));
        }
        generalParams.putBundle("items",params);


        FirebaseAnalytics.sendSearchIdEvents("purchase",generalParams);

    }

    /**
     * Builds and sends one view_item_list event. index is the caller's itemCount, and the last two
     * arguments are passed to locationIdOf in order; setGlobalViews fills them from the item's
     * city and town getters.
     */
    public void sendScrolledEvent(TalreNiaMyJobsBaseItem item, int index, String itemName, String itemListName,String ş,String ğ)
    {
        Bundle ioGlobalParams = new Bundle();
        ioGlobalParams.putString("site_type", "aday");
        Bundle item_ = new Bundle();
        item_.putString("search_id", this.currentSearchId);
        item_.putString("item_id", item.getJobId());
        item_.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(itemName));
        item_.putString("item_list_name",itemListName);


        // Both branches build location_id the same way; only item_variant differs.
        if (WorkType.SERVE_JOB.getType().equals(item.getWorkType()))
        {
            item_.putString("item_variant","hizmet");
            item_.putString("location_id", FirebaseOpsKt.locationIdOf(ş,ğ));
        }else {
            item_.putString("item_variant","ilan");
            item_.putString("location_id", FirebaseOpsKt.locationIdOf(ş,ğ));
        }

        item_.putString("quantity","1");
        item_.putString("index",String.valueOf(index));
        // Distance is optional here, as in the purchase event.
        if (item.getDistance() != null && !item.getDistance().isEmpty()) {
            item_.putString("item_distance",FirebaseOpsKt.createDistance(item.getDistance()));
        }
        ioGlobalParams.putBundle("items",item_);

        FirebaseAnalytics.sendSearchIdEvents("view_item_list",ioGlobalParams);
    }

    /**
     * Builds the select_item bundle for a row tap with the same layout as the view event. The
     * index arrives already as a 1-based string, and the work type and distance are passed as
     * arguments rather than read from an item.
     */
    private Bundle getBundleParams(String jobId,
                                   String jonTitle,
                                   String workType,
                                   String shortAddress,
                                   String index,
                                   String itemListname,
                                   String distance,
                                   String ğ,
                                   String townName) {
        Bundle ioGlobalParams = new Bundle();
        ioGlobalParams.putString("site_type", "aday");
        Bundle params = new Bundle();
        params.putString("search_id", this.currentSearchId);
        params.putString("item_id", jobId);
        params.putString("item_name", FirebaseOpsKt.purifyTurkishLetter(jonTitle));
        params.putString("item_list_name", itemListname);

        // SERVE_JOB gives hizmet and anything else, including null, gives ilan; location_id comes
        // from the last two arguments in either case.
        if (WorkType.SERVE_JOB.getType().equals(workType))
        {
            params.putString("item_variant","hizmet");
            params.putString("location_id", FirebaseOpsKt.locationIdOf(ğ,townName));
        }else {
            params.putString("item_variant","ilan");
            params.putString("location_id", FirebaseOpsKt.locationIdOf(ğ,townName));
        }
        params.putString("quantity","1");
        params.putString("index",index);
        if (distance != null && !distance.isEmpty()) {
            params.putString("item_distance",FirebaseOpsKt.createDistance(distance));
        }
        // The job bundle is nested under items, as in the other two events.
        ioGlobalParams.putBundle("items",params);

        return ioGlobalParams;
    }
}
