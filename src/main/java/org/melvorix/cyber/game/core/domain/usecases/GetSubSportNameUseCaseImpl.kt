/*
 * Resolves a sport's display name by finding the sport by id in the repository list. It prefers
 * the translation for the given language id and otherwise falls back to the base name.
 */
package org.melvorix.cyber.game.core.domain.usecases

import models.SportModel
import org.melvorix.cyber.game.core.domain.usecases.SportRepository

class GetSubSportNameUseCaseImpl(private val sportRepository: SportRepository) : GetSubSportNameUseCase {
    /**
     * Returns an empty string rather than null when the sport id is unknown or no name resolves.
     */
    override suspend fun invoke(sportId: Long, languageId: Long): String {
        return sportRepository
            .getSports()
            .firstOrNull { it.id == sportId }
            ?.resolveName(languageId) ?: ""
    }

    private fun SportModel.resolveName(languageId: Long): String? =
        translations.firstOrNull { it.languageId == languageId }
            ?.name ?: name
}
