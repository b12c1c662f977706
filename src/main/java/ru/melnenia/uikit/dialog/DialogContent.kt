/*
 * Builds the body of a dialog card: an optional title, a column holding the message and caller
 * content, an optional separator, a right-aligned row of controls, and an optional close icon
 * pinned to the top-end corner. The first DialogContent lays out these slots and passes them as
 * content to the second overload. That overload wraps the content in a Surface whose alpha and
 * scale follow the caller's expandedState transition. When growUp is DialogGrowUp.Fixed, the
 * middle column takes the leftover height and scrolls. Otherwise the column sizes to its content.
 */
package ru.melnenia.uikit.dialog

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import ru.melnenia.uikit.R
import ru.melnenia.uikit.icon.Icon
import ru.melnenia.uikit.informer.atom.message.InformerMessage
import ru.melnenia.uikit.informer.atom.message.InformerMessageConfiguration
import ru.melnenia.uikit.informer.atom.message.InformerMessageSize
import ru.melnenia.uikit.informer.atom.message.rememberInformerMessageConfiguration
import ru.melnenia.uikit.informer.atom.title.InformerTitle
import ru.melnenia.uikit.informer.atom.title.InformerTitleConfiguration
import ru.melnenia.uikit.informer.atom.title.InformerTitleSize
import ru.melnenia.uikit.informer.atom.title.rememberInformerTitleConfiguration
import ru.melnenia.uikit.separator.HorizontalSeparator
import ru.melnenia.uikit.surface.Surface
import ru.melnenia.uikit.theme.ripple.rememberUnboundedRipple

/**
 * These tags go on the title, message, close icon and controls row so UI tests can find each slot.
 */
private const val TEST_TAG_TITLE = "TITLE"

private const val TEST_TAG_MESSAGE = "MESSAGE"

private const val TEST_TAG_CLOSE_BUTTON = "CLOSE_BUTTON"

private const val TEST_TAG_CONTROLS = "CUSTOM_CONTENT"

/**
 * Each nullable slot (title, message, customContent, controls) is skipped when null, so an
 * all-null call leaves only the animated surface, its padding and, if requested, the close icon.
 */
