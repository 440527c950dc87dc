/*
 * Gives the partition's saved providers as a flow that emits the current list first and then each
 * save.
 */
package org.melvorix.casino.category.domain.usecases

import kotlinx.coroutines.flow.Flow
import org.melvorix.casino.category.data.ProvidersRepository
import providers.LocalProviderModel

class GetProvidersFromLocalUseCase(private val repository: ProvidersRepository) {
    operator fun invoke(partitionId: Long): Flow<List<LocalProviderModel>> =
        repository.getLocalProviders(partitionId)
}
