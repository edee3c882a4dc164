/*
 * Wraps session metadata with optional fingerprint context and extras, defaulting both to null.
 */
package app.collector

class SessionContext(
    val sessionMetadata: SessionMetadata,
    val context: FingerprintContext? = null,
    val extras: SessionExtras? = null
)
