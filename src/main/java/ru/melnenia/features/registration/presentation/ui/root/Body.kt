/*
 * Renders the company registration form: two centred headings, an INN-or-company-name input with a
 * companies drop-down stacked over it, a director email input, and a bottom column with a continue
 * button and an optional skip button. Data flows one way: every value shown is read from
 * RegistrationUiState, and every user action is sent out as a RegistrationIntention through
 * onIntention, so Body never edits form values itself. Its only local state is layout geometry
 * measured by onGloballyPositioned on the INN input and the continue button, which sets the
 * drop-down's width and maximum height. The two private right-content helpers draw the clear and
 * chevron icons inside the inputs, and the preview feeds Body a long company list.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.features.registration.R
import ru.melnenia.features.registration.presentation.EmailErrorState
import ru.melnenia.features.registration.presentation.INNErrorState
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.features.registration.presentation.ui.tag.RegistrationTestTags
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonPurpose
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.input.InputButtonScope
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.input.caption.InputCaption
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.utlis.preview.PreviewPhone

/**
 * Stateless apart from measured geometry and the press state of the INN input; callers must apply
 * each intention to uiState for typing, clearing or list toggling to become visible.
 */
@Composable
fun Body(
    modifier: Modifier,
    uiState: RegistrationUiState,
    onIntention: (RegistrationIntention) -> Unit,
) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Keyed on nothing, so the flag is captured on first composition only; later uiState values
    // with a different canSkipRegistration do not show or hide the skip button.
    val canSkipRegistration = remember { uiState.canSkipRegistration }

    val size8dp = LPTheme.sizes.size8dp

    // Recomputed only when the INN text changes; it decides whether the clear icon appears in the
    // INN input.
    val isINNNotEmpty = remember(uiState.innOrJuridicalAddressText) {
        uiState.innOrJuridicalAddressText.isNotEmpty()
    }
    val isDirectorEmailNotEmpty = remember(uiState.directorEmail) {
        uiState.directorEmail.isNotEmpty()
    }

    // These three values stay at their initial values until the first layout pass reports the
    // positions of the INN input and the continue button.
    var dropDownTopPosition by remember { mutableStateOf(Dp.Hairline) }
    var dropDownBottomPosition by remember { mutableStateOf(Dp.Unspecified) }
    var dropDownMenuWidth by remember { mutableStateOf(Dp.Unspecified) }
    // size96dp is the floor for the list height, and the size8dp gap is taken off the space
    // between the two measured edges. For example, with the input's bottom at 200dp and the
    // button's top at 600dp the list may reach 400dp minus size8dp. If the button sits at or above
    // the input's bottom, as when the keyboard squeezes the layout, the height falls back to
    // size96dp.
    val size96dp = LPTheme.sizes.size96dp
    // The list fills the space between the INN input and the continue button
    val dropDownMenuHeight = remember(dropDownTopPosition, dropDownBottomPosition) {
        (dropDownBottomPosition - dropDownTopPosition - size8dp).coerceAtLeast(size96dp)
    }

    // True for every INN error state except NoError, which turns the input's error styling on.
    val isINNIsError = remember(uiState.INNErrorState) {
        uiState.INNErrorState != INNErrorState.NoError
    }
    // Maps the error state to caption text: NoError gives an empty caption, while RequiredToFill
    // and WrongFormat load their string resources through the context. Keyed on the state, so
    // strings are reloaded only when the error changes.
    val INNErrorText =
        remember(uiState.INNErrorState) {
            when (uiState.INNErrorState) {
                INNErrorState.NoError -> {
                    ""
                }

                INNErrorState.RequiredToFill -> {
                    context.getString(R.string.feature_registration_required_to_fill)
                }

                INNErrorState.WrongFormat -> {
                    context.getString(R.string.feature_registration_wrong_format)
                }
            }
        }
    // Same rule as the INN flag, but the email side has only NoError and WrongFormat.
    val isDirectorEmailIsError = remember(uiState.emailErrorState) {
        uiState.emailErrorState != EmailErrorState.NoError
    }
    // NoError gives an empty caption and WrongFormat reuses the INN's wrong-format string.
    val directorEmailErrorText =
        remember(uiState.emailErrorState) {
            when (uiState.emailErrorState) {
                EmailErrorState.NoError -> {
                    ""
                }

                EmailErrorState.WrongFormat -> {
                    context.getString(R.string.feature_registration_wrong_format)
                }
            }
        }

    // Shared with the INN Input so this composable can watch presses on it; the resulting pressed
    // state drives the LaunchedEffect at the end of Body.
    val interactionSource = remember { MutableInteractionSource() }
    val INNInputPressed by interactionSource.collectIsPressedAsState()

    // The status bar, navigation bar and IME paddings keep the form out from under system bars and
    // the keyboard; imePadding also shrinks the height left for the bottom column while the
    // keyboard is open.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
                .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = LPTheme.sizes.size16dp, top = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp)
                    .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.feature_registration_company),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LPTheme.typography.headlineSmall,
        )

        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(RegistrationTestTags.TEXT_ENTER_COMPANY_DATA)
                    .padding(start = LPTheme.sizes.size16dp, top = LPTheme.sizes.size4dp, end = LPTheme.sizes.size16dp)
                    .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.feature_registration_enter_company_data),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LPTheme.typography.bodyMiddle,
        )

        // Holds the drop-down and the INN input in one box, so the drop-down is laid out relative
        // to the same area as the input.
        Box(
            modifier =
                Modifier.padding(
                    top = LPTheme.sizes.size32dp,
                    start = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp,
                ),
        ) {
            // Width and maximum height come from the measured state. Dismissing the menu is the
            // path that closes the list, sending SwitchINNList(false).
            INNListDropDownMenu(
                modifier =
                    Modifier
                        .testTag(RegistrationTestTags.DROPDOWN_COMPANIES_LIST)
                        .width(dropDownMenuWidth)
                        .requiredHeightIn(max = dropDownMenuHeight),
                uiState = uiState,
                onDismissRequest = {
                    onIntention(
                        RegistrationIntention.SwitchINNList(
                            expanded = false,
                        ),
                    )
                },
                onIntention = onIntention,
            )
            // Value comes from uiState and each keystroke is sent as EnterINN. The field is
            // disabled while loading.
            Input(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag(RegistrationTestTags.INPUT_INN)
                        .onGloballyPositioned { layoutCoordinates ->
                            dropDownMenuWidth = with(density) { layoutCoordinates.size.width.toDp() }
                            // Bottom edge of the input in root coordinates, converted to dp. For
                            // example, with the input's top at y = 300px, a height of 150px and a
                            // density of 3, the top position is (300 + 150) / 3 = 150dp.
                            dropDownTopPosition =
                                with(density) {
                                    (layoutCoordinates
                                        .localToRoot(Offset.Zero)
                                        .y + layoutCoordinates.size.height).toDp()
                                }
                        },
                isError = isINNIsError,
                caption = InputCaption.Text(INNErrorText),
                value = uiState.innOrJuridicalAddressText,
                onValueChange = {
                    onIntention(
                        RegistrationIntention.EnterINN(
                            INNText = it,
                        ),
                    )
                },
                label = stringResource(R.string.feature_registration_inn_or_company_name),
                enabled = !uiState.isLoading,
                singleLine = true,
                rightContent = {
                    INNRightContent(
                        expanded = uiState.INNListExpanded,
                        clearButtonEnabled = isINNNotEmpty,
                        onCleanInput = {
                            onIntention(
                                RegistrationIntention.ClearINN,
                            )
                        },
                        onSwitch = {
                            onIntention(
                                RegistrationIntention.SwitchINNList(
                                    expanded = it,
                                ),
                            )
                        },
                    )
                },
                interactionSource = interactionSource,
            )
        }

        // Works like the INN input but has no list. Typing sends EnterDirectorEmail, and the field
        // is disabled while loading.
        Input(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(RegistrationTestTags.INPUT_EMAIL)
                    .padding(start = LPTheme.sizes.size16dp, top = LPTheme.sizes.size16dp, end = LPTheme.sizes.size16dp),
            isError = isDirectorEmailIsError,
            caption = InputCaption.Text(directorEmailErrorText),
            value = uiState.directorEmail,
            onValueChange = {
                onIntention(
                    RegistrationIntention.EnterDirectorEmail(
                        directorEmail = it,
                    ),
                )
            },
            label = stringResource(R.string.feature_registration_owner_email),
            enabled = !uiState.isLoading,
            singleLine = true,
            rightContent = {
                DirectorEmailRightContent(
                    clearButtonEnabled = isDirectorEmailNotEmpty,
                    onCleanInput = {
                        onIntention(
                            RegistrationIntention.ClearDirectorEmail,
                        )
                    },
                )
            },
        )

        // Bottom block holding the continue and skip buttons, padded from the screen's lower edge.
        Column(
            modifier =
                Modifier.padding(bottom = LPTheme.sizes.size16dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // With a weighted child, this column takes all the height the outer column leaves, and
            // the spacer absorbs it, pushing the buttons to the bottom.
            Spacer(modifier = Modifier.weight(1.0f))
            // The button's top y in root coordinates becomes dropDownBottomPosition, the lower
            // limit for the list height. The button shows a loading state while uiState.isLoading
            // is set.
            Button(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { layoutCoordinates ->
                            dropDownBottomPosition =
                                with(density) { layoutCoordinates.localToRoot(Offset.Zero).y.toDp() }
                        }.testTag(RegistrationTestTags.BUTTON_CONTINUE),
                text = stringResource(R.string.feature_registration_continue),
                onClick = {
                    onIntention(
                        RegistrationIntention.Continue,
                    )
                },
                isLoading = uiState.isLoading,
            )

            // Shown only when the first-composition flag is true. The button is disabled while
            // loading and asks for the skip dialog rather than skipping directly.
            if (canSkipRegistration) {
                Button(
                    modifier =
                        Modifier
                            .padding(top = LPTheme.sizes.size8dp)
                            .testTag(RegistrationTestTags.BUTTON_SKIP),
                    text = stringResource(R.string.feature_registration_skip),
                    onClick = {
                        onIntention(
                            RegistrationIntention.ExpandSkipDialog,
                        )
                    },
                    type = ButtonType.Ghost,
                    purpose = ButtonPurpose.Monochrome,
                    enabled = !uiState.isLoading,
                )
            }
        }
    }

    // Pressing the INN input opens the companies list
    LaunchedEffect(INNInputPressed) {
        // The effect restarts only when the pressed state changes. It acts only on press-down
        // while the list is closed, so a release, or a press while the list is open, sends
        // nothing.
        if (INNInputPressed && !uiState.INNListExpanded) {
            onIntention(
                RegistrationIntention.SwitchINNList(
                    expanded = true,
                ),
            )
        }
    }
}

