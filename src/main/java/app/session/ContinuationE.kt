/*
 * Keeps the state of CacheEntry.snapshotSessions across suspensions. It holds an entry, two
 * untyped slots, a BooleanRef and a Mutex, along with its label and resumed result.
 */
package app.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

internal class ContinuationE(val `$outer`: CacheEntry, `$completion`: Continuation<Any?>?) :
    ContinuationImpl(`$completion`) {
    var label: Int = 0

    var `L$0`: CacheEntry? = null

    var `L$1`: Any? = null

    var `L$2`: Any? = null

    var `L$3`: Ref.BooleanRef? = null

    var `L$4`: Mutex? = null

    var result: Any? = null

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        // Resumption records the result, marks label with its sign bit and calls snapshotSessions
        // on $outer again with null arguments and itself.
        return `$outer`.snapshotSessions(null as String?, null as Int?, null as List<SessionInfo>?, this)
    }
}
