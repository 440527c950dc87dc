/*
 * Caps a span count at 95; smaller values pass through unchanged.
 */
package org.melvorix.cyber.game.core.extension

fun limitSpanCount(spanCount: Int) = if (spanCount > 95) 95 else spanCount
