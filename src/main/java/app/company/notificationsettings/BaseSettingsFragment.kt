package app.company.notificationsettings

import com.welrero.app.fragments.BaseFragment

/**
 * Base of the settings screens; the subclass gives its layout and screen name.
 */
abstract class BaseSettingsFragment : BaseFragment()
