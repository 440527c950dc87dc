package org.melvorix.ui_common.router

import p4.q_2

open class BaseOneXRouter : p4.c_2() {
    open fun navigateTo(screen: q_2?) { a(p4.b_2(screen)) }
    open fun replaceScreen(backTo: q_2, screen: q_2) { a(p4.b_2(backTo), p4.h_2(screen)) }
    open fun newRootScreen(screen: q_2) { a(p4.b_2(null), p4.h_2(screen)) }
    open fun backScreen() { a(p4.a_2()) }
    open fun clearHistory() {}
    open fun exitToRoot() { a(p4.b_2(null), p4.a_2()) }
    /**
     * Empty here, so action never runs unless a subclass overrides it; clearHistory,
     * clearNavigation and finishNavigation are empty too.
     */
    open fun runWhenReady(action: () -> Unit) {}
    open fun navigateForward(screen: q_2) { a(p4.h_2(screen)) }
    open fun replaceRootScreen(screen: q_2) { a(p4.b_2(null), p4.k_2(screen)) }
    open fun navigateToScreen(screen: q_2) { a(p4.k_2(screen)) }
    open fun clearNavigation() {}
    open fun finishNavigation() {}
}
