/*
 * Builds and posts a notification on the ui scheduler for each push message. On Android O and
 * above it first registers the high-importance channel. The host app's launch intent then becomes
 * the tap action.
 */
package com.fensanix.sdk.push.handler.delegates

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fensanix.sdk.R
import com.fensanix.sdk.model.SdkContext
import com.fensanix.sdk.model.pojo.push.PushMessage
import com.fensanix.sdk.push.handler.PushMessageDelegate
import com.fensanix.sdk.support.async.Schedulers

/**
 * Shows a chat message as a notification from its sender, which opens the app.
 */
class TextMessageDelegate(
    private val sdkContext: SdkContext,
    private val schedulers: Schedulers
) : PushMessageDelegate {

    override fun handle(message: PushMessage) {
        val context = sdkContext.context
        schedulers.ui.execute {
            // Channels exist only from API 26. Creating one with an existing id does not add a
            // second channel, so repeating this for every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_HIGH)
                (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            }
            // This is null when the app has no launch activity, and the notification then has no
            // tap action.
            val open = context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
                // Android 12 and above require a mutability flag, hence FLAG_IMMUTABLE.
                // FLAG_UPDATE_CURRENT refreshes an existing intent with request code 0.
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.jivo_sdk_ic_avatar)
                .setContentTitle(message.sender)
                .setContentText(message.text)
                .setContentIntent(open)
                .setAutoCancel(true)
                .build()
            // Because NOTIFICATION_ID is fixed, each new message replaces the previous
            // notification instead of stacking.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val CHANNEL_ID = "fensanix_chat"
        private const val NOTIFICATION_ID = 1
    }
}
