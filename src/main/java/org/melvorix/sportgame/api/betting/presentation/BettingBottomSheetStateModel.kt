package org.melvorix.sportgame.api.betting.presentation

/**
 * The last reported bottoms, in pixels, of the full and the half expanded anchors; 0 until reported.
 */
data class BettingBottomSheetStateModel(
    val fullExpandedBottom: Int = 0,
    val halfExpandedBottom: Int = 0
)
