/*
 * Builds the NavDirections for the two navigation actions leaving the company register screen. One
 * action passes the SMS activation response and a screen number as arguments, and the other passes
 * none. Instances are obtained only through the companion functions.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R
import com.welrero.app.model.response.CompanySmsActivationResponse
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
public class NAVCompanyRegisterFragmentDirections private constructor() {
    private data class StartActivationFromRegisterForCompanyScreen(
        public val phoneNumber: CompanySmsActivationResponse,
        public val screenName: Int
    ) : NavDirections {
        public override val actionId: Int =
                R.id.startActivationFromRegisterForCompanyScreen

        /**
         * A fresh Bundle is built on each read, under the keys "phoneNumber" and "screenName",
         * which the destination must read under the same names. The phoneNumber key holds the
         * whole response object, not a number.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is preferred over Serializable. A response type implementing neither
                // throws here each time arguments is read, not when the directions object is
                // created.
                if (Parcelable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
                    result.putParcelable("phoneNumber", this.phoneNumber as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
                    result.putSerializable("phoneNumber", this.phoneNumber as Serializable)
                } else {
                    throw UnsupportedOperationException(CompanySmsActivationResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("screenName", this.screenName)
                return result
            }
    }

    public companion object {
        public fun startActivationFromRegisterForCompanyScreen(
            phoneNumber: CompanySmsActivationResponse,
            screenName: Int
        ): NavDirections = StartActivationFromRegisterForCompanyScreen(phoneNumber, screenName)

        /**
         * Carries only the action id, so this action passes no arguments.
         */
        public fun startLocationFromRegisterForCompanyScreen(): NavDirections =
                ActionOnlyNavDirections(R.id.startLocationFromRegisterForCompanyScreen)
    }
}