/**
 * Draws the icons at the right of the INN input: a clear icon while there is text, then a chevron
 * whose rotation shows whether the list is open.
 */
@Composable
private fun InputButtonScope.INNRightContent(
    expanded: Boolean,
    clearButtonEnabled: Boolean,
    onCleanInput: () -> Unit,
    onSwitch: (Boolean) -> Unit,
) {
    // Animates to 0 degrees when the list is expanded and to 180 degrees when collapsed, so the up
    // chevron points down while the list is closed.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
    )

    // Appears only while the INN text is non-empty.
    if (clearButtonEnabled) {
        IconButton(
            modifier = Modifier.testTag(RegistrationTestTags.BUTTON_CLEAR_INN),
            painter = painterResource(ru.melnenia.uikit.R.drawable.ic_close_mini),
            onClick = onCleanInput,
        )
    }

    // The chevron is disabled while the list is expanded, so a click only happens when expanded is
    // false. onSwitch(!expanded) therefore always sends true, and the list is closed through the
    // menu's dismiss callback.
    IconButton(
        modifier =
            Modifier
                .graphicsLayer {
                    rotationZ = rotationAngle
                }.testTag(RegistrationTestTags.CHEVRON),
        painter = painterResource(R.drawable.ic_chevron_up),
        onClick = {
            onSwitch(!expanded)
        },
        enabled = !expanded,
    )
}

