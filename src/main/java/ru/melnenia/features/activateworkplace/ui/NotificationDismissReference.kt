/*
 * Wraps a NotificationScaffoldState as a bound, zero-argument function reference. Anywhere a () ->
 * Unit is expected, invoking it dismisses that state's current notification.
 */
package ru.melnenia.features.activateworkplace.ui

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.melnenia.uikit.notification.NotificationScaffoldState

internal class NotificationDismissReference(
    private val receiver: NotificationScaffoldState
) : FunctionReferenceImpl(
    0, receiver,
    NotificationScaffoldState::class.java,
    "dismissCurrent", "dismissCurrent()V", 0),
    Function0<Unit> {
    override fun invoke() {
        receiver.dismissCurrent()
    }
}
