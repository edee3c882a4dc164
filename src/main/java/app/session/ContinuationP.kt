/*
 * Keeps the state of CacheEntry.refreshState across suspensions: a saved entry, an ObjectRef, a
 * Mutex, the step label and the resumed result.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal class ContinuationP(val `$outer`: CacheEntry, `$completion`: Continuation<Any?>?) :
    ContinuationImpl(`$completion`) {
    var label: Int = 0

    var `L$0`: CacheEntry? = null

    var `L$1`: Ref.ObjectRef<*>? = null

    var `L$2`: Mutex? = null

    var result: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        // On resume it stores the result, sets the sign bit of label and re-enters refreshState on
        // $outer with this object.
        return `$outer`.refreshState(this)
    }
}
