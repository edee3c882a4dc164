package com.dalvitro.mobile_sdk.web_view_interception

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import org.json.JSONObject

import rh.WebEventHub
import events.EventParser

/**
 * A JavaScript interface that receives web events.
 */
@Keep
public class HSJavaScriptInterface {
  internal val _internal = WebEventHub()

  /**
   * Any exception, whether from bad JSON, parsing or the listener, is swallowed.
   */
  @Suppress("TooGenericExceptionCaught")
  @JavascriptInterface
  public fun handleEvent(eventJson: String) {
    try {
      val event = EventParser.parse(JSONObject(eventJson))
      if (event != null) {
        // Only the immediately preceding event is compared, so an id repeated after a different
        // event is dispatched again.
        val lastEvent = _internal.lastEvent
        // An event with the same id as the last one is not dispatched again
        if (lastEvent == null || lastEvent.id != event.id) {
          // Recorded before dispatch, so a listener that throws still marks the event as seen.
          _internal.lastEvent = event
          _internal.listener?.onEvent(event)
        }
      }
    } catch (t: Exception) {
      // Malformed events are ignored
    }
  }
}
