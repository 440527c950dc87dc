package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

/**
 * Reports the slide offset separately for leftward and rightward slides.
 */
interface BettingSheetCallback {
    fun onSlideLeft(slideOffset: Float)
    fun onSlideRight(slideOffset: Float)
}
