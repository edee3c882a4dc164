/*
 * Holds the single serveJobId navigation argument for the job detail screen and converts it to and
 * from a Bundle or a SavedStateHandle. Both read paths return an empty string when the key is
 * absent but throw when the key is present with a null value, so a missing argument and an
 * explicitly null one behave differently.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class NAVCompanyServeJobDetailFragmentArgs(
  public val serveJobId: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serveJobId", this.serveJobId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serveJobId", this.serveJobId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): NAVCompanyServeJobDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(NAVCompanyServeJobDetailFragmentArgs::class.java.classLoader)
      val __serveJobId : String?
      if (bundle.containsKey("serveJobId")) {
        __serveJobId = bundle.getString("serveJobId")
        // A bundle built with putString("serveJobId", null) still contains the key, so getString
        // returns null and this throws rather than falling back to "".
        if (__serveJobId == null) {
          throw IllegalArgumentException("Argument \"serveJobId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __serveJobId = ""
      }
      return NAVCompanyServeJobDetailFragmentArgs(__serveJobId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        NAVCompanyServeJobDetailFragmentArgs {
      val __serveJobId : String?
      if (savedStateHandle.contains("serveJobId")) {
        // This follows the same rule as fromBundle: an entry explicitly set to null throws, and
        // only a missing key defaults to "".
        __serveJobId = savedStateHandle["serveJobId"]
        if (__serveJobId == null) {
          throw IllegalArgumentException("Argument \"serveJobId\" is marked as non-null but was passed a null value")
        }
      } else {
        __serveJobId = ""
      }
      return NAVCompanyServeJobDetailFragmentArgs(__serveJobId)
    }
  }
}
