/*
 * Holds one flag telling whether the login state changed; it is false by default.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail

data class LoginChangeState(
    val isStateChanged: Boolean = false
)
