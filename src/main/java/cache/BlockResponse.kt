package cache

import org.json.JSONObject

/**
 * The body of a blocked response: the app id it belongs to and the id of the challenge.
 */
class BlockResponse(json: JSONObject) {
    val appId: String? = json.optString("appId").takeIf { it.isNotEmpty() }
    val uuid: String? = json.optString("uuid").takeIf { it.isNotEmpty() }
    val vid: String? = json.optString("vid").takeIf { it.isNotEmpty() }

    /**
     * A body without app id or challenge id is not a block.
     */
    fun nullIfValidationFails(): BlockResponse? = if (appId != null && uuid != null) this else null
}
