/*
 * Carries the locals of CacheEntry.sendSignedRequest across suspension points. It keeps nine saved
 * slots, including a String and a SignedTokenParams, plus one int, the step label and the resumed
 * result.
 */
package app.session

import app.security.SignedTokenParams
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationC(val `$outer`: CacheEntry, `$completion`: Continuation<Any?>?) :
    ContinuationImpl(`$completion`) {
    var label: Int = 0

    var `L$0`: Any? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var `L$3`: Any? = null

    var `L$4`: Any? = null

    var `L$5`: Any? = null

    var `L$6`: Any? = null

    var `L$7`: String? = null

    var `L$8`: SignedTokenParams? = null

    var `I$0`: Int = 0

    var result: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        // Resuming stores the result, sets the sign bit of label and re-enters sendSignedRequest
        // on $outer with null arguments, passing itself as the continuation.
        return `$outer`.sendSignedRequest(null as String?, null as Int?, null as SignedTokenParams?, this)
    }
}
