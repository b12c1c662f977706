/*
 * Handles the Continue step of registration: it checks the INN-or-legal-name field and the
 * director email, and records each result in the UI state. Only when both checks pass does it
 * create a profile with an access token and poll until the profile can be read back. It then saves
 * the profile, logs success and opens the success bottom sheet. Every state change copies the
 * emitter's current state, so fields set earlier are kept. isLoading is set to true at the start
 * and back to false at the end, unless the coroutine is cancelled.
 */
package ru.melnenia.features.registration.presentation.handler

import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.InnValidator
import ru.melnenia.features.registration.RegistrationEvents
import ru.melnenia.features.registration.SaveProfileDataInteractor
import ru.melnenia.features.registration.presentation.EmailErrorState
import ru.melnenia.features.registration.presentation.INNErrorState
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationSideEffect
import ru.melnenia.features.registration.presentation.RegistrationUiState
import ru.melnenia.features.registration.presentation.ScreenState
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractor
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractor
import ru.melnenia.libraries.api.operations.model.LifePosApiOperationsConfiguration
import ru.melnenia.libraries.api.operations.model.Profile
import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo

class HandlerContinue @Inject constructor(

    @param:Named("name")
    private val name: String,
    private val createProfileInteractor: CreateProfileInteractor,
    private val getOperationsApiAccessTokenInteractor: GetOperationsApiAccessTokenInteractor,
    private val getProfileInfoInteractor: GetProfileInfoInteractor,
    private val saveProfileDataInteractor: SaveProfileDataInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val getRegistrationConfigurationInteractor: GetRegistrationConfigurationInteractor,
    private val configuration: LifePosApiOperationsConfiguration,
) : IntentionHandler<RegistrationIntention.Continue> {

    private val emailPattern: Pattern = Pattern.compile(
        "[a-zA-Z0-9+._%\\-]{1,256}" + "@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+"
    )

    private companion object {
        private const val MAX_INN_LENGTH = 12
        private const val METADATA_PARTNER_KEY = "partner"
    }

    /**
     * The Boolean tells whether the text counts as a valid INN; the second value is the error to
     * show. A blank field gives (false, RequiredToFill). Text with a non-digit, or more than 12
     * digits, is taken as a legal name and gives (false, NoError). Digits that pass InnValidator
     * give (true, NoError). Any other digit string gives (false, WrongFormat).
     */
    private fun innOrJuridicalAddressInputError(
        innOrJuridicalAddressText: String,
    ): Pair<Boolean, INNErrorState> {
        return when {
            innOrJuridicalAddressText.isBlank() -> {
                false to INNErrorState.RequiredToFill
            }

            !innOrJuridicalAddressText.all { it.isDigit() } ||
                    innOrJuridicalAddressText.length > MAX_INN_LENGTH -> {
                false to INNErrorState.NoError
            }

            InnValidator.validate(innOrJuridicalAddressText) -> {
                true to INNErrorState.NoError
            }

            else -> {
                false to INNErrorState.WrongFormat
            }
        }
    }

    /**
     * A blank email is reported as WrongFormat, not as a separate empty state, so an empty email
     * blocks submission.
     */
    private fun getCurrentEmailErrorState(directorEmail: String): EmailErrorState {
        return if (directorEmail.isNotBlank() && emailPattern.matcher(directorEmail).matches()) EmailErrorState.NoError
        else EmailErrorState.WrongFormat
    }

    override suspend fun IntentionHandlerEmitter.handle(
        intention: RegistrationIntention.Continue,
    ) {
        val emitter = this
        emitter.emitState(emitter.state.copy(isLoading = true))
        // The flag returned here decides later whether the typed text is sent as inn or as
        // juridicalName.
        val (isInnOrJuridicalAddressFilled, innError) = innOrJuridicalAddressInputError(emitter.state.innOrJuridicalAddressText)
        emitter.emitState(emitter.state.copy(INNErrorState = innError))
        val emailErrorState = getCurrentEmailErrorState(emitter.state.directorEmail)
        emitter.emitState(emitter.state.copy(emailErrorState = emailErrorState))
        // RequiredToFill or WrongFormat skips all network work and goes straight to clearing
        // isLoading.
        if (emailErrorState == EmailErrorState.NoError && innError == INNErrorState.NoError) {
            try {
                // A null token makes requireNotNull throw IllegalArgumentException, which the
                // generic catch below passes to handleNetworkException.
                val token = requireNotNull(getOperationsApiAccessTokenInteractor())
                val state = emitter.state
                // Only the VTB and ALFA_CASH profiles send a partner entry; every other profile
                // sends null metadata.
                val metadata: HashMap<String, String>? = when (configuration.profile) {
                    Profile.VTB -> {
                        hashMapOf(METADATA_PARTNER_KEY to "0")
                    }

                    Profile.ALFA_CASH -> {
                        hashMapOf(METADATA_PARTNER_KEY to "1")
                    }

                    else -> null
                }
                // A chosen legal entity always wins; otherwise the typed text goes to exactly one
                // of juridicalName or inn, picked by the first value from the INN check.
                val profileId = createProfileInteractor(
                    name = name,
                    authorizationToken = token,
                    email = state.directorEmail.takeIf { it.isNotBlank() },
                    juridicalName = state.chosenLegalEntity?.juridicalName
                        ?: state.innOrJuridicalAddressText.takeUnless { isInnOrJuridicalAddressFilled },
                    juridicalAddress = state.chosenLegalEntity?.juridicalAddress,
                    inn = state.chosenLegalEntity?.inn
                        ?: state.innOrJuridicalAddressText.takeIf { isInnOrJuridicalAddressFilled },
                    kpp = state.chosenLegalEntity?.kpp,
                    metaData = metadata
                )
                // Poll until the created profile becomes available
                var profileInfo: ProfileInfo? = null
                // There are at most 10 reads with a 2000 ms pause after each null result, so a
                // profile that never appears costs about 20 s of delay before the error is shown.
                for (attempt in 0 until 10) {
                    profileInfo =
                        getProfileInfoInteractor(profileGuid = profileId, authorizationToken = token)
                    if (profileInfo != null) break
                    delay(2000L)
                }
                // Running out of attempts shows an unknown-error side effect and leaves the screen
                // state unchanged.
                if (profileInfo == null) {
                    emitter.emitSideEffect(RegistrationSideEffect.UiErrorSideEffect.RegistrationErrorUnknown)
                } else {
                    // The profile is saved before the success event is logged and before the
                    // success sheet, with its text from the registration configuration, is shown.
                    saveProfileDataInteractor.execute(profileInfo)
                    logEventInteractor.execute(RegistrationEvents.SuccessRegistrationEvent)
                    emitter.emitState(
                        emitter.state.copy(
                            screenState = ScreenState.SuccessBottomSheet,
                            bottomSheetTextId = getRegistrationConfigurationInteractor.execute().successTextId
                        )
                    )
                }
            } catch (exception: CancellationException) {
                // Cancellation is rethrown so the coroutine actually stops instead of being
                // handled as a network error. This also means the isLoading reset below is
                // skipped.
                throw exception
            } catch (exception: Exception) {
                emitter.handleNetworkException(exception)
            }
        }
        // This runs after success, after polling failure, after a handled exception and after
        // failed validation.
        emitter.emitState(emitter.state.copy(isLoading = false))
    }
}
