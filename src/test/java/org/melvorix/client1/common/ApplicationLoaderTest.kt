/*
 * Checks what ApplicationLoader.onCreate left behind. The channel exists, and exactly one
 * notification sits on it, with title app_name, the first deposit bonus text, the small icon and
 * one action. Its content intent opens PaymentActivity for a deposit, with a request code that is
 * also the notification's id. A second send by fresh objects still leaves one notification.
 */
package org.melvorix.client1.common

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.util.notification.FirstStartNotificationSender
import org.melvorix.feature.office.payment.presentation.PaymentActivity
import org.melvorix.preferences.PublicDataSource
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import icons.R as IconsR
import uikit.R

/**
 * Robolectric starts the app from its manifest, so ApplicationLoader.onCreate has run before each
 * test: this class is also the app's start command (see README).
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationLoaderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(NotificationManager::class.java)

    @Test
    fun firstStartPostsTheBonusNotificationOnce() {
        assertTrue(app is ApplicationLoader)
        assertNotNull(manager.getNotificationChannel(FirstStartNotificationSender.CHANNEL_ID))
        // single fails if onCreate posted none or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(FirstStartNotificationSender.CHANNEL_ID, notification.channelId)
        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.first_deposit_bonus), notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(IconsR.drawable.ic_notification_white, notification.smallIcon.resId)
        assertEquals(app.getString(R.string.first_deposit_bonus_action), notification.actions.single().title.toString())

        // savedIntent is Robolectric's record of the intent inside the PendingIntent.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(ComponentName(app, PaymentActivity::class.java), intent.component)
        assertTrue(intent.getBooleanExtra(PaymentActivity.EXTRA_DEPOSIT, false))
        val code = intent.getIntExtra(PaymentActivity.EXTRA_REQUEST_CODE, -1)
        // The request code extra doubles as the id the notification was posted under.
        assertEquals(notification, shadowOf(manager).getNotification(code))

        // A new sender on a new data source, so the once-only rule must outlast both instances.
        FirstStartNotificationSender(PublicDataSource(app)).send()
        assertEquals(1, shadowOf(manager).allNotifications.size)
    }
}
