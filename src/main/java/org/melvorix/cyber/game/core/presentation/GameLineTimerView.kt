/*
 * Shows a countdown to an event start on line screens: a days label, zero-padded hour, minute and
 * second fields and, optionally, the formatted start date. Each show call works out the days label
 * once from the start time in seconds, makes the group visible and restarts a single timer job
 * whose values rewrite the clock fields. Timer coroutines run in a main-thread scope owned by the
 * view, whose children are cancelled when it leaves the window.
 */
package org.melvorix.cyber.game.core.presentation

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import databinding.LineTimerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import uicore.UiCoreRString
import org.melvorix.ui_common.utils.timerFlow

/**
 * Composite-вью для таймера до старта события на лайн-экранах.
 */
class GameLineTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and forced in init, so the child views exist before any
     * show call; NONE mode skips locking.
     */
    private val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        LineTimerBinding
            .inflate(LayoutInflater.from(context), this)
    }

    /**
     * SupervisorJob keeps a failing timer from cancelling the whole scope, and Main.immediate lets
     * collection touch the views directly.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    /**
     * Picked once at construction from the device's 24-hour setting, so this instance does not
     * follow a later change.
     */
    private val dateFormat: SimpleDateFormat = if (DateFormat.is24HourFormat(context)) {
        SimpleDateFormat("dd MMM yyyy (HH:mm)", Locale.getDefault())
    } else {
        SimpleDateFormat("dd MMM yyyy (hh:mm a)", Locale.getDefault())
    }

    private var timerJob: Job? = null

    init {
        // Инфлейтим разметку сразу при создании вью
        binding
    }

    private fun setDateText(startDate: Long) {
        // Input is UNIX seconds, e.g. 1_700_000_000 becomes 1_700_000_000_000 ms for Date.
        val ms = TimeUnit.SECONDS.toMillis(startDate)
        binding.lineTimerDate.text = dateFormat.format(Date(ms))
    }

    private fun setDayText(startTime: Long) {
        val startTimeMs = TimeUnit.SECONDS.toMillis(startTime)

        val timeDifferenceMillis = startTimeMs - Date().time
        // Whole days are truncated: 36 h ahead gives 1 and shows the label, while 23 h gives 0 and
        // a past start gives a negative count, and both hide it. Only the show methods set it, not
        // each tick.
        val days = TimeUnit.DAYS.convert(timeDifferenceMillis, TimeUnit.MILLISECONDS)
        if (days > 0) {
            binding.lineTimerDays.visibility = View.VISIBLE
            binding.lineTimerDays.text = context.getString(UiCoreRString.timer_days_short).format(days)
        } else {
            binding.lineTimerDays.visibility = View.GONE
        }
    }

    private fun setTimerText(millis: Long) {
        // Days are computed only to subtract them, so hours stay within 0–23; e.g. 90_061_000 ms
        // is 1 d 1 h 1 m 1 s, shown as 01:01:01.
        val days = TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS)
        val hours = TimeUnit.HOURS.convert(millis - TimeUnit.DAYS.toMillis(days), TimeUnit.MILLISECONDS)
        val minutes = TimeUnit.MINUTES.convert(millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours), TimeUnit.MILLISECONDS)
        val seconds = TimeUnit.SECONDS.convert(
            millis - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes),
            TimeUnit.MILLISECONDS
        )

        binding.lineTimerHours.text = hours.toString().padStart(length = 2, padChar = '0')
        binding.lineTimerMinutes.text = minutes.toString().padStart(length = 2, padChar = '0')
        binding.lineTimerSeconds.text = seconds.toString().padStart(length = 2, padChar = '0')
    }

    /**
     * Показать таймер с датой/временем старта события
     *
     * @param startTimer длительность таймера
     * @param startDate дата старта события в UNIX формате
     */
    fun showWithDate(startTimer: Long, startDate: Long) {
        setDayText(startDate)
        binding.lineTimerGroup.visibility = View.VISIBLE
        startTimer(startTimer)
        setTimerText(startTimer)
        setDateText(startDate)
    }

    /**
     * Показать таймер без даты/времени старта события
     *
     * @param startTimer длительность таймера
     * @param startTimerTime дата старта события в UNIX формате
     */
    fun showWithoutDate(startTimer: Long, startTimerTime: Long) {
        setDayText(startTimerTime)
        binding.lineTimerGroup.visibility = View.VISIBLE
        setTimerText(startTimer)
        startTimer(startTimer)
        binding.lineTimerDate.visibility = View.GONE
    }

    private fun startTimer(till: Long) {
        // Only one countdown runs per view, so the previous job is cancelled before a new one
        // starts.
        timerJob?.cancel()
        timerJob = till.timerFlow()
            .onEach {
                setTimerText(it)
            }
            .onCompletion {
                // onCompletion also runs on cancellation, so a finished or cancelled timer leaves
                // 00:00:00.
                setTimerText(0L)
            }
            .launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops every timer job here, so nothing updates a view that has left the window. The scope
        // itself stays open, so a later show call starts a new timer.
        scope.coroutineContext.cancelChildren()
    }
}
