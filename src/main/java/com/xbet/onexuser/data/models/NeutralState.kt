/*
 * A neutral state with a single value, NONE, the only one available.
 */
package com.xbet.onexuser.data.models

enum class NeutralState {
    NONE
}
