/*
 * Turns the scaffold state's dismissCurrent into a bound function value for callbacks.
 */
package ru.melnenia.features.registration.presentation.ui.root

import ru.melnenia.uikit.notification.NotificationScaffoldState

internal fun dismissCurrentReference(state: NotificationScaffoldState): () -> Unit = state::dismissCurrent
