/*
 * Wraps a single job identifier string as an immutable value.
 */
package com.welrero.app.model.raw

class JobCounter(val jobId: String)
