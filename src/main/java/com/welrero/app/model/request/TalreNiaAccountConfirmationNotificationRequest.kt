/*
 * Request body with one mutable confirmation type, which defaults to 3 when the caller leaves it
 * out.
 */
package com.welrero.app.model.request

import annotation.ScreenView

@ScreenView
class TalreNiaAccountConfirmationNotificationRequest(

    var accountConfirmationType: Int = 3
)
