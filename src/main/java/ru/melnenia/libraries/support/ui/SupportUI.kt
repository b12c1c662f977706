/*
 * Renders a support screen from a SupportInfo state: a header, a contact list, a TeamViewer entry,
 * an optional organization section, device and app details, and a phone button. SupportUI owns all
 * transient UI state: which contact menu is open in each list, whether the phone menu is open, and
 * the measured menu width. It passes that state down to private block composables together with
 * setter lambdas, so the blocks themselves hold no state. Every user action leaves through the
 * three callbacks, and nothing is copied or opened here. The phone block's measured width is
 * written into shared state and read back by every drop-down menu.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.libraries.support.R
import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.libraries.support.model.SupportInfo
import ru.melnenia.libraries.support.tag.SupportTestTags
import ru.melnenia.libraries.support.utils.toPhoneContact
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.separator.HorizontalSeparator
import ru.melnenia.uikit.surface.Surface
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

/**
 * Sentinel index meaning no contact menu is open. forEachIndexed indices start at 0, so -1 can
 * never match a real row and every menu stays collapsed.
 */
private const val CONTACT_DROP_DOWN_MENU_NOT_EXPANDED = -1

@Composable
fun SupportUI(
    modifier: Modifier = Modifier,
    uiState: SupportInfo,
    onCopyContact: (SupportContactInfo) -> Unit,
    onOpenContact: (SupportContactInfo) -> Unit,
    onOpenOrInstallTeamViewer: () -> Unit,
) {
    // Needed to convert the pixel width reported by onSizeChanged into Dp.
    val density = LocalDensity.current
    // Holds Dp.Unspecified until the phone block is first measured. After that, every drop-down
    // menu on the screen, in both contact lists and under the phone button, is given this one
    // width.
    var dropDownContactWidth by remember { mutableStateOf(Dp.Unspecified) }
    // Index of the open menu in the main contact list. Each list keeps its own index, so opening a
    // menu in one list does not reset the other.
    var contactDropDownMenuExpandedForIndex by remember { mutableStateOf(CONTACT_DROP_DOWN_MENU_NOT_EXPANDED) }
    var organizationContactDropDownMenuExpandedForIndex by remember { mutableStateOf(CONTACT_DROP_DOWN_MENU_NOT_EXPANDED) }
    // The phone menu is a single menu rather than a list, so a Boolean is enough here instead of
    // an index.
    var phoneDropDownMenuExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier.testTag(SupportTestTags.SUPPORT_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderBlock(
            title = uiState.title,
            openHours = uiState.openHours,
        )
        // The main list and the organization list receive the same measured width, so their menus
        // line up with the phone menu.
        ContactsBlock(
            contacts = uiState.contacts,
            dropdownMenuExpandedIndex = contactDropDownMenuExpandedForIndex,
            dropDownWidth = dropDownContactWidth,
            onDropdownMenuExpandedForIndex = { contactDropDownMenuExpandedForIndex = it },
            onCopyContact = onCopyContact,
            onOpenContact = onOpenContact,
        )
        HorizontalSeparator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LPTheme.sizes.size24dp,
                    vertical = LPTheme.sizes.size20dp,
                ),
        )
        OpenOrInstallTeamViewerBlock(
            teamViewerInstalled = uiState.teamViewerInstalled,
            onOpenOrInstallTeamViewer = onOpenOrInstallTeamViewer,
        )
        // The null check lets the block read line and responsibility directly. If
        // organizationSupport is null, this block renders nothing, including its leading
        // separator.
        if (uiState.organizationSupport != null) {
            HorizontalSeparator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LPTheme.sizes.size24dp,
                        vertical = LPTheme.sizes.size20dp,
                    ),
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = LPTheme.sizes.size24dp)
                    .padding(top = LPTheme.sizes.size16dp)
                    .testTag(SupportTestTags.SUPPORT_ORGANIZATION_TITLE),
                text = uiState.organizationSupport.line,
                style = LPTheme.typography.headlineSmall,
                color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            )
            Text(
                modifier = Modifier
                    .padding(horizontal = LPTheme.sizes.size24dp)
                    .padding(top = LPTheme.sizes.size16dp)
                    .testTag(SupportTestTags.SUPPORT_ORGANIZATION_RESPONSIBILITY),
                text = uiState.organizationSupport.responsibility,
                style = LPTheme.typography.bodyMicro,
                color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
            )
        }
        // Gated by hasOrganization, not by organizationSupport. The organization title block above
        // and the organization contacts here can therefore appear independently of each other.
        if (uiState.hasOrganization) {
            ContactsBlock(
                contacts = uiState.organizationContacts,
                dropdownMenuExpandedIndex = organizationContactDropDownMenuExpandedForIndex,
                dropDownWidth = dropDownContactWidth,
                onDropdownMenuExpandedForIndex = { organizationContactDropDownMenuExpandedForIndex = it },
                onCopyContact = onCopyContact,
                onOpenContact = onOpenContact,
            )
            // Organization hours are shown only when present. The closing separator is drawn
            // either way whenever hasOrganization is true.
            if (uiState.organizationOpeningHours != null) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = LPTheme.sizes.size24dp)
                        .padding(top = LPTheme.sizes.size16dp)
                        .testTag(SupportTestTags.SUPPORT_ORGANIZATION_OPEN_HOURS),
                    text = uiState.organizationOpeningHours,
                    style = LPTheme.typography.bodyMicro,
                    color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
                )
            }
            HorizontalSeparator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LPTheme.sizes.size24dp,
                        vertical = LPTheme.sizes.size16dp,
                    ),
            )
        }
        // Both items take weight 1f, so they split the row evenly, for example 50% each.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            SupportListItem(
                title = stringResource(R.string.feature_onboarding_support_device_model),
                value = uiState.deviceModel,
                modifier = Modifier
                    .testTag(SupportTestTags.SUPPORT_LIST_ITEM_MODEL)
                    .weight(1f),
            )
            SupportListItem(
                title = stringResource(R.string.feature_onboarding_support_app_version),
                value = uiState.appVersion,
                modifier = Modifier
                    .testTag(SupportTestTags.SUPPORT_LIST_ITEM_APP_VERSION)
                    .weight(1f),
            )
        }
        // A Spacer has no content, so padding of 16dp on all sides makes it 32dp tall, which adds
        // a fixed vertical gap.
        Spacer(modifier = Modifier.fillMaxWidth().padding(all = LPTheme.sizes.size16dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With weight 1f on each item, if only one of workplaceNumber and outlet is present,
            // that item fills the whole row. If both are null, the row is empty but the spacer
            // below still adds its gap.
            if (uiState.workplaceNumber != null) {
                SupportListItem(
                    title = stringResource(R.string.feature_onboarding_support_work_space_number),
                    value = uiState.workplaceNumber,
                    modifier = Modifier
                        .testTag(SupportTestTags.SUPPORT_LIST_ITEM_WORKPLACE_NUMBER)
                        .weight(1f),
                )
            }
            if (uiState.outlet != null) {
                SupportListItem(
                    title = stringResource(R.string.feature_onboarding_support_outlet),
                    value = uiState.outlet,
                    modifier = Modifier
                        .testTag(SupportTestTags.SUPPORT_LIST_ITEM_OUTLET)
                        .weight(1f),
                )
            }
        }
        Spacer(modifier = Modifier.fillMaxWidth().padding(all = LPTheme.sizes.size16dp))
        if (uiState.organizationName != null) {
            SupportListItem(
                title = stringResource(R.string.feature_onboarding_support_organization),
                value = uiState.organizationName,
                modifier = Modifier.testTag(SupportTestTags.SUPPORT_LIST_ITEM_SALE_ORGANIZATION),
            )
        }
        Spacer(modifier = Modifier.fillMaxWidth().padding(all = LPTheme.sizes.size16dp))
        // This is the only writer of dropDownContactWidth. onSizeChanged comes after padding in
        // the chain, so it reports the width inside the padding. For example, with 360dp of
        // available width and 16dp of padding on each side, every menu gets 328dp. A size change
        // updates the state, and the menus then recompose with the new width.
        CallByTelephoneBlock(
            modifier = Modifier
                .padding(
                    start = LPTheme.sizes.size16dp,
                    top = LPTheme.sizes.size16dp,
                    end = LPTheme.sizes.size16dp,
                    bottom = LPTheme.sizes.size10dp,
                )
                .onSizeChanged { dropDownContactWidth = with(density) { it.width.toDp() } },
            phoneNumber = uiState.phoneNumber,
            dropDownMenuExpanded = phoneDropDownMenuExpanded,
            dropDownWidth = dropDownContactWidth,
            onDropdownMenuExpandRequest = { phoneDropDownMenuExpanded = true },
            onDropdownMenuDismissRequest = { phoneDropDownMenuExpanded = false },
            onCopyContact = onCopyContact,
            onOpenContact = onOpenContact,
        )
    }
}

