/*
 * Runs GetProviderUIModelDelegate over a real ProvidersRepository and a counting server API. The
 * delegate's paged models go through collectLatest into a presenter. The test checks that all
 * matches arrive across pages, and that saving local providers re-marks selection without new
 * server loads.
 */
package org.melvorix.casino.category.presentation

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.casino.category.data.CasinoProvidersApi
import org.melvorix.casino.category.data.CasinoServerStub
import org.melvorix.casino.category.data.ProvidersRepository
import org.melvorix.casino.category.domain.usecases.GetPagedFiltersForPartitionUseCase
import org.melvorix.casino.category.domain.usecases.GetProvidersFromLocalUseCase
import org.melvorix.casino.category.presentation.models.ProviderUIModel
import providers.LocalProviderModel
import providers.ProviderModel

class GetProviderUIModelDelegateTest {

    /**
     * Links are derived from the id, so expected() can rebuild each model from the id alone.
     */
    private fun provider(id: Int, name: String) = ProviderModel("$id", name, "img$id", "banner$id")

    // Partition 1: 30 "Alpha" providers, names in reverse id order, and 5 others.
    private val server = CasinoServerStub(
        mapOf(
            1L to (0 until 30).map { provider(it, "Alpha %02d".format(29 - it)) } +
                (30 until 35).map { provider(it, "Beta $it") },
            2L to listOf(provider(99, "Alpha 99"))
        )
    )
    private var loads = 0
    private val api = object : CasinoProvidersApi {
        override suspend fun getProviders(partitionId: Long, sortType: String, query: String, page: Int, size: Int) =
            server.getProviders(partitionId, sortType, query, page, size).also { loads++ }
    }

    private val presenter = object : PagingDataPresenter<ProviderUIModel>(EmptyCoroutineContext) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProviderUIModel>) = Unit
    }

    /**
     * Names run opposite to ids, so ids 29 down to 0 give names Alpha 00 to Alpha 29; e.g. id 29
     * is Alpha 00 and comes first.
     */
    private fun expected(vararg selected: Int) =
        (29 downTo 0).map { ProviderUIModel("$it", "Alpha %02d".format(29 - it), it in selected, "img$it", "banner$it") }

    // Reads the last item (which loads the next page) until the presenter holds items.
    private suspend fun awaitItems(items: List<ProviderUIModel>) = withTimeout(5_000) {
        while (presenter.snapshot().items != items) {
            // Reading an item by index is what tells Paging to fetch further pages; size alone
            // does not.
            if (presenter.size > 0) presenter[presenter.size - 1]
            delay(10)
        }
    }

    @Test
    fun emitsAllPagesAndRemarksOnSaveWithoutReloading() = runBlocking {
        // A separate Job on the test's event loop, so the pager cache and the collector end
        // together at scope.cancel.
        val scope = CoroutineScope(coroutineContext + Job())
        val repository = ProvidersRepository(api, scope)
        val delegate = GetProviderUIModelDelegate(
            GetPagedFiltersForPartitionUseCase(repository),
            GetProvidersFromLocalUseCase(repository),
            ProviderUIModelMapper()
        )
        // The query aLPHA still matches all 30 Alpha names; collectLatest drops the older
        // PagingData when the save brings a remapped one.
        scope.launch { delegate(1, "name", "aLPHA").collectLatest { presenter.collectFrom(it) } }

        awaitItems(expected())
        // With pages of 20, the 30 matches take two loads: 20, then a short page of 10 that ends
        // paging.
        val pagesLoaded = loads

        repository.saveLocalProviders(1, listOf(LocalProviderModel("3"), LocalProviderModel("27")))
        awaitItems(expected(3, 27))
        // Gives any reload the save might start time to happen before counting.
        delay(100)
        assertEquals(pagesLoaded, loads)
        scope.cancel()
    }
}
