/*
 * Binds job-position search suggestions, bolding the part of each title that matches the current
 * search text without regard to case. Tapping a row tints it, posts a JobPositionSelectedEvent
 * with the item's id and name on the default EventBus, and stores the item's service category id
 * in Hawk.
 */
package com.welrero.app.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import org.greenrobot.eventbus.EventBus
import events.JobPositionSelectedEvent
import com.welrero.app.R
import com.welrero.app.adapters.base.IORecyclerAdapter
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.orhanobut.hawk.Hawk
import java.util.Locale

class CompanyCreateJobSearchPositionStepAdapter(items: List<SearchPositionResponse>) : IORecyclerAdapter<SearchPositionResponse>(items) {
    /**
     * Must be set before rows are bound, because bindView reads it to find the span to bold.
     */
    var searchText: String = ""
    override fun createItemView(): ItemView {
        return ItemView.Builder().layout(R.layout.item_company_search_job_suggestion).firstTitle(R.id.suggestion_text).build()
    }

    override fun bindView(viewHolder: IOViewHolder, item: SearchPositionResponse) {
        super.bindView(viewHolder, item)
        viewHolder.firstTitle.setTextColor(viewHolder.itemView.context.resources.getColorStateList(R.color.background_create_job_select_job_state_text_selector))
        viewHolder.itemView.setOnClickListener {
            (viewHolder.itemView.findViewById(R.id.suggestion_text) as IOTextView).setTextColor(Color.parseColor("#1298e6"))
            val id = item.id
            val name = item.name
            EventBus.getDefault().post(JobPositionSelectedEvent(id, name))
            // Stored globally by key, so later steps can read the category of the last tapped
            // suggestion.
            Hawk.put("key_serve_category_ıd", item.positionServiceCategoryId)
        }
        try {
            val spannable = SpannableString(item.firstTitle)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both strings are lowercased with Locale.ROOT, so the match ignores case. For
            // example, title "Garson" and search "ARS" give index 1, and the span runs from 1 to
            // 4, bolding "ars". When there is no match, indexOf gives -1, setSpan throws, and the
            // catch below keeps the plain title.
            spannable.setSpan(boldSpan, item.firstTitle.lowercase(Locale.ROOT).indexOf(searchText.lowercase(Locale.ROOT), 0, false),
                item.firstTitle.lowercase(Locale.ROOT).indexOf(searchText.lowercase(Locale.ROOT), 0, false) + searchText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            viewHolder.firstTitle.text = spannable
        } catch (e: IndexOutOfBoundsException) {
            // search text not found in the title; leave it unhighlighted
        }
    }
}
