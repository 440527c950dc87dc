/*
 * Checks that SmartChipGroup gives each added chip its own id and finds chips by predicate.
 * recycleChips removes the chips, resets their id, text, check state, tag and listener, and hands
 * the same chip out again. removeAllViews returns chips for reuse too.
 */
package org.melvorix.casino.category.presentation

import android.view.ContextThemeWrapper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.client1.R
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmartChipGroupTest {

    /**
     * Chips need the app's theme, hence the themed wrapper.
     */
    private val group = SmartChipGroup(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun addedChipsAreFoundAndRecycledCleanForReuse() {
        val first = group.addChip().apply { text = "a" }
        val second = group.addChip().apply { text = "b"; tag = "t" }
        assertNotEquals(first.id, second.id)
        assertSame(second, group.findChip { it.text == "b" })
        assertNull(group.findChip { it.text == "c" })

        var callbacks = 0
        second.setOnCheckedChangeListener { _, _ -> callbacks++ }
        second.isChecked = true
        assertEquals(1, callbacks)
        group.recycleChips()
        assertEquals(0, group.childCount)
        assertEquals(View.NO_ID, second.id)
        assertEquals("", second.text.toString())
        assertFalse(second.isChecked)
        assertNull(second.tag)
        second.isChecked = true
        // Still one: the recycled chip kept no listener.
        assertEquals(1, callbacks)

        val reused = group.addChip()
        assertSame(second, reused)
        // A reused chip gets a fresh id.
        assertNotEquals(View.NO_ID, reused.id)
        group.removeAllViews()
        assertSame(reused, group.addChip())
    }
}
