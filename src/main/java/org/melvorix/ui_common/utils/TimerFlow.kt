/*
 * A cold flow: every collector runs its own countdown from the full value.
 */
package org.melvorix.ui_common.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Counts these milliseconds down: emits what is left once a second, ends with 0 and completes.
 */
fun Long.timerFlow(): Flow<Long> = flow {
    var left = this@timerFlow
    // E.g. 1500 emits 1500, 500, 0; zero or less emits only 0.
    while (left > 0) {
        emit(left)
        delay(1000)
        left -= 1000
    }
    emit(0)
}
