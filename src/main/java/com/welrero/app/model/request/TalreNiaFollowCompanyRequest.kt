/*
 * Request that names one company id to follow, defaulting to zero when unset.
 */
package com.welrero.app.model.request

class TalreNiaFollowCompanyRequest(

        var companyId: Int = 0
)
