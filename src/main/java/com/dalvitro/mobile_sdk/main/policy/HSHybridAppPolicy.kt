package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

import java.util.HashMap

/**
 * A group of properties that modify the behavior of a hybrid app.
 */
@Keep
public class HSHybridAppPolicy {

  /**
   * Provides a toggle for evaluating JavaScript in the app.
   *
   * The default value is `true`.
   */
  public var allowJavaScriptEvaluation = true

  /**
   * Provides a toggle for supporting external `WebView`s.
   *
   * The default value is `false`.
   */
  public var supportExternalWebViews = false

  private val webRootDomains = HashMap<String, Set<String>>()

  /**
   * Specifies your web app's top-level domains for the given app id.
   */
  public fun setWebRootDomains(domains: Set<String>, appId: String) {
    // A later call for the same app id replaces the earlier set; sets are not merged.
    webRootDomains[appId] = domains
  }

  internal fun copy() = HSHybridAppPolicy().also {
    it.allowJavaScriptEvaluation = allowJavaScriptEvaluation
    it.supportExternalWebViews = supportExternalWebViews

    for ((key, data) in webRootDomains) {
      it.setWebRootDomains(data, key)
    }
  }

  /**
   * True once any app id has a set, even an empty one.
   */
  internal fun hasWebRootDomainSet() = webRootDomains.isNotEmpty()

  /**
   * An app id that was never set yields an empty set, never null.
   */
  internal fun webRootDomains(appId: String) = webRootDomains[appId].orEmpty()
}
