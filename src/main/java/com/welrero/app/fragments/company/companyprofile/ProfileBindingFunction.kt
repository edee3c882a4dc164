/*
 * Function object that binds an already inflated View to CompanyProfileFragmentNewBinding through
 * the generated bind method.
 */
package com.welrero.app.fragments.company.companyprofile

import android.view.View
import com.welrero.app.databinding.CompanyProfileFragmentNewBinding

private object ProfileBindingFunction : Function1<View, CompanyProfileFragmentNewBinding> {
    override fun invoke(p1: View): CompanyProfileFragmentNewBinding = CompanyProfileFragmentNewBinding.bind(p1)
}
