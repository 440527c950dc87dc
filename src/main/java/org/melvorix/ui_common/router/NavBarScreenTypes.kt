/*
 * A closed set of navigation bar screens, of which Popular is the only one.
 */
package org.melvorix.ui_common.router

sealed class NavBarScreenTypes {
    class Popular : NavBarScreenTypes()
}
