/*
 * Loads one partition's providers for a sort and query, keyed by page number from 0 and moving
 * forward only.
 */
package org.melvorix.casino.category.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import providers.ProviderModel

class ProvidersPagingSource(
    private val api: CasinoProvidersApi,
    private val partitionId: Long,
    private val sortType: String,
    private val searchQuery: String
) : PagingSource<Int, ProviderModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProviderModel> {
        val page = params.key ?: 0
        // Page numbers work as offsets only while every load asks for the same size; the
        // repository sets initialLoadSize to pageSize for this.
        val providers = api.getProviders(partitionId, sortType, searchQuery, page, params.loadSize)
        // A short page is the last one.
        return LoadResult.Page(
            data = providers,
            prevKey = null,
            nextKey = if (providers.size < params.loadSize) null else page + 1
        )
    }

    /**
     * Null makes a refresh restart at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, ProviderModel>): Int? = null
}
