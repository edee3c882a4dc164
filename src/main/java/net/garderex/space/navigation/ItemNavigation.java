package net.garderex.space.navigation;

import com.welrero.app.newarchitecture.core.ui.fromspace.IOListInterface;

/**
 * A request to open the screen of a tapped list item.
 */
public class ItemNavigation {
    private final IOListInterface item;

    public ItemNavigation(IOListInterface item) {
        this.item = item;
    }

    public IOListInterface getItem() {
        return item;
    }
}
