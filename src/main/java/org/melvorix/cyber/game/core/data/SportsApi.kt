/*
 * Declares the single suspending call that fetches all sports.
 */
package org.melvorix.cyber.game.core.data

import models.SportModel

/**
 * The sports server's call for every sport with its translated names.
 */
interface SportsApi {
    suspend fun getSports(): List<SportModel>
}
