/*
 * Forwards sticky EventBus events from position search and place selection to the view model. Each
 * handler then removes the sticky event of its type, so registering again does not deliver it a
 * second time.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.missinginfo

import com.welrero.app.model.raw.PlaceAutocomplete
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent

import events.SearchPositionsSelectedEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MissingInfoEventBusListener(
    private val viewModel: MissingInfoViewModel
) {
    @Subscribe(sticky = true)
    fun getSelectedPositions(event: SearchPositionsSelectedEvent) {
        // For positions named A and B the text is "A, B". Null ids are dropped, so the id list can
        // be shorter than the names.
        val positionNames = event.positions.map { it.name }.joinToString(", ")
        val positionIds = event.positions.mapNotNull { it.id }
        viewModel.updatePosition(positionNames, positionIds)
        EventBus.getDefault().removeStickyEvent(SearchPositionsSelectedEvent::class.java)
    }

    @Subscribe(sticky = true)
    fun onFeedItem(item: IOFeedItemClickEvent<*>) {
        // Any other feed item type is ignored, but the sticky event is still cleared.
        if (item.feedItem is PlaceAutocomplete) {
            viewModel.updateAddress((item.feedItem as PlaceAutocomplete).firstTitle)
        }
        EventBus.getDefault().removeStickyEvent(IOFeedItemClickEvent::class.java)
    }
}
