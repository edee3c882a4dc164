/*
 * Feeds a job detail response into TalreNiaJobDetailFragmentViewModel, which either starts an
 * add-to-favorite or publishes the job. A failed request posts null to jobDetailObservable, so its
 * observers must handle null.
 */
package com.welrero.app.fragments.talrenia.bluecollarjobdetail

import com.welrero.app.model.raw.TalreNiaJob
import com.welrero.app.model.response.GlobalResponse

import observers.ResponseObserver

class JobDetailSubscriber internal constructor(private val addToFavorite: Boolean, private val viewModel: TalreNiaJobDetailFragmentViewModel) : ResponseObserver<GlobalResponse<*>>() {

    override fun onError(throwable: Throwable) {
        viewModel.jobDetailObservable().value = null
    }

    override fun onComplete(response: GlobalResponse<*>) {
        // A job that is already a favorite skips the add and is published. addFavoriteJob later
        // refetches with addToFavorite false, which lands in the else branch.
        if (addToFavorite && !(response.result as TalreNiaJob).isJobFavorite) {
            viewModel.addFavoriteJob((response.result as TalreNiaJob).jobId)
        } else {
            viewModel.getJob().set(response.result as TalreNiaJob?)
            viewModel.jobDetailObservable().value = response.result as TalreNiaJob?
            viewModel.increaseCounter((response.result as TalreNiaJob).jobId)
        }
    }
}
