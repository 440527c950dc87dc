/*
 * Searches the parent-fragment chain upward from the direct parent, not the fragment itself, and
 * returns the nearest BettingBottomSheetStateProvider or null.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import androidx.fragment.app.Fragment

fun Fragment.findStateProvider(): BettingBottomSheetStateProvider? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is BettingBottomSheetStateProvider) return parent
        parent = parent.parentFragment
    }
    return null
}
