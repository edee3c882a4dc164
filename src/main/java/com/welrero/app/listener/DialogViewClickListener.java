/*
 * Callback that reports a dialog view click by its integer id.
 */
package com.welrero.app.listener;

public interface DialogViewClickListener {
    void onDialogViewClick(int dialogViewId);
}
