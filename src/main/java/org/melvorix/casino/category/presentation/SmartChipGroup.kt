package org.melvorix.casino.category.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.util.Pools
import androidx.core.view.ViewCompat
import androidx.core.view.children
import casino.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import java.lang.ref.WeakReference
import java.util.LinkedList
import org.melvorix.ui_common.utils.layoutInflater

/**
 * A wrapper around [ChipGroup] with chip recycling and convenient chip access.
 *
 * It keeps a pool of pre-inflated chips so rebinding can reuse instances
 * instead of inflating every time. Use [findChip] to locate a chip by
 * content/state and [obtainChip] to get a chip for binding.
 */
class SmartChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ChipGroup(context, attrs, defStyle) {

    private val chipPool = ChipPool()

    /**
     * Inflates a new chip view using the provided [layoutRes].
     */
    private fun inflateChip(
        @LayoutRes layoutRes: Int
    ) = layoutInflater
        .inflate(layoutRes, this, false) as Chip

    /**
     * Finds the first chip that matches the given [predicate].
     */
    fun findChip(predicate: (Chip) -> Boolean): Chip? {
        return children.filterIsInstance<Chip>().firstOrNull(predicate)
    }

    /**
     * Pre-fills the internal pool with chips inflated from [layoutRes],
     * one for each index from 0 to [count] inclusive.
     */
    fun prewarm(@LayoutRes layoutRes: Int = R.layout.casino_chip_item, count: Int = 10) {
        // The range is inclusive, so this inflates count + 1 chips; the default of 10 yields 11.
        for (index in 0..count) {
            val item = inflateChip(layoutRes)
            chipPool.release(item)
        }
    }

    /**
     * Adds a new chip to this group, using a recycled instance when available.
     */
    fun addChip(@LayoutRes layoutRes: Int = R.layout.casino_chip_item) = obtainChip(layoutRes)
        .apply {
            // Recycled chips come back with id -1, so each added chip needs a fresh id for
            // ChipGroup to track its checked state.
            id = ViewCompat.generateViewId()
            addView(this)
        }

    /**
     * Returns a chip instance for binding using [layoutRes].
     * Tries to reuse a chip from the internal pool; otherwise inflates a new one.
     */
    fun obtainChip(@LayoutRes layoutRes: Int): Chip = chipPool.acquire() ?: inflateChip(layoutRes)

    /**
     * Detaches all chips from the group and returns them to the pool for reuse.
     */
    fun recycleChips() {
        // Snapshot the chips first, removing views while iterating children would skip some of them
        children.filterIsInstance<Chip>().toList().forEach { chip ->
            removeView(chip)
            // removeView has already cleared the checked listener, so unchecking here cannot call
            // back into the old binding.
            resetChip(chip)
            chipPool.release(chip)
        }
    }

    /**
     * Resets a chip's transient state before reuse.
     */
    private fun resetChip(chip: Chip) {
        chip.id = View.NO_ID
        chip.text = ""
        chip.isChecked = false
        chip.tag = null
    }

    class ChipPool : Pools.Pool<Chip> {
        /**
         * Weak references let pooled chips be garbage collected; a cleared entry is simply
         * skipped.
         */
        private val pool = LinkedList<WeakReference<Chip>>()

        override fun acquire(): Chip? {
            var result: WeakReference<Chip>? = null
            var instance: Chip? = null
            do {
                // Entries are added at the head and taken from the head, so the most recently
                // released chip is reused first.
                result = pool.pollFirst()
                instance = result?.get()
            } while (result != null && instance == null)
            return instance
        }

        override fun release(instance: Chip): Boolean {
            pool.push(WeakReference(instance))
            return true
        }
    }

    private fun detachListener(view: View) = (view as? Chip)?.setOnCheckedChangeListener(null)

    // MARK: - View manipulation overrides

    override fun removeAllViews() {
        // Chips are pooled before the base call removes whatever views remain.
        recycleChips()
        super.removeAllViews()
    }

    override fun removeView(view: View) {
        super.removeView(view)
        detachListener(view)
    }

    override fun removeViewAt(index: Int) {
        val child = getChildAt(index)
        super.removeViewAt(index)
        child?.let(::detachListener)
    }

    companion object
}
