package analytics.timing

/**
 * SDK events whose last time is kept across launches; reported as time since each.
 */
enum class TrackedEvent(val eventName: String) {
    ApiRequest("api_request");

    companion object {
        val all: List<TrackedEvent> = entries
    }
}
