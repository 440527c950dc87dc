package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

/**
 * Reports anchor bottoms in pixels: the half expanded anchor's to onSlideLeft, the full one's to
 * onSlideRight.
 */
interface BettingSheetCallback {
    fun onSlideLeft(slideOffset: Int)
    fun onSlideRight(slideOffset: Int)
}
