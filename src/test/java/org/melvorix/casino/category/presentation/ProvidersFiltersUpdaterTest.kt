/*
 * Checks clearFilters. Categories of the given type lose every selection, while other categories
 * lose it only for listed ids. Nothing gets selected, promoted categories stay as they were, and a
 * call with defaults returns the model unchanged.
 */
package org.melvorix.casino.category.presentation

import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.casino.category.domain.models.FilterType
import org.melvorix.casino.category.presentation.models.CasinoProvidersFiltersUiModel
import org.melvorix.casino.category.presentation.models.FilterCategoryUiModel
import org.melvorix.casino.category.presentation.models.ProviderUIModel

class ProvidersFiltersUpdaterTest {

    private fun item(id: String, selected: Boolean) = ProviderUIModel(id, id, selected, "", "")

    private fun category(id: String, type: FilterType, vararg selected: Boolean) =
        FilterCategoryUiModel(id, id, type, selected.mapIndexed { i, s -> item("$id$i", s) })

    @Test
    fun clearsByTypeAndByIdNeverSelectsAndKeepsPromoted() {
        val model = CasinoProvidersFiltersUiModel(
            "m",
            listOf(category("f", FilterType.FILTERS, true, false), category("p", FilterType.PROVIDERS, true, true, false)),
            promotedCategories = listOf(category("top", FilterType.FILTERS, true))
        )
        val updater = ProvidersFiltersUpdater()

        assertEquals(
            model.copy(
                categories = listOf(category("f", FilterType.FILTERS, false, false), category("p", FilterType.PROVIDERS, false, true, false))
            ),
            updater.clearFilters(listOf("p0", "p2", "f1"), model, FilterType.FILTERS)
        )
        assertEquals(model, updater.clearFilters(model = model))
    }
}
