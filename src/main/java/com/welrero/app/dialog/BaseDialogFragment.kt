/*
 * Base class for dialog fragments that inflate a layout chosen by the subclass through
 * getLayoutResId. The dialog gets the DialogAnimation window animation and no title bar. show
 * replaces any fragment already added under the same tag, so repeated calls leave one instance.
 */
package com.welrero.app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welrero.app.R

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getLayoutResId(): Int

    /**
     * requestFeature has to be called before the dialog's content is set, so it runs here, when
     * the dialog is first created.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window!!.attributes.windowAnimations = R.style.DialogAnimation
            window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The old fragment is removed and this one added in a single transaction, so a repeated show
     * with the same tag never leaves two dialogs. commit throws if the manager's state has already
     * been saved.
     */
    override fun show(fragmentManager: FragmentManager, tag: String?) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        val prevFragment = fragmentManager.findFragmentByTag(tag)
        if (prevFragment != null) {
            fragmentTransaction.remove(prevFragment)
        }
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commit()
    }

}
