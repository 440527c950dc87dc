/*
 * A navigation bar command: which screen to show and whether to play a sound.
 */
package org.melvorix.ui_common.router

data class NavBarCommandState(
    val screenType: NavBarScreenTypes,
    val playSound: Boolean
)
