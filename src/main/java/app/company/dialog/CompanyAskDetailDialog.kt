/*
 * Shows a dialog that asks the user to confirm sending a question to a candidate. The factory
 * wraps the question type, candidate id and body text with Parceler into the arguments, and
 * onAttach unwraps them. onViewCreated shows the text as the title, dismisses if the candidate id
 * is 0, and binds the clicks. Tapping the root container disables further taps and starts a
 * one-second white-to-green transition with a sent subtitle and a fading-in close image. It then
 * reports the candidate and question type through the listener set by setListener. Tapping
 * imageView only dismisses.
 */
package app.company.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutCompanyAskDetailDialogBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment
import org.parceler.Parcels

class CompanyAskDetailDialog : BaseDialogFragment() {
    /**
     * onConfirm is called on the tap itself, just after the animation starts, not when it
     * finishes.
     */
    interface OnConfirmListener {
        fun onConfirm(candidateId: Int, questionType: Int)
    }

    companion object Factory {
        fun newInstance(questionType: Int, candidateId: Int, dialogBodyText: String): CompanyAskDetailDialog {
            val bundle = Bundle()
            // The ints are boxed with Parcels.wrap, and onAttach reverses this with Parcels.unwrap
            // under the same keys.
            bundle.putParcelable("question_type_key", Parcels.wrap(questionType))
            bundle.putParcelable("candidate_id_key", Parcels.wrap(candidateId))
            bundle.putParcelable("dialog_text_key", Parcels.wrap(dialogBodyText))

            val dialog = CompanyAskDetailDialog()
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * Both fields keep these defaults only until onAttach reads the arguments.
     */
    private var questionType: Int = -1
    private var candidateId: Int = 0
    private var dialogText: String? = null
    private var listener: OnConfirmListener? = null
    private lateinit var binding: LayoutCompanyAskDetailDialogBinding

    override fun getLayoutResId(): Int = R.layout.layout_company_ask_detail_dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // arguments!! throws if the dialog was built without newInstance. The values are re-read
        // from the arguments on every attach.
        questionType = Parcels.unwrap(arguments!!.getParcelable("question_type_key"))
        candidateId = Parcels.unwrap(arguments!!.getParcelable("candidate_id_key"))
        dialogText = Parcels.unwrap(arguments!!.getParcelable("dialog_text_key"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This sets the lateinit binding, so every method that uses binding must run after
        // onCreateView.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.rootContainer.setOnClickListener { view: View -> this.onConfirmClicked(view) }
        binding.imageView.setOnClickListener { view: View -> this.onCancelClicked(view) }
    }

    private fun onConfirmClicked(view: View) {
        //Disable click
        binding.rootContainer.setOnClickListener(null)
        // With the click listener cleared, repeat taps cannot restart the animation or call
        // onConfirm a second time.
        startSentTransition()
        // setListener must be called before the user can confirm, or this `!!` throws.
        listener!!.onConfirm(candidateId, questionType)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun startSentTransition() {
        // Starting closeImage at zero alpha lets the fade below run from 0 to 1.
        binding.closeImage.alpha = (0.toFloat())
        val background: Drawable = binding.rootContainer.background
        // If the background is not a TransitionDrawable, the only visible effect is that
        // closeImage becomes transparent.
        if (background is TransitionDrawable) {
            background.startTransition(1000)
            val color1 = Color.parseColor("#FFFFFF")
            val color2 = Color.parseColor("#4aaa53")
            // The drawable transition and this color animation both last 1000 ms, and each frame
            // goes to onColorAnimationUpdate.
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), color1, color2)
            colorAnimation.duration = 1000 // milliseconds
            colorAnimation.addUpdateListener { animator: ValueAnimator -> this.onColorAnimationUpdate(animator) }
            colorAnimation.start()

            binding.closeImage.visibility = View.VISIBLE
            binding.closeImage.animate()
                    .alpha(1f)
                    .setDuration(1000)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            // The image is already VISIBLE from the start of the fade, so this
                            // only sets it again.
                            binding.closeImage.visibility = View.VISIBLE
                        }
                    })
        }
    }

    private fun onColorAnimationUpdate(animator: ValueAnimator) {
        binding.subtitleText.setTextColor(animator.animatedValue as Int)
        // The same sent string is assigned on every frame while only the color changes.
        binding.subtitleText.text = getString(R.string.company_applicant_candidate_ask_detail_dialog_sended_button_text)
    }

    //--------------------------------------------
    //region [+] Helpers

    private fun init() {
        // A null or empty text leaves the title from the layout.
        dialogText?.let {
            if (it.isNotEmpty()) {
                binding.titleText.text = dialogText
            }
        }

        // Dismissing here does not stop onViewCreated, so bindClickListeners still runs after init
        // returns.
        if (candidateId == 0) {
            dismiss()
        }
    }

    //--------------------------------------------
    //endregion

    fun setListener(listener: OnConfirmListener): CompanyAskDetailDialog {
        // It returns this so the call can be chained after newInstance. The listener is not stored
        // in the arguments, so a dialog recreated by the system has none.
        this.listener = listener
        return this
    }

}
