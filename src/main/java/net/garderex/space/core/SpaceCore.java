package net.garderex.space.core;

import android.content.Context;

import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFeedItemClickEvent;

import net.garderex.space.navigation.ItemNavigation;

/**
 * Entry point of the space UI library. Its navigator opens a tapped item through the app's
 * navigation provider, as the app's own lists do.
 */
public final class SpaceCore {
    private static final SpaceCore INSTANCE = new SpaceCore();
    private final Navigator navigator = new Navigator();

    private SpaceCore() {
    }

    public static SpaceCore getInstance() {
        return INSTANCE;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public static final class Navigator {
        public void navigate(Context context, ItemNavigation navigation) {
            TalreNiaApp.getInstance().getNavigationProvider().onFeedItemClicked(context, new IOFeedItemClickEvent<>(navigation.getItem()));
        }
    }
}
