package events

import org.json.JSONObject

/**
 * An event a web page sent through the SDK's JavaScript interface.
 */
class WebEvent(val id: String, val name: String, val data: JSONObject?)

object EventParser {
    /**
     * Null for JSON without an id or name.
     */
    fun parse(json: JSONObject): WebEvent? {
        val id = json.optString("id").takeIf { it.isNotEmpty() } ?: return null
        val name = json.optString("name").takeIf { it.isNotEmpty() } ?: return null
        return WebEvent(id, name, json.optJSONObject("data"))
    }
}
