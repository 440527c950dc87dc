/*
 * Tells which view of the same filters model is delivered: the full filters or the promoted
 * categories.
 */
package org.melvorix.casino.category.presentation

import org.melvorix.casino.category.presentation.models.CasinoProvidersFiltersUiModel

sealed class ProvidersFiltersState {
    data class Filters(val filters: CasinoProvidersFiltersUiModel) :
        ProvidersFiltersState()

    data class PromotedCategories(val categories: CasinoProvidersFiltersUiModel) :
        ProvidersFiltersState()
}
