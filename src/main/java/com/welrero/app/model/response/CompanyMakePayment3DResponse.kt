package com.welrero.app.model.response

/**
 * content is the HTML of the bank's 3-D Secure page.
 */
class CompanyMakePayment3DResponse(var content: String? = null)
