package org.melvorix.ui_common.viewcomponents.recycler.adapters

/**
 * Marks the items that the app's list adapters show.
 */
interface UiItem
