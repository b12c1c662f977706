/*
 * Holds one immutable snapshot of the registration screen: the entered INN-or-address text and
 * director email with their validation states, the legal-entity suggestion list with its expansion
 * and chevron, the chosen entity, loading, dialog, support and skip settings. Because it is a data
 * class, a new snapshot can be made with copy, and unchanged fields carry over.
 */
package ru.melnenia.features.registration.presentation

import androidx.annotation.StringRes
import ru.melnenia.coreui.R
import ru.melnenia.libraries.api.operations.model.signup.LegalEntityShort
import ru.melnenia.libraries.support.model.SupportInfo

/**
 * Only errorMessage has a default, so every other field must be given at construction.
 */
data class RegistrationUiState(
    val innOrJuridicalAddressText: String,
    val directorEmail: String,
    val chevron: Chevron,
    val INNErrorState: INNErrorState,
    val emailErrorState: EmailErrorState,
    val INNListExpanded: Boolean,
    val legalEntities: List<LegalEntityShort>,
    val INNListState: INNListState,
    val isLoading: Boolean,
    val chosenLegalEntity: LegalEntityShort?,
    val teamViewerInstallErrorDialogVisible: Boolean,
    val support: SupportInfo,
    val screenState: ScreenState,
    @StringRes val bottomSheetTextId: Int,
    val canSkipRegistration: Boolean,
    val errorMessage: String? = null,
) {
    companion object {
        /**
         * Builds the starting state: empty inputs, no errors, a collapsed list with Chevron.Down
         * in EnterInn mode and no chosen entity. The skip text resource is set while
         * canSkipRegistration stays false, and errorMessage keeps its null default.
         */
        fun initializeWithDefaultValues(): RegistrationUiState = RegistrationUiState(
            innOrJuridicalAddressText = "",
            directorEmail = "",
            chevron = Chevron.Down,
            INNErrorState = INNErrorState.NoError,
            emailErrorState = EmailErrorState.NoError,
            INNListExpanded = false,
            legalEntities = emptyList(),
            INNListState = INNListState.EnterInn,
            isLoading = false,
            chosenLegalEntity = null,
            teamViewerInstallErrorDialogVisible = false,
            support = SupportInfo.initializeWithDefaultValues(),
            bottomSheetTextId = R.string.feature_registration_skip,
            screenState = ScreenState.Default,
            canSkipRegistration = false,
        )
    }
}
