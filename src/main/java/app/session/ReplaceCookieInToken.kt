/*
 * Under the owner's mutex, swaps same-named cookies for the new one and saves the list with
 * unchanged sid and vid.
 */
package app.session

import app.security.NamedToken
import app.security.SessionCookies
import kotlinx.coroutines.sync.withLock

internal class ReplaceCookieInToken(private val owner: CacheEntry, private val newCookie: NamedToken) {
    suspend fun run(): Unit? =
        owner.mutex.withLock {
            // With no token session this returns null and changes nothing.
            val tokens = owner.session.tokenSession ?: return@withLock null
            val list = ArrayList<NamedToken>()
            for (existing in tokens.cookies) {
                // A name absent from the list leaves the new cookie out.
                if (existing.name == newCookie.name) {
                    list.add(newCookie)
                } else {
                    list.add(existing)
                }
            }
            owner.setCookies(SessionCookies(tokens.sid, tokens.vid, list))
        }
}
