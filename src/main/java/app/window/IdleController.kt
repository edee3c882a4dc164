package app.window

import android.os.SystemClock
import android.view.MotionEvent
import app.collector.ResultCode
import app.session.FirstTouchEventSender
import app.session.InitCapacityCoroutine
import app.session.ScheduledReportSender
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Records the user's touches. The first touch is reported at once; the touches are reported when
 * the user has been idle for a while or when the buffer is full.
 */
object IdleController {
    /** One thread handles every touch, in order. */
    val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    private val touch = TouchIdleState()
    private val idleTimer by lazy { Timer("DalviTroIdle", true) }
    private var idleTask: IdleTimerTask? = null
    private val startMillis = SystemClock.uptimeMillis()
    private const val CAPACITY = 50
    private const val IDLE_MILLIS = 10_000L

    @JvmStatic
    fun updateState(state: TouchState) {
        val report = synchronized(touch) {
            touch.state = state
            state == TouchState.IDLE_WITHOUT_TOUCH && touch.pendingTouches.isNotEmpty()
        }
        if (report) {
            scope.launch { ScheduledReportSender().run() }
        }
    }

    suspend fun handleTouchEvent(event: MotionEvent) {
        val sample = Sample(event.rawX.toInt(), event.rawY.toInt(), (event.eventTime - startMillis).toInt())
        event.recycle()
        val first: Boolean
        val full: Boolean
        synchronized(touch) {
            first = touch.state == TouchState.WAITING_FOR_TOUCHES
            touch.state = TouchState.TOUCHING
            @Suppress("UNCHECKED_CAST")
            (touch.pendingTouches as HashMap<Int, Sample>)[sample.timeMillis] = sample
            full = touch.pendingTouches.size >= CAPACITY
            idleTask?.cancel()
            idleTask = IdleTimerTask().also { idleTimer.schedule(it, IDLE_MILLIS) }
        }
        if (first) FirstTouchEventSender().run()
        if (full) InitCapacityCoroutine().run()
    }

    /** The touches recorded since the last report, oldest first. */
    fun samples(): List<Any> = synchronized(touch) {
        @Suppress("UNCHECKED_CAST")
        (touch.pendingTouches as Map<Int, Sample>).entries.sortedBy { it.key }.map { it.value }
    }

    fun clearSamples() {
        synchronized(touch) { touch.pendingTouches.clear() }
    }
}
