/*
 * Builds the dropdown shown under the INN field during registration. INNListDropDownMenu reads
 * expansion and list state from RegistrationUiState and picks one content branch: an enter-INN
 * placeholder, a loading row, a nothing-found placeholder, or one row per legal entity. Entity
 * rows get their text from getAnnotatedINNString, and a click sends a LegalEntityChosen intention
 * back through onIntention. The caller owns the state and the dismiss handling; this code only
 * reads the state.
 */
package ru.melnenia.features.registration.presentation.ui.root

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import ru.melnenia.features.registration.R
import ru.melnenia.features.registration.presentation.INNListState
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort
import ru.melnenia.uikit.dropdown.DropdownMenu
import ru.melnenia.uikit.dropdown.DropdownMenuItem
import ru.melnenia.uikit.dropdown.DropdownMenuItemLoading
import ru.melnenia.uikit.dropdown.DropdownMenuItemPlaceholder
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
private fun INNDropdownMenuItem(
    les: LegalEntityShort,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = getAnnotatedINNString(les),
                style = LPTheme.typography.bodySmall,
                color = LPTheme.colorScheme.textColors.textSecondaryDark
            )
        },
        onClick = onClick
    )
}

@Composable
private fun INNDropdownMenuEnterINN() {
    DropdownMenuItemPlaceholder(
        placeHolderText = { Text(stringResource(R.string.feature_registration_inn_enter_min_label)) }
    )
}

/**
 * As a ColumnScope extension it can only be called from column content, such as the menu's content
 * block.
 */
@Composable
fun ColumnScope.INNDropdownMenuNothingFound() {
    DropdownMenuItemPlaceholder(
        placeHolderText = { Text(stringResource(R.string.feature_registration_inn_nothing_found_label)) }
    )
}

// Name on the first line, then INN/KPP and the legal address in a smaller secondary style
@Composable
private fun getAnnotatedINNString(les: LegalEntityShort): AnnotatedString {
    // The trailing newline puts the INN, KPP and address block on its own line after the name.
    val name = les.juridicalName + "\n"
    // The INN label is added only for a non-blank INN, so KPP text may be appended to an empty
    // string.
    var inn = ""
    if (les.inn.isNotBlank())
        inn = stringResource(
            R.string.feature_registration_organization_inn,
            les.inn
        )
    val kpp = les.kpp
    if (kpp != null)
        inn += stringResource(
            R.string.feature_registration_organization_kpp,
            kpp
        )
    // The address is always appended after a newline, even when there is neither an INN nor a KPP.
    inn += "\n" + les.juridicalAddress

    return buildAnnotatedString {
        withStyle(
            LPTheme.typography.bodySmall
                .copy(color = LPTheme.colorScheme.textColors.textMain)
                .toSpanStyle()
        ) {
            append(name)
            // Start is the builder length minus the name length because the name was just
            // appended, so the span covers exactly that text. For an empty builder and a
            // 2-character name, the span runs from 0 to 2.
            addStringAnnotation(
                tag = name,
                annotation = name,
                start = this.length - name.length,
                end = this.length
            )
        }
        withStyle(
            LPTheme.typography.bodyMicro
                .copy(color = LPTheme.colorScheme.textColors.textSecondaryDark)
                .toSpanStyle()
        ) {
            append(inn)
            // With a 5-character name already present and a 10-character inn string, the span runs
            // from 5 to 15. It covers only the secondary block.
            addStringAnnotation(
                tag = inn,
                annotation = inn,
                start = this.length - inn.length,
                end = this.length
            )
        }
    }
}

@Composable
fun INNListDropDownMenu(
    modifier: Modifier,
    uiState: RegistrationUiState,
    offset: DpOffset = DpOffset(
        LPTheme.sizes.size0dp,
        -LPTheme.sizes.size16dp
    ),
    onDismissRequest: () -> Unit,
    onIntention: (RegistrationIntention) -> Unit
) {
    DropdownMenu(
        expanded = uiState.INNListExpanded,
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .fillMaxWidth(),
        offset = offset,
        properties = PopupProperties(
            focusable = false,
            dismissOnClickOutside = false
        )
    ) {
        when (uiState.INNListState) {
            INNListState.EnterInn ->
                INNDropdownMenuEnterINN()
            INNListState.ListLoading ->
                DropdownMenuItemLoading()
            INNListState.NothingFound ->
                INNDropdownMenuNothingFound()
            // Rows follow the order of legalEntities. An empty list gives an expanded menu with no
            // rows.
            INNListState.InnList ->
                for (les in uiState.legalEntities) {
                    INNDropdownMenuItem(
                        les = les,
                        onClick = {
                            onIntention(RegistrationIntention.LegalEntityChosen(les))
                        }
                    )
                }
            else -> {}
        }
    }
}
