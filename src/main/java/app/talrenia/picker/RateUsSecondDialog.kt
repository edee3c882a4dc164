/*
 * Shows a non-cancelable rating dialog that tells the service it was displayed as soon as its view
 * exists, then waits for the user to rate or defer. Each rating-bar change rewrites the caption
 * and stores the whole-star count in a field. Submitting sends that count; on completion it opens
 * the store listing for four or five stars, or shows a green confirmation for lower ratings.
 * Deferring sends a remind call and closes the dialog. The binding gets the fragment itself as its
 * view model.
 */
package app.talrenia.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutTalreNiaRateUsSecondDialogBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import com.welrero.app.model.request.TalreNiaRateUsRequest
import com.welrero.app.model.response.GlobalResponse
import com.welrero.app.model.response.TalreNiaRateUsResponse
import com.welrero.app.newarchitecture.core.TalreNiaApp
import com.welrero.app.newarchitecture.utils.fromspace.IODeviceUtils
import com.welrero.app.utils.SnackBarUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import observers.ResponseObserver
import io.reactivex.schedulers.Schedulers

class RateUsSecondDialog : BaseDialogFragment() {
    private lateinit var binding: LayoutTalreNiaRateUsSecondDialogBinding

    /**
     * Whole-star count from the last rating-bar change. It stays 0 until the user picks a value,
     * and submitRating treats 0 as no rating.
     */
    private var rating = 0

    override fun getLayoutResId() = R.layout.layout_blue_collar_rate_us_second_dialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        binding.setViewModel(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        markRateUsDisplayed()
        // Back press and outside taps do not close the dialog, so within this class it closes
        // through remindLater or the callbacks of submitRating.
        isCancelable = false
        init()

    }

    /**
     * The result is ignored, and the dialog does not wait for this call before setting up the
     * rating bar.
     */
    private fun markRateUsDisplayed() {
        TalreNiaApp
                .instance
                .talreNiaService
                .rateUsPopUpDisplayed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    private fun init() {
        // Starts at zero so the bar agrees with the rating field before any user input.
        binding.ratingBar.rating = 0f
        binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            updateRatingText(ratingBar, rating, fromUser)
        }
    }

    fun remindLater() {
        TalreNiaApp
                .instance
                .talreNiaService
                .rateUsPopUpRemind()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

        // Dismisses right after subscribing, without waiting for the remind call to finish.
        dismiss()
    }

    fun submitRating() {
        // Zero means no star was chosen, so nothing is sent and the hint text is revealed instead.
        if (rating > 0) {
            val request = TalreNiaRateUsRequest(rating)

            TalreNiaApp
                    .instance
                    .talreNiaService
                    .rateApp(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ResponseObserver<GlobalResponse<TalreNiaRateUsResponse>>() {
                        // A failed request just closes the dialog, with no message to the user.
                        override fun onError(throwable: Throwable) {
                            dismiss()
                        }

                        override fun onComplete(response: GlobalResponse<TalreNiaRateUsResponse>) {
                            // Only 4 and 5 send the user to the store; a 3, for example, shows the
                            // success toast instead.
                            if (rating > 3)
                                IODeviceUtils.openAppInMarket()
                            else {
                                SnackBarUtils.showCustomGreenToast(requireActivity(), getString(R.string.talrenia_job_detail_rate_us_success_message), false).show()
                            }
                            dismiss()
                        }
                    })
        } else {
            // The next rating change hides this again as INVISIBLE, which keeps its space in the
            // layout.
            binding.detailText.isVisible = true
        }
    }

    private fun updateRatingText(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        binding.detailText.visibility = View.INVISIBLE
        // Truncates the float, so 3.5 counts as 3. A 0 matches no branch and leaves the previous
        // caption in place.
        when (rating.toInt()) {
            1 -> {
                binding.ratingText.text = getString(R.string.dialog_second_rate_us_dialog_rate_one_star_text)
            }
            2 -> {
                binding.ratingText.text = getString(R.string.dialog_second_rate_us_dialog_rate_two_star_text)
            }
            3 -> {
                binding.ratingText.text = getString(R.string.dialog_second_rate_us_dialog_rate_three_star_text)
            }
            4 -> {
                binding.ratingText.text = getString(R.string.dialog_second_rate_us_dialog_rate_four_star_text)
            }
            5 -> {
                binding.ratingText.text = getString(R.string.dialog_second_rate_us_dialog_rate_five_star_text)
            }
        }

        // Stored even when it is 0, which sends submitRating back into its hint-showing branch.
        this.rating = rating.toInt()
    }

    companion object Factory {
        /**
         * Takes no arguments; the dialog needs no state before it is shown.
         */
        fun createInstance(): RateUsSecondDialog {
            return RateUsSecondDialog()
        }
    }
}
