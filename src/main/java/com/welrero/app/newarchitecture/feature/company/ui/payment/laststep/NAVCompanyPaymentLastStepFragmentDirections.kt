/*
 * Builds the one navigation action from the last payment step to the success screen, carrying the
 * job as a Parcelable under the key "job". The private constructor leaves the companion function
 * as the only entry point.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.laststep

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welrero.app.R
import com.welrero.app.model.raw.CompanyJob

class NAVCompanyPaymentLastStepFragmentDirections private constructor() {
    private data class ActionCompanyPaymentLastFragmentToNAVCompanyPaymentSuccessFragment(
        val job: CompanyJob
    ) : NavDirections {
        override val actionId: Int = R.id.action_companyPaymentLastFragment_to_NAVCompanyPaymentSuccessFragment

        override val arguments: Bundle
            get() {
                // A new bundle is built on each read of arguments.
                val result = Bundle()
                result.putParcelable("job", this.job)
                return result
            }
    }

    companion object {
        fun actionCompanyPaymentLastFragmentToNAVCompanyPaymentSuccessFragment(job: CompanyJob): NavDirections =
            ActionCompanyPaymentLastFragmentToNAVCompanyPaymentSuccessFragment(job)
    }
}
