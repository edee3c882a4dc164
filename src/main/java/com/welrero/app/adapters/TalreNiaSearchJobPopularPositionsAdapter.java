/*
 * Shows at most seven suggested positions as single-line rows. A tap first reports the item and
 * its adapter position to the listener set with onClickListener. It then saves the whole item list
 * in Hawk under the home-list sort key.
 */
package com.welrero.app.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.model.raw.TalreNiaHomeSuggestedPosition;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class TalreNiaSearchJobPopularPositionsAdapter extends IORecyclerAdapter<TalreNiaHomeSuggestedPosition> {

    /**
     * Must be set through onClickListener before any row is tapped, since the click handler calls
     * it directly.
     */
    private TalreNiaSuggestedPositionOnClickListener listener;

    public TalreNiaSearchJobPopularPositionsAdapter(List<TalreNiaHomeSuggestedPosition> items) {
        super(items);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_blue_collar_search_popular_jobs)
                .firstTitle(R.id.suggestion_text)
                .build();
    }

    // Shows at most 7 positions
    @Override
    public int getItemCount() {
        // With 10 items only the first 7 rows are shown; with 4 items, or a null list, the base
        // class count is used.
        if (items != null && items.size() > 7) {
            return 7;
        } else
            return super.getItemCount();
    }

    public void onClickListener(TalreNiaSuggestedPositionOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(ViewGroup parent, ItemView itemView, int viewType) {
        return new PositionViewHolder(getLayoutInflater(parent).inflate(itemView.layoutResId, parent, false), itemView);
    }

    @Override
    protected void bindView(IOViewHolder holder, TalreNiaHomeSuggestedPosition item) {
        super.bindView(holder, item);

        PositionViewHolder vh = (PositionViewHolder) holder;
        vh.itemView.setOnClickListener(view -> {
            listener.onPositionClick(item, vh.getAdapterPosition());
            // Saves the full list, including items beyond the seventh, after the listener has run,
            // so any reordering the listener did to items is what gets stored.
            Hawk.put("blue_collar_home_list_sort", items);
        });
    }

    public interface TalreNiaSuggestedPositionOnClickListener {
        void onPositionClick(TalreNiaHomeSuggestedPosition item, int itemPosition);
    }

    /**
     * Adds nothing to the base holder; onCreateItemViewHolder and bindView use this type for every
     * row.
     */
    private static class PositionViewHolder extends IOViewHolder {

        private PositionViewHolder(View view, ItemView itemView) {
            super(view, itemView);
        }
    }
}
