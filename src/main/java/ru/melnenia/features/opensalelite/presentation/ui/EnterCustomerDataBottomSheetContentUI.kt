/*
 * Renders the customer-data form of a bottom sheet: a name field, a selector for the contact type,
 * a contact field, and Close and Save buttons. The incoming CustomerDataState seeds local editable
 * copies of the name and contact, and keystrokes change only those copies. Choosing a contact
 * type, closing or saving is reported upward through onIntention, and the parent answers with a
 * new state. The contact type in that state picks the phone mask, the keyboard type and the input
 * filter for the contact field. The error flags in that state mark the fields red and fill the
 * caption under the contact field.
 */
package ru.melnenia.features.opensalelite.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.opensalelite.R
import ru.melnenia.features.opensalelite.presentation.model.CustomerDataState
import ru.melnenia.features.opensalelite.presentation.model.Intention
import ru.melnenia.features.opensalelite.presentation.model.OpenSaleLiteTestTag
import ru.melnenia.features.opensalelite.presentation.model.errorText
import ru.melnenia.features.opensalelite.presentation.model.isContactError
import ru.melnenia.features.opensalelite.presentation.model.isFieldsError
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.input.caption.InputCaption
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.dropdown.DropdownMenu
import ru.melnenia.uikit.dropdown.DropdownMenuItem
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.visualtransformation.RussianPhoneNumber

/**
 * Rotation angles in degrees for the chevron: 0 points it down while the menu is closed, 180 flips
 * it up while the menu is open.
 */
private const val ARROW_DOWN = 0f
private const val ARROW_UP = 180f
/**
 * Matches a whole string of zero to ten ASCII digits, so an empty string also passes and the field
 * can be cleared in phone mode.
 */
private const val PHONE_NUMBER_REGEX = "[0-9]{0,10}"

/**
 * Typed text stays in local state until Save sends it, and Close throws it away by reloading the
 * values from state.
 */
