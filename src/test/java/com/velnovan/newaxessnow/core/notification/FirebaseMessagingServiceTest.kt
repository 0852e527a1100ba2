/*
 * Calls FirebaseMessagingService's callbacks directly under Robolectric. A received message must
 * post one notification on the AxessNow channel with the message's title and body, and its tap
 * intent must open DashboardActivity. For a new token, the dashboard's view model then sends an
 * update, and the test polls the backend until it records both the push token and the device id
 * for user 2001.
 */
package com.velnovan.newaxessnow.core.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import com.velnovan.newaxessnow.presentation.Screens
import com.velnovan.newaxessnow.presentation.dashboard.DashboardActivity
import com.velnovan.newaxessnow.presentation.dashboard.DashboardViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages and tokens, as the push service hands them to the app. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {

    @After
    fun stop() {
        // Both are stopped after each test, so the next test begins without them.
        Backend.stop()
        stopKoin()
    }

    @Test
    fun aMessageIsShownAsANotificationThatOpensTheDashboard() {
        val service = Robolectric.setupService(FirebaseMessagingService::class.java)
        // The message is built from a plain bundle whose title and body keys become the
        // notification's texts.
        service.onMessageReceived(RemoteMessage(bundleOf("title" to "Vehicle ready", "body" to "Your Camry is at the door")))

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() also fails the test if anything other than one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("AxessNow", notification.channelId)
        assertEquals("Vehicle ready", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your Camry is at the door", notification.extras.getString(Notification.EXTRA_TEXT))
        // The shadow of the PendingIntent gives back the Intent it was made from.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun aNewTokenReachesTheBackendWhenTheDashboardOpens() {
        Screens.startBackend()
        // Logging in gives the session a user, and the backend records the token under that user's
        // id, 2001.
        Screens.logIn("jordan", "secret1")
        Robolectric.setupService(FirebaseMessagingService::class.java).onNewToken("push-token-1")

        DashboardViewModel(RuntimeEnvironment.getApplication()).updateNotificationToken("device-1")

        // The update finishes on other threads, so the main looper is idled every 20 ms for up to
        // 10 seconds; a timeout shows up as a failed equality below.
        val end = System.currentTimeMillis() + 10_000
        while (Backend.data().notificationToken("2001") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("push-token-1", Backend.data().notificationToken("2001"))
        assertEquals("device-1", Backend.data().users["2001"]!!.deviceRegistrationId)
    }
}
