/*
 * Records when each tracked event last happened and reports how long ago that was. The times are
 * kept in memory and persisted as one JSON object mapping event name to epoch millis. All map
 * access runs on one serial dispatcher, so record() queues behind the initial load and
 * buildDurationsReport() reads a consistent copy.
 */
package analytics.timing

import app.preferences.StorageHolder
import app.preferences.StorageKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

internal object EventTracker {

    /**
     * Parallelism of one makes this a serial queue, which lets the plain mutable map below go
     * without locks.
     */
    private val ioDispatcher = Dispatchers.IO.limitedParallelism(1)
    private val scope = CoroutineScope(ioDispatcher)

    private val startTimes = mutableMapOf<TrackedEvent, Long>()

    // Restores the persisted event times once; every access waits for it first.
    private val loadJob = scope.async {
        try {
            StorageHolder.read(
                StorageKey.SDK_LAST_ACTIVITY_EVENTS,
                "general_app_id"
            )?.let { str ->
                val json = JSONObject(str)
                for (key in json.keys()) {
                    val time = json.getLong(key)
                    // Stored names not in TrackedEvent.all are skipped; a value that is not a long
                    // throws and ends loading, keeping the entries read so far.
                    val event = TrackedEvent.all.firstOrNull { it.eventName == key }
                    if (event != null) {
                        startTimes[event] = time
                    }
                }
            }
        } catch (_: Throwable) {
        }
    }

    @JvmStatic
    fun record(type: TrackedEvent) {
        // Taken before launching, so the stored time is when record was called even if the queue
        // is busy.
        val now = System.currentTimeMillis()
        scope.launch {
            loadJob.await()
            startTimes[type] = now

            // The copy is turned into JSON and written on this same serial dispatcher, so writes
            // land in the order the events were recorded.
            val snapshot = startTimes.toMap()

            run {
                val json = JSONObject()
                snapshot.forEach { (event, time) ->
                    json.put(event.eventName, time)
                }
                StorageHolder.write(
                    json.toString(),
                    StorageKey.SDK_LAST_ACTIVITY_EVENTS,
                    "general_app_id"
                )
            }
        }
    }

    suspend fun buildDurationsReport(): JSONArray {
        loadJob.await()
        val times = withContext(ioDispatcher) { startTimes.toMap() }
        val now = System.currentTimeMillis()
        return JSONArray().apply {
            TrackedEvent.all.forEach { event ->
                val duration = times[event]?.let { now - it } ?: -1L
                put(JSONObject().put("event", event.eventName).put("duration_ms", duration))
            }
        }
    }
}
