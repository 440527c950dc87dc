/*
 * Serializable inputs of the betting container: the game, live flag, sport, analytics entry point
 * and whether it shows inside a bottom sheet.
 */
package org.melvorix.sportgame.impl.betting.presentation.container

import java.io.Serializable
import org.melvorix.analytics.domain.AnalyticsEventModel

data class BettingContainerScreenParams(
    val gameId: Long,
    val isLive: Boolean,
    val sportId: Long,
    val analyticsEventType: AnalyticsEventModel.EntryPointType,
    val isBottomSheet: Boolean
) : Serializable
