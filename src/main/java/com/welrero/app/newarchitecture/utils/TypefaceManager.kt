/*
 * Loads typefaces from the assets path "fonts/<name>" and caches each one by font name in a
 * process-wide map, so later calls reuse the first loaded instance.
 */
package com.welrero.app.newarchitecture.utils

import android.content.Context
import android.graphics.Typeface
import androidx.collection.SimpleArrayMap

object TypefaceManager {

    private val typefaces: SimpleArrayMap<String, Typeface?> = SimpleArrayMap()

    fun getTypeface(context: Context?, fontName: String):Typeface?  {
        // A cached font is returned even when context is null, but an uncached font with a null
        // context returns null and is not stored.
        var typeface = typefaces.get(fontName)
        if (typeface == null && context != null) {
            typeface = createTypeface(context, fontName)
            if (typeface != null) {
                typefaces.put(fontName, typeface)
            }
        }
        return typeface
    }

    private fun createTypeface(context: Context, fontName: String):Typeface? {
        val path = "fonts/$fontName"
        return Typeface.createFromAsset(context.assets, path)
    }
}
