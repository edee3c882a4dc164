package navigation

import android.content.Context
import com.welrero.app.activities.talrenia.TalreNiaJobDetailActivity
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.newarchitecture.core.ui.fromspace.IOExpandableItemInterface
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent
import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface
import com.welrero.app.newarchitecture.core.ui.fromspace.IOMenuItemClickEvent
import com.welrero.app.newarchitecture.core.ui.fromspace.IONavigationProvider
import com.welrero.app.newarchitecture.feature.company.ui.jobdetail.CompanyJobDetailComposeActivity
import org.greenrobot.eventbus.EventBus

/**
 * Job rows open their detail screen. Any other clicked item is posted as a sticky event for the
 * screen that waits for the selection (position and place pickers).
 */
class DefaultNavigationProvider : IONavigationProvider {

    override fun <T : IOListInterface> onFeedItemClicked(context: Context, event: IOFeedItemClickEvent<T>) {
        when (val item = event.feedItem) {
            is TalreNiaJob -> TalreNiaJobDetailActivity.startWithDistance(
                context, item.jobId.orEmpty(), item.distance, item.comingFromItemListName
            )
            is CompanyJob -> CompanyJobDetailComposeActivity.start(context, item)
            // An event already kept as sticky comes back here through IOMainActivity: posting it again would loop
            else -> if (EventBus.getDefault().getStickyEvent(event.javaClass) !== event) EventBus.getDefault().postSticky(event)
        }
    }

    override fun <T : IOExpandableItemInterface<*>> onMenuItemClicked(context: Context, event: IOMenuItemClickEvent<T>) {
        EventBus.getDefault().postSticky(event)
    }
}
