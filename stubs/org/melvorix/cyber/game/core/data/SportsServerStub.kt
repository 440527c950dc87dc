// A stand-in for the sports server, which tests cannot reach: it serves the sports it is given.
package org.melvorix.cyber.game.core.data

import models.SportModel

class SportsServerStub(private val sports: List<SportModel>) : SportsApi {
    override suspend fun getSports(): List<SportModel> = sports
}
