package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.renlarex.easyurdu.Activity.SplashActivity

class SplashLoadCoroutine(private val activity: SplashActivity) 
{
    suspend operator fun invoke() 
    {
        // Runs SplashInitBlock on the main dispatcher, whatever dispatcher the caller uses.
        withContext(Dispatchers.Main) {
            SplashInitBlock(activity)()
        }
    }
}
