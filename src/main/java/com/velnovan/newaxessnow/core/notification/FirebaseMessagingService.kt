/*
 * Turns each incoming push message into a system notification that opens the dashboard when
 * tapped, and stores each refreshed push token through DevicePersistence. On a message it builds a
 * one-shot pending intent, builds the notification, creates its channel on Android 8.0 and later,
 * and then posts it. The channel id "AxessNow" is shared by the builder and the channel, so both
 * must change together. Every message is posted under id 0, so a new one replaces the one still
 * shown.
 */
package com.velnovan.newaxessnow.core.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.automatedvalet.axessnow.R
import com.velnovan.newaxessnow.core.persistence.device.DevicePersistence
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import com.google.firebase.messaging.RemoteMessage

import org.koin.android.ext.android.inject

class FirebaseMessagingService: com.google.firebase.messaging.FirebaseMessagingService() {

    companion object

    /**
     * Koin resolves this lazily on first access, which happens only in onNewToken.
     */
    private val devicePersistence: DevicePersistence by inject()

    /**
     * Title and body come from the message's notification payload; a data-only message leaves
     * msg.notification null, so both texts become null.
     */
    override fun onMessageReceived(msg: RemoteMessage) {
        super.onMessageReceived(msg)

        // Intents
        val mainIntent = Intent(this, DashboardActivity::class.java)

        // Intents FLAGS
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        // Pending  Intents
        // Android 12 and later also require the intent's mutability to be given.
        val pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // From Android 8.0 the channel decides the sound, so this applies only on older versions.
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Notification
        val notificationBuilder = NotificationCompat.Builder(this, "AxessNow")
            .setContentTitle(msg.notification?.title)
            .setContentText(msg.notification?.body)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_avpm_white)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_round))
            .setSound(sound)
            .build()

        // Dismiss on tap
        notificationBuilder.flags = Notification.FLAG_AUTO_CANCEL

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // ONLY Android SDK >= 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel updates only its name and description, so importance
            // and vibration here take effect only on the first creation.
            val notificationChannel = NotificationChannel("AxessNow", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            // Show badge icon
            notificationChannel.setShowBadge(true)
            notificationChannel.canShowBadge()
            // Default Channel Vibrate
            notificationChannel.enableVibration(true)
            // Alternates wait and vibrate times in milliseconds: wait 100, vibrate 200, wait 300,
            // vibrate 400, wait 500.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // Notify
        notificationManager.notify(0, notificationBuilder)

    }

    /**
     * Called when a token is issued or rotated; the saved value replaces the previous one for
     * later use.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        devicePersistence.saveFirebaseToken(token)
    }

}
