package com.welrero.app.model.response

/**
 * Result of a job application: the id of the application that was created.
 */
class TalreNiaApplicationResponse(var applicationId: Int = 0)
