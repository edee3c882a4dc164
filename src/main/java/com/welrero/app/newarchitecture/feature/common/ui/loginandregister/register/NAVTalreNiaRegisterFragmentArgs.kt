/*
 * Holds the two arguments of the register screen, a Phone and a shouldOpenMain flag, and converts
 * them to and from a Bundle or a SavedStateHandle under the keys "phone" and "shouldOpenMain". The
 * to-methods write both keys. The from-methods read the keys back and throw
 * IllegalArgumentException when a key is absent or phone is null. Phone must be Parcelable or
 * Serializable; class checks choose the matching put call, and any other type throws
 * UnsupportedOperationException.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.welrero.app.model.raw.Phone
import java.io.Serializable
import androidx.navigation.NavArgs

public data class NAVTalreNiaRegisterFragmentArgs(
  public val phone: Phone,
  public val shouldOpenMain: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check looks at the declared Phone class, not the instance, so every call takes the same
    // branch; Parcelable is tested first, so a type that implements both is stored as Parcelable.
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
    result.set("shouldOpenMain", this.shouldOpenMain)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NAVTalreNiaRegisterFragmentArgs {
      // Setting the class loader lets the Bundle unparcel Phone with this app's classes when the
      // value is read.
      bundle.classLoader = NAVTalreNiaRegisterFragmentArgs::class.java.classLoader
      val __phone : Phone?
      if (bundle.containsKey("phone")) {
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java) ||
            Serializable::class.java.isAssignableFrom(Phone::class.java)) {
          // bundle.get returns the stored object whether it was put as Parcelable or Serializable,
          // so one cast covers both cases.
          __phone = bundle.get("phone") as Phone?
        } else {
          throw UnsupportedOperationException(Phone::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __shouldOpenMain : Boolean
      if (bundle.containsKey("shouldOpenMain")) {
        // getBoolean runs only after the key is known to be present, so its false default never
        // stands in for a missing argument.
        __shouldOpenMain = bundle.getBoolean("shouldOpenMain")
      } else {
        throw IllegalArgumentException("Required argument \"shouldOpenMain\" is missing and does not have an android:defaultValue")
      }
      return NAVTalreNiaRegisterFragmentArgs(__phone, __shouldOpenMain)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NAVTalreNiaRegisterFragmentArgs {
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
      val __shouldOpenMain : Boolean?
      if (savedStateHandle.contains("shouldOpenMain")) {
        // SavedStateHandle holds boxed values, so a present key can still map to null, which the
        // next check rejects; the Bundle path needs no such check because getBoolean returns a
        // primitive.
        __shouldOpenMain = savedStateHandle["shouldOpenMain"]
        if (__shouldOpenMain == null) {
          throw IllegalArgumentException("Argument \"shouldOpenMain\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shouldOpenMain\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here because every null or missing case above has already thrown.
      return NAVTalreNiaRegisterFragmentArgs(__phone, __shouldOpenMain)
    }
  }
}
