/*
 * Groups a session with its identifiers, nullable token and device id, result code and events.
 */
package app.collector

import app.session.Session
import org.json.JSONArray

class SessionMetadata(
    val session: Session,
    val pxUUID: String,
    val sessionToken: String?,
    val deviceId: String?,
    val activityReason: ResultCode,
    val sessionEvents: JSONArray
)
