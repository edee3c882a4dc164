/*
 * Report body where feedbackIdList starts as an empty mutable list and every other field starts
 * null.
 */
package com.welrero.app.model.request

class TalreNiaReportJob {
    var jobId: String? = null
    var email: String? = null
    var feedbackIdList = ArrayList<Int>()
    var description: String? = null
    var emailPermissionAddedInfoMessage:String? = null

}
