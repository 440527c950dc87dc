/*
 * A helper for PendingIntent flags; e.g. FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT or
 * FLAG_IMMUTABLE on API 31 and up.
 */
package intents

import android.app.PendingIntent
import android.os.Build

object IntentUtils {
    /**
     * From API 31 (S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added there.
     */
    fun pendingIntentFlags(flags: Int): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) flags or PendingIntent.FLAG_IMMUTABLE else flags
}
