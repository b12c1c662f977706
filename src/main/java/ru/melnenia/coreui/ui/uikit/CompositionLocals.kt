/*
 * Supplies the notification display duration to composables beneath a provider, with LongDuration
 * when none is provided.
 */
package ru.melnenia.coreui.ui.uikit

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import ru.melnenia.uikit.notification.NotificationVisibleInfo

/**
 * Because it is static, changing the provided value recomposes the whole provided subtree.
 */
val LocalNotificationDuration: ProvidableCompositionLocal<NotificationVisibleInfo.Duration> =
    staticCompositionLocalOf { NotificationVisibleInfo.Duration.LongDuration }
