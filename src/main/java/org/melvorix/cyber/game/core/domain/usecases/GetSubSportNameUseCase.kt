/*
 * Declares a lookup of a sport's name by sport id and language id, with a nullable result.
 */
package org.melvorix.cyber.game.core.domain.usecases

interface GetSubSportNameUseCase {
    suspend operator fun invoke(sportId: Long, languageId: Long): String?
}
