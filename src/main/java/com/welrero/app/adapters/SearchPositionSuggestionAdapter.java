/*
 * Turns position suggestions into rows that show each title with the typed keyword in bold. Rows
 * use the base adapter's descriptor, which here has one layout and one title view. Binding first
 * lets the base fill the title. It then replaces the base click listener with one that logs an
 * analytics event and posts an IOFeedItemClickEvent wrapping the clicked item on the default
 * EventBus. setKeyword only stores the text, so rows already on screen keep their old bolding
 * until they are bound again.
 */
package com.welrero.app.adapters;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.model.response.SearchPositionResponse;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;
import com.welrero.app.newarchitecture.utils.extensions.FirebaseOpsKt;
import com.welrero.app.utils.FirebaseAnalytics;

import java.util.List;

public class SearchPositionSuggestionAdapter extends IORecyclerAdapter<SearchPositionResponse> {

    /**
     * Starts empty so that trim() in bindView has a value before setKeyword is called. bindView
     * trims the keyword and stores it back on each bind.
     */
    private String keyword = "";

    public SearchPositionSuggestionAdapter(List<SearchPositionResponse> items) {
        super(items);
    }

    @Override
    protected ItemView createItemView() {
        return new ItemView.Builder()
                .layout(R.layout.item_blue_collar_search_popular_jobs)
                .firstTitle(R.id.suggestion_text)
                .build();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void bindView(IOViewHolder holder, final SearchPositionResponse item) {
        super.bindView(holder, item);

        // This replaces the navigation listener set by super.bindView, so a click here only logs
        // the event and posts it.
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("event_name", "search_criteria");
            bundle.putString("position", FirebaseOpsKt.purifyTurkishLetter(item.getFirstTitle()));
            bundle.putString("content_type", "autocomplete-position");
            bundle.putString("content_group", "arama");
            bundle.putString("screen_name", "arama");
            bundle.putString("site_type", "aday");
            FirebaseAnalytics.sendSearchIdEvents("search_criteria", bundle);
            EventBus.getDefault().post(new IOFeedItemClickEvent<>(item));
        });

        // Bold the part of the title that matches the keyword; a missing match leaves the plain title.
        try {
            keyword = keyword.trim();
            SpannableString spannableString = new SpannableString(item.getFirstTitle());
            // Matching ignores case: title "Garson" with keyword "gar" gives start 0 and end 3, so
            // "Gar" is bolded. No match gives start -1, which setSpan rejects with an
            // IndexOutOfBoundsException that the catch below absorbs.
            spannableString.setSpan(
                    new StyleSpan(Typeface.BOLD),
                    item.getFirstTitle().toLowerCase().indexOf(keyword.toLowerCase()),
                    item.getFirstTitle().toLowerCase().indexOf(keyword.toLowerCase()) + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.firstTitle.setText(spannableString);
        } catch (IndexOutOfBoundsException | NullPointerException e) {
        }

    }

}
