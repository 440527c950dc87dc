/*
 * Builds a paged stream of provider UI models for one partition by combining the paged filter
 * results with the locally stored providers. Whenever either flow emits, the latest page is
 * re-mapped through ProviderUIModelMapper, so a change in the local list updates the flag without
 * a new page request.
 */
package org.melvorix.casino.category.presentation

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.melvorix.casino.category.domain.usecases.GetPagedFiltersForPartitionUseCase
import org.melvorix.casino.category.domain.usecases.GetProvidersFromLocalUseCase
import org.melvorix.casino.category.presentation.models.ProviderUIModel

class GetProviderUIModelDelegate(
    private val getPagedFiltersForPartitionUseCase: GetPagedFiltersForPartitionUseCase,
    private val getProvidersFromLocalUseCase: GetProvidersFromLocalUseCase,
    private val providerUIModelMapper: ProviderUIModelMapper
) {
    /**
     * sortType and searchQuery go to the paging use case unchanged, while only partitionId selects
     * the local providers.
     */
    operator fun invoke(
        partitionId: Long,
        sortType: String,
        searchQuery: String
    ): Flow<PagingData<ProviderUIModel>> = getPagedFiltersForPartitionUseCase(
        partitionId,
        sortType,
        searchQuery
    )
        .combine(
            getProvidersFromLocalUseCase(partitionId)
        ) { list, savedGames ->
            list.map {
                // Each paged provider is checked against the full current local list.
                providerUIModelMapper.map(it, savedGames)
            }
        }
}
