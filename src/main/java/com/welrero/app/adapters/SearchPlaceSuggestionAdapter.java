/*
 * Shows place autocomplete suggestions through IORecyclerAdapter. A tap posts an
 * IOFeedItemClickEvent carrying the suggestion on the default EventBus. Each title bolds the first
 * case-insensitive match of the keyword, which the caller sets through setKeyword before binding.
 */
package com.welrero.app.adapters;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.welrero.app.R;
import com.welrero.app.adapters.base.IORecyclerAdapter;
import com.welrero.app.model.raw.PlaceAutocomplete;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;

import java.util.List;

import kotlin.Pair;

public class SearchPlaceSuggestionAdapter extends IORecyclerAdapter<PlaceAutocomplete> {
	private String keyword = "";

	public SearchPlaceSuggestionAdapter(List<PlaceAutocomplete> list) {
		super(list);
	}

	private Pair splitDistrictAndCity(String keyword) {
		Pair pair = null;
		if (keyword != null && !keyword.isEmpty()) {
			String[] split = keyword.split(", ");
			if (split.length >= 2) {
				pair = new Pair(split[0].trim(), split[1].trim());
			}
		}
		return pair;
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
	protected void bindView(IORecyclerAdapter.IOViewHolder holder, PlaceAutocomplete data) {
		super.bindView(holder, data);
		holder.itemView.setOnClickListener(view -> EventBus.getDefault().post(new IOFeedItemClickEvent<>(data)));

		try {
			// The trimmed keyword is written back to the field, so later binds use it as well.
			keyword = keyword.trim();

			SpannableString spannableString = new SpannableString(data.getFirstTitle());

			// The match is found by lowercasing both strings, and the span covers the keyword's
			// length. For example, "ank" in "Ankara" bolds characters 0 to 3. If there is no
			// match, indexOf gives -1 and setSpan throws IndexOutOfBoundsException, which is
			// caught, so firstTitle is not set here; a null keyword or title is caught the same
			// way.
			spannableString.setSpan(new StyleSpan(Typeface.BOLD), data.getFirstTitle().toLowerCase().indexOf(keyword.toLowerCase()),
					data.getFirstTitle().toLowerCase().indexOf(keyword.toLowerCase()) + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			holder.firstTitle.setText(spannableString);
		} catch (IndexOutOfBoundsException | NullPointerException ignore) {
		}
	}
}
