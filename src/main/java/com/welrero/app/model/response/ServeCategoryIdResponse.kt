package com.welrero.app.model.response

/**
 * The description hint for a serve job category.
 */
class ServeCategoryIdResponse(var description: String? = null)
