/*
 * Checks NavBarCommandHolder's command stream: a subscriber first gets the default state, Popular
 * with playSound false, then one value per set or reset call, identical repeats included, while
 * getCommandState returns the latest.
 */
package org.melvorix.ui_common.router

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NavBarCommandHolderTest {

    @Test
    fun streamStartsWithDefaultAndEmitsEveryCall() {
        val holder = NavBarCommandHolder()
        val observer = holder.getCommandStateStream().test()
        val default = observer.values().single()
        assertTrue(default.screenType is NavBarScreenTypes.Popular)
        assertFalse(default.playSound)

        val popular = NavBarScreenTypes.Popular()
        val quiet = NavBarCommandState(popular, false)
        holder.setCurrentScreenType(popular, playSound = true)
        // Calling without playSound yields a false flag, matching the quiet state asserted next.
        holder.setCurrentScreenType(popular)
        holder.setCurrentScreenType(popular)
        assertEquals(quiet, holder.getCommandState())
        holder.resetCommandState()
        assertEquals(default, holder.getCommandState())
        observer.assertValues(default, NavBarCommandState(popular, true), quiet, quiet, default)
    }
}
