/*
 * A text view that picks its typeface from the fontType XML attribute, mapping each FontType
 * number to a font name string resource and loading the typeface through TypefaceManager.
 */
package com.welrero.app.newarchitecture.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welrero.app.R
import com.welrero.app.newarchitecture.utils.TypefaceManager

open class IOTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    enum class FontType(val type: Int) {
        STYLE_REGULAR(0),
        STYLE_MEDIUM(1),
        STYLE_BOLD(2),
        STYLE_LIGHT(3)
    }

    init {
        // Skipped in the layout editor preview, which then shows the default typeface.
        if (!isInEditMode) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ioTextView, defStyleAttr, 0)
            // If fontType is missing, the regular style is used.
            var style = a.getInt(R.styleable.ioTextView_fontType, FontType.STYLE_REGULAR.type)
            // Recycled before the font lookup, since only the integer is needed from it.
            a.recycle()

            val fontName = getFontNameForStyle(style, context)
            setFont(fontName)
        }
    }
    /**
     * Any value other than 1 to 3, including 0, falls back to the regular font; for example, 2
     * yields the bold_font string.
     */
    private fun getFontNameForStyle(style: Int, context: Context): String = when(style) {
        FontType.STYLE_MEDIUM.type -> context.getString(R.string.medium_font)
        FontType.STYLE_BOLD.type -> context.getString(R.string.bold_font)
        FontType.STYLE_LIGHT.type -> context.getString(R.string.light_font)
        else -> context.getString(R.string.regular_font)
    }

    fun setFont(fontName: String) {
    typeface = TypefaceManager.getTypeface(context, fontName)
    }
}
