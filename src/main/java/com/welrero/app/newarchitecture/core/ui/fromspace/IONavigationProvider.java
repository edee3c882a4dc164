/*
 * Navigation callbacks that IOMainActivity reaches through the app instance, passing itself as the
 * Context together with the click event.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

import android.content.Context;

public interface IONavigationProvider {
    <T extends IOListInterface> void onFeedItemClicked(Context context, IOFeedItemClickEvent<T> event);

    <T extends IOExpandableItemInterface<?>> void onMenuItemClicked(Context context, IOMenuItemClickEvent<T> event);
}