@Composable
internal fun DialogContent(
    expandedState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    growUp: DialogGrowUp = DialogGrowUp.Hug,
    onDismissRequest: (() -> Unit)? = null,
    title: String?,
    message: String?,
    displayCloseButton: Boolean,
    customContent: @Composable (ColumnScope.() -> Unit)?,
    controls: @Composable (RowScope.() -> Unit)? = null
) {
    // Keyed on growUp, so the flag is recomputed only when the layout mode changes.
    val isFixed = remember(growUp) { growUp == DialogGrowUp.Fixed }
    // Remembered unconditionally, so the scroll position survives recompositions even though it is
    // attached only in fixed mode.
    val scrollState = rememberScrollState()
    val titleConfiguration: InformerTitleConfiguration = rememberInformerTitleConfiguration(
        size = InformerTitleSize.Big
    )
    val messageConfiguration: InformerMessageConfiguration = rememberInformerMessageConfiguration(
        size = InformerMessageSize.Middle
    )
    // Wraps the nullable callback in a non-null lambda keyed on onDismissRequest, so clickable
    // gets a stable onClick. When the callback is null, tapping the icon does nothing.
    val rememberedOnDismissListener: () -> Unit = remember(onDismissRequest) {
        { onDismissRequest?.invoke() }
    }

    DialogContent(
        expandedState = expandedState,
        modifier = modifier,
    ) {
        // A Box rather than a plain column lets the close icon overlay the top-end corner of the
        // column instead of taking its own row.
        Box(
            modifier = Modifier.padding(
                bottom = DialogTokens.containerPadding
            ),
            contentAlignment = Alignment.TopStart,
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                title?.let {
                    InformerTitle(
                        text = it,
                        modifier = Modifier
                            .testTag(TEST_TAG_TITLE)
                            .padding(
                                start = DialogTokens.titlePaddingStart,
                                top = DialogTokens.titlePaddingTop,
                                end = if (!displayCloseButton) {
                                    DialogTokens.titlePaddingEnd
                                } else {
                                    DialogTokens.titlePaddingEndWithCloseIcon
                                },
                            ),
                        configuration = titleConfiguration,
                    )
                }
                // In fixed mode, weight(1f) gives this column whatever height the title, separator
                // and controls leave, and verticalScroll makes any overflow scrollable. Because
                // the padding comes after verticalScroll, it sits inside the scrolled content and
                // moves with it.
                val contentModifier: Modifier = (if (isFixed) {
                    Modifier
                        .weight(1f)
                        .verticalScroll(scrollState)
                } else {
                    Modifier
                }).then(
                    Modifier.padding(DialogTokens.contentPaddingValues)
                )
                Column(
                    modifier = contentModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    message?.let {
                        InformerMessage(
                            text = it,
                            modifier = Modifier.testTag(TEST_TAG_MESSAGE),
                            configuration = messageConfiguration,
                        )
                    }

                    // Runs in this inner Column's scope, so custom content stacks below the
                    // message and shares its padding and scrolling.
                    customContent?.invoke(this)
                }
                // The separator appears only in fixed mode, where it marks the edge between the
                // scrolling area and the controls.
                if (isFixed) {
                    HorizontalSeparator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .width(IntrinsicSize.Max)
                    )
                }
                controls?.let {
                    // spacedBy with Alignment.End packs the controls against the right edge with a
                    // fixed gap between each pair.
                    Row(
                        modifier = Modifier
                            .testTag(TEST_TAG_CONTROLS)
                            .padding(DialogTokens.controlsPaddingValues)
                            .fillMaxWidth()
                            .width(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.spacedBy(
                            space = DialogTokens.controlsPaddingBetweenContent,
                            alignment = Alignment.End
                        ),
                        verticalAlignment = Alignment.Top,
                    ) {
                        it()
                    }
                }
            }
            // The interaction source is remembered inside this branch, so it is created only while
            // the close icon is shown.
            if (displayCloseButton) {
                val interactionSource = remember { MutableInteractionSource() }
                // Modifier order matters here. Padding is applied before clickable, so the tap
                // target and ripple cover only the icon's size, and align places the icon at the
                // Box's top-end corner. No content description is set.
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .testTag(TEST_TAG_CLOSE_BUTTON)
                        .padding(DialogTokens.closeIconPaddingValues)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = rememberUnboundedRipple(),
                            onClick = rememberedOnDismissListener
                        )
                        .size(DialogTokens.closeIconSize)
                        .align(Alignment.TopEnd),
                    tint = DialogTokens.closeIconColor,
                )
            }
        }
    }
}

/**
 * Draws any content inside the dialog's shaped, elevated Surface and animates its appearance from
 * expandedState. The caller changes the state's targetState to show or hide the dialog.
 */
@Composable
internal fun DialogContent(
    expandedState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The transition follows expandedState. If its current and target states differ when first
    // composed, the animation starts immediately.
    val transition = updateTransition(
        transitionState = expandedState,
        label = "Dialog"
    )

    // Showing (false to true) fades in over 30 ms. Every other transition, including hiding, fades
    // over 75 ms.
    val alpha by transition.animateFloat(
        transitionSpec = {
            when {
                false isTransitioningTo true -> tween(
                    durationMillis = 30
                )

                else -> tween(
                    durationMillis = 75
                )
            }
        }, label = "DialogAlpha",
    ) { expanded ->
        if (expanded) 1f else 0f
    }

    // Showing grows the card from 0.5 to 1 over 120 ms with LinearOutSlowInEasing. Hiding holds
    // scale for 74 ms, then jumps to 0.5 in 1 ms. The jump ends at 75 ms, the same moment alpha
    // reaches 0, so the shrink never shows.
    val scale by transition.animateFloat(
        transitionSpec = {
            when {
                false isTransitioningTo true -> tween(
                    durationMillis = 120,
                    easing = LinearOutSlowInEasing,
                )

                else -> tween(
                    durationMillis = 1,
                    delayMillis = 74,
                )
            }
        },
        label = "DialogScale",
        targetValueByState = { expanded -> if (expanded) 1f else 0.5f },
    )

    // The graphicsLayer lambda reads the animated values in the draw layer, so each frame updates
    // the layer without recomposing content. Because the caller's modifier comes after it, the
    // fade and scale cover everything the caller adds too.
    Surface(
        modifier = Modifier
            .graphicsLayer {
                this.alpha = alpha
                this.scaleX = scale
                this.scaleY = scale
            }
            .then(modifier),
        shape = DialogTokens.containerShape,
        tonalElevation = DialogTokens.containerTonalElevation,
        shadowElevation = DialogTokens.containerShadowElevation,
        content = content,
    )
}
