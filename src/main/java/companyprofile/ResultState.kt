/*
 * Outcome type with no payload: either Success or Failure.
 */
package companyprofile

sealed class ResultState {
    object Success : ResultState()
    object Failure : ResultState()
}
