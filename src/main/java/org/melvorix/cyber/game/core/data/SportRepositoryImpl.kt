/*
 * Passes the domain's sports request straight to the server API, with no caching.
 */
package org.melvorix.cyber.game.core.data

import models.SportModel
import org.melvorix.cyber.game.core.domain.usecases.SportRepository

class SportRepositoryImpl(private val sportsApi: SportsApi) : SportRepository {
    override suspend fun getSports(): List<SportModel> = sportsApi.getSports()
}
