/*
 * Exercises BettingBottomSheetDelegate and its sheet fragment in a Robolectric FragmentActivity.
 * Sheets are shown through showSheet, which targets the activity's content container and drains
 * the main looper so the transaction commits before the fragment list is read. Anchor tests build
 * a FrameLayout of views at fixed top margins, attach a listener through the delegate before the
 * layout goes into the activity, then read the sheet's state flow after each resize. Fixtures are
 * per test instance, so every test starts with an empty fragment manager and a new delegate.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.analytics.domain.AnalyticsEventModel.EntryPointType.*
import org.melvorix.gamevideo.api.GameBroadcastType
import org.melvorix.related.api.presentation.RelatedParams
import org.melvorix.sportgame.api.betting.presentation.BettingBottomSheetStateModel
import org.melvorix.sportgame.impl.betting.presentation.container.BettingContainerFragment
import org.melvorix.sportgame.impl.betting.presentation.container.BettingContainerScreenParams
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import related.RelatedContainerFragmentFactory
import uikit.R

@RunWith(RobolectricTestRunner::class)
class BettingBottomSheetDelegateTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager
    private val delegate = BettingBottomSheetDelegate()

    /**
     * Fragment commits and layout passes are posted to the paused main looper, so assertions need
     * it drained first.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showSheet(gameId: Long = 7): BettingBottomSheetFragment {
        delegate.showBettingSheet(fm, android.R.id.content, gameId, true, 1, 2, GameBroadcastType.VIDEO)
        settle()
        // single() fails the test if a repeated show added a second fragment.
        return fm.fragments.single() as BettingBottomSheetFragment
    }

    /**
     * getState is cast to StateFlow so its current value can be read without collecting.
     */
    private fun BettingBottomSheetFragment.state() = (getState() as StateFlow).value

    /**
     * Adds the view at full width with the given height and top margin, so its bottom edge is top
     * plus height.
     */
    private fun <V : View> FrameLayout.anchor(top: Int, height: Int, view: V) = view.also {
        addView(it, FrameLayout.LayoutParams(-1, height).apply { topMargin = top })
    }

    /**
     * Only the height changes, so the bottom moves while the top margin stays; settle runs the
     * layout pass that the anchor listeners react to.
     */
    private fun View.resize(height: Int) {
        layoutParams.height = height
        requestLayout()
        settle()
    }

    @Test
    fun showBettingSheetAddsOneSheetThatShowsOneContainer() {
        val sheet = showSheet()
        // A second show with gameId 8 returns the same fragment, and the params below still hold
        // 7, so the first sheet is kept rather than replaced.
        assertSame(sheet, showSheet(gameId = 8))
        assertSame(sheet, fm.findFragmentByTag("BettingBottomSheetFragment"))
        assertEquals(BettingBottomSheetParams(7, true, 1, 2, GameBroadcastType.VIDEO), sheet.params)

        val container = sheet.childFragmentManager.fragments.single() as BettingContainerFragment
        assertEquals(BettingContainerScreenParams(7, true, 1, UNKNOWN, true), container.params)
        // Asking for the container again with other arguments keeps the existing one instead of
        // adding another.
        sheet.showBettingContainer(R.id.betting_sheet_container, 9, false, 3, 1)
        settle()
        assertSame(container, sheet.childFragmentManager.fragments.single())
    }

    @Test
    fun fullAnchorListenerReportsGrowthAndNoZeroUntilReleased() {
        val root = FrameLayout(activity)
        val full = root.anchor(0, 100, View(activity))
        val half = root.anchor(150, 100, View(activity))
        delegate.attachFullAnchorListener(root, listOf(full), half)
        activity.setContentView(root)
        val sheet = showSheet()
        // Bottoms are 0 + 100 = 100 for the full anchor and 150 + 100 = 250 for the half anchor.
        assertEquals(BettingBottomSheetStateModel(100, 250), sheet.state())

        half.resize(50) // only the half bottom shrinks: not reported
        assertEquals(BettingBottomSheetStateModel(100, 250), sheet.state())
        full.resize(0) // the full bottom changes to 0: the half is reported, the 0 is not
        // The half value is 150 + 50 = 200, picking up the earlier shrink along with this change.
        assertEquals(BettingBottomSheetStateModel(100, 200), sheet.state())

        // After release a change to 120 no longer reaches the sheet, so the state stays (100,
        // 200).
        delegate.release()
        full.resize(120)
        assertEquals(BettingBottomSheetStateModel(100, 200), sheet.state())
    }

    @Test
    fun halfAnchorListenerMeasuresRecyclerViewByFirstChildLessPadding() {
        val root = FrameLayout(activity)
        val full = root.anchor(0, 100, View(activity))
        val list = root.anchor(150, 200, RecyclerView(activity)).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 1
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply {
                        layoutParams = RecyclerView.LayoutParams(-1, 60)
                        setPadding(0, 0, 0, 10)
                    }) {}
            }
        }
        // A zero-height view is passed as a second half anchor, with a bottom of 0.
        val hidden = root.anchor(0, 0, View(activity))
        delegate.attachHalfAnchorListener(root, listOf(full), listOf(list, hidden))
        activity.setContentView(root)
        val sheet = showSheet()
        // The list's own bottom would be 350, but the expected half value is 200: its top 150 plus
        // the first child's 60 less its 10 bottom padding.
        assertEquals(BettingBottomSheetStateModel(100, 200), sheet.state())

        list.resize(0) // every half anchor hidden: the full bottom is still reported
        // With both half anchors at zero height the half value stays 200, while the full value
        // follows the new bottom 0 + 120.
        full.resize(120)
        assertEquals(BettingBottomSheetStateModel(120, 200), sheet.state())
    }

    @Test
    fun toEntryPointTypeMapsOneToTenAndElseUnknown() {
        // Codes 1 to 10 map in this order; 0 and 11, just outside the range, fall to UNKNOWN.
        assertEquals(
            listOf(
                POPULAR_SCREEN, CYBER_GAME_SCREEN, PUSH_NOTIFICATION, BANNER, DISCIPLINE_SCREEN,
                CHAMPIONSHIP_SCREEN, BET_HISTORY_SCREEN, MENU_SCREEN, GAME_SCREEN, POPULAR_ESPORTS_SCREEN
            ),
            (1..10).map { it.toEntryPointType() }
        )
        assertEquals(listOf(UNKNOWN, UNKNOWN), listOf(0, 11).map { it.toEntryPointType() })
    }

    @Test
    fun showRelatedContainerAddsTheFactoryFragmentOnce() {
        val sheet = showSheet()
        val factory = RelatedContainerFragmentFactory()
        sheet.showRelatedContainer(factory, R.id.betting_sheet_container, RelatedParams(7, 1))
        settle()
        // The factory's tag is how the related fragment is looked up in the sheet's child manager.
        val related = sheet.childFragmentManager.findFragmentByTag(factory.tag)!!
        sheet.showRelatedContainer(factory, R.id.betting_sheet_container, RelatedParams(8, 1))
        settle()
        // A second call with other params adds nothing, and the child manager ends with only the
        // related fragment, so the betting container shown with the sheet is no longer among them.
        assertSame(related, sheet.childFragmentManager.fragments.single())
    }

    @Test
    fun findStateProviderReturnsTheSheetAncestorOrNull() {
        val sheet = showSheet()
        // The sheet's child fragment finds the sheet, while the sheet itself, added straight to
        // the activity with no parent fragment, gets null.
        assertSame(sheet, sheet.childFragmentManager.fragments.single().findStateProvider())
        assertNull(sheet.findStateProvider())
    }
}
