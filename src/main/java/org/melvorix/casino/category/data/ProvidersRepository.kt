/*
 * Builds a fresh Pager for each providers request and keeps saved providers in one
 * MutableStateFlow per partition, made on first read or write. getLocalProviders and
 * saveLocalProviders share that flow, so a save reaches every collector of the partition.
 */
package org.melvorix.casino.category.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import providers.LocalProviderModel
import providers.ProviderModel

/**
 * Paged providers come from the casino server; saved providers are kept in memory per partition.
 */
class ProvidersRepository(
    private val api: CasinoProvidersApi,
    private val scope: CoroutineScope
) {
    private val localProviders = ConcurrentHashMap<Long, MutableStateFlow<List<LocalProviderModel>>>()

    /**
     * Cached in [scope], so the same paged data can be collected again, e.g. remapped when the
     * saved providers change, without loading its pages anew.
     */
    fun getProviders(partitionId: Long, sortType: String, searchQuery: String): Flow<PagingData<ProviderModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            ProvidersPagingSource(api, partitionId, sortType, searchQuery)
        }.flow.cachedIn(scope)

    fun getLocalProviders(partitionId: Long): Flow<List<LocalProviderModel>> = local(partitionId)

    fun saveLocalProviders(partitionId: Long, providers: List<LocalProviderModel>) {
        // Replaces the whole list; a list equal to the current one emits nothing, as StateFlow
        // skips equal values.
        local(partitionId).value = providers
    }

    private fun local(partitionId: Long) =
        localProviders.getOrPut(partitionId) { MutableStateFlow(emptyList()) }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
