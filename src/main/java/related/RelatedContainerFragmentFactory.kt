/*
 * Builds a new plain Fragment on each call, with RelatedParams in its arguments under one key, and
 * offers a fixed tag to add it under.
 */
package related

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.melvorix.related.api.presentation.RelatedParams

/**
 * Creates the related content's container; its screen belongs to the related module, which is
 * not here, so the fragment holds its params only.
 */
class RelatedContainerFragmentFactory {
    val tag: String = "RelatedContainerFragment"

    fun create(params: RelatedParams): Fragment = Fragment().apply { arguments = bundleOf(PARAMS to params) }

    companion object {
        private const val PARAMS = "params"
    }
}
