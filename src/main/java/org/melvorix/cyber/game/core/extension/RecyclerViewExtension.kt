/*
 * Configures a RecyclerView as a two-column grid for tablets. Items that pass spacingPredicate
 * take one column, and all others take the full row. setupForTablet installs the manager and its
 * span lookup first, because addSpaceBetweenSpan reads span indices from that lookup to add half
 * the gap on the inner side of each single-column cell.
 */
package org.melvorix.cyber.game.core.extension

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.cyber.game.core.presentation.CyberGameSpacingItemDecoration
import org.melvorix.ui_common.viewcomponents.recycler.adapters.UiItem
import org.melvorix.ui_common.viewcomponents.recycler.getItem
import uikit.R

private fun RecyclerView.addSpaceBetweenSpan(
    space: Int,
    manager: GridLayoutManager,
    spacingPredicate: (Any?) -> Boolean = { true },
) {
    // Example: a 16 px space gives 8 px on each side of the pair, so the two columns are 16 px
    // apart.
    val spacing = space / 2
    addItemDecoration(CyberGameSpacingItemDecoration())

    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            child: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, child, parent, state)
            if (spacingPredicate(parent.getItem(child))) {
                // Span index 0 is the left column and 1 the right, so only the inner edges get
                // padding.
                when (manager.getSpanSizeLookup().getSpanIndex(
                    parent.getChildAdapterPosition(child), 2)
                ) {
                    0 -> outRect.right = spacing
                    1 -> outRect.left = spacing
                }
            }
        }
    })
}

fun RecyclerView.setupForTablet(
    spacingPredicate: (Any?) -> Boolean = { true },
    adapter: ListAdapter<UiItem, *>,
    onLayoutCompleted: () -> Unit
) {

    val manager = object : GridLayoutManager(context, 2) {
        // Forcing left-to-right keeps span index 0 on the left, which the right and left offsets
        // depend on.
        override fun isLayoutRTL() = false

        override fun onLayoutCompleted(state: RecyclerView.State?) {
            onLayoutCompleted.invoke()
            super.onLayoutCompleted(state)
        }
    }
    manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Positions beyond the current list pass null to the predicate; the default predicate
            // treats every item as single-column.
            return if (spacingPredicate(adapter.currentList.getOrNull(position))) {
                1
            } else {
                2
            }
        }
    })
    layoutManager = manager
    addSpaceBetweenSpan(
        context.resources.getDimensionPixelSize(R.dimen.space_8),
        manager,
        spacingPredicate
    )

}
