/*
 * Source screen kinds; ANY is the only value this enum has.
 */
package com.xbet.onexuser.data.models

enum class SourceScreen {
    ANY
}
