/*
 * Posts a one-time notification that opens PaymentActivity, and records in PublicDataSource that
 * it was sent so later calls return at once. send builds the activity intent and wraps it in one
 * PendingIntent. That PendingIntent serves both the tap and the action button. On Android O and
 * later the notification is bound to CHANNEL_ID, and a time-derived code is used both as the
 * notification id and as an argument to PaymentActivity.
 */
package org.melvorix.client1.util.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import icons.R as IconsR
import intents.IntentUtils
import org.melvorix.client1.common.ApplicationLoader
import org.melvorix.feature.office.payment.presentation.PaymentActivity
import org.melvorix.preferences.PublicDataSource
import uikit.R

class FirstStartNotificationSender(
    private val publicDataSource: PublicDataSource
) {
    fun send() {
        // Once the flag is stored, every later call exits here, so the notification appears at
        // most once per stored preference state.
        if (publicDataSource[PREF_SENDED, false]) return

        val context = ApplicationLoader.applicationContext
        // Masking with 0xFFFFFFF keeps only the low 28 bits, so the code is non-negative and at
        // most 268435455, which fits in an Int without wrapping to a negative value.
        val code = (System.currentTimeMillis() and 0xFFFFFFF).toInt()

        val notificationIntent = PaymentActivity.newInstance(
            context,
            true,
            code
        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }

        // Request code 0 is fixed, so with FLAG_UPDATE_CURRENT a repeated send updates the extras
        // of the same pending intent rather than creating a new one.
        val contentIntent =
            PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                IntentUtils.pendingIntentFlags(PendingIntent.FLAG_UPDATE_CURRENT)
            )

        val builder = Notification.Builder(context)
        builder.setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.first_deposit_bonus))
            .setSmallIcon(IconsR.drawable.ic_notification_white)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .addAction(
                0,
                context.getString(R.string.first_deposit_bonus_action),
                contentIntent
            )

        // setChannelId exists only from API 26, so older devices post without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setChannelId(CHANNEL_ID)

        val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        manager?.notify(code, builder.build())
        // The flag is written even when the manager cast yields null and nothing was posted.
        publicDataSource[PREF_SENDED] = true
    }

    companion object {
        const val CHANNEL_ID = "betwinner_ng_id_channel_base"
        private const val PREF_SENDED = "PREF_SENDED"
    }
}
