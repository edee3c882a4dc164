/*
 * Callback passing the clicked item model, its view and its position.
 */
package com.welrero.app.listener;

import android.view.View;

import com.welrero.app.model.raw.TalreNiaMyJobsBaseItem;

public interface TalreNiaMyJobsClickListener {
    void onItemClick(TalreNiaMyJobsBaseItem itemModel, View view, int position);
}