@Composable
fun EnterCustomerDataBottomSheetContentUI(
    modifier: Modifier = Modifier,
    state: CustomerDataState,
    onIntention: (Intention) -> Unit
) {
    // The state.name key makes a new MutableState, reset to the incoming value, whenever the
    // parent sends a different name; otherwise local edits survive recomposition.
    val nameState = remember(state.name) {
        mutableStateOf(state.name)
    }
    // Keyed on state.contact the same way as the name, so a new contact from the parent replaces
    // whatever was typed.
    val contactState = remember(state.contact) {
        mutableStateOf(state.contact)
    }
    // Remembered without keys, so the same instance is kept for the whole composition; the
    // reference check in the contact field's onValueChange depends on this.
    val transformation = remember {
        VisualTransformation.RussianPhoneNumber
    }
    // Phone contacts are shown through the phone mask, and every other type is shown unmasked; the
    // value is rebuilt whenever the contact type changes.
    val visualTransformationState = remember(state.contactType) {
        mutableStateOf<VisualTransformation>(
            if (state.contactType == CustomerDataState.ContactType.Phone) {
                transformation
            } else {
                VisualTransformation.None
            }
        )
    }
    // The transformation never changes, so the maximum raw length allowed by the mask is computed
    // once.
    val lengthPhone = remember(transformation) {
        transformation.calculateMaxLength()
    }
    // Phone mode opens the phone keyboard, and every other type opens the text keyboard.
    val keyboardTypeState = remember(state.contactType) {
        mutableStateOf(
            if (state.contactType == CustomerDataState.ContactType.Phone) {
                KeyboardType.Phone
            } else {
                KeyboardType.Text
            }
        )
    }
    // Only this composable opens and closes the dropdown; the parent is told just which type was
    // picked.
    val isDropDownExpandedState = remember {
        mutableStateOf(false)
    }
    val density = LocalDensity.current
    // Holds the measured width of the selector in Dp so the dropdown can match it; until the first
    // measurement it stays Unspecified.
    val widthState = remember {
        mutableStateOf(Dp.Unspecified)
    }
    // Rebuilt each time the menu opens or closes, so the chevron angle always matches the menu:
    // open gives 180, closed gives 0.
    val rotateState = remember(isDropDownExpandedState.value) {
        mutableStateOf(if (isDropDownExpandedState.value) ARROW_UP else ARROW_DOWN)
    }
    // The system-bar paddings keep the content clear of the status and navigation bars when the
    // sheet is full height.
    Column(
        modifier = modifier
            .testTag(OpenSaleLiteTestTag.CUSTOMER_DATA_ROOT)
            .navigationBarsPadding()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.open_sale_lite_customer),
            modifier = Modifier
                .testTag(OpenSaleLiteTestTag.CUSTOMER_DATA_TITLE)
                .padding(horizontal = LPTheme.sizes.size16dp)
                .padding(top = LPTheme.sizes.size40dp),
            color = LPTheme.colorScheme.textColors.textSecondaryMid,
            style = LPTheme.typography.headlineMiddle
        )
        // The fields error marks the name field here and is also combined with the contact error
        // for the contact field below.
        val error = state.isFieldsError
        Input(
            value = nameState.value,
            onValueChange = {
                nameState.value = it
            },
            modifier = Modifier
                .testTag(OpenSaleLiteTestTag.CUSTOMER_DATA_NAME)
                .padding(horizontal = LPTheme.sizes.size16dp)
                .padding(top = LPTheme.sizes.size16dp),
            label = stringResource(id = R.string.open_sale_lite_customer_fio),
            isError = error,
            rightContent = {
                if (nameState.value.isNotEmpty()) {
                    // The clear icon shows only when the name is not empty and sets only the local
                    // copy to an empty string.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_mini),
                        contentDescription = null,
                        modifier = Modifier.clickable(onClick = { nameState.value = "" }),
                        colorFilter = ColorFilter.tint(LPTheme.colorScheme.inputColors.inputIconMain)
                    )
                }
            }
        )
        // Hosts the contact-type selector and the dropdown anchored to it; a tap anywhere in the
        // box opens the menu.
        Box(
            modifier = Modifier
                .padding(horizontal = LPTheme.sizes.size16dp)
                .padding(top = LPTheme.sizes.size16dp)
                .background(LPTheme.colorScheme.backgroundColors.pageBgZero)
                .clickable {
                    isDropDownExpandedState.value = true
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .height(LPTheme.sizes.size60dp)
                    .border(
                        width = LPTheme.sizes.size1dp,
                        color = LPTheme.colorScheme.inputColors.inputBgMain,
                        shape = RoundedCornerShape(LPTheme.sizes.size8dp)
                    )
                    .onSizeChanged {
                        // onSizeChanged reports pixels, so the width is converted with the current
                        // density; for example, 984 px at density 3 gives 328 dp.
                        widthState.value = with(density) {
                            it.width.toDp()
                        }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.open_sale_lite_customer_communication_method),
                    modifier = Modifier
                        .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_COMMUNICATION_TEXT)
                        .padding(horizontal = LPTheme.sizes.size16dp)
                        .padding(top = LPTheme.sizes.size8dp),
                    color = LPTheme.colorScheme.inputColors.inputTextSecondaryDark,
                    style = LPTheme.typography.bodyMicro
                )
                Row(
                    modifier = Modifier.testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_ROOT),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the title of the current contact type from state, not a local copy, so
                    // it changes only after the parent handles the intention.
                    Text(
                        text = stringResource(state.contactType.titleResId),
                        modifier = Modifier
                            .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_TEXT)
                            .padding(start = LPTheme.sizes.size16dp)
                            .weight(1f),
                        color = LPTheme.colorScheme.textColors.textMain,
                        style = LPTheme.typography.bodyBig
                    )
                    // The chevron turns through rotateState, so it flips between down and up as
                    // the menu opens and closes.
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_chevron_down_24dp
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_IMAGE)
                            .padding(end = LPTheme.sizes.size16dp)
                            .rotate(rotateState.value)
                    )
                }
            }
            // The zero offset keeps the menu at the box's top-start corner, and the width keeps it
            // as wide as the selector.
            DropdownMenu(
                expanded = isDropDownExpandedState.value,
                onDismissRequest = {
                    isDropDownExpandedState.value = false
                },
                modifier = Modifier
                    .testTag(OpenSaleLiteTestTag.CONTENT_DROPDOWN_ROOT)
                    .width(widthState.value),
                offset = DpOffset(LPTheme.sizes.size0dp, LPTheme.sizes.size0dp)
            ) {
                // Each ContactType value becomes one menu item, listed in declaration order.
                CustomerDataState.ContactType.values().forEach { item ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(item.titleResId),
                                modifier = Modifier
                                    .testTag(OpenSaleLiteTestTag.CONTENT_CUSTOMER_TEXT),
                                color = LPTheme.colorScheme.textColors.textMain,
                                style = LPTheme.typography.bodyBig
                            )
                        },
                        onClick = remember(
                            isDropDownExpandedState,
                            onIntention,
                            item,
                            contactState
                        ) {
                            {
                                // The new type goes to the parent first, then the menu closes and
                                // the contact text is emptied, so text typed for the old type is
                                // not carried into the new one.
                                onIntention(Intention.ChangeContactTypeIntention(item))
                                isDropDownExpandedState.value = false
                                contactState.value = ""
                            }
                        },
                        modifier = Modifier
                            .testTag(OpenSaleLiteTestTag.CONTENT_DROPDOWN_CHANGE)
                            .height(LPTheme.sizes.size36dp),
                    )
                }
            }
        }
        // The contact field turns red on either its own error or the general fields error, while
        // the name field reacts only to the latter.
        val errorState = state.isContactError || state.isFieldsError
        Input(
            value = contactState.value,
            onValueChange = {
                // In phone mode only digits up to the mask length are accepted
                if (visualTransformationState.value != transformation) {
                    contactState.value = it
                } else {
                    // Phone input is taken only if it is all digits and no longer than the mask
                    // allows: "912345" is accepted, while "91a" is rejected. An eleventh digit
                    // fails the regex, whatever lengthPhone is.
                    if (it.length <= lengthPhone && Regex(PHONE_NUMBER_REGEX).matches(it)) {
                        contactState.value = it
                    }
                }
            },
            modifier = Modifier
                .testTag(OpenSaleLiteTestTag.CUSTOMER_DATA_CONTACT)
                .padding(horizontal = LPTheme.sizes.size16dp)
                .padding(top = LPTheme.sizes.size16dp),
            label = stringResource(id = R.string.open_sale_lite_customer_contact),
            isError = errorState,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeState.value),
            visualTransformation = visualTransformationState.value,
            rightContent = {
                if (contactState.value.isNotEmpty()) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_close_mini),
                        contentDescription = null,
                        modifier = Modifier.clickable(
                            onClick = { contactState.value = "" }
                        ),
                        colorFilter = ColorFilter.tint(LPTheme.colorScheme.inputColors.inputIconMain)
                    )
                }
            },
            caption = state.error?.let {
                // A non-null state.error is turned into a string resource under the contact field;
                // with no error the caption is left empty.
                InputCaption.Text(stringResource(id = it.errorText))
            } ?: InputCaption.None
        )
        // The weighted spacer takes the leftover height of the column and pushes the button row to
        // the bottom of the sheet.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // The shadow is drawn before the background, so the button row seems raised above the
        // form.
        Row(
            modifier = Modifier
                .shadow(LPTheme.sizes.size16dp)
                .background(LPTheme.colorScheme.backgroundColors.pageBgZero)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Close first resets both local copies to the last values from state, dropping unsaved
            // edits, and then asks the parent to collapse the sheet.
            Button(
                onClick = remember(
                    contactState,
                    state,
                    nameState,
                    onIntention
                ) {
                    {
                        contactState.value = state.contact
                        nameState.value = state.name
                        onIntention(Intention.CollapseBottomSheet)
                    }
                },
                modifier = Modifier
                    .testTag(OpenSaleLiteTestTag.CUSTOMER_DATA_CLOSE_BUTTON)
                    .weight(1f)
                    .padding(vertical = LPTheme.sizes.size16dp)
                    .padding(start = LPTheme.sizes.size16dp),
                text = stringResource(id = R.string.open_sale_lite_completion_dialog_close),
                type = ButtonType.Secondary,
                size = ButtonSize.Big
            )
            // With no size of its own, this spacer adds only a 16 dp gap between the two buttons.
            Spacer(
                modifier = Modifier.padding(end = LPTheme.sizes.size16dp)
            )
            // The lambda reads the MutableState values at click time, so the current text is
            // always sent. It is rebuilt only when a key changes, such as a new state object after
            // the parent sends a new name or contact.
            Button(
                onClick = remember(onIntention, nameState, contactState) {
                    {
                        onIntention(
                            Intention.SaveCustomerDataIntention(
                                nameState.value,
                                contactState.value
                            )
                        )
                    }
                },
                modifier = Modifier
                    .testTag(OpenSaleLiteTestTag.CUSTOMER_DATA_SAVE_BUTTON)
                    .weight(1f)
                    .padding(vertical = LPTheme.sizes.size16dp)
                    .padding(end = LPTheme.sizes.size16dp),
                text = stringResource(id = R.string.open_sale_lite_completion_dialog_save),
                size = ButtonSize.Big
            )
        }
    }
}

/**
 * Shows the form in the IDE with the default state and an onIntention that ignores every
 * intention.
 */
@Preview
@Composable
private fun EnterCustomerDataContentUIPreview() {
    EnterCustomerDataBottomSheetContentUI(
        state = CustomerDataState.initializeWithDefaults(),
        onIntention = {}
    )
}
