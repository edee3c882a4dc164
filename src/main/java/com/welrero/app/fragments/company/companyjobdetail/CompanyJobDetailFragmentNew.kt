package com.welrero.app.fragments.company.companyjobdetail

import androidx.fragment.app.Fragment

// Named only by the Hilt component's injector; no screen opens it (job info is CompanyJobDetailNew).
class CompanyJobDetailFragmentNew : Fragment()
