/*
 * Renders a lite sale-opening screen: a scrolling form for an amount, a customer, and a comment,
 * sitting inside a bottom-sheet scaffold, with a confirmation dialog drawn over it. The
 * composables keep no business data of their own. They read OpenLiteSaleState and report every
 * user action as an Intention through onIntention, so what appears on screen changes only after
 * the state holder returns new state. The only local state is layout state: measured heights and
 * widths and the chevron angle. The sheet opens when state.isBottomSheetExpanded becomes true, and
 * the dialog follows state.isDialogExpanded. Keyboard open and close changes are reported back as
 * intentions.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import kotlinx.coroutines.launch

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.opensalelite.R
import ru.melnenia.features.opensalelite.presentation.model.CustomerDataState
import ru.melnenia.features.opensalelite.presentation.model.EnterCustomerDataSumState
import ru.melnenia.features.opensalelite.presentation.model.sumTitleResId
import ru.melnenia.features.opensalelite.presentation.model.Intention
import ru.melnenia.features.opensalelite.presentation.model.OpenLiteSaleState
import ru.melnenia.features.opensalelite.presentation.model.OpenSaleLiteTestTag
import ru.melnenia.features.opensalelite.utils.KeyboardState
import ru.melnenia.features.opensalelite.utils.keyboardAsState
import ru.melnenia.uikit.bottomsheet.BottomSheetScaffold
import ru.melnenia.uikit.bottomsheet.rememberBottomSheetScaffoldState
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.dialog.Dialog
import ru.melnenia.uikit.dialog.DialogGrowUp
import ru.melnenia.uikit.dropdown.DropdownMenu
import ru.melnenia.uikit.dropdown.DropdownMenuItem
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.sum.Sum
import ru.melnenia.uikit.sum.SumSize
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.RussianPhoneNumber

/**
 * Root screen. The sheet has a peek height of zero and gestures turned off, so the user cannot
 * drag it open. This composable expands it only when state.isBottomSheetExpanded becomes true. The
 * main form is drawn as the scaffold content, and the dialog is placed after the Box so it is
 * composed above it.
 */
