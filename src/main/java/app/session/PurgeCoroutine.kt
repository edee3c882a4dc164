/*
 * Suspends while the given readiness state runs its purge.
 */
package app.session

internal class PurgeCoroutine(private val state: ReadinessState) {

    suspend fun run() {
        state.runPurge()
    }
}
