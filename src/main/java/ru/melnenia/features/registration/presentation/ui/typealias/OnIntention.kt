/*
 * Names a callback that takes one intention and returns nothing.
 */
package ru.melnenia.features.registration.presentation.ui.`typealias`

internal typealias OnIntention<Intention> = (Intention) -> Unit
