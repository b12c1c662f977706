package ru.melnenia.uikit.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.uikit.informer.InformerSize
import ru.melnenia.uikit.informer.content.InformerContent

/**
 *
 * Notification display the most important and prior information, prevent the need of user action and
 * can work queue.
 *
 * @param title Notification title
 * @param message Notification message
 * @param purpose Purpose of the alert [NotificationPurpose]
 * @param modifier component modifier [Modifier]
 * @param titleTextAlign The alignment of the title for use in [Text]. Defaults to [TextAlign.Start].
 * @param messageTextAlign The alignment of the message for use in [Text]. Defaults to [TextAlign.Start].
 * @param controls Content which inflate before close icon and can contain any small informer components.
 * @param customContent Composable function for content above [title] that can display custom little
 * image which describes notification.
 * @param onDismissRequest
 *      If this property is null dismiss control will not show and if this property not null dismiss control will show a set a function,
 *      that will be executed when the user clicks on the control.
 */
@Composable
fun Notification(
    title: String,
    message: String?,
    modifier: Modifier = Modifier,
    purpose: NotificationPurpose = NotificationPurpose.Info,
    titleTextAlign: TextAlign = TextAlign.Start,
    messageTextAlign: TextAlign = TextAlign.Start,
    controls: (@Composable RowScope.() -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {

    // Colours depend on purpose and are read through a delegate, so a change in the returned state
    // recomposes the notification.
    val informerColors by NotificationDefaults.notificationColors(purpose)

    // Modifier order draws the accent. The border colour fills the whole shape, then the start
    // padding of borderWidth shifts the container background inward, so a borderWidth-wide strip
    // shows on the start edge. The shadow comes first so it follows the outer shape.
    val resultModifier = modifier
        .testTag(TEST_TAG_NOTIFICATION)
        .shadow(
            elevation = NotificationTokens.containerElevation,
            shape = NotificationTokens.containerShape
        )
        .background(
            color = informerColors.borderColor,
            shape = NotificationTokens.containerShape
        )
        .padding(
            start = NotificationTokens.borderWidth
        )
        .background(
            color = informerColors.containerColor,
            shape = NotificationTokens.containerShape
        )
        .padding(
            NotificationTokens.containerPadding
        )

    // Size is always Micro, and the icon is chosen from purpose, like the colours.
    InformerContent(
        message = message,
        colors = informerColors,
        modifier = resultModifier,
        title = title,
        titleTextAlign = titleTextAlign,
        messageTextAlign = messageTextAlign,
        icon = NotificationDefaults.notificationIconPainter(purpose),
        size = InformerSize.Micro,
        controls = controls,
        customContent = customContent,
        onDismissRequest = onDismissRequest
    )
}

/**
 * Set on the outer modifier so UI tests can find the whole notification.
 */
private const val TEST_TAG_NOTIFICATION = "NOTIFICATION"
