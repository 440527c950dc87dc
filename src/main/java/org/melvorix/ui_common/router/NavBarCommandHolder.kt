/*
 * Keeps the current nav-bar tab and sound flag in a BehaviorSubject seeded with Popular and false,
 * so each subscriber of getCommandStateStream gets the latest state first. setCurrentScreenType
 * and resetCommandState push new states.
 */
package org.melvorix.ui_common.router

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NavBarCommandHolder {

    companion object {
        @JvmField
        val defaultScreenType = NavBarScreenTypes.Popular()
        @JvmField
        val DEFAULT_NAV_BAR_COMMAND_STATE = NavBarCommandState(defaultScreenType, false)
    }

    /**
     * Replacing this field leaves existing subscribers on the old subject, which then receives no
     * more states.
     */
    @JvmField
    var commandStateSubject: BehaviorSubject<NavBarCommandState> = BehaviorSubject.createDefault(DEFAULT_NAV_BAR_COMMAND_STATE)

    fun resetCommandState() {
        commandStateSubject.onNext(DEFAULT_NAV_BAR_COMMAND_STATE)
    }

    fun getDefaultCommandState() = DEFAULT_NAV_BAR_COMMAND_STATE

    fun getCommandState(): NavBarCommandState{
        // value is null when the subject holds no value, e.g. after it terminates, and the default
        // is returned in that case.
        return commandStateSubject.value ?: DEFAULT_NAV_BAR_COMMAND_STATE
    }

    fun getCommandStateStream(): Observable<NavBarCommandState> {
        return commandStateSubject
    }

    fun setCurrentScreenType(currentScreenType: NavBarScreenTypes, playSound: Boolean = false) {
        commandStateSubject.onNext(NavBarCommandState(currentScreenType, playSound))
    }
}
