package org.melvorix.ui_common.router

interface CiceroneProvider {
    /**
     * needReplace is true when omitted; getCiceroneWithState takes no such flag.
     */
    fun getCicerone(screenId: NavBarScreenTypes, needReplace: Boolean = true): p4.d_2<OneXRouter>
    fun getCiceroneWithState(screenId: NavBarScreenTypes): Pair<p4.d_2<OneXRouter>, Boolean>
    fun clear()
}
