/*
 * Field-less EventBus signal that IOMainActivity posts each time the drawer opens.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace;

public class IOMenuItemFetchEvent {

    public IOMenuItemFetchEvent() {
    }
}
