/*
 * Static helpers that read the display size in pixels and convert density-independent pixels to
 * pixels.
 */
package com.welrero.app.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

class ScreenUtils {

    companion object {

        /**
         * Builds a fresh DisplayMetrics on every call and fills it from the window manager's
         * default display; getScreenHeight works the same way.
         */
        fun getScreenWidth(context: Context): Int {
            val wm =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

        fun getScreenHeight(context: Context): Int {
            val wm =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

        /**
         * Scales by the context's display density and truncates toward zero: 10 dp at density
         * 2.625 is 26.25, returned as 26.
         */
        fun dpToPx(context: Context, dp: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), context.resources.displayMetrics
            ).toInt()
        }
    }

}
