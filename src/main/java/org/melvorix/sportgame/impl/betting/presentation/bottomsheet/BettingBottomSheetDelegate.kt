/*
 * Shows the betting bottom-sheet fragment in a container and feeds it the on-screen bottom edges
 * of anchor views as layouts change. showBettingSheet reuses a fragment already registered under
 * the class-name tag or adds a new one, then stores it in sheetCallback. Each attach method
 * registers a layout listener on rootView that measures the anchors and calls onSlideRight with
 * the full bottom and onSlideLeft with the half bottom. Values reach the sheet only after
 * showBettingSheet has run and until release clears the callback.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import bettingsheet.BettingBottomSheetController
import kotlin.jvm.internal.Ref
import org.melvorix.gamevideo.api.GameBroadcastType

class BettingBottomSheetDelegate : BettingBottomSheetController {
    /**
     * Read on every layout pass of each attached listener, so a change here takes effect at the
     * next pass; while it is null, measured values are dropped.
     */
    @JvmField
    var sheetCallback: BettingSheetCallback? = null

    override fun showBettingSheet(
        fragmentManager: FragmentManager,
        containerId: Int,
        gameId: Long,
        isLive: Boolean,
        sportId: Long,
        subSportId: Int,
        gameBroadcastType: GameBroadcastType
    ) {
        val tag = BettingBottomSheetFragment::class.java.simpleName
        // When a fragment with this tag already exists it is reused as is, and the new game
        // parameters are not passed to it.
        val fragment =
            (fragmentManager.findFragmentByTag(tag) as? BettingBottomSheetFragment) ?: BettingBottomSheetFragment.newInstance(
                BettingBottomSheetParams(
                    gameId,
                    isLive,
                    sportId,
                    subSportId,
                    gameBroadcastType
                )
            ).also { newFragment ->
                fragmentManager.beginTransaction().apply {
                    add(containerId, newFragment, tag)
                }.commit()
            }
        sheetCallback = fragment
    }

    override fun attachFullAnchorListener(
        rootView: ViewGroup,
        fullExpandedAnchorView: List<View>,
        halfExpandedAnchorView: View
    ) {
        val centerViewRect = Rect()
        val fullAnchorBottomCache = Ref.IntRef()
        val halfAnchorBottomCache = Ref.IntRef()

        // Each call adds another listener, and the two IntRefs above are captured per call, so
        // separate listeners keep separate caches that start at 0.
        rootView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            halfExpandedAnchorView.getGlobalVisibleRect(centerViewRect)
            // maxOf throws NoSuchElementException on an empty list, so at least one full anchor is
            // required.
            val fullAnchorsBottom = fullExpandedAnchorView.maxOf { view ->
                val bounds = Rect().also { rect -> view.getGlobalVisibleRect(rect) }
                bounds.bottom
            }
            val halfAnchorsBottom = centerViewRect.bottom
            // Sends only when the full bottom changes or the half bottom rises. For example, with
            // the cache at (800, 400), a pass giving (800, 350) sends nothing, while (800, 450)
            // sends both 800 and 450.
            if (fullAnchorBottomCache.element != fullAnchorsBottom || halfAnchorBottomCache.element < halfAnchorsBottom) {
                fullAnchorBottomCache.element = fullAnchorsBottom
                halfAnchorBottomCache.element = halfAnchorsBottom

                // Zero or negative bottoms are stored in the cache but not sent.
                if (fullAnchorBottomCache.element > 0) {
                    sheetCallback?.onSlideRight(fullAnchorBottomCache.element)
                }
                if (halfAnchorBottomCache.element > 0) {
                    sheetCallback?.onSlideLeft(halfAnchorBottomCache.element)
                }
            }
        }
    }

    override fun attachHalfAnchorListener(
        rootView: ViewGroup,
        fullExpandedAnchorView: List<View>,
        halfExpandedAnchorView: List<View>
    ) {
        val fullAnchorBottomCache = Ref.IntRef()
        val halfAnchorBottomCache = Ref.IntRef()

        // Unlike attachFullAnchorListener, the half bottom is the smallest over anchors of nonzero
        // height, or 0 when none remains.
        rootView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val fullAnchorsBottom = fullExpandedAnchorView.maxOf { view ->
                val bounds = Rect().also { rect -> view.getGlobalVisibleRect(rect) }
                bounds.bottom
            }
            // Only visible anchors count; for a RecyclerView its first child is measured.
            val halfAnchorsBottom = halfExpandedAnchorView.filter { it.height != 0 }.minOfOrNull { view ->
                val recyclerFirstChild = when (view) {
                    is RecyclerView -> view.getChildAt(0) ?: view
                    else -> view
                }
                val bounds = Rect().also { rect ->
                    recyclerFirstChild.getGlobalVisibleRect(rect)
                }
                // Subtracts the measured view's bottom padding, so a bottom of 1200 with
                // paddingBottom 48 gives 1152; the smallest such value across the anchors is used.
                bounds.bottom - recyclerFirstChild.paddingBottom
            } ?: 0
            // With no measurable half anchor, the half value is 0. It is not sent to onSlideLeft,
            // but if the full bottom changed it still overwrites the cache.
            if (fullAnchorBottomCache.element != fullAnchorsBottom || halfAnchorBottomCache.element < halfAnchorsBottom) {
                fullAnchorBottomCache.element = fullAnchorsBottom
                halfAnchorBottomCache.element = halfAnchorsBottom

                if (fullAnchorBottomCache.element > 0) {
                    sheetCallback?.onSlideRight(fullAnchorBottomCache.element)
                }
                if (halfAnchorBottomCache.element > 0) {
                    sheetCallback?.onSlideLeft(halfAnchorBottomCache.element)
                }
            }
        }
    }

    /**
     * The listeners stay attached but send nothing until showBettingSheet sets a callback again.
     */
    override fun release() {
        sheetCallback = null
    }
}
