/*
 * Gives fragments a shared base: onCreateView inflates the subclass's layout, then onViewCreated
 * styles a toolbar when the host is an IOBaseActivity and the subclass turns isToolbarCustomized
 * on. The toolbar comes from the activity first, else from an R.id.toolbar view in this fragment's
 * layout, which then becomes the support action bar with an up arrow. Subclasses override the open
 * getters for title, subtitle and color resources, where null or 0 means leave that part
 * unchanged. Helpers add or replace child fragments in a container.
 */
package com.welrero.app.newarchitecture.core.ui.fromspace

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.welrero.app.R

/**
 * Base class for Fragment classes. Provides functionality for initializing ActionBar instance.
 * Also, it contains utility methods
 */
abstract class IOBaseFragment : Fragment() {

    protected abstract fun getLayoutResId(): Int
    /**
     * Taken from the runtime class, so each subclass logs under its own name.
     */
    protected val TAG: String = javaClass.simpleName

    /**
     * Zero stands for no resource; the default getters return it so the toolbar code skips those
     * settings.
     */
    private var EMPTY_TOOLBAR_LOGO_RES_ID = 0
    /**
     * Set in customizeToolbar; stays null when customization is off or neither the activity nor
     * the layout has a toolbar.
     */
    protected var toolbar: Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customizeToolbar(view)
    }

    private fun customizeToolbar(view: View) {
        if (activity is IOBaseActivity && isToolbarCustomized) {
            toolbar = (activity as IOBaseActivity).toolbar
            // Only when the activity has no toolbar does the fragment use the one in its own
            // layout and make it the action bar.
            if (toolbar == null) {
                toolbar = findToolbar(view)
                if (toolbar == null) {
                    return
                }
                (activity as IOBaseActivity).setSupportActionBar(toolbar)
                (activity as IOBaseActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            }

            getToolbarLogoResId()
            val title = getToolbarTitle()
            val subtitle = getToolbarSubtitle()
            val bgColor = getToolbarBackgroundColor()
            val textColor = getToolbarTextColor()

            if (toolbar!!.logo != null) {
                toolbar!!.logo = null
            }

            // A null or empty title clears any title left by an earlier screen instead of keeping
            // it.
            if (!TextUtils.isEmpty(title)) {
                toolbar!!.title = title
            } else {
                toolbar!!.title = ""
            }
            if (!TextUtils.isEmpty(subtitle)) {
                toolbar!!.subtitle = subtitle
            }

            // Both values are color resource IDs resolved through ContextCompat, not ARGB values;
            // 0 leaves that color as it is.
            if (bgColor != 0) {
                toolbar!!.setBackgroundColor(
                    ContextCompat.getColor(requireActivity(), bgColor)
                )
            }
            if (textColor != 0) {
                toolbar!!.setTitleTextColor(
                    ContextCompat.getColor(requireActivity(), textColor)
                )
            }
        }
    }

    @CallSuper
    protected open fun getToolbarLogoResId(): Int {
        return EMPTY_TOOLBAR_LOGO_RES_ID
    }

    @CallSuper
    protected open fun getToolbarTitle(): String? {
        return null
    }

    @CallSuper
    protected open fun getToolbarSubtitle(): String? {
        return null
    }

    @CallSuper
    protected open fun getToolbarBackgroundColor(): Int {
        return EMPTY_TOOLBAR_LOGO_RES_ID
    }

    @CallSuper
    protected open fun getToolbarTextColor(): Int {
        return EMPTY_TOOLBAR_LOGO_RES_ID
    }

    @get:CallSuper
    protected open val isToolbarCustomized: Boolean
        get() = false

    protected fun checkAndGetToolbar(): Toolbar {
        // Prefers the toolbar chosen during customization, falling back to the activity's.
        return if (this.toolbar == null) activityToolbar else this.toolbar!!
    }

    protected val activityToolbar: Toolbar
        protected get() = (activity as IOBaseActivity).toolbar

    private fun findToolbar(view: View): Toolbar {
        return view.findViewById<View>(R.id.toolbar) as Toolbar
    }

    protected fun addFragment(@IdRes viewIdRes: Int, fragment: Fragment?) {
        childFragmentManager
            .beginTransaction()
            .add(viewIdRes, fragment!!)
            .addToBackStack(null)
            .commit()
    }

    protected fun replaceFragment(
        @IdRes viewIdRes: Int,
        fragment: Fragment?,
        addFragmentToBackStack: Boolean = false
    ) {

        // With the back stack, Back restores the replaced fragment; without it, Back does not
        // return to it.
        if(addFragmentToBackStack) {
            childFragmentManager
                .beginTransaction()
                .replace(viewIdRes, fragment!!)
                .addToBackStack(null)
                .commit()

        } else {
            childFragmentManager
                .beginTransaction()
                .replace(viewIdRes, fragment!!)
                .commit()
        }
    }
}
