/*
 * Sets space_8 as the bottom offset of each item, the last one included, reading it in pixels from
 * resources on every call.
 */
package org.melvorix.cyber.game.core.presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uikit.R

/**
 * Leaves a vertical gap of space_8 below every item.
 */
class CyberGameSpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = parent.resources.getDimensionPixelSize(R.dimen.space_8)
    }
}
