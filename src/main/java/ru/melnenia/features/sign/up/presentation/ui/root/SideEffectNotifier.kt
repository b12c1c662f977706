/*
 * Turns each UI side effect it receives into a sign-up error notification, shown through the
 * notification scaffold state with a duration fixed at construction.
 */
package ru.melnenia.features.sign.up.presentation.ui.root

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.uikit.notification.NotificationScaffoldState
import ru.melnenia.uikit.notification.NotificationVisibleInfo

private class SideEffectNotifier(
    private val notificationState: NotificationScaffoldState,
    private val context: Context,
    private val notificationDuration: NotificationVisibleInfo.Duration,
) : FlowCollector<SignUpSideEffect.UiSideEffect> {
    override suspend fun emit(value: SignUpSideEffect.UiSideEffect) {
        // Every emitted value yields one showSignUpError call; the parameter type already limits
        // values to UI side effects.
        notificationState.showSignUpError(
            context = context,
            duration = notificationDuration,
            uiSideEffect = value,
        )
    }
}
