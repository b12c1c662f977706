/*
 * Supplies the default colors and icon for a Notification according to its purpose. Each of the
 * four purpose factories builds a NotificationColors from theme tokens: container, text and
 * close-button colors are shared by all purposes, while the border and content colors differ per
 * purpose, and every parameter can be overridden. notificationColors chooses one factory by
 * purpose and wraps the result in rememberUpdatedState, so the caller keeps one State object while
 * its value follows recomposition. notificationIconPainter maps the same purpose to a drawable.
 * Both are @Composable and must be called from a composition.
 */
package ru.melnenia.uikit.notification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import ru.melnenia.uikit.R
import ru.melnenia.uikit.informer.content.InformerContentTokens

/**
 * Object to hold defaults used by [Notification]
 */
public object NotificationDefaults {

    /** Creates a [NotificationColors] with info purpose color */
    @Composable
    public fun notificationColorsInfo(
        containerColor: Color = NotificationTokens.containerColor,
        borderColor: Color = NotificationTokens.borderColorInfo,
        contentColor: Color = InformerContentTokens.contentColorInfo,
        textColor: Color = NotificationTokens.textColor,
        closeButtonColor: Color = NotificationTokens.closeButtonColor,
    ): NotificationColors = NotificationColors(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
        closeButtonColor = closeButtonColor,
        textColor = textColor,
    )

    /** Creates a [NotificationColors] with warning purpose color */
    @Composable
    public fun notificationColorsWarning(
        containerColor: Color = NotificationTokens.containerColor,
        borderColor: Color = NotificationTokens.borderColorWarning,
        contentColor: Color = InformerContentTokens.contentColorWarning,
        textColor: Color = NotificationTokens.textColor,
        closeButtonColor: Color = NotificationTokens.closeButtonColor,
    ): NotificationColors = NotificationColors(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
        closeButtonColor = closeButtonColor,
        textColor = textColor,
    )

    /** Creates a [NotificationColors] with error purpose color */
    @Composable
    public fun notificationColorsError(
        containerColor: Color = NotificationTokens.containerColor,
        borderColor: Color = NotificationTokens.borderColorError,
        contentColor: Color = InformerContentTokens.contentColorError,
        textColor: Color = NotificationTokens.textColor,
        closeButtonColor: Color = NotificationTokens.closeButtonColor,
    ): NotificationColors = NotificationColors(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
        closeButtonColor = closeButtonColor,
        textColor = textColor,
    )

    /** Creates a [NotificationColors] with success purpose color */
    @Composable
    public fun notificationColorsSuccess(
        containerColor: Color = NotificationTokens.containerColor,
        borderColor: Color = NotificationTokens.borderColorSuccess,
        contentColor: Color = InformerContentTokens.contentColorSuccess,
        textColor: Color = NotificationTokens.textColor,
        closeButtonColor: Color = NotificationTokens.closeButtonColor,
    ): NotificationColors = NotificationColors(
        containerColor = containerColor,
        borderColor = borderColor,
        contentColor = contentColor,
        closeButtonColor = closeButtonColor,
        textColor = textColor,
    )

    /**
     * Returns a [State] of updated [NotificationColors] by [NotificationPurpose]
     *
     * @param purpose purpose of [NotificationColors]
     */
    @Composable
    public fun notificationColors(
        purpose: NotificationPurpose,
    ): State<NotificationColors> = rememberUpdatedState(
        newValue = when (purpose) {
            // Each factory is called with no arguments, so only token defaults apply; a caller
            // that needs overrides calls the matching factory directly instead. The when has no
            // else branch, so it must cover every purpose, and a new purpose needs a branch here.
            NotificationPurpose.Info -> notificationColorsInfo()
            NotificationPurpose.Warning -> notificationColorsWarning()
            NotificationPurpose.Error -> notificationColorsError()
            NotificationPurpose.Success -> notificationColorsSuccess()
        },
    )

    /** Return icon [Painter] for [NotificationPurpose] */
    @Composable
    public fun notificationIconPainter(purpose: NotificationPurpose): Painter {
        // painterResource resolves the drawable against the current composition's resources; the
        // purpose only picks which resource id is passed.
        return painterResource(
            id = when (purpose) {
                // Icons pair with the purpose colors as follows: info shows an info mark, warning
                // a triangle, error an octagon and success a check. As above, a new purpose needs
                // its own branch here.
                NotificationPurpose.Info -> R.drawable.ic_info
                NotificationPurpose.Warning -> R.drawable.ic_alert_triangle
                NotificationPurpose.Error -> R.drawable.ic_alert_octagon
                NotificationPurpose.Success -> R.drawable.ic_check
            },
        )
    }
}
