/*
 * Callback receiving the current search query text whenever it changes.
 */
package com.welrero.app.listener;

public interface SearchQueryListener {
    void onQueryChanged(String query);
}
