package com.dalvitro.mobile_sdk.main.policy

import androidx.annotation.Keep

import java.util.HashMap

/**
 * An object containing settings for automatic intercepting HTTP requests.
 */
@Keep
public class HSAutomaticInterceptorPolicy {
  /**
   * Provides the interceptor's HTTP request interception mode.
   *
   * The default value is [HSAutomaticInterceptorType.INTERCEPT].
   */
  public var interceptorType = HSAutomaticInterceptorType.INTERCEPT

  private val interceptedDomains = HashMap<String, Set<String>>()

  /**
   * The copy gets its own map, but each domain set is the same object this policy holds, since it
   * is stored without copying.
   */
  internal fun copy() = HSAutomaticInterceptorPolicy().also {
    it.interceptorType = interceptorType

    for ((key, data) in interceptedDomains) {
      it.setInterceptedDomains(data, key)
    }
  }

  /**
   * An app id with no domains set yields an empty set, never null.
   */
  internal fun interceptedDomains(appId: String) = interceptedDomains[appId].orEmpty()

  /**
   * Provides the set of domains to intercept HTTP requests destined to, for the given app id.
   */
  public fun setInterceptedDomains(domains: Set<String>, appId: String) {
    interceptedDomains[appId] = domains
  }
}
