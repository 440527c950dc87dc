/*
 * One titled group of selectable filter items; its type tells filters from providers.
 */
package org.melvorix.casino.category.presentation.models

import org.melvorix.casino.category.domain.models.FilterType

data class FilterCategoryUiModel(
    val id: String,
    val title: String,
    val type: FilterType,
    val items: List<FilterItemUi>
)
