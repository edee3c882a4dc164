/*
 * Carries the two navigation arguments of the company register screen, a Phone and an Int company
 * type, and converts them to and from a Bundle or a SavedStateHandle. The writers store them under
 * the keys "phone" and "companyType", and the companion readers look up the same keys, so renaming
 * a key on one side means renaming it on the other. The readers reject a missing key or a null
 * phone with IllegalArgumentException.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.register

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.welrero.app.model.raw.Phone
import java.io.Serializable

/**
 * The constructor takes a non-null phone, so the readers below must prove non-nullness before
 * building an instance.
 */
public data class NAVCompanyRegisterFragmentArgs(
    public val phone: Phone,
    public val companyType: Int
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Phone's class is checked at run time. Parcelable wins over Serializable when both apply,
        // and a Phone implementing neither makes every call throw before anything is stored.
        if (Parcelable::class.java.isAssignableFrom(Phone::class.java)) {
            result.putParcelable("phone", this.phone as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Phone::class.java)) {
            result.putSerializable("phone", this.phone as Serializable)
        } else {
            throw UnsupportedOperationException(Phone::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored as a primitive int, which fromBundle reads back with getInt.
        result.putInt("companyType", this.companyType)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same keys and the same Parcelable-first
     * choice.
     */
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
        result.set("companyType", this.companyType)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): NAVCompanyRegisterFragmentArgs {
            // Set before reading so that the stored Phone can be resolved with this app's classes
            // when the bundle is unparcelled.
            bundle.setClassLoader(NAVCompanyRegisterFragmentArgs::class.java.classLoader)
            val __phone : Phone?
            if (bundle.containsKey("phone")) {
                if (Parcelable::class.java.isAssignableFrom(Phone::class.java) ||
                        Serializable::class.java.isAssignableFrom(Phone::class.java)) {
                    __phone = bundle.get("phone") as Phone?
                } else {
                    throw UnsupportedOperationException(Phone::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated as an error, because phone is
                // non-null in the constructor.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __companyType : Int
            if (bundle.containsKey("companyType")) {
                // Only reached after containsKey, so getInt returns the stored value. A value of
                // another type under this key would come back as 0 instead of failing.
                __companyType = bundle.getInt("companyType")
            } else {
                throw IllegalArgumentException("Required argument \"companyType\" is missing and does not have an android:defaultValue")
            }
            return NAVCompanyRegisterFragmentArgs(__phone, __companyType)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NAVCompanyRegisterFragmentArgs {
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
            // Nullable here, unlike the Bundle path, because the handle hands back boxed values. A
            // stored null is rejected below instead of silently becoming 0.
            val __companyType : Int?
            if (savedStateHandle.contains("companyType")) {
                __companyType = savedStateHandle["companyType"]
                if (__companyType == null) {
                    throw IllegalArgumentException("Argument \"companyType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"companyType\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null by the checks above, which is what lets them
            // reach the constructor.
            return NAVCompanyRegisterFragmentArgs(__phone, __companyType)
        }
    }
}
