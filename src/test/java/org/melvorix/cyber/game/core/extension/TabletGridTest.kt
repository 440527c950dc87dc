/*
 * Checks setupForTablet. Half items pair up in two columns, with half of space_8 as inset on their
 * facing sides and the full space_8 below. Full items take a whole row, and the layout callback
 * runs. Also checks interleaveSpans ordering and limitSpanCount's cap.
 */
package org.melvorix.cyber.game.core.extension

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.viewcomponents.recycler.adapters.UiItem
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TabletGridTest {

    private class Item(val half: Boolean) : UiItem

    private class Adapter : ListAdapter<UiItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<UiItem>() {
        /**
         * Identity equality keeps equal-looking items distinct.
         */
        override fun areItemsTheSame(a: UiItem, b: UiItem) = a === b
        override fun areContentsTheSame(a: UiItem, b: UiItem) = a === b
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, 50) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    @Test
    fun halfItemsShareTwoColumnsWithHalfTheSpaceBetween() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val grid = RecyclerView(activity)
        val adapter = Adapter()
        var layouts = 0
        grid.setupForTablet({ (it as Item).half }, adapter) { layouts++ }
        grid.adapter = adapter
        // Two halves fill the first row and the full item the second; the last half sits alone on
        // the left.
        adapter.submitList(listOf(Item(true), Item(true), Item(false), Item(true)))
        activity.setContentView(grid)
        shadowOf(Looper.getMainLooper()).idle()

        val lm = grid.layoutManager!!
        val half = grid.resources.getDimensionPixelSize(uikit.R.dimen.space_8) / 2
        // (width, left inset, right inset) of each item.
        val cells = (0 until grid.childCount).map { grid.getChildAt(it) }
            .map { Triple(lm.getDecoratedRight(it) - lm.getDecoratedLeft(it), lm.getLeftDecorationWidth(it), lm.getRightDecorationWidth(it)) }
        val w = grid.width
        // E.g. the lone last half still has a right inset of half and none on the left.
        assertEquals(listOf(Triple(w / 2, 0, half), Triple(w / 2, half, 0), Triple(w, 0, 0), Triple(w / 2, 0, half)), cells)
        // The bottom gap is twice half, i.e. space_8 when that is even.
        assertEquals(2 * half, lm.getBottomDecorationHeight(grid.getChildAt(0)))
        assertTrue(layouts > 0)
    }

    @Test
    fun interleaveSpansAlternatesTheHalves() {
        val (a, b, c, d, e) = List(5) { Item(true) }
        // The first three take the even slots and the last two the odd ones.
        assertEquals(listOf(a, d, b, e, c), listOf(a, b, c, d, e).interleaveSpans())
        assertEquals(emptyList<UiItem>(), emptyList<UiItem>().interleaveSpans())
    }

    @Test
    fun limitSpanCountCapsAt95() {
        // Values of 95 and below pass unchanged; anything above becomes 95.
        assertEquals(listOf(95, 95, 94), listOf(96, 95, 94).map(::limitSpanCount))
    }
}
