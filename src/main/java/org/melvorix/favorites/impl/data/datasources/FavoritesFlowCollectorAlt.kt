/*
 * Also a no-op collector: each value is ignored and emit returns at once.
 */
package org.melvorix.favorites.impl.data.datasources

import kotlinx.coroutines.flow.FlowCollector

class FavoritesFlowCollectorAlt<T> : FlowCollector<T> {
    override suspend fun emit(value: T) = Unit
}
