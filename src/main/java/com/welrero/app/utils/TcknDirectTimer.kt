/*
 * Schedules the identity-number popup for a stored user or company profile whose identity number
 * is not yet verified, after ten seconds for a user and five for a company. Both paths share one
 * countdown field, so starting either one cancels whatever was pending, including a countdown of
 * the other kind.
 */
package com.welrero.app.utils

import android.os.CountDownTimer
import com.welrero.app.model.response.TalreNiaProfileResponse
import com.welrero.app.model.response.CompanyProfileResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.orhanobut.hawk.Hawk

object TcknDirectTimer {

    private var countdownTimer: CountDownTimer? = null

    /**
     * Reads the profile Hawk stores under the user key; with no stored profile, or an already
     * verified one, no timer starts.
     */
    fun checkIdentityVerified() {
        val currentUser: TalreNiaProfileResponse? = Hawk.get("key_blue_collar_profile")

        if (currentUser != null && !currentUser.isIdentityNumberVerified) {
            TcknDirectTimer.createAndStart()
        }
    }

    fun checkIdentityVerifiedForCompany() {
        val currentCompany: CompanyProfileResponse? = Hawk.get("key_company_profile")

        if (currentCompany != null && !currentCompany.isIdentityNumberVerified) {
            TcknDirectTimer.createAndStartForCompany()
        }
    }

    fun createAndStart() {
        this.stop()

        countdownTimer = object : CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                TalreNiaApp.getInstance().showTcknDirectPopUp()
            }
        }

        countdownTimer!!.start()
    }

    fun createAndStartForCompany() {
        this.stop()

        // Five seconds here versus ten in createAndStart; onTick does nothing because only the
        // finish matters.
        countdownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                TalreNiaApp.getInstance().showTcknDirectPopUpForCompany()
            }
        }

        countdownTimer!!.start()
    }

    fun stop() {
        if (countdownTimer != null) {
            countdownTimer!!.cancel()
            countdownTimer = null
        }
    }
}
