/*
 * Reads its params from arguments and makes a FrameLayout with a fixed id as its view. Once the
 * view exists, it passes that id and the game's params to showBettingContainer. Slide callbacks
 * write the reported bottoms into one state flow, left into the half anchor's and right into the
 * full anchor's, and getState hands that flow to readers.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.melvorix.sportgame.api.betting.presentation.BettingBottomSheetStateModel
import uikit.R

/**
 * The betting sheet: shows the betting container for its params and keeps the anchors' bottoms
 * that the delegate reports as the state its children read.
 */
class BettingBottomSheetFragment : Fragment(), BettingSheetCallback, BettingBottomSheetStateProvider {

    /**
     * update retries until it applies, so two callbacks never lose each other's field.
     */
    private val state = MutableStateFlow(BettingBottomSheetStateModel())

    val params: BettingBottomSheetParams
        get() = requireArguments().getSerializable(PARAMS) as BettingBottomSheetParams

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.betting_sheet_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The params carry no analytics code, so the entry point is UNKNOWN.
        showBettingContainer(view.id, params.gameId, params.isLive, params.sportId, analyticsEvent = 0)
    }

    override fun onSlideLeft(slideOffset: Int) {
        // E.g. onSlideLeft(420) sets halfExpandedBottom to 420 and keeps fullExpandedBottom.
        state.update { it.copy(halfExpandedBottom = slideOffset) }
    }

    override fun onSlideRight(slideOffset: Int) {
        state.update { it.copy(fullExpandedBottom = slideOffset) }
    }

    /**
     * The StateFlow itself, typed as Flow: collectors get the latest bottoms first, then changes.
     */
    override fun getState(): Flow<BettingBottomSheetStateModel> = state

    companion object {
        private const val PARAMS = "params"

        fun newInstance(params: BettingBottomSheetParams) =
            BettingBottomSheetFragment().apply { arguments = bundleOf(PARAMS to params) }
    }
}
