/*
 * A namespace for analytics types; EntryPointType names the screen or source that led to a screen,
 * with UNKNOWN when none is known.
 */
package org.melvorix.analytics.domain

interface AnalyticsEventModel {
    enum class EntryPointType {
        POPULAR_SCREEN,
        CYBER_GAME_SCREEN,
        PUSH_NOTIFICATION,
        BANNER,
        DISCIPLINE_SCREEN,
        CHAMPIONSHIP_SCREEN,
        BET_HISTORY_SCREEN,
        MENU_SCREEN,
        GAME_SCREEN,
        POPULAR_ESPORTS_SCREEN,
        UNKNOWN
    }
}
