/*
 * Splits filter categories into general filters and provider filters.
 */
package org.melvorix.casino.category.domain.models

enum class FilterType {
    FILTERS,
    PROVIDERS
}
