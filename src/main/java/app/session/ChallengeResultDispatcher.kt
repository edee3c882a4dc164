/*
 * Presents a challenge for the block response in manual mode, with a null second argument, then
 * posts the outcome to an optional callback.
 */
package app.session

import android.os.Handler
import android.os.Looper
import com.dalvitro.mobile_sdk.main.HSBotDefenderChallengeResult
import cache.BlockResponse

class ChallengeResultDispatcher(private val state: CacheEntry, private val blockResponse: BlockResponse, private val callback: ((HSBotDefenderChallengeResult) -> Unit)?) {

    suspend fun dispatch() {
        val result = state.presentChallenge(blockResponse, null, FetchMode.MANUAL)
        // The callback is always invoked on the main thread
        Handler(Looper.getMainLooper()).post {
            notifyResult(callback, result)
        }
    }

    private companion object {
        private fun notifyResult(callback: ((HSBotDefenderChallengeResult) -> Unit)?, result: Boolean?) {
            callback?.apply {
                // Only true maps to SOLVED; both false and a null result map to CANCELLED, and a
                // null callback means nothing is reported.
                if (result == true) {
                    invoke(HSBotDefenderChallengeResult.SOLVED)
                } else {
                    invoke(HSBotDefenderChallengeResult.CANCELLED)
                }
            }
        }
    }
}