/**
 * Draws only a clear icon, and only while the email is non-empty.
 */
@Composable
private fun InputButtonScope.DirectorEmailRightContent(
    clearButtonEnabled: Boolean,
    onCleanInput: () -> Unit,
) {
    if (clearButtonEnabled) {
        IconButton(
            modifier = Modifier.testTag(RegistrationTestTags.BUTTON_CLEAR_EMAIL),
            painter = painterResource(ru.melnenia.uikit.R.drawable.ic_close_mini),
            onClick = onCleanInput,
        )
    }
}

/**
 * Preview that fills the companies list to test long names and the drop-down height. Intentions
 * are ignored, so the form stays static.
 */
@Composable
@PreviewPhone
private fun ContentPreview() {
    LPTheme {
        // Starts from the default state and adds two companies with very long legal and trade
        // names followed by six short ones. The INN text is set so the clear icon is shown.
        Body(
            modifier = Modifier,
            uiState =
                RegistrationUiState.initializeWithDefaultValues().copy(
                    legalEntities =
                        listOf(
                            CompanyPreview.copy(
                                legalName = "AlmostTenAlmostTeamAlmostTenAlmostTeamAlmostTen",
                                tradeName = "AlmostTenAlmostTeamAlmostTenAlmostTeamAlmostTen",
                            ),
                            CompanyPreview.copy(
                                legalName =
                                    "legalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNameegalNamelegalNamelegalNamelNamelegalNamelegalNamelegalNamelegalNamelegalNamelegalNegalNamelegalNamelegalNamelegalName",
                                tradeName =
                                    "tradeNametradeNametradeNametradeNametradeNametradeNametradeNametradeNametradeNametradeNamegalName",
                            ),
                        ) +
                            List(6) {
                                // The six extra companies are named by index, "0" to "5", for both
                                // legal and trade name.
                                CompanyPreview.copy(
                                    legalName = "$it",
                                    tradeName = "$it",
                                )
                            },
                    innOrJuridicalAddressText = INNForTest,
                ),
            onIntention = {},
        )
    }
}
