/*
 * Plain holder that pairs a count with a description text.
 */
package com.welrero.app.model.raw

class TalreNiaRateUs(internal var count: Int, internal var description: String)
