/*
 * An abstract base that holds a mutable, nullable OneXRouter, null unless one is supplied.
 */
package org.melvorix.ui_common.router

abstract class ScreenHolder(
    var params: OneXRouter? = null
)
