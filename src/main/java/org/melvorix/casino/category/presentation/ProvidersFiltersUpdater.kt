/*
 * Produces a copy of a provider filters model with chosen selections switched off. Ids, titles,
 * types and promoted categories stay as they were. Items are cleared by their whole category type
 * or by item id, and no item is ever newly selected.
 */
package org.melvorix.casino.category.presentation

import org.melvorix.casino.category.domain.models.FilterType
import org.melvorix.casino.category.presentation.models.CasinoProvidersFiltersUiModel
import org.melvorix.casino.category.presentation.models.FilterCategoryUiModel
import org.melvorix.casino.category.presentation.models.FilterItemUi

class ProvidersFiltersUpdater {

    /**
     * With an empty id list and no types, the copy keeps every selection as it was, and
     * promotedCategories is passed along as the same value.
     */
    fun clearFilters(
        clearCategoriesIdsList: List<String> = listOf(),
        model: CasinoProvidersFiltersUiModel,
        vararg typesToClear: FilterType
    ) = CasinoProvidersFiltersUiModel(
        id = model.id,
        categories = model.categories.map { category ->
            FilterCategoryUiModel(
                id = category.id,
                title = category.title,
                type = category.type,
                items = category.items.map { item ->
                    clearItem(item, category.type, clearCategoriesIdsList, *typesToClear)
                }
            )
        },
        promotedCategories = model.promotedCategories
    )

    /**
     * An item stays selected only if its category type is not being cleared, its id is not listed
     * and it was already selected. For example, passing a category's type sets every item in that
     * category to false.
     */
    private fun clearItem(
        item: FilterItemUi,
        categoryType: FilterType,
        clearCategoriesIdsList: List<String>,
        vararg typesToClear: FilterType
    ) = item.withSelected(
        !typesToClear.contains(categoryType) &&
            !(clearCategoriesIdsList.isNotEmpty() && clearCategoriesIdsList.contains(item.id)) &&
            item.isSelected
    )
}
