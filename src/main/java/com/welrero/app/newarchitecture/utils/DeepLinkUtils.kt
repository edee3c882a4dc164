/*
 * Reads path segments and query parameters from an Android Uri, returning null instead of throwing
 * when the part is missing or reading fails.
 */
package com.welrero.app.newarchitecture.utils

import android.net.Uri

import java.net.URLDecoder

object DeepLinkUtils {
	
	fun getPathSegment(uri: Uri, index: Int): String? {
		return try {
			val segments = uri.pathSegments
			// An index past the end, such as 3 on a two-segment path, gives null; a negative index
			// throws and the catch also turns it into null.
			if (index < segments.size) segments[index] else null
		} catch (e: Exception) {
			null
		}
	}
	
	/**
	 * Returns the URL-decoded value of the first matching query parameter, or null
	 */
	fun getQueryParam(uri: Uri, param: String): String? {
		return try {
			val queryString = uri.encodedQuery ?: return null
			// Returns the first pair whose still-encoded key equals param, decoded; for
			// "a=1&b=x%20y", param "b" gives "x y". Pairs without "=" or with an empty key are
			// skipped.
			queryString.split("&").firstNotNullOfOrNull { pair ->
				val equalsIndex = pair.indexOf("=")
				if (equalsIndex > 0) {
					val key = pair.substring(0, equalsIndex)
					if (key == param) {
						val encodedValue = pair.substring(equalsIndex + 1)
						URLDecoder.decode(encodedValue, "UTF-8")
					} else null
				} else null
			}
		} catch (e: Exception) {
			null
		}
	}
}
