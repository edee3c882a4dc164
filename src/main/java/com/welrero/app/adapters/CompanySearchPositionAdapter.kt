package com.welrero.app.adapters

import android.app.Activity
import org.greenrobot.eventbus.EventBus
import com.welrero.app.R
import com.welrero.app.adapters.base.IORecyclerAdapter
import com.welrero.app.model.response.SearchPositionResponse
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent

class CompanySearchPositionAdapter(items: List<SearchPositionResponse>) :
    IORecyclerAdapter<SearchPositionResponse>(items) {

    override fun createItemView(): ItemView {
        return ItemView.Builder()
            .layout(R.layout.item_talrenia_search_suggestion)
            .firstTitle(R.id.suggestion_text).build()
    }

    override fun bindView(viewHolder: IOViewHolder, item: SearchPositionResponse) {
        super.bindView(viewHolder, item)
        // The selection is kept as sticky before the Activity finishes: the screen that asked for it is
        // paused (unregistered) now and takes it when it resumes. The cast throws if the item view's
        // context is not an Activity.
        viewHolder.itemView.setOnClickListener{
            EventBus.getDefault().postSticky(IOFeedItemClickEvent(item))
            (viewHolder.itemView.context as Activity).finish()
        }
    }

}
