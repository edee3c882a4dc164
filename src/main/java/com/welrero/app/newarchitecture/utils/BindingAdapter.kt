/*
 * Data binding adapters that map bound values onto views. They cover profile photos loaded through
 * Glide with placeholder fallbacks, gender labels, caret placement, call-type colors and icons,
 * and pager labels and buttons for a paged list. Each adapter is stateless and independent of the
 * others, so they can run in any order. The three paging adapters read the same currentPage and
 * totalApplicants pair, so binding all three to the same values keeps the previous, current and
 * next controls consistent.
 */
package com.welrero.app.newarchitecture.utils

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.TouchDelegate
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welrero.app.R
import com.welrero.app.enums.GenderType
import com.welrero.app.network.GlideApp
import com.welrero.app.newarchitecture.core.widget.IOTextView
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType.ALL
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType.INCOMING
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType.NONE
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType.OUTGOING
import com.welrero.app.newarchitecture.utils.enums.PhoneCallType.UNANSWERED
import com.welrero.app.newarchitecture.utils.extensions.clearTint
import com.welrero.app.newarchitecture.utils.extensions.setGone
import com.welrero.app.newarchitecture.utils.extensions.setTint
import com.welrero.app.newarchitecture.utils.extensions.setTxtColor
import com.welrero.app.newarchitecture.utils.extensions.setVisible
import com.welrero.app.utils.setLeftDrawable

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("setImage")
    fun setImage(imageView: AppCompatImageView, imageUrl: String?) {
        // Null and empty URLs go straight to the placeholder resource instead of starting a
        // request that could only end at the error drawable.
        if (imageUrl.isNullOrEmpty()) {
            GlideApp.with(imageView.context).load(R.drawable.ic_profile_empty_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView)
        } else {
            // The same placeholder shows while loading and stays if the load fails, so a slow or
            // broken URL still shows the empty-profile image.
            GlideApp.with(imageView.context)
                .load(imageUrl)
                .error(R.drawable.ic_profile_empty_placeholder)
                .placeholder(R.drawable.ic_profile_empty_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView)
        }
    }

    @androidx.databinding.BindingAdapter("setGender")
    @JvmStatic
    fun setGender(textView: IOTextView, item: String?) {
        // A null value leaves the text and color as they were, while an empty string counts as
        // unset.
        item?.let { gender ->
            when {
                // Unset values show the hint text in the secondary color.
                gender.isEmpty() || gender == GenderType.NONE.type || gender == GenderType.NOTSPECIFIED.type -> {
                    textView.text =
                        textView.context?.resources?.getString(R.string.blue_collar_profile_gender_info_header_hint)
                    textView.setTxtColor(R.color.title_secondary_color)
                }
                else -> {
                    // A value that is neither MALE nor FEMALE keeps whatever text the view already
                    // had, but still switches to the primary color.
                    when (gender) {
                        GenderType.MALE.type -> {
                            textView.text =
                                textView.context?.resources?.getString(R.string.blue_collar_profile_gender_info_male_txt)
                        }
                        GenderType.FEMALE.type -> {
                            textView.text =
                                textView.context?.resources?.getString(R.string.blue_collar_profile_gender_info_female_txt)
                        }
                        else -> {
                        }
                    }
                    textView.setTxtColor(R.color.title_primary_color)
                }
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setSelection")
    fun setSelection(editText: AppCompatEditText, text: String?) {
        // Requests focus and moves the caret to the end of the bound text. The view must already
        // hold at least that many characters, because EditText.setSelection throws on an index
        // past its content.
        text?.let {
            editText.requestFocus()
            editText.setSelection(text.length)
        }
    }

    @androidx.databinding.BindingAdapter("setTextColor")
    @JvmStatic
    fun setTextColor(textView: IOTextView, phoneCallType: PhoneCallType) {
        // Only missed calls are shown in red; every other type, ALL and NONE included, falls to
        // black.
        when (phoneCallType) {
            UNANSWERED -> {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.title_red_color))
            }
            else -> {
                textView.setTextColor(ContextCompat.getColor(textView.context, R.color.title_black_color))
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setLeftDrawable")
    fun setLeftDrawable(textView: IOTextView, phoneCallType: PhoneCallType) {
        // ALL and NONE set nothing, so the view keeps whatever left drawable it already had.
        when (phoneCallType) {
            INCOMING -> {
                textView.setLeftDrawable(R.drawable.ic_incoming_call)
            }
            OUTGOING -> {
                textView.setLeftDrawable(R.drawable.ic_outgoing_call)
            }
            UNANSWERED -> {
                textView.setLeftDrawable(R.drawable.ic_missed_call)
            }
            ALL, NONE -> {}
        }

    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setImageDrawable")
    fun setImageDrawable(imageView: AppCompatImageView, phoneCallType: PhoneCallType) {
        // Same mapping as setLeftDrawable, applied as the image resource; ALL and NONE leave the
        // current image in place.
        when (phoneCallType) {
            INCOMING -> {
                imageView.setImageResource(R.drawable.ic_incoming_call)
            }
            OUTGOING -> {
                imageView.setImageResource(R.drawable.ic_outgoing_call)
            }
            UNANSWERED -> {
                imageView.setImageResource(R.drawable.ic_missed_call)
            }
            ALL, NONE -> {}
        }
    }

    // Paging texts below assume 20 items per page.
    @androidx.databinding.BindingAdapter("setPreviousPagingStateText", "setButtonBackground", "setDrawableTint")
    @JvmStatic
    fun setMapPreviousPagingStateText(
        textView: AppCompatTextView,
        currentPage: Int,
        totalApplicants: Int,
        constraintLayout: ConstraintLayout,
        appCompatImageView: AppCompatImageView
    ) {
        // Enabled only when currentPage points inside the results; for page 1 of 45 results the
        // text reads 21-40. Otherwise the arrow is tinted passive, the container stops taking
        // clicks and the label is blanked.
        if (currentPage >= 0 && currentPage * 20 < totalApplicants) {
            appCompatImageView.clearTint()
            textView.text = "${currentPage * 20 + 1}-${20 * (currentPage + 1)}"
            constraintLayout.setClickable(true)
            constraintLayout.setEnabled(true)
        } else {
            appCompatImageView.setTint(R.color.title_passive_color)
            constraintLayout.setClickable(false)
            constraintLayout.setEnabled(false)
            textView.text = ""
        }
    }


    @androidx.databinding.BindingAdapter("setMapCurrentPagingStateText")
    @JvmStatic
    fun setMapCurrentPagingStateText(
        textView: AppCompatTextView,
        currentPage: Int,
        totalApplicants: Int
    ) {
        // Caps the upper bound at the total on a final partial page. Page 2 of 45 gives 41-45 ilan
        // and page 0 gives 1-20 ilan. A page outside the results gives 0 ilan.
        if (currentPage >= 0 && currentPage * 20 < totalApplicants) {
            if ((currentPage + 1) * 20 > totalApplicants) {
                textView.text =
                    "${currentPage * 20 + 1}-${totalApplicants} ilan"
            } else {
                textView.text =
                    "${currentPage * 20 + 1}-${20 * (currentPage + 1)} ilan"
            }
        } else {
            textView.text = "0 ilan"
        }
    }

    @androidx.databinding.BindingAdapter("setNextPagingStateText", "setNextButtonBackGround", "setNextDrawableTint")
    @JvmStatic
    fun setMapNextPagingStateText(
        textView: AppCompatTextView,
        currentPage: Int,
        totalApplicants: Int,
        constraintLayout: ConstraintLayout,
        appCompatImageView: AppCompatImageView
    ) {
        // A full page with more results after it: page 0 of 45 checks 20 < 45, shows 1-20 and
        // enables the button.
        if ((currentPage + 1) * 20 < totalApplicants) {
            textView.text =
                "${currentPage * 20 + 1}-${(currentPage + 1) * 20}"
            constraintLayout.setClickable(true)
            constraintLayout.setEnabled(true)
            appCompatImageView.clearTint()
        } else if ((currentPage + 1) * 20 > totalApplicants && currentPage * 20 < totalApplicants) {
            textView.text =
                "${currentPage * 20 + 1}-$totalApplicants"
            constraintLayout.setClickable(true)
            constraintLayout.setEnabled(true)
            appCompatImageView.clearTint()

        } else {
            // Any other case disables the container, blanks the label and tints the arrow passive.
            constraintLayout.setClickable(false)
            constraintLayout.setEnabled(false)
            textView.text = ""
            appCompatImageView.setTint(R.color.title_passive_color)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setUpProfileImage", "setEditImage")
    fun setUpProfileImage(
        imageView: AppCompatImageView,
        imageUrl: String?,
        editImageView: AppCompatImageView
    ) {
        // A null URL starts no request and leaves both the image and the edit button's visibility
        // unchanged.
        imageUrl?.let {
            // The result is cached on disk, but skipMemoryCache keeps it out of Glide's memory
            // cache, so each bind reloads from the disk cache or the network.
            GlideApp.with(imageView.context)
                .load(it)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true).listener(object :
                    RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // A failed load hides the edit button; the error drawable still goes into
                        // imageView.
                        editImageView.setGone()

                        // Returning false lets Glide go on to place the error drawable into the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The edit button appears only after a successful load.
                        editImageView.setVisible()
                        // Enlarge the edit button's touch area through its parent
                        val parent = editImageView.parent as View
                        // Posting defers the hit-rect read until the parent's next pass, so the
                        // rectangle reflects the button's laid-out position. The cast above
                        // requires the button's parent to be a View.
                        parent.post {
                            val rect = Rect()
                            editImageView.getHitRect(rect)
                            // Grows the rectangle by 100 pixels on each side in the parent's
                            // coordinates, so a 48 by 48 button gets a 248 by 248 touch area.
                            rect.top -= 100    // increase top hit area
                            rect.left -= 100   // increase left hit area
                            rect.bottom += 100 // increase bottom hit area
                            rect.right += 100  // increase right hit area
                            // A view holds a single TouchDelegate, so this replaces any delegate
                            // the parent had, and each successful load installs a fresh one.
                            parent.touchDelegate = TouchDelegate(rect, editImageView)
                        }
                        // Returning false lets Glide set the loaded drawable on imageView itself.
                        return false
                    }

                })
                .error(R.drawable.ic_empty_private_profile_photo)
                .into(imageView)
        }
    }
}
