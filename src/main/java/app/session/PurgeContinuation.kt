/*
 * Returns the result of the owner's purge, called with null.
 */
package app.session

internal class PurgeContinuation(private val owner: ReadinessState) {

    suspend fun run(): Any? = owner.purge(null)
}
