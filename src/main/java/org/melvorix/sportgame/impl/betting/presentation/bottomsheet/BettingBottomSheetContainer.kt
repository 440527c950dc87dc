/*
 * Puts a betting container fragment into a bottom sheet child container and maps integer analytics
 * codes to entry point types for its screen params. The fragment is added only when none of type
 * BettingContainerFragment is found under its class-name tag, so repeated calls keep the existing
 * instance and its state.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import org.melvorix.analytics.domain.AnalyticsEventModel
import org.melvorix.sportgame.impl.betting.presentation.container.BettingContainerFragment
import org.melvorix.sportgame.impl.betting.presentation.container.BettingContainerScreenParams

fun BettingBottomSheetFragment.showBettingContainer(
    containerId: Int,
    gameId: Long,
    isLiveGame: Boolean,
    sportId: Long,
    analyticsEvent: Int,
) {
    // The same tag is used for the lookup and for replace, so the check finds a fragment added by
    // an earlier call.
    val tag = BettingContainerFragment::class.simpleName
    val findFragmentByTag =
        childFragmentManager.findFragmentByTag(tag)

    if (findFragmentByTag !is BettingContainerFragment) {
        BettingContainerFragment.newInstance(
            BettingContainerScreenParams(
                gameId = gameId,
                isLive = isLiveGame,
                sportId = sportId,
                analyticsEventType = analyticsEvent.toEntryPointType(),
                true,
            )
        ).also {
            childFragmentManager
                .beginTransaction()
                .replace(containerId, it, tag)
                .commit()
        }
    }
}

/**
 * Codes 1–10 map to fixed entry points, e.g. 7 gives BET_HISTORY_SCREEN; any other value,
 * including 0 or negative ones, yields UNKNOWN.
 */
fun Int.toEntryPointType(): AnalyticsEventModel.EntryPointType {
    return when (this) {
        1 -> AnalyticsEventModel.EntryPointType.POPULAR_SCREEN
        2 -> AnalyticsEventModel.EntryPointType.CYBER_GAME_SCREEN
        3 -> AnalyticsEventModel.EntryPointType.PUSH_NOTIFICATION
        4 -> AnalyticsEventModel.EntryPointType.BANNER
        5 -> AnalyticsEventModel.EntryPointType.DISCIPLINE_SCREEN
        6 -> AnalyticsEventModel.EntryPointType.CHAMPIONSHIP_SCREEN
        7 -> AnalyticsEventModel.EntryPointType.BET_HISTORY_SCREEN
        8 -> AnalyticsEventModel.EntryPointType.MENU_SCREEN
        9 -> AnalyticsEventModel.EntryPointType.GAME_SCREEN
        10 -> AnalyticsEventModel.EntryPointType.POPULAR_ESPORTS_SCREEN
        else -> AnalyticsEventModel.EntryPointType.UNKNOWN
    }
}
