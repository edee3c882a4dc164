/*
 * Base for dialog fragments that open with a custom animation and no title bar, showing the layout
 * the subclass names.
 */
package ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welrero.app.R

abstract class BaseDialogFragment : DialogFragment() {

    abstract val layoutResId: Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Animasyon atama
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

        // Title bar'ı kaldırma
        dialog.window!!.requestFeature(1)

        // Both window changes happen here because a window feature must be requested before
        // content is added, and the view from onCreateView is set later.
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the returned view itself.
        val rootView = inflater.inflate(layoutResId, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
