package org.melvorix.ui_common.viewcomponents.recycler

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The item that [child] shows, or null when the adapter is no ListAdapter or has no such position.
 */
fun RecyclerView.getItem(child: View): Any? =
    (adapter as? ListAdapter<*, *>)?.currentList?.getOrNull(getChildAdapterPosition(child))
