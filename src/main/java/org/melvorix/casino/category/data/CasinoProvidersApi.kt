/*
 * The single suspending call that ProvidersPagingSource makes once per page, passing its page
 * number and the load size.
 */
package org.melvorix.casino.category.data

import providers.ProviderModel

/**
 * The casino server's providers call: one page of a partition's providers whose name contains
 * searchQuery, in sortType order. Pages are numbered from 0.
 */
interface CasinoProvidersApi {
    suspend fun getProviders(
        partitionId: Long,
        sortType: String,
        searchQuery: String,
        page: Int,
        pageSize: Int
    ): List<ProviderModel>
}
