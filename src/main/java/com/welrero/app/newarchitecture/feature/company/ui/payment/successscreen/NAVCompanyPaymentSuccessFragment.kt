/*
 * Shows a summary of the job passed in through navigation arguments and sends the user back to the
 * company main page. onViewCreated copies the job into companyJob and then fills every view from
 * it in setUpViews. The close and go-main buttons each post a GoToCompanyMainPageEvent and finish
 * the host activity. The fragment listens for that event on the default EventBus only while it is
 * resumed. The handler starts MainActivity and then clears all sticky events.
 */
package com.welrero.app.newarchitecture.feature.company.ui.payment.successscreen

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import events.GoToCompanyMainPageEvent
import com.welrero.app.R
import com.welrero.app.activities.MainActivity
import com.welrero.app.databinding.FragmentCompanyPaymentSuccessFragmentBinding
import com.welrero.app.enums.WorkType
import com.welrero.app.model.raw.CompanyJob
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.utils.viewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NAVCompanyPaymentSuccessFragment: Fragment(R.layout.fragment_company_payment_success_fragment) {

    private val binding: FragmentCompanyPaymentSuccessFragmentBinding by viewBinding(FragmentCompanyPaymentSuccessFragmentBinding::bind)
    private val args: NAVCompanyPaymentSuccessFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var companyJob: CompanyJob

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setUpViews, because every view value is read from companyJob.
        companyJob = args.job
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice. Registering in onResume and unregistering in onPause limits delivery to the
        // resumed period.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Because the subscription is sticky, registering in onResume also delivers the last sticky
     * GoToCompanyMainPageEvent at once, if one is held.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun goOnCompanyMainPage(event: GoToCompanyMainPageEvent) {
        MainActivity.start(requireActivity())
        // This clears sticky events of every type, not only this one, so nothing is redelivered on
        // the next register.
        EventBus.getDefault().removeAllStickyEvents()
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViews() {
        // TextUtils.isEmpty is also true for null. For SERVE_JOB, a missing URL or a failed load
        // both show hizmet_gorsel_1. Other types show ic_placeholder only when the URL is empty
        // and set no error image.
        if (companyJob.workType == WorkType.SERVE_JOB.type) {
            GlideApp.with(binding.jobImage.context)
                .load(if (TextUtils.isEmpty(companyJob.imageUrl)) R.drawable.hizmet_gorsel_1 else companyJob.imageUrl)
                .error(R.drawable.hizmet_gorsel_1)
                .into(binding.jobImage)
        } else {
            GlideApp.with(binding.jobImage.context)
                .load(if (TextUtils.isEmpty(companyJob.imageUrl)) R.drawable.ic_placeholder else companyJob.imageUrl)
                .into(binding.jobImage)
        }

        binding.jobTitle.text = companyJob.positionName

        // Appends the ic_engelli_new icon after the title. For example, "Cook" (length 4) becomes
        // "Cook   " (length 7). The span covers index 5 up to 6, so the middle space is drawn as
        // the icon, with one space on each side.
        if (companyJob.isDisabled) {
            val drawableEngelli =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_engelli_new)!!

            // ImageSpan draws the drawable within its bounds, so without this the icon would have
            // no size.
            drawableEngelli.setBounds(
                0,
                0,
                drawableEngelli.intrinsicWidth,
                drawableEngelli.intrinsicHeight
            )

            val text = binding.jobTitle.text.toString()
            val textLength = text.length
            val spannableText = SpannableString("$text   ")
            spannableText.setSpan(
                ImageSpan(drawableEngelli, ImageSpan.ALIGN_BASELINE),
                textLength + 1,
                textLength + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.jobTitle.text = spannableText
        }

        // A null or empty score hides the view instead of showing blank text.
        if (companyJob.evaluationScore.isNullOrEmpty()) {
            binding.companyScore.visibility = GONE
        } else {
            binding.companyScore.visibility = VISIBLE
            binding.companyScore.text = companyJob.evaluationScore
        }

        // Only the value 7 shows appliedStatus. Any other value, including null, hides it.
        if (companyJob.companyVerificationStateType == 7) {
            binding.appliedStatus.visibility = VISIBLE
        } else {
            binding.appliedStatus.visibility = GONE
        }


        binding.companyName.text = companyJob.companyName
        binding.jobLocation.text = companyJob.shortAddress

        // If workType matches none of the three types, the text keeps whatever the layout set.
        if (WorkType.FULL_TIME.type == companyJob.workType) {
            binding.jobWorkTypeView.text = getString(R.string.job_worktype_fulltime)
        } else if (WorkType.PART_TIME.type == companyJob.workType) {
            binding.jobWorkTypeView.text = getString(R.string.job_worktype_parttime)
        } else if (WorkType.SERVE_JOB.type == companyJob.workType) {
            binding.jobWorkTypeView.text = getString(R.string.job_worktype_serve)
        }

        // Shown for every job, whatever its data.
        binding.jobUrgentOrSponsored.visibility = VISIBLE
        binding.jobUrgentOrSponsored.setTextColor(Color.parseColor("#E0212B"))
        binding.jobUrgentOrSponsored.text = getString(R.string.urgent_job_info_small_text)

        if (companyJob.onAirDayText.isNullOrEmpty()) {
            binding.jobDuration.text = "15+ gün"
        } else {
            binding.jobDuration.text = companyJob.onAirDayText
        }
        if (companyJob.isNew) {
            binding.jobDuration.text
        } else if (companyJob.isLastDay) {
            binding.jobDuration.text
        }

        // This is a main-thread post and the handler uses ThreadMode.MAIN. EventBus therefore
        // calls goOnCompanyMainPage directly, so MainActivity starts before finish() runs.
        binding.goMainScreen.setOnClickListener {
            EventBus.getDefault().post(GoToCompanyMainPageEvent())
            requireActivity().finish()
        }

        binding.toolbarClose.setOnClickListener {
            EventBus.getDefault().post(GoToCompanyMainPageEvent())
            requireActivity().finish()
        }


    }
}
