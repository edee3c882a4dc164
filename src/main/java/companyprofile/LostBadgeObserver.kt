/*
 * Observer for the lost badge call; onComplete and onError are empty, so both outcomes are
 * ignored.
 */
package companyprofile

import com.welrero.app.model.response.GlobalResponse

import observers.ResponseObserver

class LostBadgeObserver : ResponseObserver<GlobalResponse<*>>() {
    override fun onComplete(response: GlobalResponse<*>) {
    }

    override fun onError(throwable: Throwable) {
    }
}