/**
 * The title is always shown. Opening hours are shown only when non-null, and they are drawn with
 * no explicit style, so they get whatever default the Text component applies.
 */
@Composable
private fun ColumnScope.HeaderBlock(
    title: String,
    openHours: String?,
) {
    Text(
        modifier = Modifier
            .padding(horizontal = LPTheme.sizes.size24dp)
            .testTag(SupportTestTags.SUPPORT_TITLE),
        text = title,
        style = LPTheme.typography.headlineMiddle,
        color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
    )
    if (openHours != null) {
        Text(
            modifier = Modifier
                .padding(horizontal = LPTheme.sizes.size24dp)
                .testTag(SupportTestTags.SUPPORT_OPEN_HOURS),
            text = openHours,
            color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextMain,
        )
    }
}

/**
 * Each contact is wrapped in its own Box, so its menu is anchored to that row. Tapping a row
 * reports the row's index upward, and a menu is expanded only while the stored index equals its
 * own index. For example, tapping the third contact stores 2, and only the third menu opens.
 * Dismiss, copy and open all reset the index to the sentinel, which closes the menu.
 */
@Composable
private fun ColumnScope.ContactsBlock(
    contacts: List<SupportContactInfo>,
    dropdownMenuExpandedIndex: Int,
    dropDownWidth: Dp,
    onDropdownMenuExpandedForIndex: (Int) -> Unit,
    onCopyContact: (SupportContactInfo) -> Unit,
    onOpenContact: (SupportContactInfo) -> Unit,
) {
    contacts.forEachIndexed { index, contact ->
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SupportContact(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = LPTheme.sizes.size16dp,
                            vertical = LPTheme.sizes.size8dp,
                        )
                        .semantics {
                            // The tag is suffixed with the contact type's name, so contacts of
                            // different types get distinct tags, while two contacts of the same
                            // type share one tag.
                            testTag = "${SupportTestTags.SUPPORT_CONTACT}_${contact.type.name}"
                        },
                    icon = painterResource(contact.type.iconResId),
                    text = contact.text,
                    onClick = { onDropdownMenuExpandedForIndex(index) },
                )
                // Separators go only between rows, never after the last one. An empty list renders
                // nothing at all.
                if (index != contacts.lastIndex) {
                    HorizontalSeparator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LPTheme.sizes.size24dp),
                    )
                }
            }
            // The label for the open action comes from the contact's type, so each kind of contact
            // gets its own wording for that action.
            SupportContactDropDownMenu(
                modifier = Modifier
                    .width(dropDownWidth)
                    .testTag(SupportTestTags.SUPPORT_CONTACT_MENU),
                expanded = dropdownMenuExpandedIndex == index,
                openContactText = stringResource(contact.type.titleToUseResId),
                onDismissRequest = { onDropdownMenuExpandedForIndex(CONTACT_DROP_DOWN_MENU_NOT_EXPANDED) },
                onCopyContactClick = {
                    onCopyContact(contact)
                    onDropdownMenuExpandedForIndex(CONTACT_DROP_DOWN_MENU_NOT_EXPANDED)
                },
                onOpenContactClick = {
                    onOpenContact(contact)
                    onDropdownMenuExpandedForIndex(CONTACT_DROP_DOWN_MENU_NOT_EXPANDED)
                },
            )
        }
    }
}

