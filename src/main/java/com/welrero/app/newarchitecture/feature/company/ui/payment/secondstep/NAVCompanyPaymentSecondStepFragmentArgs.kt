/*
 * Converts the two arguments of the second payment step, a CompanyJob and a
 * CompanyBillPackageTypesResponse, between this data class and either a Bundle or a
 * SavedStateHandle, under the keys "job" and "productItem". The to-methods write both values and
 * the companion's from-methods read them back, so the key strings and the choice of Parcelable
 * before Serializable must match on both sides. Both arguments are required and non-null: each
 * read path throws IllegalArgumentException when a key is absent or holds null. Each path throws
 * UnsupportedOperationException when a type is neither Parcelable nor Serializable.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.CompanyBillPackageTypesResponse

import java.io.Serializable

/**
 * Holds both required arguments; as a data class, two instances with equal job and productItem
 * compare equal.
 */
data class NAVCompanyPaymentSecondStepFragmentArgs(
    val job: CompanyJob,
    val productItem: CompanyBillPackageTypesResponse
) : NavArgs {
    /**
     * Builds a new Bundle on each call. Parcelable is tested before Serializable, so a type that
     * implements both is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value, so it gives the same
        // answer on every call. When it passes, the cast that follows cannot fail, because the
        // value is always a CompanyJob or a subclass of it.
        if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java)) {
            result.putParcelable("job", this.job as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
            result.putSerializable("job", this.job as Serializable)
        } else {
            throw UnsupportedOperationException(CompanyJob::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same rule applies to productItem. Because job is written first, a failure here
        // throws after job has already been put into a Bundle that is then discarded.
        if (Parcelable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java)) {
            result.putParcelable("productItem", this.productItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java)) {
            result.putSerializable("productItem", this.productItem as Serializable)
        } else {
            throw UnsupportedOperationException(CompanyBillPackageTypesResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes with set into a fresh SavedStateHandle, using the same keys so
     * that fromSavedStateHandle can read the result back.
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
        if (Parcelable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java)) {
            result.set("productItem", this.productItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java)) {
            result.set("productItem", this.productItem as Serializable)
        } else {
            throw UnsupportedOperationException(CompanyBillPackageTypesResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NAVCompanyPaymentSecondStepFragmentArgs {
            // Sets the class loader before any get, so the Bundle unmarshals the app's Parcelable
            // or Serializable classes with the loader that loaded this class.
            bundle.setClassLoader(NAVCompanyPaymentSecondStepFragmentArgs::class.java.getClassLoader())
            // Checks run in a fixed order: job's presence, then its type, then null, then the same
            // three for productItem. So when both keys are missing, the error names job.
            if (bundle.containsKey("job")) {
                if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java) ||
                        Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
                    // The cast to a nullable type lets a stored null reach the elvis operator and
                    // produce IllegalArgumentException. A value of another class under this key
                    // throws ClassCastException instead.
                    val job : CompanyJob = bundle.get("job") as CompanyJob? ?: throw IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.")
                    if (bundle.containsKey("productItem")) {
                        if (Parcelable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java) || Serializable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java)) {
                            val productItem : CompanyBillPackageTypesResponse = bundle.get("productItem") as CompanyBillPackageTypesResponse? ?: throw IllegalArgumentException("Argument \"productItem\" is marked as non-null but was passed a null value.")
                            return NAVCompanyPaymentSecondStepFragmentArgs(job, productItem)
                        } else {
                            throw UnsupportedOperationException(CompanyBillPackageTypesResponse::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else {
                        // A missing key and a key holding null give different messages; this
                        // message is for a missing key.
                        throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw UnsupportedOperationException(CompanyJob::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NAVCompanyPaymentSecondStepFragmentArgs {
            // contains tests only for the key, so a key that was explicitly set to null passes
            // here and is rejected by the null check below.
            if (savedStateHandle.contains("job")) {
                if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java) || Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
                    val job: CompanyJob? = savedStateHandle.get("job")
                    if (job == null) {
                        throw IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value")
                    } else {
                        if (savedStateHandle.contains("productItem")) {
                            if (Parcelable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java) || Serializable::class.java.isAssignableFrom(CompanyBillPackageTypesResponse::class.java)) {
                                val productItem: CompanyBillPackageTypesResponse? = savedStateHandle.get("productItem")
                                if (productItem == null) {
                                    throw IllegalArgumentException("Argument \"productItem\" is marked as non-null but was passed a null value")
                                } else {
                                    // Reached only when both keys are present, their values are
                                    // non-null, and both types are supported.
                                    return NAVCompanyPaymentSecondStepFragmentArgs(job, productItem)
                                }
                            } else {
                                throw UnsupportedOperationException(CompanyBillPackageTypesResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                            }
                        } else {
                            throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
                        }
                    }
                } else {
                    throw UnsupportedOperationException(CompanyJob::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"job\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
