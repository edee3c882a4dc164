package logging

/**
 * The app id SDK failures are reported under; set when the SDK starts.
 */
object ErrorLogging {
    @Volatile
    var appId: String? = null
}
