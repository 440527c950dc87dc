/*
 * Stores its params in arguments under one key and reads them back in params, which throws if
 * arguments were never set.
 */
package org.melvorix.sportgame.impl.betting.presentation.container

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The betting container's screen belongs to the betting module, which is not here: this holds
 * its params only.
 */
class BettingContainerFragment : Fragment() {

    val params: BettingContainerScreenParams
        get() = requireArguments().getSerializable(PARAMS) as BettingContainerScreenParams

    companion object {
        private const val PARAMS = "params"

        fun newInstance(params: BettingContainerScreenParams) =
            BettingContainerFragment().apply { arguments = bundleOf(PARAMS to params) }
    }
}
