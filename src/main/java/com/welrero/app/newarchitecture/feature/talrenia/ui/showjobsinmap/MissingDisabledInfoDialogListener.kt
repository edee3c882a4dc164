/*
 * Handles the missing disabled-job info dialog. Closing does nothing. Approving posts two EventBus
 * events, dismisses the fragment's dialog and goes back.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap

import org.greenrobot.eventbus.EventBus

import events.DisabledJobInfoEvent
import events.JobStateChangedEvent

import com.welrero.app.dialog.HtmlErrorDialog

class MissingDisabledInfoDialogListener(private val fragment: TalreNiaShowJobsInMapFragment) :
    HtmlErrorDialog.CloseListener {
    override fun closeClicked() {
        // No Op.
    }

    override fun approveBtnClicked() {
        EventBus.getDefault().post(DisabledJobInfoEvent())
        EventBus.getDefault().post(JobStateChangedEvent())
        // Dismisses only if the fragment still holds a dialog; the events are already posted.
        fragment.missingDisabledInfoDialog?.dismiss()
        fragment.requireActivity().onBackPressed()
    }
}
