package rh

import events.WebEvent

/**
 * State of one JavaScript interface: the watched web views, the last event seen and who hears
 * the events.
 */
class WebEventHub {
    var registry: WebViewRegistry? = null
    var lastEvent: WebEvent? = null
    var listener: WebEventListener? = WebEventListener.REPORT

    fun interface WebEventListener {
        fun onEvent(event: WebEvent)

        companion object {
            /**
             * Reports the web app's event to the collector as a hybrid app event.
             */
            val REPORT = WebEventListener { app.session.PageStore.sendAsync(app.collector.ResultCode.HYBRID_APP) }
        }
    }
}
