/*
 * Holds the suspension state of PageStore.loadPending: the step label, a saved ResultCode, an
 * iterator and the resumed result.
 */
package app.session

import app.collector.ResultCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationB(`$completion`: Continuation<Any?>?) : ContinuationImpl(`$completion`) {
    var label: Int = 0

    var `L$0`: ResultCode? = null

    var `L$1`: Iterator<*>? = null

    var result: Any? = null

    /**
     * On resume it stores the result, sets the sign bit of label and calls loadPending again with
     * null and this object.
     */
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        this.label = this.label or Int.MIN_VALUE
        return PageStore.loadPending(
            null as ResultCode?,
            this
        )
    }
}
