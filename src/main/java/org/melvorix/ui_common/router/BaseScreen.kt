package org.melvorix.ui_common.router

import q4.a_2

/**
 * Adds no members of its own; concrete screens must still satisfy everything a_2 requires.
 */
abstract class BaseScreen : a_2
