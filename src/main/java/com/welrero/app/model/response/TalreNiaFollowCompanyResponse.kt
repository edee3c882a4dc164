/*
 * Mutable following id defaults to zero; as a plain class, equality is by identity.
 */
package com.welrero.app.model.response

class TalreNiaFollowCompanyResponse(
    var candidateFollowingId: Int = 0
)
