/*
 * Checks which Cicerone commands each OneXRouter method sends, then runs one method through a real
 * AppNavigator. The first test installs a recording navigator that turns each batch into a line of
 * command names with screen keys, calls every router method once, drains the looper and compares
 * the batches in call order. The second attaches AppNavigator to a Robolectric activity's content
 * container and checks that going forward then back leaves the container empty while the activity
 * keeps running.
 */
package org.melvorix.ui_common.router

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseOneXRouterTest {

    private val cicerone = Cicerone.create(OneXRouter())
    private val router = cicerone.router

    // The command buffer posts each call's commands to the main looper.
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Renders a command as its class name plus the screen key for BackTo, Replace and Forward; a
     * BackTo with no screen prints null.
     */
    private fun Command.text() = javaClass.simpleName + when (this) {
        is BackTo -> "(${screen?.screenKey})"
        is Replace -> "(${screen.screenKey})"
        is Forward -> "(${screen.screenKey})"
        else -> ""
    }

    @Test
    fun eachMethodSendsItsCommands() {
        val sent = mutableListOf<String>()
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                sent += commands.joinToString(" ") { it.text() }
            }
        })
        val a = FragmentScreen("a") { Fragment() }
        val b = FragmentScreen("b") { Fragment() }
        // Each call is expected to arrive as one batch, in list order; note that navigateTo sends
        // BackTo while navigateToScreen is the method that sends Forward.
        val expected = listOf<Pair<() -> Unit, String>>(
            { router.navigateTo(a) } to "BackTo(a)",
            { router.replaceScreen(a, b) } to "BackTo(a) Replace(b)",
            { router.newRootScreen(a) } to "BackTo(null) Replace(a)",
            { router.backScreen() } to "Back",
            { router.exitToRoot() } to "BackTo(null) Back",
            { router.navigateForward(a) } to "Replace(a)",
            { router.replaceRootScreen(a) } to "BackTo(null) Forward(a)",
            { router.navigateToScreen(a) } to "Forward(a)",
        )
        // All calls run before settle, so their buffered batches reach the navigator together once
        // the looper drains.
        expected.forEach { it.first() }
        settle()
        assertEquals(expected.map { it.second }, sent)
    }

    @Test
    fun appNavigatorShowsTheScreenThenGoesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        cicerone.getNavigatorHolder().setNavigator(AppNavigator(activity, android.R.id.content))
        val fragment = Fragment()

        router.navigateToScreen(FragmentScreen("a") { fragment })
        settle()
        assertSame(fragment, fm.findFragmentById(android.R.id.content))

        router.backScreen()
        settle()
        // Going back from the only screen empties the container and, as isFinishing shows, does
        // not close the activity.
        assertNull(fm.findFragmentById(android.R.id.content))
        assertFalse(activity.isFinishing)
    }
}
