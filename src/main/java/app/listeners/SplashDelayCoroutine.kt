/*
 * Suspend function object that waits eight seconds and then calls navigateNext on the splash
 * activity; the CoroutineScope form ignores its scope and forwards to the no-argument invoke.
 */
package app.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

import com.renlarex.easyurdu.Activity.SplashActivity

class SplashDelayCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit
{
    constructor(activity: SplashActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() 
    {
        delay(8000L)
        activity.navigateNext()
    }
}
