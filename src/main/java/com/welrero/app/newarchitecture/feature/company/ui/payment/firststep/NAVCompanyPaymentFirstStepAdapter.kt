/*
 * Shows package options as selectable rows and keeps one selected index across rebinds. The
 * fragment submits lists through ListAdapter. Each bind fills the price text, checkbox, badge and
 * background from selectedPosition, and binding the row at that index reports its item to the
 * listener. A row tap moves selectedPosition, clears isChecked on the previous item, rebinds both
 * rows and reports the new item. The listener therefore hears of the default selection as well as
 * every later change.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.firststep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentFirstStepBinding
import com.welrero.app.R
import com.welrero.app.model.response.CompanyBillPackageTypesResponse
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NAVCompanyPaymentFirstStepAdapter(private val onItemSelectedListener: OnItemSelectedListener) : ListAdapter<CompanyBillPackageTypesResponse, NAVCompanyPaymentFirstStepAdapter.CompanyPaymentFirstStepViewHolder>(
    CompanyPaymentFirstStepDiffCallBack()
) {

    /**
     * Receives the package the user tapped, or the preselected one when its row is bound.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(selectedItem: CompanyBillPackageTypesResponse)
    }

    /**
     * Starts at 1, so the second package is preselected before any tap; the popular badge uses the
     * same index.
     */
    private var selectedPosition = 1

    override fun onBindViewHolder(holder: CompanyPaymentFirstStepViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)

            // Runs on every bind of the selected row, so the rebind that follows a tap reports the
            // same item again.
            if (position == selectedPosition) {
                onItemSelectedListener.onItemSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyPaymentFirstStepViewHolder {
        return CompanyPaymentFirstStepViewHolder(
            PaymentFirstStepBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class CompanyPaymentFirstStepViewHolder(private val binding: PaymentFirstStepBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(response: CompanyBillPackageTypesResponse) {
            val item = getItem(bindingAdapterPosition)

            // A zero priceWithoutDiscount means no discount: only the current price is shown and
            // the old-price block is hidden.
            if (response.priceWithoutDiscount == 0.0) {
                // Turkish symbols put dots between thousands and a comma before decimals, so a
                // price of 1234.5 shows as "1.234,50 TL + KDV".
                val decimalFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR")))
                val price = "${decimalFormat.format(response.price)} TL + KDV"

                binding.paymentDay.text = response.publishDurationDayText
                binding.paymentNewPrice.text = price
                binding.withoutDiscountCL.visibility = View.GONE
            } else {
                val decimalFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale("tr", "TR")))
                val price = "${decimalFormat.format(response.price)} TL + KDV"

                binding.paymentDay.text = response.publishDurationDayText
                binding.paymentNewPrice.text = price
                binding.withoutDiscountCL.visibility = View.VISIBLE

                val discountedPriceLabel = decimalFormat.format(response.priceWithoutDiscount)
                binding.paymentOldPrice.text = discountedPriceLabel
            }

            // The checkbox only mirrors selectedPosition and cannot be tapped itself; the whole
            // row takes the click instead.
            binding.checkBox.isChecked = bindingAdapterPosition == selectedPosition
            item.isChecked = bindingAdapterPosition == selectedPosition
            binding.checkBox.isClickable = false
            binding.checkBox.isEnabled = false

            binding.paymentPopular.visibility = if (bindingAdapterPosition == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (item.isChecked!!) {
                binding.layoutPayment.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.payment_background_color))
            } else
                binding.layoutPayment.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.windows_job_release_bg_color))

            // Keeps a single selection. Tapping the chosen row does nothing; otherwise the old
            // index is unchecked and both rows rebind before the listener hears of the new item.
            binding.layoutPayment.setOnClickListener {
                if (selectedPosition == bindingAdapterPosition)
                    return@setOnClickListener

                val previousPosition = selectedPosition
                selectedPosition = bindingAdapterPosition
                item.isChecked = true
                if (previousPosition != RecyclerView.NO_POSITION) {
                    getItem(previousPosition).isChecked = false
                    notifyItemChanged(previousPosition)
                }
                notifyItemChanged(selectedPosition)

                onItemSelectedListener.onItemSelected(item)
            }
        }
    }
}
