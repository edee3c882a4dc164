/*
 * Asks the user to confirm unfollowing a company through a dialog with three click targets. Two of
 * them only dismiss the dialog. The third dismisses it and then calls the registered
 * UnfollowListener. The listener is supplied through a chaining setter after construction and must
 * be set before the unfollow target is tapped.
 */
package app.talrenia.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutTalreNiaUnfollowCompanyDialogBinding
import com.welrero.app.R
import com.welrero.app.dialog.BaseDialogFragment

class UnfollowCompanyDialog : BaseDialogFragment() {
    private lateinit var binding: LayoutTalreNiaUnfollowCompanyDialogBinding

    private var dialogListener: UnfollowListener? = null

    override fun getLayoutResId() = R.layout.layout_blue_collar_unfollow_company_dialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    private fun setupButtons() {
        binding.firstTextView.setOnClickListener { onCancelClicked(it) }
        binding.imageView.setOnClickListener { onDismissClicked(it) }
        binding.secondTextView.setOnClickListener { onUnfollowClicked(it) }
    }

    /**
     * Returns this so the call can be chained onto createInstance before the dialog is shown.
     */
    fun setDialogListener(dialogListener: UnfollowListener): UnfollowCompanyDialog {
        this.dialogListener = dialogListener
        return this
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    /**
     * Dismisses first, then notifies; the !! throws NullPointerException if no listener was set.
     */
    private fun onUnfollowClicked(view: View) {
        dismiss()
        dialogListener!!.onConfirm()
    }

    interface UnfollowListener {
        fun onConfirm()
    }

    companion object Factory {
        /**
         * Returns a fresh dialog with no listener attached.
         */
        fun createInstance(id: Int): UnfollowCompanyDialog {
            return UnfollowCompanyDialog().apply {
            }
        }
    }
}
