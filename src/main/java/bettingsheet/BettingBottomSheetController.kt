/*
 * Contract for a betting sheet: show it for one game in a fragment container, attach anchor views
 * for its full and half expanded states, and release it.
 */
package bettingsheet

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import org.melvorix.gamevideo.api.GameBroadcastType

interface BettingBottomSheetController {
    fun showBettingSheet(
        fragmentManager: FragmentManager,
        containerId: Int,
        gameId: Long,
        isLive: Boolean,
        sportId: Long,
        subSportId: Int,
        gameBroadcastType: GameBroadcastType
    )

    fun attachFullAnchorListener(
        rootView: ViewGroup,
        fullExpandedAnchorView: List<View>,
        halfExpandedAnchorView: View
    )

    /**
     * Unlike attachFullAnchorListener, this takes a list of half expanded anchor views.
     */
    fun attachHalfAnchorListener(
        rootView: ViewGroup,
        fullExpandedAnchorView: List<View>,
        halfExpandedAnchorView: List<View>
    )

    fun release()
}
