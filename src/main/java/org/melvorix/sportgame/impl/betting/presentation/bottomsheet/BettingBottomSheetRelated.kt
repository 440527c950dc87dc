/*
 * Puts the related-content fragment built by the given factory into a bottom sheet container. The
 * factory's tag is used both to look for an existing fragment and to register the new one. If any
 * fragment already has that tag, nothing is created or replaced.
 */
package org.melvorix.sportgame.impl.betting.presentation.bottomsheet

import related.RelatedContainerFragmentFactory
import org.melvorix.related.api.presentation.RelatedParams

fun BettingBottomSheetFragment.showRelatedContainer(
    relatedContainerFragmentFactory: RelatedContainerFragmentFactory,
    containerId: Int,
    relatedParams: RelatedParams
) {
    val tag = relatedContainerFragmentFactory.tag

    val findFragmentByTag = childFragmentManager.findFragmentByTag(tag)

    if (findFragmentByTag == null) {
        relatedContainerFragmentFactory.create(relatedParams).also { fragment ->
            childFragmentManager
                .beginTransaction()
                .replace(containerId, fragment, tag)
                .commit()
        }
    }
}
