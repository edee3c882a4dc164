/*
 * Tells the list adapter's DiffUtil that two package responses are the same row when their
 * productId matches, and that a row needs rebinding when the whole objects differ by equals.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.welrero.app.model.response.CompanyBillPackageTypesResponse

class CompanyPaymentFirstStepDiffCallBack : DiffUtil.ItemCallback<CompanyBillPackageTypesResponse>() {
    override fun areItemsTheSame(
        oldItem: CompanyBillPackageTypesResponse,
        newItem: CompanyBillPackageTypesResponse
    ): Boolean {
        return oldItem.productId == newItem.productId
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: CompanyBillPackageTypesResponse,
        newItem: CompanyBillPackageTypesResponse
    ): Boolean {
        return oldItem == newItem
    }
}
