package org.melvorix.cyber.game.core.extension

import org.melvorix.ui_common.viewcomponents.recycler.adapters.UiItem

/**
 * Alternates items from the first and second halves, so [a,b,c,d,e] becomes [a,d,b,e,c]. An empty
 * list gives an empty list.
 */
fun List<UiItem>.interleaveSpans(): List<UiItem> {
    val result: MutableList<UiItem> = ArrayList()
    val firstHalf = subList(0, (size + 1) / 2)
    val secondHalf = subList((size + 1) / 2, size)
    for ((i, item) in firstHalf.withIndex()) {
        result.add(item)
        // With an odd size the first half holds one item more than the second.
        secondHalf.getOrNull(i)?.let { result.add(it) }
    }
    return result
}
