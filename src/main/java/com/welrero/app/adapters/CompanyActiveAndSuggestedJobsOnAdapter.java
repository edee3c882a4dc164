/*
 * Shows a company's jobs as rows with title, company name, rounded image, distance, applied tick,
 * location and description, plus a footer row whose tap asks the listener to load more. A row tap
 * records the row's position and hands the job to the app navigation provider. When the caller
 * later invokes updateSingleItem, that recorded row's favorite flag is reloaded from Hawk and only
 * that row is redrawn. On suggested-job pages each row also shows a star that flips the job's
 * favorite flag and reports the change through ActionListener.onFavorite.
 */
package com.welrero.app.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.RequestOptions;
import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.enums.TalreNiaItemListNameEnum;
import com.welrero.app.model.raw.TalreNiaJob;
import com.welrero.app.network.GlideApp;
import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.utils.Tools;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class CompanyActiveAndSuggestedJobsOnAdapter extends IORecyclerAdapter<TalreNiaJob> {

    private CompanyActiveAndSuggestedJobsOnAdapter.ActionListener actionListener;
    /**
     * Adapter position of the last tapped row, read by updateSingleItem; it starts at 0, so a call
     * before any tap targets the first row.
     */
    private int clickedItemPosition;
    /**
     * Selects short address versus job location for each row, and whether the distance is hidden
     * and the favorite star is wired up.
     */
    private boolean isSuggestedJobPage;

    public CompanyActiveAndSuggestedJobsOnAdapter(List<TalreNiaJob> items, ActionListener actionListener, boolean isSuggestedJobPage) {
        super(items);
        this.isSuggestedJobPage = isSuggestedJobPage;
        this.actionListener = actionListener;
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_job_company_profile)
                .firstTitle(R.id.job_title)
                .secondTitle(R.id.job_company_name)
                .image(R.id.job_image)
                .build();
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {
        // Every item holder is a JobSearchViewHolder, which is what lets bindView cast it without
        // a check.
        return new JobSearchViewHolder(getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false), itemView);
    }

    /**
     * Swaps in the caller's list reference, calls hideFooter, and redraws all rows.
     */
    public void setUpdatedList(ArrayList<TalreNiaJob> jobList) {
        items = jobList;
        hideFooter();
        notifyDataSetChanged();
    }

    public void updateSingleItem() {
        // Guards against the list having shrunk since the tap: with 3 items and
        // clickedItemPosition 5, nothing happens.
        if (!items.isEmpty() && items.size() > clickedItemPosition) {
            TalreNiaJob job = items.get(clickedItemPosition);
            // Uses false when nothing is stored under the key; passing the job as payload rebinds
            // just this row.
            job.setJobFavorite(Hawk.get("key_blue_collar_job_detail_add_favorite", false));
            notifyItemChanged(clickedItemPosition, job);
        }
    }

    @Override
    protected void bindView(IOViewHolder holder, final TalreNiaJob job) {
        super.bindView(holder, job);

        holder.itemView.setOnClickListener(view -> {
            // Position is read at tap time, so it reflects any moves since the row was bound.
            clickedItemPosition = holder.getAdapterPosition();
            // Every tapped job is tagged with the SUGGESTED_JOBS source, whatever
            // isSuggestedJobPage is.
            job.setComingFromItemListName(TalreNiaItemListNameEnum.SUGGESTED_JOBS.getType());
            TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(holder.itemView.getContext(), new IOFeedItemClickEvent<>(job));
        });

        JobSearchViewHolder vh = (JobSearchViewHolder) holder;
        vh.setData(job, isSuggestedJobPage, actionListener);
    }


    @Override
    protected void onBindFooterViewHolder(IOViewHolder viewHolder, int viewType) {
        // The footer's only behaviour is forwarding its tap to onLoadMoreClicked.
        viewHolder.itemView.setOnClickListener(view -> actionListener.onLoadMoreClicked());
    }

    @Override
    protected LoadMoreFooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return new LoadMoreFooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_company_active_jobs_footer, parent, false));
    }

    public class LoadMoreFooterViewHolder extends IOViewHolder {
        private LoadMoreFooterViewHolder(View view) {
            super(view);
        }
    }

    private static class JobSearchViewHolder extends IOViewHolder {

        private AppCompatImageView applyStatus;
        private AppCompatImageView favorite;
        private TextView distance;
        private RequestOptions requestOptions;
        private TextView description;
        private IOTextView jobLocation;

        public void setData(final TalreNiaJob job, boolean isSuggestedJobPage, ActionListener actionListener) {

            // TextUtils.isEmpty also treats null as empty, so a missing distance hides the label.
            // Both branches set visibility because recycled holders keep the previous row's state.
            if (TextUtils.isEmpty(job.getDistance())) {
                distance.setVisibility(View.GONE);
            } else {
                distance.setText(job.getDistance());
                distance.setVisibility(View.VISIBLE);
            }
            // Falls back to the placeholder drawable when there is no image URL. The shared
            // requestOptions round the corners.
            GlideApp.with(itemView.getContext())
                    .load(TextUtils.isEmpty(job.getImageUrl()) ? R.drawable.ic_placeholder : job.getImageUrl())
                    .apply(requestOptions)
                    .into(image);
            if (job.isCandidateApplied()) {
                applyStatus.setImageResource(R.drawable.ic_applied_tick);
                applyStatus.setVisibility(View.VISIBLE);
            } else {
                applyStatus.setVisibility(View.GONE);
            }

            // findViewById returns null when the inflated layout has no job_location view, so
            // location is set only if it exists.
            if (jobLocation != null) {
                if (isSuggestedJobPage) {
                    jobLocation.setText(job.getShortAddress());
                } else {
                    jobLocation.setText(job.getJobLocation());
                }
            }

            // On suggested pages the distance is hidden even if it was just shown above, and the
            // star reflects the job's current flag.
            if (isSuggestedJobPage) {
                distance.setVisibility(View.GONE);

                if (job.isJobFavorite()) {
                    favorite.setImageResource(R.drawable.ic_star_filled);
                } else {
                    favorite.setImageResource(R.drawable.ic_star_empty);
                }

                // The click flips the flag on the job object itself, so a later rebind of this row
                // shows the new state.
                favorite.setOnClickListener(view -> {
                    if (job.isJobFavorite()) {
                        job.setJobFavorite(false);
                        actionListener.onFavorite(false, job.getJobId(), job.getFirstTitle());
                        favorite.setImageResource(R.drawable.ic_star_empty);
                    } else {
                        actionListener.onFavorite(true, job.getJobId(), job.getFirstTitle());
                        job.setJobFavorite(true);
                        favorite.setImageResource(R.drawable.ic_star_filled);
                    }
                });
            }

            description.setText(job.getDescription());
        }

        private JobSearchViewHolder(View view, ItemView itemView) {
            super(view, itemView);

            distance = view.findViewById(R.id.job_distance);
            favorite = view.findViewById(R.id.favorite);
            applyStatus = view.findViewById(R.id.applied_status);
            jobLocation = view.findViewById(R.id.job_location);
            description = view.findViewById(R.id.description);
            requestOptions = new RequestOptions();
            // The corner radius is 3 dp converted to pixels, built once per holder and reused for
            // each image load.
            requestOptions = requestOptions.transform(new RoundedCorners((int) Tools.INSTANCE.pxFromDp(view.getContext(), 3)));

        }
    }

    /**
     * Callbacks from the footer tap and from star toggles; jobTitle carries the job's first title.
     */
    public interface ActionListener {
        void onLoadMoreClicked();

        void onFavorite(boolean isAdding, String jobId, String jobTitle);
    }
}
