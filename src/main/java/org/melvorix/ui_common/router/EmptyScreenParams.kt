/*
 * A concrete OneXRouter subclass with no members, built with no constructor arguments.
 */
package org.melvorix.ui_common.router

class EmptyScreenParams : OneXRouter()
