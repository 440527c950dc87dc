/*
 * A game type enum with no constants, so no value of it can exist.
 */
package com.xbet.onexuser.domain.entity.onexgame.configs

enum class OneXGamesType
