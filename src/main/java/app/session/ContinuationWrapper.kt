/*
 * Returns the owner's process result, called with all-null arguments.
 */
package app.session

internal class ContinuationWrapper(private val owner: ReadinessState) {

    suspend fun run(): Any? = owner.process(null, null, null)
}
