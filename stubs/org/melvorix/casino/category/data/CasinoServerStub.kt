package org.melvorix.casino.category.data

import providers.ProviderModel

/**
 * A stand-in for the casino server (test sources only): it serves the providers it is given per
 * partition, filtered by name (case ignored), ordered by sortType ("name", "id", else as given)
 * and cut into pages numbered from 0.
 */
class CasinoServerStub(private val providers: Map<Long, List<ProviderModel>>) : CasinoProvidersApi {

    override suspend fun getProviders(
        partitionId: Long,
        sortType: String,
        searchQuery: String,
        page: Int,
        pageSize: Int
    ): List<ProviderModel> {
        val found = providers[partitionId].orEmpty().filter { it.name.contains(searchQuery, ignoreCase = true) }
        val sorted = when (sortType) {
            "name" -> found.sortedBy { it.name }
            "id" -> found.sortedBy { it.id }
            else -> found
        }
        return sorted.drop(page * pageSize).take(pageSize)
    }
}
