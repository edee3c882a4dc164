/*
 * Holds a required page type id and an optional description, both read-only.
 */
package com.welrero.app.model.request

class ScreenShotLogRequest(
        val pageTypeId: String,
        val description: String?
)
