/*
 * A provider as a filter item; withSelected copies the data class, leaving the original instance
 * unchanged.
 */
package org.melvorix.casino.category.presentation.models

data class ProviderUIModel(
    override val id: String,
    val name: String,
    override val isSelected: Boolean,
    val imageUrl: String,
    val smartBannerUrl: String
) : FilterItemUi {
    override fun withSelected(isSelected: Boolean) = copy(isSelected = isSelected)
}