@Composable
fun OpenSaleLiteContentUI(state: OpenLiteSaleState,
                          onIntention: (Intention) -> Unit) {
    val scaffoldState = rememberBottomSheetScaffoldState()
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val statusBarsInset by rememberStatusBarsInset()
    // Holds the scaffold's measured height. It stays Dp.Unspecified until onSizeChanged reports
    // the first real size.
    var rootHeight by remember { mutableStateOf(Dp.Unspecified) }
    // Limits the sheet to the space below the status bar. For example, a 800dp root with a 24dp
    // inset gives a 776dp maximum. The value is recomputed whenever either input changes.
    val sheetMaxHeight = remember(rootHeight, statusBarsInset) {
        rootHeight - statusBarsInset
    }
    val localDensity = LocalDensity.current
    val keyBoard = LocalSoftwareKeyboardController.current
    // The scrim colour animates over 150 ms whenever the theme's backdrop colour changes.
    val dialogScrimColor by animateColorAsState(
        targetValue = LPTheme.colorScheme.backgroundColors.pageBgBackdrop,
        animationSpec = tween(durationMillis = 150)
    )
    // Restarts on every change of the flag, but acts only when it is true. The keyboard is hidden
    // before the sheet expands so the sheet does not open over the IME. Nothing here collapses the
    // sheet when the flag turns false.
    LaunchedEffect(state.isBottomSheetExpanded) {
        scope.launch {
            if (state.isBottomSheetExpanded) {
                keyBoard?.hide()
                scaffoldState.bottomSheetState.expand()
            }
        }
    }
    Box {
        BottomSheetScaffold(
            modifier = Modifier.onSizeChanged {
                // Converts the pixel height to Dp with the current density so that sheetMaxHeight
                // can subtract the Dp status-bar inset.
                rootHeight = with(localDensity) { it.height.toDp() }
            },
            scaffoldState = scaffoldState,
            sheetGesturesEnabled = false,
            sheetPeekHeight = LPTheme.sizes.size0dp,
            sheetContent = {
                EnterCustomerDataBottomSheetContentUI(
                    modifier = Modifier.requiredHeightIn(max = sheetMaxHeight),
                    state = state.customerState, onIntention = onIntention)
            },
            content = {
                Box(modifier = Modifier.drawWithContent {
                    // The content is drawn first and the rectangle after it, so the scrim covers
                    // the form while the dialog is expanded. When the flag is false, nothing extra
                    // is drawn.
                    drawContent()
                    if (state.isDialogExpanded) {
                        drawRect(color = dialogScrimColor)
                    }
                }) {
                    ContentUI(state = state, onIntention = onIntention)
                }
            }
        )
    }
    // Visibility follows state.isDialogExpanded alone. Dismissing the dialog outside its buttons
    // reports Intention.CloseDialog, and the state holder must clear the flag for the dialog to
    // close.
    Dialog(
        expanded = state.isDialogExpanded,
        onDismissRequest = { onIntention(Intention.CloseDialog) },
        modifier = Modifier.testTag(OpenSaleLiteTestTag.DIALOG_ROOT),
        title = stringResource(R.string.open_sale_accept_action_sale),
        growUp = DialogGrowUp.Hug,
        customContent = {
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Button(modifier = Modifier
                    .testTag(OpenSaleLiteTestTag.DIALOG_SAVE_BUTTON)
                    .fillMaxWidth(),
                    onClick = { onIntention(Intention.CloseDialog) },
                    text = stringResource(R.string.open_sale_lite_completion_dialog_save),
                    size = ButtonSize.Big)
                Spacer(modifier = Modifier.padding(top = LPTheme.sizes.size16dp))
                Button(modifier = Modifier.testTag(OpenSaleLiteTestTag.DIALOG_DELETE_BUTTON)
                    .fillMaxWidth(),
                    onClick = { onIntention(Intention.CloseDialog) },
                    text = stringResource(R.string.open_sale_lite_completion_dialog_delete),
                    type = ButtonType.Secondary,
                    purpose = ButtonPurpose.Negative,
                    size = ButtonSize.Big)
            }
        }
    )
}

/**
 * Builds the scrollable form: back icon, amount title and Sum field, customer row with its
 * dropdown, comment input, and pay button. Each control only emits an Intention.
 */
