/*
 * Fills the UI state when the InitializeState intention arrives, taking support info and the
 * info-block flag from the two injected interactors.
 */
package ru.melnenia.features.sign.up.presentation.handler

import javax.inject.Inject

import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor

internal class HandlerInitializeState @Inject constructor(
    private val getSupportInfoInteractor: GetSupportInfoInteractor,
    private val getRegistrationConfigurationInteractor: GetRegistrationConfigurationInteractor,
) : IntentionHandler<SignUpIntention.InitializeState> {
    override suspend fun IntentionHandlerEmitter.handle(
        intention: SignUpIntention.InitializeState
    ) {
        val emitter = this
        // Support info is fetched before updateUiState, while the registration configuration is
        // read inside the update lambda. Both values are applied in a single state update, and the
        // other fields are copied unchanged.
        val supportInfo = getSupportInfoInteractor.execute()
        emitter.updateUiState {
            it.copy(
                support = supportInfo,
                isShowInfoBlock = getRegistrationConfigurationInteractor.execute().shouldShowInfoBlock,
            )
        }
    }
}
