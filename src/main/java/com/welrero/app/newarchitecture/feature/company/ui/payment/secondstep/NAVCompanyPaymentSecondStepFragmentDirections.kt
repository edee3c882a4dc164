/*
 * Provides the navigation actions that leave the second payment step. Each companion function
 * returns a NavDirections value that a NavController can navigate with. The action to the common
 * location screen carries no arguments. The action to the last payment step packs job, request,
 * orderId and productItem into a Bundle. Because the constructor is private, the class itself is
 * never instantiated, and only the companion functions are used.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.secondstep

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import android.os.Bundle
import android.os.Parcelable

import com.welrero.app.R
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse

import java.io.Serializable

class NAVCompanyPaymentSecondStepFragmentDirections private constructor() {
    /**
     * Private, so callers get it only as NavDirections through the companion factory. As a data
     * class, two actions with equal arguments compare equal.
     */
    private data class ActionCompanyPaymentSecondFragmentToCompanyPaymentLastFragment(
        val job: CompanyJob,
        val request: CompanyCreateBillOrderRequest,
        val orderId: Int,
        val productItem: CompanyBillPackageTypesResponse
    ) : NavDirections {
        /**
         * The action's resource id, which the NavController looks up in the navigation graph to
         * find the destination.
         */
        override val actionId: Int = R.id.action_companyPaymentSecondFragment_to_companyPaymentLastFragment

        /**
         * Computed on every access, so each read returns a new Bundle built from the current
         * fields. The type checks choose putParcelable before putSerializable, and a type that
         * implements neither throws UnsupportedOperationException. The key strings are plain
         * literals, so any reader on the receiving side must look up the same names.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java)) {
                    result.putParcelable("job", this.job as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
                    result.putSerializable("job", this.job as Serializable)
                } else {
                    throw UnsupportedOperationException(CompanyJob::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(CompanyCreateBillOrderRequest::class.java)) {
                    result.putParcelable("request", this.request as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CompanyCreateBillOrderRequest::class.java)) {
                    result.putSerializable("request", this.request as Serializable)
                } else {
                    throw UnsupportedOperationException(CompanyCreateBillOrderRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // orderId is a primitive Int, so it is stored directly, with no type check and no
                // null case.
                result.putInt("orderId", this.orderId)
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
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionCompanyPaymentSecondFragmentToCommonLocationScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_companyPaymentSecondFragment_to_commonLocationScreen)

        fun actionCompanyPaymentSecondFragmentToCompanyPaymentLastFragment(
            job: CompanyJob,
            request: CompanyCreateBillOrderRequest,
            orderId: Int,
            productItem: CompanyBillPackageTypesResponse
        ): NavDirections {
            // Stores the four values unchanged; the Bundle and its type checks run only when
            // arguments is read.
            return ActionCompanyPaymentSecondFragmentToCompanyPaymentLastFragment(job, request, orderId,
                productItem)
        }
    }
}
