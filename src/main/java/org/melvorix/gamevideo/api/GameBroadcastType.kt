/*
 * How a game is broadcast: not at all, by video or as zone.
 */
package org.melvorix.gamevideo.api

enum class GameBroadcastType {
    NONE,
    VIDEO,
    ZONE
}
