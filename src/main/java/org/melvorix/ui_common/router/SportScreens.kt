package org.melvorix.ui_common.router

import com.xbet.onexuser.data.models.SourceScreen
import com.github.terrakok.cicerone.Screen as q_2

/**
 * sportGameDetailsScreen takes its id as a String, while the other id-taking factories here take
 * Int.
 */
interface SportScreens {
    fun sportGameScreen(screen: SourceScreen): q_2
    fun sportGameDetailsScreen(id: String, title: String, screen: SourceScreen): q_2
    fun sportEventScreen(title: String, sportId: Int, itemId: Int): q_2
    fun sportFavoritesScreen(source: SourceScreen): q_2
    fun sportSearchScreen(text: String): q_2
    fun sportByIdScreen(id: Int): q_2
}
