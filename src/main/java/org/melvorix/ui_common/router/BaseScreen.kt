package org.melvorix.ui_common.router

import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Adds no members of its own; concrete screens must still satisfy everything FragmentScreen requires.
 */
abstract class BaseScreen : FragmentScreen
