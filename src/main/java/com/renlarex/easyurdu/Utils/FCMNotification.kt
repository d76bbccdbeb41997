/*
 * Receives Firebase Cloud Messaging messages and turns each one into a system notification that
 * opens SplashActivity. Data messages read their "title" and "message" keys and also send a local
 * "new_notification" broadcast; other messages use the notification payload's title and body.
 * showNotification creates a high-importance channel, whose id and name are both the app_name
 * string, on API 26 and later. It then posts under the fixed id 1, so each new notification
 * replaces the one before it.
 */
package com.renlarex.easyurdu.Utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.renlarex.easyurdu.Activity.SplashActivity
import com.renlarex.easyurdu.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.util.Log

class FCMNotification : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // For Data Notification
        val data = message.data
        // A missing "title" or "message" key gives null, and a notification is still posted.
        if (data.isNotEmpty()) {
            showNotification(data["title"], data["message"])
            // Sent only after the notification is posted, and only to receivers inside this app.
            val intent = Intent("new_notification")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        } else {
            // For Simple Notification
            showNotification(message.notification!!.title, message.notification!!.body)
        }
    }

    override fun onNewToken(token: String) {
        // The refreshed token is only logged.
        Log.d("MyFirebaseMsgService", "Refreshed token: $token")
    }

    fun showNotification(title: String?, message: String?) {
        var intent = Intent(this, SplashActivity::class.java)
        // If SplashActivity is already in the task, the activities above it are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The title travels to SplashActivity under the "Push Notification" key.
        intent.putExtra("Push Notification", title)
        // FLAG_IMMUTABLE is needed on Android 12 and later; FLAG_ONE_SHOT lets the intent be sent
        // only once.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_ONE_SHOT or  PendingIntent.FLAG_IMMUTABLE)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // ################################################################
        //region  notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = resources.getString(R.string.app_name)
            val channelId = resources.getString(R.string.app_name)
            val notificationChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        //endregion
        var notificationBuilder: NotificationCompat.Builder? = null

        // ################################################################
        //region  preparing notification builder
        notificationBuilder = NotificationCompat.Builder(this, resources.getString(R.string.app_name))
        // Tapping the notification dismisses it.
        notificationBuilder!!.setAutoCancel(true)
        notificationBuilder!!.setSmallIcon(R.drawable.applogo)
        notificationBuilder!!.setColor(resources.getColor(R.color.Red))
        val icon = BitmapFactory.decodeResource(
            resources,
            R.drawable.applogo
        )
        notificationBuilder!!.setLargeIcon(icon)

        // Sound, vibration and lights use the defaults; on API 26 and later the channel settings
        // govern them.
        notificationBuilder!!.setDefaults(Notification.DEFAULT_ALL)
        notificationBuilder!!.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder!!.setContentTitle(title)
        notificationBuilder!!.setContentText(message)
        notificationBuilder!!.setContentIntent(pendingIntent)
        // Must match the channel id created above; both come from the app_name string.
        notificationBuilder!!.setChannelId(resources.getString(R.string.app_name))
        // Uses the same PendingIntent as the tap action, and true marks it as high priority.
        notificationBuilder!!.setFullScreenIntent(pendingIntent, true)
        //  endregion
        notificationManager.notify(
            1,
            notificationBuilder!!.build()
        )
    }
}
