/*
 * Turns each navigation call into a fixed list of Cicerone commands given to executeCommands in
 * one batch, and subclasses may override any of them. BackTo(null) first returns to the root, so
 * newRootScreen, exitToRoot and replaceRootScreen act from there. clearHistory, runWhenReady,
 * clearNavigation and finishNavigation are empty here, so runWhenReady drops its action.
 */
package org.melvorix.ui_common.router

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.BaseRouter
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Screen

open class BaseOneXRouter : BaseRouter() {
    open fun navigateTo(screen: Screen?) { executeCommands(BackTo(screen)) }
    open fun replaceScreen(backTo: Screen, screen: Screen) { executeCommands(BackTo(backTo), Replace(screen)) }
    open fun newRootScreen(screen: Screen) { executeCommands(BackTo(null), Replace(screen)) }
    open fun backScreen() { executeCommands(Back()) }
    open fun clearHistory() {}
    open fun exitToRoot() { executeCommands(BackTo(null), Back()) }
    open fun runWhenReady(action: () -> Unit) {}
    open fun navigateForward(screen: Screen) { executeCommands(Replace(screen)) }
    open fun replaceRootScreen(screen: Screen) { executeCommands(BackTo(null), Forward(screen)) }
    open fun navigateToScreen(screen: Screen) { executeCommands(Forward(screen)) }
    open fun clearNavigation() {}
    open fun finishNavigation() {}
}
