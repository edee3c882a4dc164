/*
 * Holds the suspension state of CacheEntry.restartSession: one saved entry, the label and the
 * resumed result.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationV(val `$outer`: CacheEntry, `$completion`: Continuation<Any?>?) :
    ContinuationImpl(`$completion`) {
    var label: Int = 0

    var `L$0`: CacheEntry? = null

    var result: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        // Resumption stores the result, sets label's sign bit and re-enters restartSession on
        // $outer.
        return `$outer`.restartSession(this)
    }
}
