/*
 * Touch phases; a touch in WAITING_FOR_TOUCHES is reported at once.
 */
package app.window

enum class TouchState {
    WAITING_FOR_TOUCHES,
    TOUCHING,
    IDLE_WITHOUT_TOUCH
}
