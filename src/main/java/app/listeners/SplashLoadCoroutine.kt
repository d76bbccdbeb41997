/*
 * Suspend function object that, for a splash activity, runs SplashStartCoroutine through
 * invokeSuspend(Unit) with a null completion. The CoroutineScope form ignores its scope and
 * forwards to the no-argument invoke, so both entry points do the same work.
 */
package app.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

import com.renlarex.easyurdu.Activity.SplashActivity

class SplashLoadCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit
{
    constructor(activity: SplashActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() 
    {
        // Runs SplashStartCoroutine on the main dispatcher, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            SplashStartCoroutine(activity, null).invokeSuspend(Unit)
        }
    }
}
