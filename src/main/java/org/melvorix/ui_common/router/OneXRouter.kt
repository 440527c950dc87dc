/*
 * An open router that adds nothing of its own to BaseOneXRouter.
 */
package org.melvorix.ui_common.router

open class OneXRouter : BaseOneXRouter()
