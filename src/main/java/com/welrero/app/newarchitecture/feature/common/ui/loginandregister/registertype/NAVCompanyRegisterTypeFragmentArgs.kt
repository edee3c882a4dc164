/*
 * Carries the one required Phone argument for the company register-type screen and converts it
 * between the typed object, a Bundle and a SavedStateHandle. toBundle and toSavedStateHandle write
 * it under the "phone" key, preferring Parcelable over Serializable. fromBundle and
 * fromSavedStateHandle read that same key back to rebuild the object. All four throw
 * UnsupportedOperationException when Phone is neither Parcelable nor Serializable. Both readers
 * throw IllegalArgumentException when the key is missing or holds null, so the key string must
 * match on every side.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.registertype

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welrero.app.model.raw.Phone
import java.io.Serializable

data class NAVCompanyRegisterTypeFragmentArgs(
  val phone: Phone
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at Phone's class, not at the instance, so every call takes the same branch;
    // if Phone implements both interfaces, the Parcelable branch wins.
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

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
      result.set("phone", this.phone as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
      result.set("phone", this.phone as Serializable)
    } else {
      throw UnsupportedOperationException(Phone::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): NAVCompanyRegisterTypeFragmentArgs {
      // The Bundle needs this class loader to rebuild the app's own Phone class when it is read.
      bundle.setClassLoader(NAVCompanyRegisterTypeFragmentArgs::class.java.classLoader)
      val __phone : Phone?
      if (bundle.containsKey("phone")) {
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java) ||
            Serializable::class.java.isAssignableFrom(Phone::class.java)) {
          // bundle.get returns the value whichever put method stored it, so one cast covers both
          // the Parcelable and the Serializable case.
          __phone = bundle.get("phone") as Phone?
        } else {
          throw UnsupportedOperationException(Phone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected on its own, because the constructor takes a
        // non-null Phone.
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return NAVCompanyRegisterTypeFragmentArgs(__phone)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NAVCompanyRegisterTypeFragmentArgs {
      // Mirrors fromBundle on the same "phone" key, with no class loader step before reading.
      val __phone : Phone?
      if (savedStateHandle.contains("phone")) {
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java) ||
            Serializable::class.java.isAssignableFrom(Phone::class.java)) {
          __phone = savedStateHandle.get<Phone?>("phone")
        } else {
          throw UnsupportedOperationException(Phone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      return NAVCompanyRegisterTypeFragmentArgs(__phone)
    }
  }
}
