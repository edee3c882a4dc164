package token

import app.security.NamedToken
import app.security.SignedTokenParams
import org.json.JSONObject

/**
 * The collector's answer: a "do" array of "|"-separated commands. "sid|x", "vid|x" and "hid|x" set
 * the ids, "bake|name|ttl|value" gives a token cookie, "appc|..." the telemetry parameters.
 * A body without "do" throws.
 */
class TokenResponse(json: JSONObject) {
    var sid: String? = null
        private set
    var vid: String? = null
        private set
    var hid: String? = null
        private set
    var telemetry: SignedTokenParams? = null
        private set
    val cookies = ArrayList<NamedToken>()

    init {
        val commands = json.getJSONArray("do")
        for (i in 0 until commands.length()) {
            val parts = commands.getString(i).split("|")
            when (parts[0]) {
                "sid" -> sid = parts.getOrNull(1)
                "vid" -> vid = parts.getOrNull(1)
                "hid" -> hid = parts.getOrNull(1)
                "bake" -> if (parts.size >= 4) cookies.add(NamedToken(parts[1], parts[3]))
                "appc" -> if (parts.size >= 10) telemetry = SignedTokenParams(parts)
            }
        }
    }
}
