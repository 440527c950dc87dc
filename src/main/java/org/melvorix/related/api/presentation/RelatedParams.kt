/*
 * Serializable game and sport ids for the related content's fragment arguments.
 */
package org.melvorix.related.api.presentation

import java.io.Serializable

data class RelatedParams(
    val gameId: Long,
    val sportId: Long
) : Serializable
