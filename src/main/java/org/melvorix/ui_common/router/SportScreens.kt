/*
 * Declares factories for sport-section screens, each returning a Cicerone Screen to pass to a
 * router; three of them also take a SourceScreen.
 */
package org.melvorix.ui_common.router

import com.xbet.onexuser.data.models.SourceScreen
import com.github.terrakok.cicerone.Screen

interface SportScreens {
    fun sportGameScreen(screen: SourceScreen): Screen
    fun sportGameDetailsScreen(id: String, title: String, screen: SourceScreen): Screen
    fun sportEventScreen(title: String, sportId: Int, itemId: Int): Screen
    fun sportFavoritesScreen(source: SourceScreen): Screen
    fun sportSearchScreen(text: String): Screen
    fun sportByIdScreen(id: Int): Screen
}
