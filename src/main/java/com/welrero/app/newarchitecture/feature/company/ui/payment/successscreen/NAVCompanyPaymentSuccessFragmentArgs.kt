/*
 * Carries the single required job argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "job". The storage form is chosen by checking the CompanyJob
 * class at runtime: Parcelable first, then Serializable. If CompanyJob is neither,
 * UnsupportedOperationException is thrown. The readers throw IllegalArgumentException when the key
 * is absent or its value is null, so any args they build hold a non-null job.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.successscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welrero.app.model.raw.CompanyJob
import java.io.Serializable

data class NAVCompanyPaymentSuccessFragmentArgs(
  val job: CompanyJob,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a CompanyJob that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java)) {
      result.putParcelable("job", this.job as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
      result.putSerializable("job", this.job as Serializable)
    } else {
      // The check is on the class, not the instance. It therefore throws on every call or on none.
      throw UnsupportedOperationException(CompanyJob::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a new SavedStateHandle with the same key and the same type
   * order.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java)) {
      result.set("job", this.job as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
      result.set("job", this.job as Serializable)
    } else {
      throw UnsupportedOperationException(CompanyJob::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NAVCompanyPaymentSuccessFragmentArgs {
      // Sets the class loader so that unparcelling finds the app's CompanyJob class.
      bundle.setClassLoader(NAVCompanyPaymentSuccessFragmentArgs::class.java.classLoader)
      val __job : CompanyJob?
      if (bundle.containsKey("job")) {
        if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
          // The stored value is cast without a type check. A value under "job" of another type
          // fails here with ClassCastException.
          __job = bundle.get("job") as CompanyJob?
        } else {
          throw UnsupportedOperationException(CompanyJob::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected apart from a missing key, which is
        // handled below.
        if (__job == null) {
          throw IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue")
      }
      return NAVCompanyPaymentSuccessFragmentArgs(__job)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NAVCompanyPaymentSuccessFragmentArgs {
      val __job : CompanyJob?
      if (savedStateHandle.contains("job")) {
        if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java) ||
            Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
          // Unlike fromBundle, no class loader is set here, since values are read straight from
          // the handle.
          __job = savedStateHandle.get<CompanyJob?>("job")
        } else {
          throw UnsupportedOperationException(CompanyJob::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__job == null) {
          throw IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue")
      }
      return NAVCompanyPaymentSuccessFragmentArgs(__job)
    }
  }
}
