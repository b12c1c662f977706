/*
 * Builds an informer block from optional parts: an icon, a title, a message, custom content, a row
 * of controls and a close button. Each part is composed only when its parameter is non-null. Each
 * one gets a test tag and a layout id, and the Layout hands measuring and placing to
 * InformerMeasurePolicy. The single InformerSize is turned into a title size and a message size,
 * which feed remembered text configurations, and it also picks the spacing used above the message.
 */
package ru.melnenia.uikit.informer.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import ru.melnenia.uikit.R
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.informer.InformerSize
import ru.melnenia.uikit.informer.atom.message.InformerMessage
import ru.melnenia.uikit.informer.atom.message.InformerMessageSize
import ru.melnenia.uikit.informer.atom.message.rememberInformerMessageConfiguration
import ru.melnenia.uikit.informer.atom.title.InformerTitle
import ru.melnenia.uikit.informer.atom.title.InformerTitleSize
import ru.melnenia.uikit.informer.atom.title.rememberInformerTitleConfiguration
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.theme.ripple.rememberRipple

/**
 * UI tests find each part by these tags, and a tag exists in the tree only while its part is
 * composed.
 */
private const val TEST_TAG_CLOSE_BUTTON = "CLOSE_BUTTON"
private const val TEST_TAG_CONTROLS = "CONTROLS"
private const val TEST_TAG_CUSTOM_CONTENT = "CUSTOM_CONTENT"
private const val TEST_TAG_ICON = "ICON"
private const val TEST_TAG_MESSAGE = "MESSAGE"
private const val TEST_TAG_TITLE = "TITLE"

/**
 * A null message drops the message part just like the other nullable parameters. From colors,
 * contentColor tints the icon, textColor is used for both texts and closeButtonColor tints the
 * close icon.
 */
@Composable
fun InformerContent(
    message: String?,
    colors: InformerContentColors,
    modifier: Modifier = Modifier,
    title: String? = null,
    icon: Painter? = null,
    size: InformerSize = InformerSize.Small,
    titleTextAlign: TextAlign = TextAlign.Start,
    messageTextAlign: TextAlign = TextAlign.Start,
    controls: (@Composable RowScope.() -> Unit)? = null,
    customContent: (@Composable () -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {
    // Both sizes come from the one InformerSize; for example, Micro gives a Micro title with a
    // Small message.
    val titleSize = rememberTitleSize(size)
    val messageSize = rememberMessageSize(size)

    val titleConfiguration = rememberInformerTitleConfiguration(titleSize, titleTextAlign)
    val messageConfiguration = rememberInformerMessageConfiguration(messageSize, messageTextAlign)

    // This is read through a property delegate, so every read of paddingBetweenContent goes
    // through the value returned by InformerContentDefaults.
    val paddingBetweenContent by InformerContentDefaults.paddingBetweenContent(size)

    val titlePadding = InformerContentTokens.titlePadding
    // Without a title the message takes the title's top padding
    val topPadding = remember(title, paddingBetweenContent) {
        if (title == null) {
            titlePadding.calculateTopPadding()
        } else {
            paddingBetweenContent
        }
    }
    // Children are emitted in a fixed order (icon, title, message, custom content, controls,
    // close), and only the present ones reach the measure policy.
    Layout(
        modifier = modifier,
        measurePolicy = InformerMeasurePolicy,
        content = {
            icon?.let {
                Icon(
                    modifier = Modifier
                        .testTag(TEST_TAG_ICON)
                        .layoutId("informer_icon")
                        .padding(InformerContentTokens.iconPadding)
                        .size(InformerContentTokens.iconSize),
                    painter = it,
                    contentDescription = null,
                    tint = colors.contentColor,
                )
            }
            title?.let {
                InformerTitle(
                    modifier = Modifier
                        .testTag(TEST_TAG_TITLE)
                        .layoutId("informer_title")
                        .padding(InformerContentTokens.titlePadding),
                    text = it,
                    color = colors.textColor,
                    configuration = titleConfiguration,
                )
            }
            message?.let {
                // The message is padded only at the top and end. Its top comes from topPadding
                // above, and its end from messagePaddingEnd.
                InformerMessage(
                    modifier = Modifier
                        .testTag(TEST_TAG_MESSAGE)
                        .layoutId("informer_message")
                        .padding(
                            top = topPadding,
                            end = InformerContentTokens.messagePaddingEnd,
                        ),
                    text = it,
                    color = colors.textColor,
                    configuration = messageConfiguration,
                )
            }
            customContent?.let {
                Box(
                    modifier = Modifier
                        .testTag(TEST_TAG_CUSTOM_CONTENT)
                        .layoutId("informer_custom_content")
                        .padding(InformerContentTokens.customContentPadding),
                ) { it() }
            }
            controls?.let {
                // spacedBy with Alignment.End packs the controls against the end edge with a
                // size16dp gap between neighbours, and Alignment.Top aligns controls of different
                // heights at their tops.
                Row(
                    modifier = Modifier
                        .testTag(TEST_TAG_CONTROLS)
                        .layoutId("informer_controls")
                        .padding(InformerContentTokens.controlsContentPadding),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = LPTheme.sizes.size16dp,
                        alignment = Alignment.End,
                    ),
                    verticalAlignment = Alignment.Top,
                ) {
                    it()
                }
            }
            onDismissRequest?.let {
                // This is remembered inside the let block, so it lives only while onDismissRequest
                // is non-null and is created fresh if the callback goes null and comes back.
                val closeInteractionSource = remember { MutableInteractionSource() }
                Icon(
                    modifier = Modifier
                        .testTag(TEST_TAG_CLOSE_BUTTON)
                        .layoutId("informer_close")
                        .size(InformerContentTokens.closeIconSize)
                        .clickable(
                            indication = rememberRipple(
                                radius = InformerContentTokens.closeIconSize,
                                bounded = false
                            ),
                            interactionSource = closeInteractionSource,
                            onClick = it
                        ),
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    tint = colors.closeButtonColor,
                )
            }
        },
    )
}

@Composable
fun rememberTitleSize(size: InformerSize): InformerTitleSize = remember(size) {
    when (size) {
        InformerSize.Micro -> InformerTitleSize.Micro
        InformerSize.Small -> InformerTitleSize.Small
        InformerSize.Big -> InformerTitleSize.Big
    }
}

@Composable
fun rememberMessageSize(size: InformerSize): InformerMessageSize = remember(size) {
    when (size) {
        InformerSize.Micro -> InformerMessageSize.Small
        InformerSize.Small, InformerSize.Big -> InformerMessageSize.Middle
    }
}
