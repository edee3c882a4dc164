/*
 * Shows the company verification onboarding as a four-page ViewPager2 carousel, with a page
 * indicator and Next/Back buttons, and records that the user has seen it as soon as the screen
 * opens. The page-change callback keeps currentPosition in sync, and the button listeners read it
 * to move forward, move back, or finish. Every exit (back press, Next on the last page, the image
 * view) goes through finishOnboarding. That method opens MainActivity with the registration state
 * from the intent, unless the state is an empty string. In onCreate, the binding must be set
 * before any other setup step, because all of them use it.
 */
package com.welrero.app.activities.company.verificationonboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.CarouselBinding
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.adapters.CompanyVerificationOnBoardingItemsAdapter
import com.welrero.app.newarchitecture.core.ui.fromspace.IOBaseActivity
import com.welrero.app.utils.GeneratedDataUtils
import com.welrero.app.utils.UserHelper
import com.welrero.app.utils.setFont

class VerificationOnBoardingActivity : IOBaseActivity() {

    /**
     * Mirrors the page ViewPager2 last selected; only onPageSelected writes it, and the click
     * listeners rely on it being current.
     */
    private var currentPosition: Int = 0
    private lateinit var binding: CarouselBinding
    /**
     * Stays "" when the intent has no COMPANY_REGISTER_STATE extra. A null from getStringExtra is
     * not equal to "", so it still counts as a state to pass on.
     */
    private var registerState: String? = ""

    private fun readRegisterState() {
        if (intent.hasExtra("COMPANY_REGISTER_STATE")) {
            this.registerState = intent.getStringExtra("COMPANY_REGISTER_STATE")
        }
    }

    /**
     * Back leaves through the same path as finishing, so it may also launch MainActivity.
     */
    override fun onBackPressed() {
        finishOnboarding()
    }

    override fun getScreenName(): String {
        return "verifikasyon_on_boarding"
    }

    private fun finishOnboarding() {
        if (!registerState.equals("")) {
            MainActivity.startWithSource(this, registerState)
        }
        finish()
    }

    /**
     * Lazy, so one adapter is built on first use in initViewPager and reused afterwards.
     */
    private val adapter by lazy { createAdapter() }
    private fun createAdapter() = CompanyVerificationOnBoardingItemsAdapter()

    private fun applyFonts() {
        binding.textViewNext.setFont("Montserrat-Medium.ttf")
        binding.textViewBack.setFont("Montserrat-Medium.ttf")
    }

    private fun markOnboardingSeen() {
        UserHelper.getInstance().setCompanyVerificationOnBoardingSeen()
    }

    private fun initViewPager() {
        binding.pager.adapter = adapter
        adapter.submitList(GeneratedDataUtils.getVerificationOnBoardingItemList())
    }

    private fun addPageChangeListener() {
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentPosition = position

                // Back is hidden on page 0, so the Back listener never asks for page -1 from the
                // UI.
                binding.textViewBack.visibility =
                    if (position == 0) View.GONE
                    else View.VISIBLE
                binding.indicator.setCurrentPage(position)
            }
        })
    }

    private fun setupIndicator() {
        // The count of 4 must match the number of items in the list and the last index 3 checked
        // in the Next listener.
        binding.indicator.setPageIndicators(4)
        binding.indicator.setActiveIndicatorColor(R.color.title_primary_color)
        binding.indicator.setInactiveIndicatorColor(R.color.title_passive_color)
    }

    private fun setClickListeners() {
        binding.textViewNext.setOnClickListener {
            // Index 3 is the fourth and last page: Next finishes there instead of paging, e.g.
            // position 2 goes to 3, and position 3 exits.
            if (currentPosition == 3) finishOnboarding()
            else binding.pager.setCurrentItem(currentPosition + 1)
        }
        binding.textViewBack.setOnClickListener {
            binding.pager.setCurrentItem(currentPosition - 1)
        }
        binding.imageView.setOnClickListener {
            finishOnboarding()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        readRegisterState()
        applyFonts()
        // The seen flag is stored on creation, not on completion, so leaving early still counts as
        // seen.
        markOnboardingSeen()
        initViewPager()
        addPageChangeListener()
        setupIndicator()
        setClickListeners()
    }

    override fun getLayoutResId(): Int = R.layout.activity_verification_on_boarding
}
