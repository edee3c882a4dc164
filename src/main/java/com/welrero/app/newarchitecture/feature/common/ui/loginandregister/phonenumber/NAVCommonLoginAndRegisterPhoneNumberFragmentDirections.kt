/*
 * Builds navigation actions from the phone number screen to three destinations, each pairing a
 * destination id with the arguments it needs. Each private data class keeps its arguments as
 * fields and packs them into a new Bundle every time arguments is read. The keys must match the
 * argument names declared by the receiving destination. Outside code reaches these classes only
 * through the companion factories, which return the plain NavDirections type.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.phonenumber

import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.welrero.app.R
import com.welrero.app.model.raw.Phone
import com.welrero.app.model.response.CompanySmsActivationResponse

import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and serves only as a namespace
 * for its companion.
 */
class NAVCommonLoginAndRegisterPhoneNumberFragmentDirections private constructor() {
  private data class StartTalreNiaRegisterScreen(
    public val phone: Phone,
    public val shouldOpenMain: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.startTalreNiaRegisterScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both goes in as
        // Parcelable. A type with neither throws when arguments is read, not when the action is
        // built.
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
          result.putParcelable("phone", this.phone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
          result.putSerializable("phone", this.phone as Serializable)
        } else {
          throw UnsupportedOperationException(Phone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("shouldOpenMain", this.shouldOpenMain)
        return result
      }
  }

  /**
   * Packs the phone the same way as above, but it is this action's only argument.
   */
  private data class StartCompanyRegisterTypeScreen(
    public val phone: Phone,
  ) : NavDirections {
    public override val actionId: Int = R.id.startCompanyRegisterTypeScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
          result.putParcelable("phone", this.phone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
          result.putSerializable("phone", this.phone as Serializable)
        } else {
          throw UnsupportedOperationException(Phone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class StartActivationScreen(
    public val phoneNumber: CompanySmsActivationResponse,
    public val screenName: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.startActivationScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
          // The field named phoneNumber holds the activation response object and is stored under
          // the phoneNumber key.
          result.putParcelable("phoneNumber", this.phoneNumber as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
          result.putSerializable("phoneNumber", this.phoneNumber as Serializable)
        } else {
          throw UnsupportedOperationException(CompanySmsActivationResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // screenName is an Int, not text, and is stored as an Int.
        result.putInt("screenName", this.screenName)
        return result
      }
  }

  public companion object {
    /**
     * Because these are data classes, two actions built from equal arguments compare equal.
     */
    public fun startTalreNiaRegisterScreen(phone: Phone, shouldOpenMain: Boolean):
        NavDirections = StartTalreNiaRegisterScreen(phone, shouldOpenMain)

    public fun startCompanyRegisterTypeScreen(phone: Phone): NavDirections =
        StartCompanyRegisterTypeScreen(phone)

    public fun startActivationScreen(phoneNumber: CompanySmsActivationResponse, screenName: Int):
        NavDirections = StartActivationScreen(phoneNumber, screenName)
  }
}
