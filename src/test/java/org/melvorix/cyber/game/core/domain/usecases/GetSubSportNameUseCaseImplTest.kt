/*
 * Feeds the sub-sport name use case two sports through SportRepositoryImpl and checks its
 * fallbacks.
 */
package org.melvorix.cyber.game.core.domain.usecases

import kotlinx.coroutines.runBlocking
import models.SportModel
import models.SportTranslationModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.melvorix.cyber.game.core.data.SportRepositoryImpl
import org.melvorix.cyber.game.core.data.SportsServerStub

class GetSubSportNameUseCaseImplTest {

    private val useCase = GetSubSportNameUseCaseImpl(
        SportRepositoryImpl(
            SportsServerStub(
                listOf(
                    SportModel(1, "Dota", emptyList()),
                    SportModel(2, "Counter-Strike", listOf(SportTranslationModel(1, "CS-en"), SportTranslationModel(2, "CS-ru")))
                )
            )
        )
    )

    @Test
    fun namesTheSportInTheLanguageElseByDefaultElseEmpty() = runBlocking {
        // Arguments are sport id then language id. Language 2 of sport 2 gives CS-ru, language 3
        // has no translation so the default name comes back, and unknown sport 3 gives an empty
        // string.
        assertEquals("CS-ru", useCase(2, 2))
        assertEquals("Counter-Strike", useCase(2, 3))
        assertEquals("", useCase(3, 1))
    }
}
