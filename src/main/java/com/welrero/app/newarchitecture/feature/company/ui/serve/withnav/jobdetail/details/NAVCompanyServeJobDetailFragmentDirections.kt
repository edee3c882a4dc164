/*
 * Exposes the one navigation action out of the job detail screen, which opens the edit-options
 * bottom sheet and carries no arguments.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.withnav.jobdetail.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrero.app.R

public class NAVCompanyServeJobDetailFragmentDirections private constructor() {
  public companion object {
    public fun startEditJobOptionsBottomSheetDialog(): NavDirections = ActionOnlyNavDirections(R.id.startEditJobOptionsBottomSheetDialog)
  }
}
