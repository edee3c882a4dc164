package app.collector

import app.security.SignedTokenParams
import fingerprint.FingerprintConfig
import sensor.TouchState

/**
 * Fingerprint info.
 */
class FingerprintContext(
    val fingerprint: TouchState,
    val config: FingerprintConfig?,
    val telemetry: SignedTokenParams?,
    val versionCode: Int?
)
