package activity

/**
 * Set once the app has told the SDK about its user.
 */
object UserActivityState {
    @Volatile
    var userActive = false
}
