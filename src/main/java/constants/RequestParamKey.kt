package constants

/**
 * Names of the request attributes that ask the collector client to retry a failed request.
 */
enum class RequestParamKey(private val value: String) {
    REQUEST_START_TIME("request_start_time"),
    REQUEST_RETRY_DELAY("request_retry_delay"),
    REQUEST_RETRY_INTERVAL("request_retry_interval");

    fun value() = value
}
