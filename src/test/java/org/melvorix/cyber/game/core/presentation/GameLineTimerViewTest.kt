/*
 * Drives GameLineTimerView under Robolectric with a paused main looper, moving fake time forward
 * to check the countdown in its hours, minutes and seconds fields. Each test builds a fresh
 * attached view through view(), calls showWithDate or showWithoutDate with the same timer and a
 * start time in epoch seconds, then reads child views by their uikit ids.
 */
package org.melvorix.cyber.game.core.presentation

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uikit.R

@RunWith(RobolectricTestRunner::class)
class GameLineTimerViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Captured once per test instance, in whole seconds; every start time passed to the view is an
     * offset from it.
     */
    private val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(Date().time)
    /**
     * One hour, one minute and one second in milliseconds; after one looper second the test
     * expects 01 01 00, so the first tick already takes a second off.
     */
    private val timer = 3_661_000L // 01:01:01

    private fun view(): GameLineTimerView {
        // The expected date string uses HH, so the system clock setting is forced to 24-hour
        // before each view is created.
        Settings.System.putString(activity.contentResolver, Settings.System.TIME_12_24, "24")
        // Setting a FrameLayout holding the view as the content view attaches it to a window; the
        // second test later detaches it by removing it from this parent.
        return GameLineTimerView(activity).also { activity.setContentView(FrameLayout(activity).apply { addView(it) }) }
    }

    private fun GameLineTimerView.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun GameLineTimerView.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun GameLineTimerView.clock() = listOf(R.id.lineTimerHours, R.id.lineTimerMinutes, R.id.lineTimerSeconds).map { text(it) }

    @Test
    fun showWithDateCountsDownToZeroUnderTheDaysAndDate() {
        // 49 hours ahead is 2 days and 1 hour, which the days label is expected to show as 2d.
        val start = nowSeconds + TimeUnit.HOURS.toSeconds(49)
        val view = view()
        view.showWithDate(timer, start)
        assertEquals("2d", view.text(R.id.lineTimerDays))
        // start is in seconds, so it is multiplied by 1000 for Date.
        assertEquals(SimpleDateFormat("dd MMM yyyy (HH:mm)", Locale.getDefault()).format(Date(start * 1000)), view.text(R.id.lineTimerDate))
        assertEquals(listOf(true, true, true), listOf(R.id.lineTimerDays, R.id.lineTimerDate, R.id.lineTimerHours).map { view.shown(it) })

        looper.idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("01", "01", "00"), view.clock())
        looper.idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("01", "00", "59"), view.clock())
        // Two hours outlasts the remaining 00:59:59, and the fields are expected to end at 00
        // rather than go negative.
        looper.idleFor(2, TimeUnit.HOURS)
        assertEquals(listOf("00", "00", "00"), view.clock())
    }

    @Test
    fun showWithoutDateUnderADayHidesDaysAndDateAndDetachStopsTheTimerUntilShownAgain() {
        val view = view()
        // 23 hours ahead is under a day, so the days label and date are expected hidden while the
        // clock stays shown.
        view.showWithoutDate(timer, nowSeconds + TimeUnit.HOURS.toSeconds(23))
        assertEquals(listOf(false, false, true), listOf(R.id.lineTimerDays, R.id.lineTimerDate, R.id.lineTimerHours).map { view.shown(it) })
        looper.idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("01", "01", "00"), view.clock())

        val parent = view.parent as FrameLayout
        parent.removeView(view)
        // Had the countdown kept running it would read 01 00 55; reading 00 00 00 shows that
        // detaching both stops it and zeroes the fields.
        looper.idleFor(5, TimeUnit.SECONDS)
        assertEquals(listOf("00", "00", "00"), view.clock())

        parent.addView(view)
        // After reattaching, showWithoutDate is called again, and the countdown restarts from the
        // full timer.
        view.showWithoutDate(timer, nowSeconds + TimeUnit.HOURS.toSeconds(23))
        looper.idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf("01", "01", "00"), view.clock())
    }
}
