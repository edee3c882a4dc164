package app.company

import androidx.fragment.app.Fragment

abstract class CompanyBaseFragment : Fragment()
