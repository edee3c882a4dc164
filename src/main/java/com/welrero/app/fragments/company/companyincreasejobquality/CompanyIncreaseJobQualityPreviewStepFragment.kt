package com.welrero.app.fragments.company.companyincreasejobquality

import androidx.fragment.app.Fragment

// Named only by the Hilt component's injector; the quality screen the app opens is JobQualityPreviewFragment.
class CompanyIncreaseJobQualityPreviewStepFragment : Fragment()
