/*
 * Pairs a content string with a contentProfanityDomainType string, both read-only.
 */
package com.welrero.app.model.request

class CommonBlacklistRequest(val content: String,
                             val contentProfanityDomainType: String)
