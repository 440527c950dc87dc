/*
 * Implemented by a parent fragment to expose sheet states as a Flow; findStateProvider locates it
 * from a child.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import org.melvorix.sportgame.api.betting.presentation.BettingBottomSheetStateModel

interface BettingBottomSheetStateProvider {
    fun getState(): kotlinx.coroutines.flow.Flow<BettingBottomSheetStateModel>
}
