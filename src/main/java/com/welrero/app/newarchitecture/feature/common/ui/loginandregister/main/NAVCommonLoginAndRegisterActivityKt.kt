/*
 * Keys for the intent extras that start writes and getExtras reads.
 */
package com.welrero.app.newarchitecture.feature.common.ui.loginandregister.main

const val SHOULD_OPEN_MAIN = "SHOULD_OPEN_MAIN"

const val FOR_POSITION_SELECT = "for_position_select"
const val SELECTED_POSITION_NAMES = "selected_position_names"
