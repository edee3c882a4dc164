/*
 * Callbacks reporting a tag added to or removed from a list position.
 */
package com.welrero.app.listener;

public interface ItemChangeListener {
    void onTagAdded(int position, String tag);

    void onTagRemoved(int position, String tag);
}
