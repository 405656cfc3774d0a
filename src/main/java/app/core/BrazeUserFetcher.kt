/*
 * Suspending call that returns the user object of the wrapped Braze instance.
 */
package app.core

import com.braze.Braze
import com.braze.BrazeUser
import kotlinx.coroutines.CoroutineScope

internal class BrazeUserFetcher(private val braze: Braze) {
    suspend operator fun invoke(scope: CoroutineScope): BrazeUser = braze.brazeUser
}
