/*
 * On start the app keeps itself as the global applicationContext. On API 26 and up it creates the
 * channel that FirstStartNotificationSender uses, then has the sender send with a
 * PublicDataSource.
 */
package org.melvorix.client1.common

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import org.melvorix.client1.util.notification.FirstStartNotificationSender
import org.melvorix.preferences.PublicDataSource
import uikit.R

class ApplicationLoader : Application() {

    override fun onCreate() {
        super.onCreate()
        Companion.applicationContext = this
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(
                    FirstStartNotificationSender.CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // Runs after the channel exists, since from API 26 a notification on a missing channel is
        // not shown.
        FirstStartNotificationSender(PublicDataSource(this)).send()
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws.
         */
        lateinit var applicationContext: Context
            private set
    }
}
