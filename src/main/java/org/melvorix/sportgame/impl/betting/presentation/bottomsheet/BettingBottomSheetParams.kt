/*
 * Serializable inputs of the betting sheet: the game, its live flag, sport, sub-sport and
 * broadcast type.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import java.io.Serializable
import org.melvorix.gamevideo.api.GameBroadcastType

data class BettingBottomSheetParams(
    val gameId: Long,
    val isLive: Boolean,
    val sportId: Long,
    val subSportId: Int,
    val gameBroadcastType: GameBroadcastType
) : Serializable
