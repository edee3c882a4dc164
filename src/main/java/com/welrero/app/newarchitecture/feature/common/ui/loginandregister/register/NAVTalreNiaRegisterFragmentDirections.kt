/*
 * Builds the NavDirections for the three navigation actions that leave the register screen. The
 * private constructor means the class is used only through its companion functions. Two actions
 * carry only an action id. The activation action packs a CompanySmsActivationResponse and an int
 * screen id into a Bundle.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.os.Bundle
import android.os.Parcelable
import com.welrero.app.R
import com.welrero.app.model.response.CompanySmsActivationResponse
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NAVTalreNiaRegisterFragmentDirections private constructor() {
  /**
   * Kept private so callers see only NavDirections. The destination receives the arguments
   * under the keys "phoneNumber" and "screenName".
   */
  private data class StartActivationFromRegisterScreen(
    public val phoneNumber: CompanySmsActivationResponse,
    public val screenName: Int
  ) : NavDirections {
    override public val actionId: Int = R.id.startActivationFromRegisterScreen

    /**
     * A new Bundle is built on each read. If CompanySmsActivationResponse is neither Parcelable
     * nor Serializable, the error surfaces only when the arguments are read, not when the
     * directions object is created.
     */
    override public val arguments: Bundle
      get() {
        val result = Bundle()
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
    @JvmStatic
    public
        /**
         * ActionOnlyNavDirections carries just the action id, so this destination receives an
         * empty arguments Bundle.
         */
        fun startPositionFromRegisterForTalreNiaScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.startPositionFromRegisterForTalreNiaScreen)

    @JvmStatic
    public
        fun startLocationFromRegisterForTalreNiaScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.startLocationFromRegisterForTalreNiaScreen)

    /**
     * As a data class, two results with equal phoneNumber and screenName compare equal.
     */
    @JvmStatic
    public fun startActivationFromRegisterScreen(phoneNumber: CompanySmsActivationResponse,
        screenName: Int): NavDirections = StartActivationFromRegisterScreen(phoneNumber, screenName)
  }
}
