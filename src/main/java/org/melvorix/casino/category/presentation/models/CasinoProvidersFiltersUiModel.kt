/*
 * A filters screen's state: its categories and, separately, its promoted categories.
 */
package org.melvorix.casino.category.presentation.models

data class CasinoProvidersFiltersUiModel(
    val id: String,
    val categories: List<FilterCategoryUiModel>,
    val promotedCategories: List<FilterCategoryUiModel>
)
