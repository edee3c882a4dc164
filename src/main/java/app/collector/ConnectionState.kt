package app.collector

/**
 * The last known state of the connection to the collector.
 */
enum class ConnectionState {
    UNKNOWN,
    CONNECTION_ERROR,
    PINNING_ERROR
}
