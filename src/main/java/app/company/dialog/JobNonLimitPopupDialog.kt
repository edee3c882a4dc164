/*
 * Shows a popup whose container, when tapped, sends a CompanyJobLimitLeadRequest with source page
 * "JobLimitPopup" through the app's company service. onViewCreated wires the container and the
 * left image, which only dismisses, and logs a popup_view event. The request runs on the IO
 * scheduler, and its result comes back on the main thread to JobLimitLeadObserver, which holds the
 * dialog. On success the observer animates the container into its sent state and logs popup_click.
 * On error it dismisses the dialog and shows a red snackbar over the activity content.
 */
package app.company.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.View
import app.databinding.JobNonLimitPopupBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.model.request.CompanyJobLimitLeadRequest
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.utils.extensions.purifyTurkishLetter
import com.welrero.app.newarchitecture.utils.viewBinding
import com.welrero.app.utils.FirebaseAnalytics
import com.welrero.app.utils.SnackBarUtils
import observers.ResponseObserver

class JobNonLimitPopupDialog : BaseDialogFragment() {

    /**
     * Binding for the dialog's view. The observer checks dialog.view before calling code that
     * reads it.
     */
    private val binding by viewBinding(JobNonLimitPopupBinding::bind)

    override fun getLayoutResId(): Int {
        return R.layout.layout_job_non_limit_popup
    }

    companion object {
        fun create() = JobNonLimitPopupDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupSendButton()
        setupCloseButton()
        trackPopupView()
    }

    private fun setupCloseButton() {
        binding.leftImage.setOnClickListener {
            dismiss()
        }
    }

    private fun setupSendButton() {
        binding.container.setOnClickListener {
            val request = CompanyJobLimitLeadRequest().apply {
                sourcePage = "JobLimitPopup"
            }
            // A tap on the container sends a request. The container stops taking clicks
            // as soon as the request is sent.
            binding.container.isClickable = false
            // The observer handles both outcomes. After a success the container stays unclickable,
            // and after an error the dialog is dismissed rather than clicks being turned back on.
            TalreNiaApp.instance.companyService.companyJobLimitLead(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    JobLimitLeadObserver(this)
                )
        }
    }

    private fun trackPopupView() {
        val eventBundle = Bundle()
        // The same popup key and value are sent with popup_click in onComplete, which ties the
        // view and click events together.
        eventBundle.putString("popup", "ilan-hakki")
        FirebaseAnalytics.sendSearchIdEvents(
            "popup_view",
            eventBundle
        )
    }

    // Switches the send button to its "sent" state after the lead request succeeds.
    private fun showSendButtonAnimated() {

        // Starts the check image transparent so the fade below runs from 0 to 1.
        binding.rightImage.alpha = 0f
        // If the background is not a TransitionDrawable, the whole block is skipped. The check
        // image then stays at alpha 0.
        val transition: TransitionDrawable? =
            binding.container.background as? TransitionDrawable?

        transition?.let {
            // Cross-fades the container's background layers over 100 ms.
            transition.startTransition(100)
            val colorFrom = Color.parseColor("#FFFFFF")
            val colorTo = Color.parseColor("#4aaa53")
            val colorAnimation =
                ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo)
            // At 10 ms the text colour change from white to the green colour is close to instant.
            colorAnimation.duration = 10 // milliseconds

            // Each update sets both the interpolated colour and the sent-state text, so the text
            // is replaced on every frame with the same string.
            colorAnimation.addUpdateListener { animator ->
                binding.descriptionText.setTextColor(animator.animatedValue as Int)
                binding.descriptionText.text =
                    getString(R.string.company_job_limit_dialog_send_lead)
            }
            colorAnimation.start()

            binding.rightImage.visibility = View.VISIBLE

            // The end listener repeats the visibility and click settings, so the final state holds
            // once the fade is over.
            binding.rightImage.animate().alpha(1f).setDuration(10).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.rightImage.visibility = View.VISIBLE
                    // Clicks stay disabled once the fade ends.
                    binding.container.isClickable = false
                }
            })
        }


    }

    /**
     * Both callbacks check the dialog's state first, because the response can arrive after the
     * dialog was dismissed or its view destroyed.
     */
    private class JobLimitLeadObserver(
        private val dialog: JobNonLimitPopupDialog,
    ) : ResponseObserver<GlobalResponse<*>>() {

        override fun onError(t: Throwable) {
            super.onError(t)
            // dismiss and requireActivity need the fragment attached; requireActivity throws
            // otherwise. A detached dialog drops the error without showing anything.
            if (!dialog.isAdded) return
            dialog.dismiss()
            SnackBarUtils.showSnackBarRed(
                dialog.requireActivity()
                    .findViewById<View>(android.R.id.content)!!,
                dialog.getString(R.string.company_job_limit_dialog_send_lead_error),
                false,
            )
        }

        override fun onComplete(response: GlobalResponse<*>) {
            // showSendButtonAnimated reads binding views, so once the view is gone nothing runs,
            // not even the analytics event.
            if (dialog.view == null) return
            dialog.showSendButtonAnimated()
            val eventBundle = Bundle()
            eventBundle.putString(
                "label",
                purifyTurkishLetter(dialog.getString(R.string.company_job_right_demand))
            )
            eventBundle.putString(
                "popup",
                "ilan-hakki"
            )
            FirebaseAnalytics.sendSearchIdEvents(
                "popup_click",
                eventBundle
            )
        }
    }
}
