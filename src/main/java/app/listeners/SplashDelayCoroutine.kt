package app.listeners

import kotlinx.coroutines.delay

import com.renlarex.easyurdu.Activity.SplashActivity

class SplashDelayCoroutine(private val activity: SplashActivity) 
{
    suspend operator fun invoke() 
    {
        // Waits eight seconds. Cancelling during the delay skips navigateNext.
        delay(8000L)
        activity.navigateNext()
    }
}
