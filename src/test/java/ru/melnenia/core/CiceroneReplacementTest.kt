/*
 * Checks that router commands issued with no navigator set are held and then replayed in order
 * once one is set, each router call arriving as one batch.
 */
package ru.melnenia.core

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen

class CiceroneReplacementTest {

    private object Home : Screen()

    @Test
    fun commandsWaitForTheNavigatorAndReplayInOrder() {
        val cicerone = Cicerone.create()
        val applied = mutableListOf<String>()
        val navigator = Navigator { commands -> applied += commands.joinToString("+") { it.javaClass.simpleName } }

        cicerone.router.navigateTo(Home)
        cicerone.router.newRootScreen(Home)
        assertEquals(emptyList<String>(), applied)

        cicerone.navigatorHolder.setNavigator(navigator)
        /**
         * newRootScreen arrives as a single batch of BackTo then Replace.
         */
        assertEquals(listOf("Forward", "BackTo+Replace"), applied)

        cicerone.navigatorHolder.removeNavigator()
        cicerone.router.exit()
        /**
         * exit is held again after removeNavigator and replays as Back.
         */
        assertEquals(2, applied.size)
        cicerone.navigatorHolder.setNavigator(navigator)
        assertEquals("Back", applied.last())
    }
}
