package ru.melnenia.uikit.notification

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.CoroutineScope

/**
 * Convenience overload that wraps the arguments in a NotificationVisibleInfo and shows it. Here
 * message cannot be null, though the info class accepts null.
 */
fun NotificationScaffoldState.show(
    title: String,
    message: String,
    purpose: NotificationPurpose = NotificationPurpose.Info,
    titleTextAlign: TextAlign = TextAlign.Start,
    messageTextAlign: TextAlign = TextAlign.Start,
    controls: @Composable (RowScope.() -> Unit)? = null,
    customContent: @Composable (() -> Unit)? = null,
    displayDismiss: Boolean = false,
    duration: NotificationVisibleInfo.Duration = NotificationVisibleInfo.Duration.ShortDuration,
) {
    // Arguments are positional, so their order must follow the constructor. Both alignments are
    // TextAlign, so swapping them would still compile.
    val visibleInformerNotification = NotificationVisibleInfo(
        title,
        message,
        purpose,
        titleTextAlign,
        messageTextAlign,
        controls,
        customContent,
        displayDismiss,
        duration
    )
    show(visibleInformerNotification)
}

/**
 * Создаёт и запоминает [NotificationScaffoldState]
 *
 * @param scope [CoroutineScope] для показа нотификаций снэкбара нотификаций
 * @return новый [NotificationScaffoldState]
 */
@Composable
fun rememberNotificationScaffoldState(
    scope: CoroutineScope = rememberCoroutineScope(),
) = remember(scope) { NotificationScaffoldState(scope) }
