/*
 * Receives app-wide foreground and background transitions, including whether the last stopped
 * activity is finishing.
 */
package ru.melnenia.core

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
interface ApplicationCallbacks {
    fun onApplicationWentForeground()

    fun onApplicationWentBackground(isUiDestroying: Boolean)
}
