/*
 * Builds the BaseDialogScreen for a nav-bar tab; implementations are called like a function
 * through invoke.
 */
package org.melvorix.ui_common.router

interface NavBarScreenFactory {
    operator fun invoke(screenId: NavBarScreenTypes): BaseDialogScreen
}
