/*
 * Carries a company id and a show flag, either of which may be absent.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote.model.response

data class CheckGarderexBannerResponse(

	val companyId: Int?,
	val isShow: Boolean?

)
