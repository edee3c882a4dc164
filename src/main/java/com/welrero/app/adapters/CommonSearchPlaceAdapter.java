/*
 * Lists place autocomplete suggestions, showing each one's first title in a single-line suggestion
 * row. Tapping a row posts the chosen item as a sticky IOFeedItemClickEvent on the default
 * EventBus and then finishes the hosting activity.
 */
package com.welrero.app.adapters;

import android.app.Activity;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;

import java.util.List;

public class CommonSearchPlaceAdapter extends IORecyclerAdapter<PlaceAutocomplete> {
    
    public CommonSearchPlaceAdapter(List<PlaceAutocomplete> items) {
        super(items);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_talrenia_search_suggestion)
                .firstTitle(R.id.suggestion_text)
                .build();
    }

    @Override
    protected void bindView(IOViewHolder viewHolder, PlaceAutocomplete item) {
        super.bindView(viewHolder, item);

        viewHolder.itemView.setOnClickListener(view -> {
            // The event is sticky, so a subscriber that registers after this activity closes still
            // gets it. The cast on the next line requires the row's context to be an Activity.
            EventBus.getDefault().postSticky(new IOFeedItemClickEvent<>(item));
            ((Activity) view.getContext()).finish();
        });
    }

}
