package ru.melnenia.uikit.dialog

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Displays a dialog popup with custom content as children.
 *
 * You can customize the popup behavior by applying different [properties].
 *
 * @param expanded represents the open state of the dialog
 * @param onDismissRequest Executes when the user tries to dismiss the Dialog by clicking outside
 * or pressing the back button.
 * @param modifier to be applied for the dialog content
 * @param properties [PopupProperties] for further customization of this popup's behavior
 * @param content the composable content of the dialog
 */
@Composable
fun Dialog(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable () -> Unit,
) {
    val maxSize by rememberDialogMaxSize()

    // Starts at false so that the first time the dialog is shown the state moves from false to
    // true. Being remembered, it keeps its progress across recompositions.
    val expandedStates = remember { MutableTransitionState(false) }
    // Reassigned on every recomposition so the target always follows the latest expanded value.
    expandedStates.targetState = expanded

    // Keeps the popup composed while either state is true, so after expanded turns false it stays
    // until the transition driven by expandedStates reaches false, and only then leaves
    // composition.
    if (expandedStates.currentState || expandedStates.targetState) {
        Popup(
            alignment = Alignment.Center,
            offset = IntOffset.Zero,
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            // The caller's modifier comes after these bounds, so its own size modifiers are
            // measured inside them.
            DialogContent(
                expandedState = expandedStates,
                modifier = Modifier
                    .requiredSizeIn(
                        maxWidth = maxSize.width,
                        maxHeight = maxSize.height,
                    )
                    .then(modifier),
                content = content,
            )
        }
    }
}

/**
 * Displays a dialog popup with a title, message, custom content and controls.
 *
 * You can customize the popup behavior by applying different [properties].
 *
 * @param expanded represents the open state of the dialog
 * @param onDismissRequest Executes when the user tries to dismiss the Dialog by clicking outside
 * or pressing the back button.
 * @param modifier to be applied for the dialog content
 * @param title (optional) the title text of the dialog.
 * @param message (optional) the message text of the dialog.
 * @param growUp how the dialog height is determined: hugging the content or fixed.
 * @param displayCloseButton (optional) whether the close button is displayed.
 * @param properties [PopupProperties] for further customization of this popup's behavior
 * @param customContent (optional) custom content of the dialog.
 * @param controls (optional) controls of the dialog laid out in a row.
 */
@Composable
fun Dialog(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    growUp: DialogGrowUp = DialogGrowUp.Hug,
    displayCloseButton: Boolean = true,
    properties: PopupProperties = PopupProperties(focusable = true),
    customContent: (@Composable ColumnScope.() -> Unit)? = null,
    controls: (@Composable RowScope.() -> Unit)? = null,
) {
    val maxSize by rememberDialogMaxSize()
    val fixedHeight = DialogTokens.dialogHeightGrowUpFixed

    // height based on size
    val maxHeight = remember(growUp, maxSize) {
        when (growUp) {
            DialogGrowUp.Hug -> maxSize.height
            DialogGrowUp.Fixed -> fixedHeight
        }
    }
    // Fixed pins the height, since min and max are both dialogHeightGrowUpFixed. Hug sets no
    // minimum and caps the height at the screen height minus windowPadding.
    val minHeight = remember(growUp, maxHeight) {
        when (growUp) {
            DialogGrowUp.Hug -> Dp.Unspecified
            DialogGrowUp.Fixed -> maxHeight
        }
    }

    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded

    // Same rule as above: the popup leaves composition only after currentState has caught up with
    // a false target.
    if (expandedStates.currentState || expandedStates.targetState) {
        Popup(
            alignment = Alignment.Center,
            offset = IntOffset.Zero,
            onDismissRequest = onDismissRequest,
            properties = properties,
        ) {
            DialogContent(
                expandedState = expandedStates,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // Lets UI Automator find test tags inside the popup as resource ids.
                        testTagsAsResourceId = true
                    }
                    .requiredSizeIn(
                        minHeight = minHeight,
                        maxWidth = maxSize.width,
                        maxHeight = maxHeight,
                    )
                    .then(modifier),
                growUp = growUp,
                onDismissRequest = onDismissRequest,
                title = title,
                message = message,
                displayCloseButton = displayCloseButton,
                customContent = customContent,
                controls = controls,
            )
        }
    }
}

@Composable
private fun rememberDialogMaxSize(): State<DpSize> {
    val configuration = LocalConfiguration.current
    // Subtracts windowPadding once per axis. For example, a 360dp wide screen gives a maximum
    // width of 360dp minus windowPadding.
    val newSize = DpSize(
        width = (configuration.screenWidthDp.dp) - DialogTokens.windowPadding,
        height = (configuration.screenHeightDp.dp) - DialogTokens.windowPadding,
    )

    // Returns the same State object every time, and its value updates when the configuration
    // changes, such as on rotation.
    return rememberUpdatedState(newSize)
}
