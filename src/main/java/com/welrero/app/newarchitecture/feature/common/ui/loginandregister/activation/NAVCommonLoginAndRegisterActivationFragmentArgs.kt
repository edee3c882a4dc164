/*
 * Carries two navigation arguments for the activation screen: a CompanySmsActivationResponse under
 * the key "phoneNumber" and an Int under "screenName". It converts them to and from a Bundle or a
 * SavedStateHandle, and the writers and readers must agree on those key strings. Each writer picks
 * Parcelable or Serializable storage by checking the response class at runtime. Each reader
 * rejects a missing key or a null response with IllegalArgumentException.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.activation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welrero.app.model.response.CompanySmsActivationResponse
import java.io.Serializable

/**
 * Despite its name, phoneNumber holds the whole response object, not a string, and both values are
 * required.
 */
data class NAVCommonLoginAndRegisterActivationFragmentArgs(
    val phoneNumber: CompanySmsActivationResponse,
    val screenName: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made against the declared class, not the instance, so every call takes the same
    // branch; a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
      result.putParcelable("phoneNumber", this.phoneNumber as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
      result.putSerializable("phoneNumber", this.phoneNumber as Serializable)
    } else {
      // Reached only when the response class implements neither interface, so no Bundle is
      // returned.
      throw UnsupportedOperationException(CompanySmsActivationResponse::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("screenName", this.screenName)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and storage choice, so fromSavedStateHandle can read the
   * result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
      result.set("phoneNumber", this.phoneNumber as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
      result.set("phoneNumber", this.phoneNumber as Serializable)
    } else {
      throw UnsupportedOperationException(CompanySmsActivationResponse::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("screenName", this.screenName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NAVCommonLoginAndRegisterActivationFragmentArgs {
      // Setting the class loader lets the Bundle rebuild the app's response class when
      // "phoneNumber" is read.
      bundle.setClassLoader(NAVCommonLoginAndRegisterActivationFragmentArgs::class.java.classLoader)
      val __phoneNumber : CompanySmsActivationResponse?
      if (bundle.containsKey("phoneNumber")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
          // bundle.get is untyped; a stored value of another type fails this cast with
          // ClassCastException, not IllegalArgumentException.
          __phoneNumber = bundle.get("phoneNumber") as CompanySmsActivationResponse?
        } else {
          throw UnsupportedOperationException(CompanySmsActivationResponse::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __screenName : Int
      if (bundle.containsKey("screenName")) {
        // containsKey was checked above, but getInt still returns 0 if the value under this key is
        // not an Int.
        __screenName = bundle.getInt("screenName")
      } else {
        throw IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue")
      }
      return NAVCommonLoginAndRegisterActivationFragmentArgs(__phoneNumber, __screenName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NAVCommonLoginAndRegisterActivationFragmentArgs {
      val __phoneNumber : CompanySmsActivationResponse?
      if (savedStateHandle.contains("phoneNumber")) {
        if (Parcelable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanySmsActivationResponse::class.java)) {
          __phoneNumber = savedStateHandle.get<CompanySmsActivationResponse?>("phoneNumber")
        } else {
          throw UnsupportedOperationException(CompanySmsActivationResponse::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__phoneNumber == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __screenName : Int?
      if (savedStateHandle.contains("screenName")) {
        // Unlike the Bundle path, this read is nullable, so a stored null screenName is caught
        // below instead of becoming 0.
        __screenName = savedStateHandle.get<Int?>("screenName")
        if (__screenName == null) {
          throw IllegalArgumentException("Argument \"screenName\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"screenName\" is missing and does not have an android:defaultValue")
      }
      return NAVCommonLoginAndRegisterActivationFragmentArgs(__phoneNumber, __screenName)
    }
  }
}
