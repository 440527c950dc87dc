/*
 * Converts a domain provider into its UI model and sets the boolean flag when any local provider
 * has the same id.
 */
package org.melvorix.casino.category.presentation

import org.melvorix.casino.category.presentation.models.ProviderUIModel
import providers.LocalProviderModel
import providers.ProviderModel

class ProviderUIModelMapper {

    fun map(providerModel: ProviderModel, savedGames: List<LocalProviderModel>) =
        ProviderUIModel(
            providerModel.id,
            providerModel.name,
            savedGames.any {
                // This is a linear scan for each provider, and an empty local list gives false.
                it.id == providerModel.id
            },
            providerModel.imageUrl,
            providerModel.smartBannerUrl
        )
}
