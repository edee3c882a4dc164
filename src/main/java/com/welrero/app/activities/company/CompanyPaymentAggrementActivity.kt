/*
 * Shows a payment agreement for one order. launch puts the agreement type and order id into the
 * intent, onCreate copies them into fields before super.onCreate, and createFragment passes both
 * to the agreement fragment.
 */
package com.welrero.app.activities.company

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welrero.app.fragments.company.CompanyPaymentAgreementFragment
import com.welrero.app.newarchitecture.core.ui.fromspace.IOFragmentActivity

class CompanyPaymentAggrementActivity : IOFragmentActivity() {

    /**
     * Both fields default to 0 and keep that value until onCreate reads the extras.
     */
    private var agreementType: Int = 0
    private var orderId: Int = 0

    companion object Launcher {

        fun launch(context: Context, agreementType: Int, orderId: Int) {

            val intent = Intent(context, CompanyPaymentAggrementActivity::class.java)
            intent.putExtra("key_aggrement", agreementType)
            intent.putExtra("key_order_id", orderId)
            context.startActivity(intent)
        }

    }

    override fun getScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        val bundle = intent.extras
        // The intent must carry extras, as launch always provides. getInt gives 0 for a key that
        // is absent.
        agreementType = bundle!!.getInt("key_aggrement")
        orderId = bundle.getInt("key_order_id")

        super.onCreate(savedInstanceState)
    }

    override fun get5xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    override fun get6xStatusBarColorResId(): Int {
        return android.R.color.white
    }

    /**
     * The values passed here are the ones stored by onCreate before super.onCreate ran.
     */
    override fun createFragment(): Fragment {
        return CompanyPaymentAgreementFragment.newInstance(agreementType, orderId)
    }

}
