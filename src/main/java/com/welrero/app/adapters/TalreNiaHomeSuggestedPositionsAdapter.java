/*
 * Lists suggested positions through the base recycler adapter, configured with one row layout and
 * a title view id. Each bound row gets a click handler. The handler tells the listener registered
 * with onClickListener which item and position were tapped, increments that item's click count,
 * and saves the whole item list with Hawk under a fixed key. The listener must be registered
 * before any row is clicked.
 */
package com.welrero.app.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.model.raw.TalreNiaHomeSuggestedPosition;
import com.orhanobut.hawk.Hawk;

import java.util.List;

public class TalreNiaHomeSuggestedPositionsAdapter extends IORecyclerAdapter<TalreNiaHomeSuggestedPosition> {
    private int selectedPosition = -1;
    private TalreNiaSuggestedPositionOnClickListener listener;

    public TalreNiaHomeSuggestedPositionsAdapter(List<TalreNiaHomeSuggestedPosition> items) {
        super(items);
    }

    public interface TalreNiaSuggestedPositionOnClickListener {
        void onPositionClick(TalreNiaHomeSuggestedPosition item, int position);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_homepage_suggested_positions_new)
                .firstTitle(R.id.title)
                .build();
    }

    public void onClickListener(TalreNiaSuggestedPositionOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected IOViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, ItemView viewConfiguration, int viewType) {
        return new PositionViewHolder(
                getLayoutInflater(parent)
                        .inflate(viewConfiguration.layoutResId, parent, false)
                , viewConfiguration
        );
    }

    @Override
    protected void bindView(IOViewHolder holder, final TalreNiaHomeSuggestedPosition item) {
        super.bindView(holder, item);
        PositionViewHolder viewHolder = ((PositionViewHolder) holder);
        // The lambda captures this bind's item, while the position comes from getAdapterPosition
        // when the click happens, so it reflects any moves since binding.
        viewHolder.itemView.setOnClickListener(v -> {
            listener.onPositionClick(item, viewHolder.getAdapterPosition());
            item.setClickCount();
            // The whole list is written after setClickCount, so the stored copy holds the new
            // count for the clicked item alongside every other item.
            Hawk.put("blue_collar_home_list_sort",items);
        });
    }

    private static class PositionViewHolder extends IOViewHolder {

        CardView popularJobsRoot;

        private PositionViewHolder(View view, ItemView itemViewConfig) {
            super(view, itemViewConfig);

            popularJobsRoot = view.findViewById(R.id.popular_jobs_root);
        }
    }
}
