/*
 * Readiness has a single value, READY.
 */
package app.window

enum class ReadinessState {
    READY
}
