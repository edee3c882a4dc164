/*
 * Callbacks for items added, removed or updated at a position, with a size and a limit flag.
 */
package com.welrero.app.listener;

public interface ItemEventListener {
    void onItemAdded(int position, String item);

    void onItemRemoved(int position, String item);

    void onItemUpdated(int position, String item, int size, boolean isLimitExceed);
}
