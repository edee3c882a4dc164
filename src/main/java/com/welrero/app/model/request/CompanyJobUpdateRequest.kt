/*
 * Mutable job update body where status starts at 0 and feedback at null.
 */
package com.welrero.app.model.request

import com.welrero.app.model.raw.Feedback

class CompanyJobUpdateRequest {
    var jobId: String = ""
    var status: Int = 0
    var feedback: Feedback? = null
}
