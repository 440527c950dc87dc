/*
 * Passes partition, sort and query to the repository, which builds a new Pager for each call and
 * caches its pages in the repository's scope.
 */
package org.melvorix.casino.category.domain.usecases

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.melvorix.casino.category.data.ProvidersRepository
import providers.ProviderModel

class GetPagedFiltersForPartitionUseCase(private val repository: ProvidersRepository) {
    operator fun invoke(
        partitionId: Long,
        sortType: String,
        searchQuery: String
    ): Flow<PagingData<ProviderModel>> = repository.getProviders(partitionId, sortType, searchQuery)
}
