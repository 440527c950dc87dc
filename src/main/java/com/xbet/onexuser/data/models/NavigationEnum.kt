/*
 * Navigation kinds; UNKNOWN is the only value any code can use.
 */
package com.xbet.onexuser.data.models

enum class NavigationEnum {
    UNKNOWN
}
