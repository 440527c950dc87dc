/*
 * Checks bindScrollFlags on a frame inside a 100 px app bar. When the grid below fills the
 * coordinator, the frame gets SCROLL_FLAG_SCROLL and the FixFlingBehavior accepts a vertical touch
 * scroll. When a 50 px grid leaves room, the flags are 0 and the scroll is refused.
 */
package org.melvorix.cyber.game.core.extension

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.FixFlingBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppBarScrollTest {

    /** Binds the flags over a 100 px app bar and a grid of [gridHeight]; gives (flags, nested scroll taken). */
    private fun bind(gridHeight: Int): Pair<Int, Boolean> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val coordinator = CoordinatorLayout(activity)
        val behavior = FixFlingBehavior(activity, null)
        val appBar = AppBarLayout(activity)
        val frame = FrameLayout(activity)
        val grid = RecyclerView(activity)
        appBar.addView(frame, AppBarLayout.LayoutParams(MATCH_PARENT, 100))
        coordinator.addView(appBar, CoordinatorLayout.LayoutParams(MATCH_PARENT, 100).apply { this.behavior = behavior })
        coordinator.addView(grid, CoordinatorLayout.LayoutParams(MATCH_PARENT, gridHeight))
        activity.setContentView(coordinator)
        // Runs the pending layout so sizes are known before binding.
        shadowOf(Looper.getMainLooper()).idle()

        frame.bindScrollFlags(coordinator, appBar, grid)
        // Runs whatever bindScrollFlags posted before the flags are read.
        shadowOf(Looper.getMainLooper()).idle()
        val flags = (frame.layoutParams as AppBarLayout.LayoutParams).scrollFlags
        // Asks the behavior as a vertical touch scroll from the grid would.
        return flags to behavior.onStartNestedScroll(coordinator, appBar, grid, grid, ViewCompat.SCROLL_AXIS_VERTICAL, ViewCompat.TYPE_TOUCH)
    }

    @Test
    fun scrollsOnlyWhenTheContentFillsTheCoordinator() {
        // MATCH_PARENT makes the grid fill the coordinator; 50 px does not.
        assertEquals(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL to true, bind(MATCH_PARENT))
        assertEquals(0 to false, bind(50))
    }
}