@Composable
private fun ContentUI(state: OpenLiteSaleState, onIntention: (Intention) -> Unit) {
    // The amount title turns to the negative colour whenever the sum state carries an error, and
    // goes back to the secondary colour once the error is null.
    val symbolTextColor = if (state.sumState.error != null) {
        LPTheme.colorScheme.textColors.textNegative
    } else {
        LPTheme.colorScheme.textColors.textSecondaryMid
    }
    val keyboardState by keyboardAsState()
    val density = LocalDensity.current
    var inputWidth by remember { mutableStateOf(Dp.Unspecified) }
    // Keyed on the dropdown flag so the chevron angle is recomputed only when the menu opens or
    // closes. ARROW_UP turns the down-pointing icon 180 degrees.
    val arrowRotation by remember(state.isDropDownExpanded) {
        mutableStateOf(
            if (state.isDropDownExpanded) {
                ARROW_UP
            } else {
                ARROW_DOWN
            }
        )
    }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember {
        FocusRequester()
    }
    val phoneVisualTransformation = remember { VisualTransformation.RussianPhoneNumber }

    // Runs on each keyboard state change. When the keyboard closes, focus is cleared so the Sum
    // field does not keep a cursor without an IME. Every change, opened or closed, is then
    // reported to the state holder.
    LaunchedEffect(keyboardState) {
        if (keyboardState == KeyboardState.Closed) {
            focusManager.clearFocus()
        }
        onIntention(Intention.ChangeKeyboardStateIntention(keyboardState))

    }

    val keyboardController = LocalSoftwareKeyboardController.current
    // Runs once, on first composition. It focuses the Sum field and asks for the keyboard. The
    // controller may be null, in which case only the focus request takes effect.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }
    // imePadding keeps the fields above the open keyboard, and verticalScroll lets the form scroll
    // when the remaining height is too small.
    androidx.compose.foundation.layout.Column(modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_ROOT)
        .fillMaxSize()
        .statusBarsPadding()
        .padding(horizontal = LPTheme.sizes.size16dp)
        .imePadding()
        .verticalScroll(rememberScrollState())) {
        Image(
            painter = painterResource(R.drawable.ic_new_back), contentDescription = null,
            modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_BACK_BUTTON).padding(vertical = LPTheme.sizes.size20dp).size(LPTheme.sizes.size16dp).clickable { onIntention(Intention.GoBack) }
        )
        Text(
            text = stringResource(state.sumState.sumTitleResId),
            style = LPTheme.typography.bodyBig,
            color = symbolTextColor,
            modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_AMOUNT_TEXT)
        )
        // A controlled field: it shows state.sumText and sends each raw edit as
        // ChangeAmountIntention. The typed text appears only after the state holder echoes it
        // back.
        Sum(
            modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_SUM).focusRequester(focusRequester),
            value = state.sumText,
            currency = state.sumState.currency,
            size = SumSize.HLarge,
            false,
            onValueChange = {
                onIntention(Intention.ChangeAmountIntention(it.text))
            }
        )
        Text(
            modifier = Modifier
                .testTag(OpenSaleLiteTestTag.CONTENT_ADDITIONAL_INFO_TEXT)
                .padding(top = LPTheme.sizes.size40dp),
            text = stringResource(R.string.open_sale_lite_additional_info),
            style = LPTheme.typography.bodyBig,
            color = LPTheme.colorScheme.textColors.textSecondaryMid
        )
        // The row and the DropdownMenu share this Box so the menu is anchored to the customer row.
        Box(modifier = Modifier) {
            androidx.compose.foundation.layout.Row(
                modifier = Modifier
                    .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_ROOT)
                    .padding(top = LPTheme.sizes.size16dp).height(LPTheme.sizes.size60dp)
                    .clickable {
                        onIntention(Intention.CustomerContactClicked)
                    }
                    .border(
                        LPTheme.sizes.size1dp, LPTheme.colorScheme.inputColors.inputBgMain, shape = RoundedCornerShape(
                            LPTheme.sizes.size8dp)
                    )
                    .onSizeChanged {
                        // Records the row's width in Dp so the dropdown below is drawn exactly as
                        // wide as the row.
                        inputWidth = with(density) { it.width.toDp() }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Text priority is the customer name first, then the contact, then the
                // placeholder. A phone contact "9123456789" with no name shows as "+7 (912)
                // 345-67-89". Other contact types are shown as stored.
                Text(
                    text = when {
                        state.customerState.name.isNotEmpty() -> state.customerState.name
                        state.customerState.contact.isNotEmpty() ->
                            if (state.customerState.contactType == CustomerDataState.ContactType.Phone) {
                                getFormattedNumber(state.customerState.contact)
                            } else {
                                state.customerState.contact
                            }
                        else -> stringResource(R.string.open_sale_lite_customer)
                    },
                    style = LPTheme.typography.bodyBig,
                    color = if (state.customerState.name.isEmpty() && state.customerState.contact.isEmpty()) {
                        LPTheme.colorScheme.textColors.textSecondaryMid
                    } else {
                        LPTheme.colorScheme.textColors.textMain
                    },
                    modifier = Modifier
                        .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_TEXT)
                        .padding(start = LPTheme.sizes.size16dp)
                        .weight(1f),
                )
                Image(
                    modifier = Modifier
                        .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_IMAGE)
                        .padding(end = LPTheme.sizes.size16dp)
                        .rotate(arrowRotation),
                    painter = painterResource(R.drawable.ic_chevron_down_24dp),
                    contentDescription = null,
                )
            }
            // Opening and closing are driven by state.isDropDownExpanded. A dismiss outside the
            // menu asks the state holder to collapse it, and the zero offset places the menu
            // directly under the row.
            DropdownMenu(
                modifier = Modifier
                    .testTag(OpenSaleLiteTestTag.CONTENT_DROPDOWN_ROOT)
                    .width(inputWidth),
                expanded = state.isDropDownExpanded,
                onDismissRequest = { onIntention(Intention.CollapseDropDown) },
                offset = DpOffset(LPTheme.sizes.size0dp, LPTheme.sizes.size0dp)
            ) {
                // "Change" sends the same intention as tapping the customer row itself.
                DropdownMenuItem({
                    Text(
                        text = stringResource(id = R.string.open_sale_lite_dropdown_change),
                        style = LPTheme.typography.bodyMiddle,
                        color = LPTheme.colorScheme.textColors.textActive
                    )
                },
                    onClick = { onIntention(Intention.CustomerContactClicked) },
                    modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_DROPDOWN_CHANGE).height(LPTheme.sizes.size36dp))
                DropdownMenuItem({
                    Text(
                        text = stringResource(id = R.string.open_sale_lite_dropdown_clear),
                        style = LPTheme.typography.bodyMiddle,
                        color = LPTheme.colorScheme.textColors.textActive
                    )
                },
                    onClick = { onIntention(Intention.GoBack) },
                    modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_DROPDOWN_CLEAR).height(LPTheme.sizes.size36dp),
                    )
            }
        }
        // A controlled input: every edit is sent as ChangeCommentIntention, and the field displays
        // state.comment.
        Input(
            modifier = Modifier
                .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_COMMENT)
                .padding(top = LPTheme.sizes.size16dp),
            value = state.comment,
            placeholder = stringResource(R.string.open_sale_lite_comment),
            onValueChange = {
                onIntention(Intention.ChangeCommentIntention(it))
            })

        Spacer(Modifier.weight(1f))
        // The pay button only emits AcceptPaymentIntention. Any checks on the amount or customer
        // happen in the state holder.
        Button(modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_PAY_BUTTON).fillMaxWidth().padding(bottom = LPTheme.sizes.size8dp),
            text = stringResource(R.string.open_sale_lite_go_to_pay),
            size = ButtonSize.Big,
            onClick = { onIntention(Intention.AcceptPaymentIntention) })

    }
}

// Puts the characters of the number into the "#" slots of the mask one by one
private fun getFormattedNumber(phoneNumber: String): String {
    // Each call to replaceFirst fills the leftmost remaining "#", so characters go into the ten
    // slots from left to right. "912" gives "+7 (912) ###-##-##", leaving the unused slots as "#".
    // Any characters after the tenth find no "#" and are dropped.
    val n = "#"
    var mask = "+7 ($n$n$n) $n$n$n-$n$n-$n$n"
    for (char in phoneNumber) {
        mask = mask.replaceFirst(n, char.toString())
    }
    return mask
}

/**
 * Rotation angles in degrees for the customer-row chevron.
 */
private const val ARROW_DOWN = 0f
private const val ARROW_UP = 180f


/**
 * Preview of the screen with default state, a sum of 2500L in the RUB currency symbol, and the
 * comment "hi". All intentions are ignored.
 */
@melneniaPreview
@Composable
private fun EnterCustomerDataContentUIPreview() {
    OpenSaleLiteContentUI(OpenLiteSaleState.initializeWithDefaults().copy(
        sumState = EnterCustomerDataSumState(2500L, null, CurrencyCodes.RUB.currencySymbol()),
        comment = "hi"
    ), {})
}
