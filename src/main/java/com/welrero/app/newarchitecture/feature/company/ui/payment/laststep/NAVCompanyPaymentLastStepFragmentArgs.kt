/*
 * Carries the four arguments of the last payment step across navigation. toBundle writes them
 * under the keys job, request, orderId and productItem, and fromBundle reads the same keys back,
 * so renaming a key on only one side breaks the round trip. Reading fails fast with
 * IllegalArgumentException rather than building an instance with a value missing.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep

import android.os.Bundle
import androidx.navigation.NavArgs
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.model.request.CompanyCreateBillOrderRequest
import com.welrero.app.model.response.CompanyBillPackageTypesResponse

/**
 * Arguments of the last payment step; all four are required, as the payment graph declares them.
 */
data class NAVCompanyPaymentLastStepFragmentArgs(
    val job: CompanyJob,
    val request: CompanyCreateBillOrderRequest,
    val orderId: Int,
    val productItem: CompanyBillPackageTypesResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("job", this.job)
        result.putParcelable("request", this.request)
        result.putInt("orderId", this.orderId)
        result.putParcelable("productItem", this.productItem)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NAVCompanyPaymentLastStepFragmentArgs {
            // The class loader is set before any Parcelable is read, because the bundle cannot
            // unmarshal the app's own classes without it.
            bundle.setClassLoader(NAVCompanyPaymentLastStepFragmentArgs::class.java.classLoader)
            // Presence is checked for every key before any value is read, and the first missing
            // key in this order names the error: a bundle that lacks both orderId and productItem
            // reports orderId.
            for (key in listOf("job", "request", "orderId", "productItem")) {
                if (!bundle.containsKey(key)) {
                    throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
                }
            }
            val job = bundle.get("job") as CompanyJob?
                ?: throw IllegalArgumentException("Argument \"job\" is marked as non-null but was passed a null value.")
            val request = bundle.get("request") as CompanyCreateBillOrderRequest?
                ?: throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
            val productItem = bundle.get("productItem") as CompanyBillPackageTypesResponse?
                ?: throw IllegalArgumentException("Argument \"productItem\" is marked as non-null but was passed a null value.")
            // orderId gets no null check, and if its key holds a value that is not an int, getInt
            // returns 0.
            return NAVCompanyPaymentLastStepFragmentArgs(job, request, bundle.getInt("orderId"), productItem)
        }
    }
}
