/*
 * A concrete ScreenHolder that adds nothing, so its params start as null.
 */
package org.melvorix.ui_common.router

class DefaultRouterScreen : ScreenHolder()
