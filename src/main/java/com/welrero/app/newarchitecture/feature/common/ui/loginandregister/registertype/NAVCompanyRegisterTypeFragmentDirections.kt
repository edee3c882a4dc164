/*
 * Describes the navigation step from the register-type screen to company registration, carrying a
 * Phone and an Int company type. Callers get it only through the companion factory. The private
 * data class supplies the action id and packs both values into a fresh Bundle under the "phone"
 * and "companyType" keys each time arguments is read.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrero.app.R
import com.welrero.app.model.raw.Phone
import java.io.Serializable

class NAVCompanyRegisterTypeFragmentDirections private constructor() {
  private data class StartCompanyRegisterFromRegisterTypeScreen(
    val phone: Phone,
    val companyType: Int
  ) : NavDirections {
    /**
     * Points the navigation controller at the startCompanyRegisterFromRegisterTypeScreen action
     * resource.
     */
    public override val actionId: Int =
        R.id.startCompanyRegisterFromRegisterTypeScreen

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        // The Int is stored as given, with no range check.
        result.putInt("companyType", this.companyType)
        return result
      }
  }

  public companion object {
    /**
     * Returns the NavDirections interface so the private class stays hidden; two results are equal
     * when both phone and companyType match.
     */
    public fun startCompanyRegisterFromRegisterTypeScreen(phone: Phone,
        companyType: Int): NavDirections = StartCompanyRegisterFromRegisterTypeScreen(phone,
        companyType)
  }
}