/**
 * The label switches between launch and install based on teamViewerInstalled. The same callback is
 * invoked in both cases, so the caller decides which action to take.
 */
@Composable
private fun ColumnScope.OpenOrInstallTeamViewerBlock(
    teamViewerInstalled: Boolean,
    onOpenOrInstallTeamViewer: () -> Unit,
) {
    Text(
        modifier = Modifier
            .padding(horizontal = LPTheme.sizes.size24dp)
            .testTag(SupportTestTags.SUPPORT_TV_HELP_TEXT),
        text = stringResource(R.string.feature_onboarding_support_team_viewer_help_text),
        style = LPTheme.typography.bodyMicro,
        color = LPTheme.colorScheme.popupInformerNotificationColors.pinTextSecondary,
    )
    SupportContact(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = LPTheme.sizes.size16dp,
                vertical = LPTheme.sizes.size8dp,
            )
            .testTag(SupportTestTags.SUPPORT_INSTALL_TV),
        icon = painterResource(R.drawable.ic_team_viewer),
        text = stringResource(
            if (teamViewerInstalled) {
                R.string.feature_onboarding_support_team_viewer_launch
            } else {
                R.string.feature_onboarding_support_team_viewer_install
            },
        ),
        onClick = onOpenOrInstallTeamViewer,
    )
}

