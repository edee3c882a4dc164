/*
 * Ignores successful responses; increaseCounter uses it where a request's result needs no
 * handling.
 */
package com.welrero.app.fragments.talrenia.bluecollarjobdetail

import com.welrero.app.model.response.GlobalResponse

import observers.ResponseObserver

class NoOpSubscriber : ResponseObserver<GlobalResponse<*>>() {
    override fun onComplete(response: GlobalResponse<*>) {}
}
