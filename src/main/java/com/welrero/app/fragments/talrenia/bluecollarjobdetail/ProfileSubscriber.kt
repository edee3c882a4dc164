/*
 * Caches the fetched profile in Hawk, then takes one of two paths chosen by shouldFetchJob. When
 * it is true, it goes on to checkReportedJob for the job. When it is false, it records reminder
 * flags from the profile's confirmation list and signals profileFetchObserver with true.
 */
package com.welrero.app.fragments.talrenia.bluecollarjobdetail

import com.orhanobut.hawk.Hawk

import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.utils.ReminderHelper

import observers.ResponseObserver

class ProfileSubscriber(private val shouldFetchJob: Boolean, private val viewModel: TalreNiaJobDetailFragmentViewModel, private val jobId: String) : ResponseObserver<GlobalResponse<*>>() {

    override fun onComplete(response: GlobalResponse<*>) {
        // The profile is stored before branching, so the checkReportedJob path also saves it.
        Hawk.put("key_blue_collar_profile", response.result as TalreNiaProfileResponse?)

        if (shouldFetchJob) {
            viewModel.checkReportedJob(jobId)
        } else {
            if ((response.result as TalreNiaProfileResponse?)?.confirmationList != null
                && !(response.result as TalreNiaProfileResponse).confirmationList.isEmpty()
            ) {
                for (confirmation in (response.result as TalreNiaProfileResponse).confirmationList) {
                    // Confirmation types are compared as strings here, unlike the integer codes in
                    // saveNumberShareConfirmationType. Any other value sets no flag.
                    if (confirmation.accountConfirmationType == "1") {
                        ReminderHelper.getInstance().setTalreNiaAppliedOverPhoneBefore()
                    } else if (confirmation.accountConfirmationType == "2") {
                        ReminderHelper.getInstance().setTalreNiaAppliedOverApplicationBefore()
                    }
                }
            }
            viewModel.profileFetchObserver.value = true

        }
    }
}
