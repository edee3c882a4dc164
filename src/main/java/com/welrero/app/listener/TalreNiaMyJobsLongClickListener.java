package com.welrero.app.listener;

import android.view.View;

import com.welrero.app.model.raw.TalreNiaMyJobsBaseItem;

/**
 * Long-press counterpart of TalreNiaMyJobsClickListener, with the same arguments.
 */
public interface TalreNiaMyJobsLongClickListener {
    void onItemLongClick(TalreNiaMyJobsBaseItem itemModel, View view, int position);
}
