/*
 * Builds the navigation action from the first company payment step to the second, packing the
 * chosen job and product package into the argument Bundle for the destination. Callers use only
 * the companion factory, which returns the private action typed as plain NavDirections. Its
 * arguments getter picks Parcelable or Serializable storage for each value by checking the value's
 * type.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrero.app.R
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import java.io.Serializable

class NAVCompanyPaymentFirstStepFragmentDirections private constructor() {
  private data class ActionCompanyPaymentFirstFragmentToCompanyPaymentSecondFragment(
    public val job: CompanyJob,
    public val productItem: CompanyBillPackageTypesResponse
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_companyPaymentFirstFragment_to_companyPaymentSecondFragment

    /**
     * Rebuilt on every read: a new Bundle is filled under the keys "job" and "productItem", and
     * the destination reads the values back by those names.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable; a type implementing neither makes the getter throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CompanyJob::class.java)) {
          result.putParcelable("job", this.job as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CompanyJob::class.java)) {
          result.putSerializable("job", this.job as Serializable)
        } else {
          throw UnsupportedOperationException(CompanyJob::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
     * Hides the private data class behind the NavDirections interface, so callers can only create
     * the action here.
     */
    public fun
        actionCompanyPaymentFirstFragmentToCompanyPaymentSecondFragment(job: CompanyJob,
        productItem: CompanyBillPackageTypesResponse): NavDirections =
        ActionCompanyPaymentFirstFragmentToCompanyPaymentSecondFragment(job, productItem)
  }
}
