/*
 * Checks that FavoritesFlowCollector and FavoritesFlowCollectorAlt, used as FlowCollector<Int>
 * sinks, let every upstream onEach run for 1, 2 and 3, and that neither class declares any field,
 * so no value is kept.
 */
package org.melvorix.favorites.impl.data.datasources

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FavoritesFlowCollectorTest {

    @Test
    fun collectingRunsTheWholeUpstreamAndKeepsNoValue() = runBlocking {
        for (collector in listOf<FlowCollector<Int>>(FavoritesFlowCollector(), FavoritesFlowCollectorAlt())) {
            val seen = mutableListOf<Int>()
            flowOf(1, 2, 3).onEach { seen += it }.collect(collector)
            assertEquals(listOf(1, 2, 3), seen)
            assertEquals(0, collector.javaClass.declaredFields.size)
        }
    }
}
