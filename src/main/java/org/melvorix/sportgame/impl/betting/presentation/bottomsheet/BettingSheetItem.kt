/*
 * Content a betting sheet can show: markets for a game with its live flag, or related content
 * described by RelatedParams.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import org.melvorix.related.api.presentation.RelatedParams

sealed interface BettingSheetItem {
    data class Markets(val gameId: Long, val live: Boolean) : BettingSheetItem
    data class Related(val relatedParams: RelatedParams) : BettingSheetItem
}
