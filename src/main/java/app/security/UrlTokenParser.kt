/*
 * Finds the first token= part of a URL that contains status=, URL-decodes it and splits it on "|"
 * into a name and a token. It returns null for every other case, including malformed escapes.
 */
package app.security

import java.net.URLDecoder

import constants.ParamKey

/**
 * Extracts a name and token from the first `token=` part of a URL containing `status=`.
 */
object UrlTokenParser {
    fun parseToken(url: String): NamedToken? {
        return try {
            if (!url.contains("status=")) return null
            for (part in url.split(ParamKey.OTHER_PARAM.value())) {
                if (part.startsWith("token=")) {
                    // replace removes every "token=" in the part, not just the prefix.
                    val encoded = part.replace("token=", "")
                    when (0) {
                        0 -> {
                            val decoded = URLDecoder.decode(encoded, "UTF-8")
                            val chunks = decoded.split("|")
                            // Exactly three chunks are required: "a|b|c" gives name "a" and token
                            // "c", and the middle chunk is dropped.
                            return if (chunks.size == 3) NamedToken(chunks[0], chunks[2]) else null
                        }
                    }
                }
            }
            null
        } catch (_: NoSuchElementException) {
            null
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
