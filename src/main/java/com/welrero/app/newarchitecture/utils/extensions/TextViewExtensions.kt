/*
 * String email checks and extensions for AppCompatEditText and IOTextView. onTextChanged forwards
 * trimmed text on every edit. setupClearButtonWithAction pairs a watcher that shows an end-side
 * close icon while there is text with a touch listener that clears the field when the user taps in
 * the right padding area. The setBackground helpers resolve a drawable resource against the view's
 * own context.
 */
package com.welrero.app.newarchitecture.utils.extensions

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.welrero.app.R
import com.welrero.app.newarchitecture.core.widget.IOTextView

/**
 * The value is trimmed before matching the platform pattern, so surrounding spaces still pass.
 * Null or empty input gives false.
 */
fun String?.isValidEmail(): Boolean =
    !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

fun String?.isValidEmailNew(): Boolean =
    !isNullOrEmpty() && matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\$"))

fun AppCompatEditText.onTextChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // do nothing
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every change with the trimmed text, so "ab " arrives as "ab".
                onTextChanged.invoke(sequence.toString().trim())
            }
        }
    )
}

fun AppCompatEditText.setBackground(@DrawableRes drawableRes: Int) {
    background = ContextCompat.getDrawable(context, drawableRes)
}

@SuppressLint("ClickableViewAccessibility")
fun AppCompatEditText.setupClearButtonWithAction() {

    addTextChangedListener(
            object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Add clear button when user data not null
                    val clearButtonImage = if (editable?.isNotEmpty() == true) {
                        R.drawable.ic_close_search
                    } else {
                        0
                    }

                    // This sets all four compound drawables, so any left, top or bottom drawable
                    // is cleared.
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, clearButtonImage, 0)
                }
            }
        )

    setOnTouchListener { _, event ->

        if (event.action == MotionEvent.ACTION_UP) {
            // A lift of the finger inside the right compound padding, which includes the icon,
            // counts as a clear tap. Returning true consumes the event.
            if (event.x >= (width - compoundPaddingRight)) {
                setText("") // Clear clicked
                return@setOnTouchListener true
            }
        }
        // Other touches return false, so normal cursor and focus handling still happens.
        return@setOnTouchListener false
    }
}

fun IOTextView.setBackground(@DrawableRes drawableRes: Int) {
    background = ContextCompat.getDrawable(context, drawableRes)
}
