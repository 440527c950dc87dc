/*
 * Supplies a Cicerone holding a OneXRouter for a nav-bar tab; getCiceroneWithState also returns a
 * Boolean alongside it.
 */
package org.melvorix.ui_common.router

import com.github.terrakok.cicerone.Cicerone

interface CiceroneProvider {
    fun getCicerone(screenId: NavBarScreenTypes, needReplace: Boolean = true): Cicerone<OneXRouter>
    fun getCiceroneWithState(screenId: NavBarScreenTypes): Pair<Cicerone<OneXRouter>, Boolean>
    fun clear()
}
