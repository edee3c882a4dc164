/*
 * Returns the provider singleton's current value converted to a string.
 */
package app.session

import app.source.ValueProvider

internal class VersionInfoProvider() {

    suspend operator fun invoke(): String = ValueProvider.getInstance().getValue().toString()
}
