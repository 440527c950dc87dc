/*
 * The domain's suspending source of the full sports list.
 */
package org.melvorix.cyber.game.core.domain.usecases

import models.SportModel

interface SportRepository {
    suspend fun getSports(): List<SportModel>
}
