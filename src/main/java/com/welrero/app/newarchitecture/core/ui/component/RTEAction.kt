/*
 * A closed set of rich text formatting commands, with None meaning no action.
 */
package com.welrero.app.newarchitecture.core.ui.component

sealed class RTEAction {
    object None : RTEAction()
    object Bold : RTEAction()
    object Italic : RTEAction()
    object Underlined : RTEAction()
    object OrderedListBulleted : RTEAction()
    object ListBulleted : RTEAction()
}
