/*
 * Sets the first root screen: Start on a cold start, or Permission when notification approval is
 * needed.
 */
package ru.melnenia.pos

import ru.terrakok.cicerone.Router

class AppLauncher(private val _router: Router) {

    fun coldStart() {
        _router.newRootScreen(Screens.Start)
    }

    fun permissionRequest() {
        _router.newRootScreen(Screens.Permission)
    }
}
