/*
 * Hosts a two-tab pager of applicant lists for one serve job, with the job's name as the toolbar
 * title. Callers open it through start, which writes the extras; onCreate reads them back in
 * parseIntent and hands them to init and initViewPager, so parsing must come first. The font scale
 * is pinned before any layout is inflated. While it is in the foreground, any
 * ServeOfferChosenEvent closes the screen.
 */
package com.welrero.app.newarchitecture.feature.company.ui.serve.jobdetail.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabbedPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.extensions.changeStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import events.ServeOfferChosenEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CompanyServeJobDetailActivity :
    Hilt_CompanyServeJobDetailActivity() {

    /**
     * attachBaseContext runs before onCreate, so every resource the activity inflates or resolves
     * comes from the context whose font scale is fixed at 1.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adjustFontScale(newBase))
    }

    // Pins the font scale to 1 so the system font size does not change the layout
    private fun adjustFontScale(context: Context): Context {
        val configuration = context.resources.configuration
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            val metrics = context.resources.displayMetrics
            // Recomputes scaledDensity from the forced scale so sp units match dp: with density
            // 2.75, scaledDensity becomes 1 × 2.75 = 2.75.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            return context.createConfigurationContext(configuration)
        }
        return context
    }

    /**
     * start writes these keys and parseIntent reads them, so renaming one on only one side
     * silently drops that extra.
     */
    companion object {
        private const val SERVE_JOB_ID = "serve_job_id"
        private const val SERVE_IS_COMING_FROM_FAVORITE = "serve_is_coming_from_favorite"
        private const val SERVE_IS_COMING_FROM_HOME = "serve_is_coming_from_home"
        private const val SERVE_POSITION_NAME = "serve_position_name"
        private const val SERVE_IS_COMING_FROM_DETAIL_PAGE = "serve_is_coming_from_detail_page"

        @JvmStatic
        fun start(
            context: Context,
            serveJobId: String?,
            positionName: String?,
            isComingFromFavorite: Boolean,
            isComingFromHome: Boolean? = true,
            isComingFromDetailPage: Boolean? = false,
        ) {
            val intent = Intent(context, CompanyServeJobDetailActivity::class.java)
            // Null ids and names become empty strings, so an intent built here never carries a
            // null for the !! in parseIntent.
            intent.putExtra(SERVE_JOB_ID, serveJobId ?: "")
            intent.putExtra(SERVE_POSITION_NAME, positionName ?: "")
            intent.putExtra(SERVE_IS_COMING_FROM_FAVORITE, isComingFromFavorite)
            // These nullable Booleans can be stored as null; getBooleanExtra then returns its
            // default, so a null here becomes true for home and false for the detail page.
            intent.putExtra(SERVE_IS_COMING_FROM_HOME, isComingFromHome)
            intent.putExtra(SERVE_IS_COMING_FROM_DETAIL_PAGE, isComingFromDetailPage)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before init and initViewPager touch any view through it.
     */
    private lateinit var binding: TabbedPagerBinding

    /**
     * Defaults used when the matching extra is absent.
     */
    var serveJobId = ""
    var isComingFromFavorite = false
    var isComingFromHome = false
    var isComingFromJobDetailPage = false
    var servePositionName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseIntent()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_serve_job_detail)
        setContentView(binding.root)
        init()
        initViewPager()
    }

    /**
     * Registration is paired with onResume, so events reach this screen only while it is resumed.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * A sticky subscription also receives an event posted while the screen was paused, delivered
     * when onResume registers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onServeOfferChosenEvent(event: ServeOfferChosenEvent?) {
        // Removed first so the same sticky event does not close this screen, or any later
        // subscriber, again.
        EventBus.getDefault().removeStickyEvent(event)
        // A null event is ignored; any non-null event finishes the activity.
        event?.apply {
            finish()
        }
    }

    private fun parseIntent() {
        if (intent.hasExtra(SERVE_JOB_ID)) {
            // Requires the extra to be a non-null string when present; start always writes one.
            serveJobId = intent.getStringExtra(SERVE_JOB_ID)!!
        }
        if (intent.hasExtra(SERVE_IS_COMING_FROM_FAVORITE)) {
            isComingFromFavorite = intent.getBooleanExtra(SERVE_IS_COMING_FROM_FAVORITE, false)
        }
        if (intent.hasExtra(SERVE_IS_COMING_FROM_HOME)) {
            isComingFromHome = intent.getBooleanExtra(SERVE_IS_COMING_FROM_HOME, true)
        }
        if (intent.hasExtra(SERVE_IS_COMING_FROM_DETAIL_PAGE)) {
            isComingFromJobDetailPage = intent.getBooleanExtra(SERVE_IS_COMING_FROM_DETAIL_PAGE, false)
        }
        // The string resource is used only when the extra is missing or null. start stores an
        // empty string for a null name, so such a launch shows an empty title, not this fallback.
        servePositionName = if (intent.hasExtra(SERVE_POSITION_NAME)) {
            intent.getStringExtra(SERVE_POSITION_NAME) ?: getString(R.string.company_applicant_user_profile_toolbar_title)
        } else {
            getString(R.string.company_applicant_user_profile_toolbar_title)
        }
    }


    private fun init() {
        changeStatusBarColor(R.color.windows_job_release_bg_color)
        binding.titleText.text = servePositionName
        binding.backButton.setOnClickListener { finish() }
    }

    private fun initViewPager() {
        // Indexed by pager position, so its order must follow the adapter: index 0 is the
        // applicant list and index 1 the saved list.
        val titles = arrayOf("Teklifler", "Kaydedilenler")
        val viewPager2Adapter =
            CompanyServeJobDetailViewPagerAdapter(supportFragmentManager, lifecycle, serveJobId, isComingFromHome, isComingFromJobDetailPage)

        // With only two pages, a limit of 1 keeps both fragments created while either is shown.
        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter = viewPager2Adapter
        TabLayoutMediator(binding.tabLayout, binding.pager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = titles[position]
        }.attach()
        // Set after the adapter and mediator are attached, so a launch from favorites opens on the
        // saved tab (index 1).
        binding.pager.currentItem = if (isComingFromFavorite) 1 else 0
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

}
