/*
 * A selectable filter item; withSelected gives the item with its selection set as asked.
 */
package org.melvorix.casino.category.presentation.models

interface FilterItemUi {
    val id: String
    val isSelected: Boolean

    fun withSelected(isSelected: Boolean): FilterItemUi
}