/**
 * The phone number arrives as a plain string and is turned into a contact with toPhoneContact on
 * each menu action, so copy and open receive the same shape of contact as list rows do. The
 * expanded flag and its changes are owned by SupportUI.
 */
@Composable
private fun CallByTelephoneBlock(
    modifier: Modifier,
    phoneNumber: String,
    dropDownMenuExpanded: Boolean,
    dropDownWidth: Dp,
    onDropdownMenuExpandRequest: () -> Unit,
    onDropdownMenuDismissRequest: () -> Unit,
    onCopyContact: (SupportContactInfo) -> Unit,
    onOpenContact: (SupportContactInfo) -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The offset shifts the menu 8dp down and not sideways. It uses the width measured from
        // this block's own content, so the menu matches the button's width.
        SupportContactDropDownMenu(
            modifier = Modifier
                .width(dropDownWidth)
                .testTag(SupportTestTags.SUPPORT_PHONE_MENU),
            expanded = dropDownMenuExpanded,
            openContactText = stringResource(R.string.feature_onboarding_support_call),
            offset = DpOffset(LPTheme.sizes.size0dp, LPTheme.sizes.size8dp),
            onDismissRequest = onDropdownMenuDismissRequest,
            onCopyContactClick = {
                onCopyContact(phoneNumber.toPhoneContact())
                onDropdownMenuDismissRequest()
            },
            onOpenContactClick = {
                onOpenContact(phoneNumber.toPhoneContact())
                onDropdownMenuDismissRequest()
            },
        )
        // Tapping the button only asks SupportUI to open the menu. The number is copied or opened
        // only through the menu's actions.
        Button(
            onClick = onDropdownMenuExpandRequest,
            text = phoneNumber,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(SupportTestTags.SUPPORT_BUTTON_PHONE),
            leftIcon = painterResource(R.drawable.ic_phone_small),
        )
    }
}

/**
 * Renders one preview for each SupportInfo supplied by the provider. The callbacks are no-ops, so
 * the menus can be opened here but their actions do nothing.
 */
@Preview
@Composable
private fun SupportUIPreview(
    @PreviewParameter(SupportInfoPreviewParameterProvider::class)
    uiState: SupportInfo,
) {
    LPTheme {
        Surface {
            SupportUI(
                uiState = uiState,
                onCopyContact = {},
                onOpenContact = {},
                onOpenOrInstallTeamViewer = {},
            )
        }
    }
}
