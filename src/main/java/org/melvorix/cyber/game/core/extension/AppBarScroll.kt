/*
 * Turns app bar scrolling on or off depending on whether the content overflows the coordinator.
 * The app bar height plus the recycler's visible height is compared with the coordinator's visible
 * height. The result is set on the app bar's FixFlingBehavior and as this view's scroll flag.
 */
package org.melvorix.cyber.game.core.extension

import android.graphics.Rect
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.FixFlingBehavior

fun FrameLayout.bindScrollFlags(
    coordinator: CoordinatorLayout,
    appBar: AppBarLayout,
    recycler: RecyclerView
) {
    val gridBounds = Rect()
    val containerBounds = Rect()
    recycler.getGlobalVisibleRect(gridBounds)
    coordinator.getGlobalVisibleRect(containerBounds)

    // Example: an app bar of 200 px and a grid of 900 px give 1100, which is at least a 1000 px
    // container, so scrolling is enabled.
    val containerHeight = appBar.height + gridBounds.height()
    val shouldScroll = containerHeight >= containerBounds.height()

    // Precondition: the app bar's behavior must be a FixFlingBehavior, or the casts throw.
    val params = (layoutParams as? AppBarLayout.LayoutParams)
    ((appBar.layoutParams as CoordinatorLayout.LayoutParams)
        .behavior as FixFlingBehavior)
        .setCanScroll(shouldScroll)
        .also {
            params?.setScrollFlags(
                if (shouldScroll) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else 0
            )
        }

    // Reassigning the params requests a new layout, so the changed scroll flag takes effect.
    layoutParams = params
}
