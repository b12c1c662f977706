/*
 * Collector that turns each incoming UI error side effect into a sign-up error notification, shown
 * with the stored context and a fixed duration.
 */
package ru.melnenia.features.registration.presentation.ui.root

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.features.registration.presentation.RegistrationSideEffect
import ru.melnenia.uikit.notification.NotificationScaffoldState
import ru.melnenia.uikit.notification.NotificationVisibleInfo

internal class UiErrorCollector(
    private val notificationState: NotificationScaffoldState,
    private val context: Context,
    private val notificationDuration: NotificationVisibleInfo.Duration,
) : FlowCollector<RegistrationSideEffect.UiErrorSideEffect> {
    override suspend fun emit(value: RegistrationSideEffect.UiErrorSideEffect) {
        val effect = value
        // emit returns only once showSignUpError does, so the upstream producer waits on each
        // notification call.
        notificationState.showSignUpError(context, notificationDuration, effect)
    }
}
